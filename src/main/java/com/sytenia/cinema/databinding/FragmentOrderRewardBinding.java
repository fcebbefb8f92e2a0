/*
 * Binds the views of the fragment_order_reward layout, a FrameLayout root holding a scroll view, a
 * reward header with image and title, an amount label and a ShimmerRecyclerView list, to typed
 * fields. Either inflate overload inflates the layout and passes its root to bind. bind resolves
 * the seven children in a fixed order and fails on the first one absent. Otherwise it hands them
 * all to the private constructor, and callers then read the public final fields.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.sytenia.cinema.R;

public final class FragmentOrderRewardBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot. bind obtains it by casting the view it was given,
   * so a root of any other type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView rewardAmount;

  @NonNull
  public final LinearLayout rewardHeader;

  @NonNull
  public final ImageView rewardHeaderImage;

  @NonNull
  public final TextView rewardHeaderTitle;

  /**
   * A RecyclerView subclass from the shimmer library. The binding only stores the reference and
   * does not configure it.
   */
  @NonNull
  public final ShimmerRecyclerView rewardList;

  @NonNull
  public final LinearLayout rewardWrapper;

  /**
   * Private, so every instance comes from bind after all seven lookups have succeeded. That is why
   * each field can be marked NonNull.
   */
  private FragmentOrderRewardBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView rewardAmount,
      @NonNull LinearLayout rewardHeader, @NonNull ImageView rewardHeaderImage,
      @NonNull TextView rewardHeaderTitle, @NonNull ShimmerRecyclerView rewardList,
      @NonNull LinearLayout rewardWrapper) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.rewardAmount = rewardAmount;
    this.rewardHeader = rewardHeader;
    this.rewardHeaderImage = rewardHeaderImage;
    this.rewardHeaderTitle = rewardHeaderTitle;
    this.rewardList = rewardList;
    this.rewardWrapper = rewardWrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no LayoutParams
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached on purpose. With attach set, LayoutInflater would return the parent rather
    // than the layout root. A true attachToParent with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.fragment_order_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderRewardBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every lookup, so after a break it names the first missing view in the
    // order checked here. For example, a layout without rewardHeader reports rewardHeader, even if
    // rewardList is also absent.
    missingId: {
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rewardAmount;
      TextView rewardAmount = ViewBindings.findChildViewById(rootView, id);
      if (rewardAmount == null) {
        break missingId;
      }

      id = R.id.rewardHeader;
      LinearLayout rewardHeader = ViewBindings.findChildViewById(rootView, id);
      if (rewardHeader == null) {
        break missingId;
      }

      id = R.id.rewardHeaderImage;
      ImageView rewardHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (rewardHeaderImage == null) {
        break missingId;
      }

      id = R.id.rewardHeaderTitle;
      TextView rewardHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardHeaderTitle == null) {
        break missingId;
      }

      id = R.id.rewardList;
      ShimmerRecyclerView rewardList = ViewBindings.findChildViewById(rootView, id);
      if (rewardList == null) {
        break missingId;
      }

      id = R.id.rewardWrapper;
      LinearLayout rewardWrapper = ViewBindings.findChildViewById(rootView, id);
      if (rewardWrapper == null) {
        break missingId;
      }

      // Reached only when all seven lookups are non-null. The cast is where a non-FrameLayout root
      // fails.
      return new FragmentOrderRewardBinding((FrameLayout) rootView, nestedScrollView, rewardAmount,
          rewardHeader, rewardHeaderImage, rewardHeaderTitle, rewardList, rewardWrapper);
    }
    // Converts the failing numeric ID into its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
