/*
 * Holds typed references to the views of the fragment_transaction_info layout, so callers do not
 * have to repeat ID lookups. Both inflate overloads build the view tree and hand it to bind. bind
 * finds each required child in field order, casts the root to LinearLayout and passes everything
 * to the private constructor. All fields are final and set once. A missing child makes bind throw
 * instead of returning a partly filled binding.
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

public final class FragmentTransactionInfoBinding implements ViewBinding {
  /**
   * The view that bind was given, cast to LinearLayout. Callers reach it through getRoot, which
   * returns it already typed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout blockDiscount;

  @NonNull
  public final LinearLayout blockLoyaltyDiscount;

  @NonNull
  public final LinearLayout fmContainer;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView txtDiscountAmount;

  @NonNull
  public final TextView txtLoyaltyDiscount;

  @NonNull
  public final TextView txtSelectPromotion;

  @NonNull
  public final LinearLayout voucherContainer;

  private FragmentTransactionInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout blockDiscount, @NonNull LinearLayout blockLoyaltyDiscount,
      @NonNull LinearLayout fmContainer, @NonNull TextView total,
      @NonNull TextView txtDiscountAmount, @NonNull TextView txtLoyaltyDiscount,
      @NonNull TextView txtSelectPromotion, @NonNull LinearLayout voucherContainer) {
    this.rootView = rootView;
    this.blockDiscount = blockDiscount;
    this.blockLoyaltyDiscount = blockLoyaltyDiscount;
    this.fmContainer = fmContainer;
    this.total = total;
    this.txtDiscountAmount = txtDiscountAmount;
    this.txtLoyaltyDiscount = txtLoyaltyDiscount;
    this.txtSelectPromotion = txtSelectPromotion;
    this.voucherContainer = voucherContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root. Attaching
    // is left false here and done by hand below, so attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_transaction_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup writes its ID to id before searching, so after a break id holds the view that
    // was not found. For example, if blockDiscount and blockLoyaltyDiscount resolve but
    // fmContainer does not, the block exits there and later views are never searched. The message
    // then names fmContainer.
    missingId: {
      id = R.id.blockDiscount;
      LinearLayout blockDiscount = ViewBindings.findChildViewById(rootView, id);
      if (blockDiscount == null) {
        break missingId;
      }

      id = R.id.blockLoyaltyDiscount;
      LinearLayout blockLoyaltyDiscount = ViewBindings.findChildViewById(rootView, id);
      if (blockLoyaltyDiscount == null) {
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

      id = R.id.txtLoyaltyDiscount;
      TextView txtLoyaltyDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtLoyaltyDiscount == null) {
        break missingId;
      }

      id = R.id.txtSelectPromotion;
      TextView txtSelectPromotion = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectPromotion == null) {
        break missingId;
      }

      id = R.id.voucherContainer;
      LinearLayout voucherContainer = ViewBindings.findChildViewById(rootView, id);
      if (voucherContainer == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentTransactionInfoBinding((LinearLayout) rootView, blockDiscount,
          blockLoyaltyDiscount, fmContainer, total, txtDiscountAmount, txtLoyaltyDiscount,
          txtSelectPromotion, voucherContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
