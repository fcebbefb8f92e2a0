/*
 * Binds the small footer layout fragment_subscription_order_bottom_view, which has a LinearLayout
 * root, a confirm TextView, a divider and two text fields. It can be inflated on its own, and
 * FragmentSubscriptionOrderConfirmBinding.bind also wraps its bottomViewGeneral child with this
 * class, so the same four lookups run against that included subtree. bind fails fast with a
 * NullPointerException naming the first missing id.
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

public final class FragmentSubscriptionOrderBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirmSubscriptionPayment;

  /**
   * Typed only as View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView orderBottomTxtAmount;

  @NonNull
  public final TextView orderTxtCountTicket;

  /**
   * Reachable only from bind, after all four lookups have succeeded.
   */
  private FragmentSubscriptionOrderBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirmSubscriptionPayment, @NonNull View divider,
      @NonNull TextView orderBottomTxtAmount, @NonNull TextView orderTxtCountTicket) {
    this.rootView = rootView;
    this.btnConfirmSubscriptionPayment = btnConfirmSubscriptionPayment;
    this.divider = divider;
    this.orderBottomTxtAmount = orderBottomTxtAmount;
    this.orderTxtCountTicket = orderTxtCountTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionOrderBottomViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionOrderBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_subscription_order_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionOrderBottomViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.btnConfirmSubscriptionPayment;
      TextView btnConfirmSubscriptionPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmSubscriptionPayment == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The resource id order_bottom_txtAmount is exposed under the camel-case field name
      // orderBottomTxtAmount.
      id = R.id.order_bottom_txtAmount;
      TextView orderBottomTxtAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderBottomTxtAmount == null) {
        break missingId;
      }

      id = R.id.order_txtCountTicket;
      TextView orderTxtCountTicket = ViewBindings.findChildViewById(rootView, id);
      if (orderTxtCountTicket == null) {
        break missingId;
      }

      // When this runs for the nested bottomViewGeneral view, that included view must itself be a
      // LinearLayout or the cast throws ClassCastException.
      return new FragmentSubscriptionOrderBottomViewBinding((LinearLayout) rootView,
          btnConfirmSubscriptionPayment, divider, orderBottomTxtAmount, orderTxtCountTicket);
    }
    // The name reported is the inner id, such as id/divider, even when this binding was reached
    // through an outer layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
