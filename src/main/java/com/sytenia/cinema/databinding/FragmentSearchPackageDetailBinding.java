/*
 * Holds the views of the fragment_search_package_detail layout: a RelativeLayout root and eight
 * required children, namely two ImageViews, four TextViews, a FrameLayout and a WebView. Either
 * inflate overload builds the tree and calls bind. Bind looks up each child by id and throws on
 * the first absent one. Otherwise it hands all eight to the private constructor, so a returned
 * instance has no null field.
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

public final class FragmentSearchPackageDetailBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnApplySubscription;

  @NonNull
  public final FrameLayout fmLayoutVIGBanner;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imvVIGBannerSubPurDetail;

  @NonNull
  public final TextView txtExpireDateSubPurDetail;

  @NonNull
  public final TextView txtNamePackageSubPurDetail;

  @NonNull
  public final TextView txtNumberVoucherSubPurDetail;

  @NonNull
  public final WebView webViewSearchPackageSubPurDetail;

  /**
   * Only bind calls this, after all eight lookups have succeeded.
   */
  private FragmentSearchPackageDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnApplySubscription, @NonNull FrameLayout fmLayoutVIGBanner,
      @NonNull ImageView imgBack, @NonNull ImageView imvVIGBannerSubPurDetail,
      @NonNull TextView txtExpireDateSubPurDetail, @NonNull TextView txtNamePackageSubPurDetail,
      @NonNull TextView txtNumberVoucherSubPurDetail,
      @NonNull WebView webViewSearchPackageSubPurDetail) {
    this.rootView = rootView;
    this.btnApplySubscription = btnApplySubscription;
    this.fmLayoutVIGBanner = fmLayoutVIGBanner;
    this.imgBack = imgBack;
    this.imvVIGBannerSubPurDetail = imvVIGBannerSubPurDetail;
    this.txtExpireDateSubPurDetail = txtExpireDateSubPurDetail;
    this.txtNamePackageSubPurDetail = txtNamePackageSubPurDetail;
    this.txtNumberVoucherSubPurDetail = txtNumberVoucherSubPurDetail;
    this.webViewSearchPackageSubPurDetail = webViewSearchPackageSubPurDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout params from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's root rather than parent. Attachment,
    // when requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_package_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchPackageDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Labeled block whose breaks skip the return, leaving id naming the failed lookup. For
    // example, with imgBack absent the first two checks pass, id ends as R.id.imgBack, and the
    // later views are not checked.
    missingId: {
      id = R.id.btnApplySubscription;
      TextView btnApplySubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnApplySubscription == null) {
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

      id = R.id.imvVIGBannerSubPurDetail;
      ImageView imvVIGBannerSubPurDetail = ViewBindings.findChildViewById(rootView, id);
      if (imvVIGBannerSubPurDetail == null) {
        break missingId;
      }

      id = R.id.txtExpireDateSubPurDetail;
      TextView txtExpireDateSubPurDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtExpireDateSubPurDetail == null) {
        break missingId;
      }

      id = R.id.txtNamePackageSubPurDetail;
      TextView txtNamePackageSubPurDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtNamePackageSubPurDetail == null) {
        break missingId;
      }

      id = R.id.txtNumberVoucherSubPurDetail;
      TextView txtNumberVoucherSubPurDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberVoucherSubPurDetail == null) {
        break missingId;
      }

      id = R.id.webViewSearchPackageSubPurDetail;
      WebView webViewSearchPackageSubPurDetail = ViewBindings.findChildViewById(rootView, id);
      if (webViewSearchPackageSubPurDetail == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new FragmentSearchPackageDetailBinding((RelativeLayout) rootView, btnApplySubscription,
          fmLayoutVIGBanner, imgBack, imvVIGBannerSubPurDetail, txtExpireDateSubPurDetail,
          txtNamePackageSubPurDetail, txtNumberVoucherSubPurDetail, webViewSearchPackageSubPurDetail);
    }
    // Maps id back to its full resource name, in the case above one ending in ":id/imgBack", for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
