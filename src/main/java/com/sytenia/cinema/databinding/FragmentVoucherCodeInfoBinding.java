/*
 * Wraps the voucher-code layout, whose root is a LinearLayout, and exposes five required children
 * as final fields. The inflate overloads create the view tree and delegate to bind. bind finds
 * each child by id under the root and builds the holder only when every lookup succeeds. Here the
 * root has no field of its own and is reachable only through getRoot.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class FragmentVoucherCodeInfoBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnApplyVoucherCode;

  @NonNull
  public final ImageView btnScan;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final RecyclerView rvCombo;

  @NonNull
  public final TextView txtAppliedVouchers;

  private FragmentVoucherCodeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnApplyVoucherCode, @NonNull ImageView btnScan, @NonNull EditText edtCode,
      @NonNull RecyclerView rvCombo, @NonNull TextView txtAppliedVouchers) {
    this.rootView = rootView;
    this.btnApplyVoucherCode = btnApplyVoucherCode;
    this.btnScan = btnScan;
    this.edtCode = edtCode;
    this.rvCombo = rvCombo;
    this.txtAppliedVouchers = txtAppliedVouchers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoucherCodeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into layout params and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherCodeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately, so bind always
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_voucher_code_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherCodeInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked in this order, so the exception names the first absent view in the sequence
      // btnApplyVoucherCode, btnScan, edtCode, rvCombo, txtAppliedVouchers.
      id = R.id.btnApplyVoucherCode;
      TextView btnApplyVoucherCode = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyVoucherCode == null) {
        break missingId;
      }

      id = R.id.btnScan;
      // The view under this id must be an ImageView; the generic lookup casts at this assignment,
      // so any other type throws ClassCastException.
      ImageView btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.edtCode;
      EditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.rvCombo;
      RecyclerView rvCombo = ViewBindings.findChildViewById(rootView, id);
      if (rvCombo == null) {
        break missingId;
      }

      id = R.id.txtAppliedVouchers;
      TextView txtAppliedVouchers = ViewBindings.findChildViewById(rootView, id);
      if (txtAppliedVouchers == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a LinearLayout fails
      // after the children were found.
      return new FragmentVoucherCodeInfoBinding((LinearLayout) rootView, btnApplyVoucherCode,
          btnScan, edtCode, rvCombo, txtAppliedVouchers);
    }
    // The label block is left only by a failed lookup, so id names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
