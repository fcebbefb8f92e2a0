/*
 * Holds the views of the fragment_reward_group layout: a FrameLayout root and seven required
 * children, among them a NestedScrollView and a ShimmerRecyclerView. Inflate builds the tree and
 * delegates to bind. Bind resolves each child by id in a fixed order and throws on the first one
 * that is absent, so a returned instance has every field non-null. The fields are final and never
 * change after construction.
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

public final class FragmentRewardGroupBinding implements ViewBinding {
  /**
   * Private and typed as FrameLayout; getRoot exposes it with that type, so callers need no cast.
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

  @NonNull
  public final ShimmerRecyclerView rewardList;

  @NonNull
  public final LinearLayout rewardWrapper;

  private FragmentRewardGroupBinding(@NonNull FrameLayout rootView,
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
  public static FragmentRewardGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container: the root gets no layout params from a parent
    // and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // AttachToRoot is passed as false so that the returned view is this layout's root, which bind
    // needs. Attachment, when requested, is done by addView, and a null parent with attachToParent
    // true throws there.
    View root = inflater.inflate(R.layout.fragment_reward_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardGroupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Labeled block: each failed lookup breaks out past the return, leaving id set to the id that
    // was not found.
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

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new FragmentRewardGroupBinding((FrameLayout) rootView, nestedScrollView, rewardAmount,
          rewardHeader, rewardHeaderImage, rewardHeaderTitle, rewardList, rewardWrapper);
    }
    // Turns the int id back into its full resource name, for example a string ending in
    // ":id/rewardList" when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
