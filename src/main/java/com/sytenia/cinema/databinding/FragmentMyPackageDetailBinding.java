/*
 * Gives typed, final references to the RelativeLayout root and ten child views of the
 * fragment_my_package_detail layout, including a SwitchView from the iosswitchview library and a
 * WebView. Either inflate overload builds the view tree and passes it to bind. bind looks up each
 * child by id and hands them all to the private constructor, so a returned binding has no null
 * field. A caller inflates once, keeps the binding, and reads its public fields or getRoot instead
 * of searching the tree again.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

import vn.luongvo.widget.iosswitchview.SwitchView;

public final class FragmentMyPackageDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnApplyMyPackage;

  @NonNull
  public final FrameLayout fmLayoutVIGBanner;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imvVIGBannerSubMyDetail;

  @NonNull
  public final SwitchView stwPackageRenewSubMyDetail;

  @NonNull
  public final TextView txtExpireDateSubMyDetail;

  @NonNull
  public final TextView txtNamePackageSubMyDetail;

  @NonNull
  public final TextView txtNumberVoucherSubMyDetail;

  @NonNull
  public final TextView txtRenewDateSubMyDetail;

  @NonNull
  public final WebView webViewMyPackageSubMyDetail;

  /**
   * Private, so bind is the only way to get an instance. It only stores its arguments, and the
   * views must arrive in the same order that the return statement in bind passes them.
   */
  private FragmentMyPackageDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnApplyMyPackage, @NonNull FrameLayout fmLayoutVIGBanner,
      @NonNull ImageView imgBack, @NonNull ImageView imvVIGBannerSubMyDetail,
      @NonNull SwitchView stwPackageRenewSubMyDetail, @NonNull TextView txtExpireDateSubMyDetail,
      @NonNull TextView txtNamePackageSubMyDetail, @NonNull TextView txtNumberVoucherSubMyDetail,
      @NonNull TextView txtRenewDateSubMyDetail, @NonNull WebView webViewMyPackageSubMyDetail) {
    this.rootView = rootView;
    this.btnApplyMyPackage = btnApplyMyPackage;
    this.fmLayoutVIGBanner = fmLayoutVIGBanner;
    this.imgBack = imgBack;
    this.imvVIGBannerSubMyDetail = imvVIGBannerSubMyDetail;
    this.stwPackageRenewSubMyDetail = stwPackageRenewSubMyDetail;
    this.txtExpireDateSubMyDetail = txtExpireDateSubMyDetail;
    this.txtNamePackageSubMyDetail = txtNamePackageSubMyDetail;
    this.txtNumberVoucherSubMyDetail = txtNumberVoucherSubMyDetail;
    this.txtRenewDateSubMyDetail = txtRenewDateSubMyDetail;
    this.webViewMyPackageSubMyDetail = webViewMyPackageSubMyDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows ViewBinding's View return type to RelativeLayout, the type bind casts the root to,
    // so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentMyPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and stays detached,
    // so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root. False
    // stops the inflater from attaching it, and the attach happens on the next lines if asked for.
    // If attachToParent is true while parent is null, parent.addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_package_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPackageDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in this fixed order, so when several views are missing the error names the first
    // one in the sequence, for example btnApplyMyPackage before imgBack.
    missingId: {
      id = R.id.btnApplyMyPackage;
      // The generic result is assigned to the declared type. A view with this id but of another
      // class therefore fails here with a ClassCastException, not with the missing-view message
      // below.
      TextView btnApplyMyPackage = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyMyPackage == null) {
        break missingId;
      }

      id = R.id.fmLayoutVIGBanner;
      FrameLayout fmLayoutVIGBanner = ViewBindings.findChildViewById(rootView, id);
      if (fmLayoutVIGBanner == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imvVIGBannerSubMyDetail;
      ImageView imvVIGBannerSubMyDetail = ViewBindings.findChildViewById(rootView, id);
      if (imvVIGBannerSubMyDetail == null) {
        break missingId;
      }

      id = R.id.stwPackageRenewSubMyDetail;
      SwitchView stwPackageRenewSubMyDetail = ViewBindings.findChildViewById(rootView, id);
      if (stwPackageRenewSubMyDetail == null) {
        break missingId;
      }

      id = R.id.txtExpireDateSubMyDetail;
      TextView txtExpireDateSubMyDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtExpireDateSubMyDetail == null) {
        break missingId;
      }

      id = R.id.txtNamePackageSubMyDetail;
      TextView txtNamePackageSubMyDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtNamePackageSubMyDetail == null) {
        break missingId;
      }

      id = R.id.txtNumberVoucherSubMyDetail;
      TextView txtNumberVoucherSubMyDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberVoucherSubMyDetail == null) {
        break missingId;
      }

      id = R.id.txtRenewDateSubMyDetail;
      TextView txtRenewDateSubMyDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtRenewDateSubMyDetail == null) {
        break missingId;
      }

      id = R.id.webViewMyPackageSubMyDetail;
      WebView webViewMyPackageSubMyDetail = ViewBindings.findChildViewById(rootView, id);
      if (webViewMyPackageSubMyDetail == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The cast assumes the layout root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new FragmentMyPackageDetailBinding((RelativeLayout) rootView, btnApplyMyPackage,
          fmLayoutVIGBanner, imgBack, imvVIGBannerSubMyDetail, stwPackageRenewSubMyDetail,
          txtExpireDateSubMyDetail, txtNamePackageSubMyDetail, txtNumberVoucherSubMyDetail,
          txtRenewDateSubMyDetail, webViewMyPackageSubMyDetail);
    }
    // Reached only by a break, so id still holds the id that failed. getResourceName turns it into
    // a full name of the form package:id/entry, for example one ending in id/imgBack.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a binding with a null field keeps the @NonNull promise on
    // every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
