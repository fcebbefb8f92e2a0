/*
 * Gives final, typed references to the eight required child views of the
 * fragment_gift_voucher_galaxy_play layout and to its RelativeLayout root. inflate creates the
 * tree and delegates to bind. bind looks up each id in field order and throws naming the first one
 * it cannot find; otherwise it passes every view to the private constructor. It shares several
 * R.id constants with FragmentGiftVoucherBinding but inflates its own layout, so the two classes
 * are not interchangeable.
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

/**
 * Instances exist only through bind, so every field is non-null and refers to the tree returned by
 * getRoot.
 */
public final class FragmentGiftVoucherGalaxyPlayBinding implements ViewBinding {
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

  /**
   * txtExpire and txtExpireVoucherDate are looked up by separate ids and are both required.
   */
  @NonNull
  public final TextView txtExpire;

  @NonNull
  public final TextView txtExpireVoucherDate;

  @NonNull
  public final TextView txtGiftName;

  @NonNull
  public final WebView webViewVoucherRewardCardDetail;

  private FragmentGiftVoucherGalaxyPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnApplyVoucher, @NonNull FrameLayout fmLayoutGiftVoucher,
      @NonNull ImageView imgVoucherBack, @NonNull ImageView imvGiftVoucher,
      @NonNull TextView txtExpire, @NonNull TextView txtExpireVoucherDate,
      @NonNull TextView txtGiftName, @NonNull WebView webViewVoucherRewardCardDetail) {
    this.rootView = rootView;
    this.btnApplyVoucher = btnApplyVoucher;
    this.fmLayoutGiftVoucher = fmLayoutGiftVoucher;
    this.imgVoucherBack = imgVoucherBack;
    this.imvGiftVoucher = imvGiftVoucher;
    this.txtExpire = txtExpire;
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
  public static FragmentGiftVoucherGalaxyPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftVoucherGalaxyPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent only supplies layout params to the new root; adding it to parent
    // is left to the flag check below.
    View root = inflater.inflate(R.layout.fragment_gift_voucher_galaxy_play, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftVoucherGalaxyPlayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Every lookup records its id first, so when one returns null the break leaves id holding that
    // view. For example, if imvGiftVoucher is missing, the lookups for txtExpire onward never run
    // and the error names imvGiftVoucher.
    missingId: {
      id = R.id.btnApplyVoucher;
      // Returns null when no view below rootView has this id; a view with this id but a different
      // class throws ClassCastException on this assignment.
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

      id = R.id.txtExpire;
      TextView txtExpire = ViewBindings.findChildViewById(rootView, id);
      if (txtExpire == null) {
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

      // Reached only after all eight lookups succeed; the root cast fails with ClassCastException
      // if bind was given something other than a RelativeLayout.
      return new FragmentGiftVoucherGalaxyPlayBinding((RelativeLayout) rootView, btnApplyVoucher,
          fmLayoutGiftVoucher, imgVoucherBack, imvGiftVoucher, txtExpire, txtExpireVoucherDate,
          txtGiftName, webViewVoucherRewardCardDetail);
    }
    // getResourceName yields the package:type/entry form of the id, which makes the exception
    // message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and nothing here catches it, so it reaches whoever called bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
