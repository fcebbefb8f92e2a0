/*
 * Binds the fragment_my_reward_coupon layout: its RelativeLayout root plus ten children, among
 * them three ImageViews, a LinearLayout, a FrameLayout and a WebView. Either inflate overload
 * builds the tree and hands it to bind. bind resolves each id in a fixed order and only then calls
 * the private constructor, so a returned binding never has a null field. Callers keep the binding
 * and use its fields in place of repeated view lookups.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class FragmentMyRewardCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnApplyVoucher;

  @NonNull
  public final FrameLayout fmLayoutGiftVoucher;

  @NonNull
  public final ImageView imgVoucherBack;

  @NonNull
  public final ImageView imvGiftVoucher;

  @NonNull
  public final ImageView imvQRVoucher;

  @NonNull
  public final LinearLayout layoutQRcode;

  @NonNull
  public final TextView txtExpiryText;

  @NonNull
  public final TextView txtGiftName;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final WebView webViewVoucherRewardCardDetail;

  /**
   * Takes views in the order the return statement in bind supplies them. Several ImageViews and
   * TextViews sit side by side, so two swapped arguments of the same type would still compile but
   * bind the wrong view.
   */
  private FragmentMyRewardCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnApplyVoucher, @NonNull FrameLayout fmLayoutGiftVoucher,
      @NonNull ImageView imgVoucherBack, @NonNull ImageView imvGiftVoucher,
      @NonNull ImageView imvQRVoucher, @NonNull LinearLayout layoutQRcode,
      @NonNull TextView txtExpiryText, @NonNull TextView txtGiftName, @NonNull TextView txtLabel,
      @NonNull WebView webViewVoucherRewardCardDetail) {
    this.rootView = rootView;
    this.btnApplyVoucher = btnApplyVoucher;
    this.fmLayoutGiftVoucher = fmLayoutGiftVoucher;
    this.imgVoucherBack = imgVoucherBack;
    this.imvGiftVoucher = imvGiftVoucher;
    this.imvQRVoucher = imvQRVoucher;
    this.layoutQRcode = layoutQRcode;
    this.txtExpiryText = txtExpiryText;
    this.txtGiftName = txtGiftName;
    this.txtLabel = txtLabel;
    this.webViewVoucherRewardCardDetail = webViewVoucherRewardCardDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast, so callers need no cast of their own.
    return rootView;
  }

  @NonNull
  public static FragmentMyRewardCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false build the root without a container's layout parameters and leave it
    // detached until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyRewardCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here, and attaching is done on the next lines. With
    // attachToParent true and parent null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_reward_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new tree whether or not it was attached, so the lookups do not depend on
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMyRewardCouponBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // If both imvQRVoucher and txtLabel were missing, the checks stop at imvQRVoucher, fifth in
    // order, and only that id is reported.
    missingId: {
      id = R.id.btnApplyVoucher;
      TextView btnApplyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyVoucher == null) {
        break missingId;
      }

      id = R.id.fmLayoutGiftVoucher;
      FrameLayout fmLayoutGiftVoucher = ViewBindings.findChildViewById(rootView, id);
      if (fmLayoutGiftVoucher == null) {
        break missingId;
      }

      id = R.id.imgVoucherBack;
      ImageView imgVoucherBack = ViewBindings.findChildViewById(rootView, id);
      if (imgVoucherBack == null) {
        break missingId;
      }

      id = R.id.imvGiftVoucher;
      ImageView imvGiftVoucher = ViewBindings.findChildViewById(rootView, id);
      if (imvGiftVoucher == null) {
        break missingId;
      }

      id = R.id.imvQRVoucher;
      ImageView imvQRVoucher = ViewBindings.findChildViewById(rootView, id);
      if (imvQRVoucher == null) {
        break missingId;
      }

      id = R.id.layoutQRcode;
      // The result is declared as LinearLayout. A view with id layoutQRcode of another class fails
      // with ClassCastException at this assignment rather than with the missing-view message.
      LinearLayout layoutQRcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutQRcode == null) {
        break missingId;
      }

      id = R.id.txtExpiryText;
      TextView txtExpiryText = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiryText == null) {
        break missingId;
      }

      id = R.id.txtGiftName;
      TextView txtGiftName = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftName == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.webViewVoucherRewardCardDetail;
      WebView webViewVoucherRewardCardDetail = ViewBindings.findChildViewById(rootView, id);
      if (webViewVoucherRewardCardDetail == null) {
        break missingId;
      }

      // Only reached after all ten lookups succeed. The cast requires the layout root to be a
      // RelativeLayout.
      return new FragmentMyRewardCouponBinding((RelativeLayout) rootView, btnApplyVoucher,
          fmLayoutGiftVoucher, imgVoucherBack, imvGiftVoucher, imvQRVoucher, layoutQRcode,
          txtExpiryText, txtGiftName, txtLabel, webViewVoucherRewardCardDetail);
    }
    // id holds the id of the failed lookup. getResourceName gives its full name, for example one
    // ending in id/txtGiftName.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull contract on every field. Callers see a NullPointerException
    // that names the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
