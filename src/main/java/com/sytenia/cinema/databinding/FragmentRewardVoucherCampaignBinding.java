/*
 * Exposes the fragment_reward_voucher_campaign layout as one holder: a RelativeLayout root and
 * nine required children, namely three ImageViews, three TextViews, a FrameLayout, a LinearLayout
 * and a WebView. Creation always goes through bind, called directly or after either inflate
 * overload builds the tree. Bind fills the fields in the same order as its lookups, and it throws
 * rather than return a partly filled holder.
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

public final class FragmentRewardVoucherCampaignBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnListCinemaCampaign;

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
  public final TextView txtExpireVoucherDate;

  @NonNull
  public final TextView txtGiftName;

  /**
   * The WebView is held like any other child; this class only finds it and never loads content
   * into it.
   */
  @NonNull
  public final WebView webViewVoucherRewardCardDetail;

  /**
   * Private, so instances come only from bind, after each of the nine lookups has returned a
   * non-null view.
   */
  private FragmentRewardVoucherCampaignBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnListCinemaCampaign, @NonNull FrameLayout fmLayoutGiftVoucher,
      @NonNull ImageView imgVoucherBack, @NonNull ImageView imvGiftVoucher,
      @NonNull ImageView imvQRVoucher, @NonNull LinearLayout layoutQRcode,
      @NonNull TextView txtExpireVoucherDate, @NonNull TextView txtGiftName,
      @NonNull WebView webViewVoucherRewardCardDetail) {
    this.rootView = rootView;
    this.btnListCinemaCampaign = btnListCinemaCampaign;
    this.fmLayoutGiftVoucher = fmLayoutGiftVoucher;
    this.imgVoucherBack = imgVoucherBack;
    this.imvGiftVoucher = imvGiftVoucher;
    this.imvQRVoucher = imvQRVoucher;
    this.layoutQRcode = layoutQRcode;
    this.txtExpireVoucherDate = txtExpireVoucherDate;
    this.txtGiftName = txtGiftName;
    this.webViewVoucherRewardCardDetail = webViewVoucherRewardCardDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardVoucherCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing supplies layout params for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardVoucherCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, which keeps root as the layout's own top view. The addView call
    // below does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reward_voucher_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardVoucherCampaignBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break from any lookup jumps past the return to the throw, with id still naming that
    // lookup. For example, if only imvQRVoucher is absent, the first four checks pass and id ends
    // as R.id.imvQRVoucher.
    missingId: {
      id = R.id.btnListCinemaCampaign;
      TextView btnListCinemaCampaign = ViewBindings.findChildViewById(rootView, id);
      if (btnListCinemaCampaign == null) {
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
      LinearLayout layoutQRcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutQRcode == null) {
        break missingId;
      }

      id = R.id.txtExpireVoucherDate;
      TextView txtExpireVoucherDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExpireVoucherDate == null) {
        break missingId;
      }

      id = R.id.txtGiftName;
      TextView txtGiftName = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftName == null) {
        break missingId;
      }

      id = R.id.webViewVoucherRewardCardDetail;
      WebView webViewVoucherRewardCardDetail = ViewBindings.findChildViewById(rootView, id);
      if (webViewVoucherRewardCardDetail == null) {
        break missingId;
      }

      // Casting the root requires it to be a RelativeLayout; otherwise ClassCastException is
      // thrown.
      return new FragmentRewardVoucherCampaignBinding((RelativeLayout) rootView,
          btnListCinemaCampaign, fmLayoutGiftVoucher, imgVoucherBack, imvGiftVoucher, imvQRVoucher,
          layoutQRcode, txtExpireVoucherDate, txtGiftName, webViewVoucherRewardCardDetail);
    }
    // GetResourceName yields the full name, which in the case above ends in ":id/imvQRVoucher",
    // and that name is used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
