/*
 * Binds the fragment_my_vig_list_pager_item layout: a FrameLayout root with a CardView, a
 * LinearLayout, an ImageView and three TextViews. It can be created on its own through inflate.
 * FragmentMyVigBinding.bind also calls this bind on an already inflated included view, so bind
 * does not depend on the view having been inflated here. Each child is found by id in a fixed
 * order, and the binding is built only when all six exist.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class FragmentMyVigListPagerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnRedeemReward;

  @NonNull
  public final ImageView imvRewardImage;

  @NonNull
  public final LinearLayout layoutRewardItem;

  /**
   * A CardView child found by id, separate from the binding's root, which is the FrameLayout
   * returned by getRoot.
   */
  @NonNull
  public final CardView rootLayout;

  @NonNull
  public final TextView txtRewardName;

  @NonNull
  public final TextView txtRewardPoint;

  private FragmentMyVigListPagerItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnRedeemReward, @NonNull ImageView imvRewardImage,
      @NonNull LinearLayout layoutRewardItem, @NonNull CardView rootLayout,
      @NonNull TextView txtRewardName, @NonNull TextView txtRewardPoint) {
    this.rootView = rootView;
    this.btnRedeemReward = btnRedeemReward;
    this.imvRewardImage = imvRewardImage;
    this.layoutRewardItem = layoutRewardItem;
    this.rootLayout = rootLayout;
    this.txtRewardName = txtRewardName;
    this.txtRewardPoint = txtRewardPoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind cast. In the nested use from FragmentMyVigBinding this is
    // the view with id content.
    return rootView;
  }

  @NonNull
  public static FragmentMyVigListPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes out detached and without a container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyVigListPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters, and attaching happens below. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_my_vig_list_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyVigListPagerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // If imvRewardImage and txtRewardName were both absent, the break fires at imvRewardImage, the
    // second lookup, and only that id reaches the message.
    missingId: {
      id = R.id.btnRedeemReward;
      TextView btnRedeemReward = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeemReward == null) {
        break missingId;
      }

      id = R.id.imvRewardImage;
      ImageView imvRewardImage = ViewBindings.findChildViewById(rootView, id);
      if (imvRewardImage == null) {
        break missingId;
      }

      id = R.id.layoutRewardItem;
      LinearLayout layoutRewardItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutRewardItem == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      CardView rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.txtRewardName;
      TextView txtRewardName = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardName == null) {
        break missingId;
      }

      id = R.id.txtRewardPoint;
      TextView txtRewardPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardPoint == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout, including the included view when
      // FragmentMyVigBinding calls this method.
      return new FragmentMyVigListPagerItemBinding((FrameLayout) rootView, btnRedeemReward,
          imvRewardImage, layoutRewardItem, rootLayout, txtRewardName, txtRewardPoint);
    }
    // id holds the first of the six ids whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
