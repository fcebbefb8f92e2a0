/*
 * Binds the reward_list_item_shimmer layout, rooted in a FrameLayout. Three of its fields are
 * plain Views, two are LinearLayouts, one is a TextView, and rootLayout is the root itself. bind
 * looks up six ids in order, casts the root for rootLayout, and throws naming the first id not
 * found. inflate creates the tree and calls bind.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class RewardListItemShimmerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * btnRedeemReward, imvRewardImage and txtRewardName are bound as plain View, so only View
   * methods are available on them without a cast.
   */
  @NonNull
  public final View btnRedeemReward;

  @NonNull
  public final View imvRewardImage;

  @NonNull
  public final LinearLayout layoutRewardInfo;

  @NonNull
  public final LinearLayout layoutRewardItem;

  /**
   * Same object as rootView; bind fills it with the cast root rather than a lookup.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final View txtRewardName;

  @NonNull
  public final TextView txtRewardPoint;

  private RewardListItemShimmerBinding(@NonNull FrameLayout rootView, @NonNull View btnRedeemReward,
      @NonNull View imvRewardImage, @NonNull LinearLayout layoutRewardInfo,
      @NonNull LinearLayout layoutRewardItem, @NonNull FrameLayout rootLayout,
      @NonNull View txtRewardName, @NonNull TextView txtRewardPoint) {
    this.rootView = rootView;
    this.btnRedeemReward = btnRedeemReward;
    this.imvRewardImage = imvRewardImage;
    this.layoutRewardInfo = layoutRewardInfo;
    this.layoutRewardItem = layoutRewardItem;
    this.rootLayout = rootLayout;
    this.txtRewardName = txtRewardName;
    this.txtRewardPoint = txtRewardPoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardListItemShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardListItemShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attachment happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.reward_list_item_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardListItemShimmerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.btnRedeemReward;
      // With View as the target type, a view of any class under this id is accepted; only a
      // missing id stops the bind.
      View btnRedeemReward = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeemReward == null) {
        break missingId;
      }

      id = R.id.imvRewardImage;
      View imvRewardImage = ViewBindings.findChildViewById(rootView, id);
      if (imvRewardImage == null) {
        break missingId;
      }

      id = R.id.layoutRewardInfo;
      LinearLayout layoutRewardInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRewardInfo == null) {
        break missingId;
      }

      id = R.id.layoutRewardItem;
      LinearLayout layoutRewardItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutRewardItem == null) {
        break missingId;
      }

      // No lookup is made for the root, and the cast throws ClassCastException if the layout root
      // is not a FrameLayout.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.txtRewardName;
      View txtRewardName = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardName == null) {
        break missingId;
      }

      id = R.id.txtRewardPoint;
      // The only TextView in this binding, so a view of another class under this id fails here
      // with ClassCastException.
      TextView txtRewardPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardPoint == null) {
        break missingId;
      }

      return new RewardListItemShimmerBinding((FrameLayout) rootView, btnRedeemReward,
          imvRewardImage, layoutRewardInfo, layoutRewardItem, rootLayout, txtRewardName,
          txtRewardPoint);
    }
    // Example: if layoutRewardItem is missing, id still holds R.id.layoutRewardItem when the block
    // is left, so the message names it even if txtRewardName and txtRewardPoint are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
