/*
 * Wraps one inflated voucher row layout, holding its root FrameLayout and five child views found
 * by ID, so callers reach them as typed final fields. Callers either inflate the layout through
 * one of the inflate overloads, which both end in bind, or pass an already inflated view straight
 * to bind. bind resolves the children in a fixed order. It either returns a fully populated
 * instance or throws, so no instance ever holds a null field.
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
import com.sytenia.cinema.v2.view.customview.SmoothCheckBox;

public final class ItemOrderVoucherBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to FrameLayout, so the layout's top element
   * must be one or a ClassCastException follows.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmoothCheckBox cbVoucherItemOrderVoucher;

  @NonNull
  public final LinearLayout rootLayoutGiftRewardOrderVoucher;

  @NonNull
  public final LinearLayout rowVoucherItemOrderVoucher;

  @NonNull
  public final TextView txtVoucherExpiredOrderVoucher;

  @NonNull
  public final TextView txtVoucherNameOrderVoucher;

  /**
   * Private, so instances come only from bind, and only after every child lookup has succeeded.
   */
  private ItemOrderVoucherBinding(@NonNull FrameLayout rootView,
      @NonNull SmoothCheckBox cbVoucherItemOrderVoucher,
      @NonNull LinearLayout rootLayoutGiftRewardOrderVoucher,
      @NonNull LinearLayout rowVoucherItemOrderVoucher,
      @NonNull TextView txtVoucherExpiredOrderVoucher, @NonNull TextView txtVoucherNameOrderVoucher) {
    this.rootView = rootView;
    this.cbVoucherItemOrderVoucher = cbVoucherItemOrderVoucher;
    this.rootLayoutGiftRewardOrderVoucher = rootLayoutGiftRewardOrderVoucher;
    this.rowVoucherItemOrderVoucher = rowVoucherItemOrderVoucher;
    this.txtVoucherExpiredOrderVoucher = txtVoucherExpiredOrderVoucher;
    this.txtVoucherNameOrderVoucher = txtVoucherNameOrderVoucher;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout's own root rather than
   * parent. When attachToParent is true, the root is added to parent afterwards. Either way, a
   * non-null parent still supplies layout parameters during inflation.
   */
  @NonNull
  public static ItemOrderVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderVoucherBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.cbVoucherItemOrderVoucher;
      SmoothCheckBox cbVoucherItemOrderVoucher = ViewBindings.findChildViewById(rootView, id);
      if (cbVoucherItemOrderVoucher == null) {
        break missingId;
      }

      id = R.id.rootLayoutGiftRewardOrderVoucher;
      LinearLayout rootLayoutGiftRewardOrderVoucher = ViewBindings.findChildViewById(rootView, id);
      if (rootLayoutGiftRewardOrderVoucher == null) {
        break missingId;
      }

      id = R.id.rowVoucherItemOrderVoucher;
      LinearLayout rowVoucherItemOrderVoucher = ViewBindings.findChildViewById(rootView, id);
      if (rowVoucherItemOrderVoucher == null) {
        break missingId;
      }

      id = R.id.txtVoucherExpiredOrderVoucher;
      TextView txtVoucherExpiredOrderVoucher = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherExpiredOrderVoucher == null) {
        break missingId;
      }

      id = R.id.txtVoucherNameOrderVoucher;
      TextView txtVoucherNameOrderVoucher = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherNameOrderVoucher == null) {
        break missingId;
      }

      return new ItemOrderVoucherBinding((FrameLayout) rootView, cbVoucherItemOrderVoucher,
          rootLayoutGiftRewardOrderVoucher, rowVoucherItemOrderVoucher,
          txtVoucherExpiredOrderVoucher, txtVoucherNameOrderVoucher);
    }
    // Reached only through a break, with id holding the last ID tried. For example, if the expiry
    // text view is absent, id is R.id.txtVoucherExpiredOrderVoucher and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
