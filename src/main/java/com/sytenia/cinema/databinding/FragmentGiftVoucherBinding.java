/*
 * Gives final, typed references to the ten required child views of the fragment_gift_voucher
 * layout and to its RelativeLayout root. Either inflate overload creates the tree and passes it to
 * bind. bind resolves each id in field order and aborts with an exception naming the first view it
 * cannot find. When all are found, bind hands them to the private constructor in one call, so a
 * returned binding is always complete.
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

/**
 * Built only by bind, so every public field refers to a view inside the same tree as getRoot.
 */
public final class FragmentGiftVoucherBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it already typed as
   * RelativeLayout.
   */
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

  private FragmentGiftVoucherBinding(@NonNull RelativeLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static FragmentGiftVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here, because attach is false; whether the view joins
    // parent is decided by the flag below.
    View root = inflater.inflate(R.layout.fragment_gift_voucher, parent, false);
    // Setting the flag with a null parent fails on addView, so a parent must be supplied whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftVoucherBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each step writes id before searching, so breaking out leaves id naming the view that was
    // missing. Order decides which one is reported: if both imvQRVoucher and txtLabel are absent,
    // imvQRVoucher is named because it is searched first.
    missingId: {
      id = R.id.btnApplyVoucher;
      // findChildViewById yields null for an absent id. A view that has the id but is not a
      // TextView throws ClassCastException at this assignment instead of reaching the error path.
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

      // Reached only when all ten lookups succeed; the root cast means any non-RelativeLayout root
      // fails with ClassCastException here.
      return new FragmentGiftVoucherBinding((RelativeLayout) rootView, btnApplyVoucher,
          fmLayoutGiftVoucher, imgVoucherBack, imvGiftVoucher, imvQRVoucher, layoutQRcode,
          txtExpiryText, txtGiftName, txtLabel, webViewVoucherRewardCardDetail);
    }
    // Resolves the numeric id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked and not caught in this method, so a layout lacking any required view makes bind,
    // and therefore inflate, throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
