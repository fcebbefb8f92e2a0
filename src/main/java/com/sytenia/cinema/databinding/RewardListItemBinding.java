/*
 * Gives typed access to the views of the reward_list_item layout: a CardView holding an image, a
 * btnRedeemRewardTapTapListItem TextView, two LinearLayouts, and name and point text views.
 * inflate creates the tree and forwards its root to bind. bind reads six child ids one by one and
 * throws on the first missing id, while cvRootLayoutRewardTapTapListItem is taken from the root by
 * a cast. Once built, the binding only hands out the same references and changes no view.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class RewardListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as TextView, so the view under this id must be a TextView or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final TextView btnRedeemRewardTapTapListItem;

  /**
   * Refers to the same CardView as rootView and getRoot, so changes made through either reference
   * affect one view.
   */
  @NonNull
  public final CardView cvRootLayoutRewardTapTapListItem;

  @NonNull
  public final ImageView imvRewardTapTapListItemImage;

  @NonNull
  public final LinearLayout layoutRewardTapTapListItem;

  @NonNull
  public final LinearLayout layoutRewardTapTapListItemInfo;

  @NonNull
  public final TextView txtRewardTapTapListItemName;

  @NonNull
  public final TextView txtRewardTapTapListItemPoint;

  private RewardListItemBinding(@NonNull CardView rootView,
      @NonNull TextView btnRedeemRewardTapTapListItem,
      @NonNull CardView cvRootLayoutRewardTapTapListItem,
      @NonNull ImageView imvRewardTapTapListItemImage,
      @NonNull LinearLayout layoutRewardTapTapListItem,
      @NonNull LinearLayout layoutRewardTapTapListItemInfo,
      @NonNull TextView txtRewardTapTapListItemName,
      @NonNull TextView txtRewardTapTapListItemPoint) {
    this.rootView = rootView;
    this.btnRedeemRewardTapTapListItem = btnRedeemRewardTapTapListItem;
    this.cvRootLayoutRewardTapTapListItem = cvRootLayoutRewardTapTapListItem;
    this.imvRewardTapTapListItemImage = imvRewardTapTapListItemImage;
    this.layoutRewardTapTapListItem = layoutRewardTapTapListItem;
    this.layoutRewardTapTapListItemInfo = layoutRewardTapTapListItemInfo;
    this.txtRewardTapTapListItemName = txtRewardTapTapListItemName;
    this.txtRewardTapTapListItemPoint = txtRewardTapTapListItemPoint;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with a null parent and attachToParent false: the root is not attached
    // and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reward_list_item, parent, false);
    // The inflater was told not to attach, so this is the only place the root joins parent. A null
    // parent here fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.btnRedeemRewardTapTapListItem;
      // Searches rootView's children. If the view under this id is not a TextView, this assignment
      // fails with ClassCastException.
      TextView btnRedeemRewardTapTapListItem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeemRewardTapTapListItem == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than looked up, so no missing-id check applies. A
      // root that is not a CardView throws ClassCastException.
      CardView cvRootLayoutRewardTapTapListItem = (CardView) rootView;

      id = R.id.imvRewardTapTapListItemImage;
      ImageView imvRewardTapTapListItemImage = ViewBindings.findChildViewById(rootView, id);
      if (imvRewardTapTapListItemImage == null) {
        break missingId;
      }

      id = R.id.layoutRewardTapTapListItem;
      LinearLayout layoutRewardTapTapListItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutRewardTapTapListItem == null) {
        break missingId;
      }

      id = R.id.layoutRewardTapTapListItemInfo;
      LinearLayout layoutRewardTapTapListItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRewardTapTapListItemInfo == null) {
        break missingId;
      }

      id = R.id.txtRewardTapTapListItemName;
      TextView txtRewardTapTapListItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardTapTapListItemName == null) {
        break missingId;
      }

      id = R.id.txtRewardTapTapListItemPoint;
      TextView txtRewardTapTapListItemPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardTapTapListItemPoint == null) {
        break missingId;
      }

      return new RewardListItemBinding((CardView) rootView, btnRedeemRewardTapTapListItem,
          cvRootLayoutRewardTapTapListItem, imvRewardTapTapListItemImage,
          layoutRewardTapTapListItem, layoutRewardTapTapListItemInfo, txtRewardTapTapListItemName,
          txtRewardTapTapListItemPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
