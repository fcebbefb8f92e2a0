/*
 * Holds typed references to the views of the voucher layout, so callers can reach them without
 * looking each one up again. Either inflate overload builds the layout and hands the new root to
 * bind. bind finds each required child by id and builds the holder only when all of them are
 * found. The root must be a RelativeLayout, and it is exposed both through getRoot and as
 * rootLayoutVoucher, so those two refer to the same object.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class FragmentVoucherBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot, and the same object as rootLayoutVoucher.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPin;

  @NonNull
  public final LinearLayout lnLoginControl;

  /**
   * Not looked up by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final RelativeLayout rootLayoutVoucher;

  @NonNull
  public final RecyclerView rvVoucher;

  @NonNull
  public final TextView txtNotice;

  private FragmentVoucherBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnApply,
      @NonNull EditText edtCode, @NonNull EditText edtPin, @NonNull LinearLayout lnLoginControl,
      @NonNull RelativeLayout rootLayoutVoucher, @NonNull RecyclerView rvVoucher,
      @NonNull TextView txtNotice) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.edtCode = edtCode;
    this.edtPin = edtPin;
    this.lnLoginControl = lnLoginControl;
    this.rootLayoutVoucher = rootLayoutVoucher;
    this.rvVoucher = rvVoucher;
    this.txtNotice = txtNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not resolved into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned root is the inflated
    // view and not the parent. If attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the exception names
      // btnApply first, then edtCode, and so on.
      id = R.id.btnApply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.edtCode;
      EditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edtPin;
      EditText edtPin = ViewBindings.findChildViewById(rootView, id);
      if (edtPin == null) {
        break missingId;
      }

      id = R.id.lnLoginControl;
      LinearLayout lnLoginControl = ViewBindings.findChildViewById(rootView, id);
      if (lnLoginControl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, and it runs before
      // rvVoucher and txtNotice are checked.
      RelativeLayout rootLayoutVoucher = (RelativeLayout) rootView;

      id = R.id.rvVoucher;
      RecyclerView rvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (rvVoucher == null) {
        break missingId;
      }

      id = R.id.txtNotice;
      TextView txtNotice = ViewBindings.findChildViewById(rootView, id);
      if (txtNotice == null) {
        break missingId;
      }

      // Reached only after all six id lookups returned non-null views.
      return new FragmentVoucherBinding((RelativeLayout) rootView, btnApply, edtCode, edtPin,
          lnLoginControl, rootLayoutVoucher, rvVoucher, txtNotice);
    }
    // id still holds the last id tried, which is the one whose lookup returned null;
    // getResourceName gives it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
