/*
 * Binds the fragment_subscription_transaction_info layout, which has a LinearLayout root, two
 * LinearLayout containers and two TextViews. It can be inflated alone, and
 * FragmentSubscriptionOrderConfirmBinding.bind also applies it to its layoutSubscriptionOrderInfo
 * child. bind checks the four ids in order and either builds the object or throws a
 * NullPointerException naming the first id not found.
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

public final class FragmentSubscriptionTransactionInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fmContainer;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView txtSelectPromotion;

  @NonNull
  public final LinearLayout voucherContainer;

  /**
   * Private; bind is the only caller, so every field is non-null once an instance exists.
   */
  private FragmentSubscriptionTransactionInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fmContainer, @NonNull TextView total,
      @NonNull TextView txtSelectPromotion, @NonNull LinearLayout voucherContainer) {
    this.rootView = rootView;
    this.fmContainer = fmContainer;
    this.total = total;
    this.txtSelectPromotion = txtSelectPromotion;
    this.voucherContainer = voucherContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionTransactionInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionTransactionInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_subscription_transaction_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionTransactionInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Order of checks decides the reported id: with both total and voucherContainer missing, total
    // is named.
    missingId: {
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

      // Fails with ClassCastException if the bound root, including the view included by the
      // order-confirm layout, is not a LinearLayout.
      return new FragmentSubscriptionTransactionInfoBinding((LinearLayout) rootView, fmContainer,
          total, txtSelectPromotion, voucherContainer);
    }
    // id still holds the last id tried, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
