/*
 * Wraps the voucher_item_layout views, a delete icon and two text views, under a LinearLayout
 * root. inflate creates the tree and bind looks up each required child by id. A binding is created
 * only when all three views are found; otherwise bind throws with the missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class VoucherItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icDeleteVoucher;

  @NonNull
  public final TextView txtVoucherCode;

  @NonNull
  public final TextView txtVoucherName;

  /**
   * Reached only from bind, once all three views are non-null.
   */
  private VoucherItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icDeleteVoucher, @NonNull TextView txtVoucherCode,
      @NonNull TextView txtVoucherName) {
    this.rootView = rootView;
    this.icDeleteVoucher = icDeleteVoucher;
    this.txtVoucherCode = txtVoucherCode;
    this.txtVoucherName = txtVoucherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the returned root is the inflated layout; addView below handles
    // attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.voucher_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still naming the absent view, so the error
    // below can report it.
    missingId: {
      id = R.id.icDeleteVoucher;
      ImageView icDeleteVoucher = ViewBindings.findChildViewById(rootView, id);
      if (icDeleteVoucher == null) {
        break missingId;
      }

      id = R.id.txtVoucherCode;
      TextView txtVoucherCode = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherCode == null) {
        break missingId;
      }

      id = R.id.txtVoucherName;
      TextView txtVoucherName = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherName == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or this cast throws ClassCastException.
      return new VoucherItemLayoutBinding((LinearLayout) rootView, icDeleteVoucher, txtVoucherCode,
          txtVoucherName);
    }
    // The thrown exception carries the missing view's resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
