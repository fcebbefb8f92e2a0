/*
 * Binds the five required views of the fragment_transaction_product_info layout, two TextViews and
 * three LinearLayouts, to final fields. inflate builds the tree and calls bind. bind resolves each
 * child in field order, then either constructs the instance around the LinearLayout root or
 * throws, naming the first absent ID.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class FragmentTransactionProductInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout blockDiscount;

  @NonNull
  public final LinearLayout fmContainer;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView txtDiscountAmount;

  @NonNull
  public final LinearLayout voucherContainer;

  private FragmentTransactionProductInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout blockDiscount, @NonNull LinearLayout fmContainer,
      @NonNull TextView total, @NonNull TextView txtDiscountAmount,
      @NonNull LinearLayout voucherContainer) {
    this.rootView = rootView;
    this.blockDiscount = blockDiscount;
    this.fmContainer = fmContainer;
    this.total = total;
    this.txtDiscountAmount = txtDiscountAmount;
    this.voucherContainer = voucherContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is created without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here. Adding the root to it happens
    // in the next step, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_transaction_product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionProductInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set
    // to that lookup. For example, if only voucherContainer is absent, the first four views are
    // found, the fifth check breaks, and the message names voucherContainer.
    missingId: {
      id = R.id.blockDiscount;
      LinearLayout blockDiscount = ViewBindings.findChildViewById(rootView, id);
      if (blockDiscount == null) {
        break missingId;
      }

      id = R.id.fmContainer;
      LinearLayout fmContainer = ViewBindings.findChildViewById(rootView, id);
      if (fmContainer == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.txtDiscountAmount;
      TextView txtDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountAmount == null) {
        break missingId;
      }

      id = R.id.voucherContainer;
      LinearLayout voucherContainer = ViewBindings.findChildViewById(rootView, id);
      if (voucherContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose outermost view is of another type
      // fails here with ClassCastException.
      return new FragmentTransactionProductInfoBinding((LinearLayout) rootView, blockDiscount,
          fmContainer, total, txtDiscountAmount, voucherContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
