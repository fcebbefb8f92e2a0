/*
 * Wraps the payment_method_item layout, exposing an icon, a SmoothCheckBox, a text view and a
 * nested binding for an included divider. inflate defers to bind, which resolves each child by id
 * in order and wraps the divider view with RecyclerviewDividerBinding.bind. It builds the instance
 * only when all four are present and throws otherwise.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;
import com.sytenia.cinema.v2.view.customview.SmoothCheckBox;

public final class PaymentMethodItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RecyclerviewDividerBinding rather than a View; bind fills it by wrapping the view
   * found under the divider id.
   */
  @NonNull
  public final RecyclerviewDividerBinding dividerpaymentMethodItem;

  @NonNull
  public final ImageView imvPayIconPaymentMethodItem;

  /**
   * The element with this id must be a SmoothCheckBox or a subclass, or the assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final SmoothCheckBox layoutCusMethodPayCheckBoxPaymentMethodItem;

  @NonNull
  public final TextView layoutCusMethodPayTextViewPaymentMethodItem;

  private PaymentMethodItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerviewDividerBinding dividerpaymentMethodItem,
      @NonNull ImageView imvPayIconPaymentMethodItem,
      @NonNull SmoothCheckBox layoutCusMethodPayCheckBoxPaymentMethodItem,
      @NonNull TextView layoutCusMethodPayTextViewPaymentMethodItem) {
    this.rootView = rootView;
    this.dividerpaymentMethodItem = dividerpaymentMethodItem;
    this.imvPayIconPaymentMethodItem = imvPayIconPaymentMethodItem;
    this.layoutCusMethodPayCheckBoxPaymentMethodItem = layoutCusMethodPayCheckBoxPaymentMethodItem;
    this.layoutCusMethodPayTextViewPaymentMethodItem = layoutCusMethodPayTextViewPaymentMethodItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout parameters; attaching happens below so that bind
    // receives this layout's root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.payment_method_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block to the error path, with id naming that view.
    // Checks run divider, icon, check box, then text, so the earliest absent one is reported.
    missingId: {
      id = R.id.dividerpaymentMethodItem;
      View dividerpaymentMethodItem = ViewBindings.findChildViewById(rootView, id);
      if (dividerpaymentMethodItem == null) {
        break missingId;
      }
      // The divider view found above is passed to RecyclerviewDividerBinding.bind, and that
      // binding, not the raw view, goes to the constructor.
      RecyclerviewDividerBinding binddividerpaymentMethodItem = RecyclerviewDividerBinding.bind(dividerpaymentMethodItem);

      id = R.id.imvPayIconPaymentMethodItem;
      ImageView imvPayIconPaymentMethodItem = ViewBindings.findChildViewById(rootView, id);
      if (imvPayIconPaymentMethodItem == null) {
        break missingId;
      }

      id = R.id.layoutCusMethodPayCheckBoxPaymentMethodItem;
      SmoothCheckBox layoutCusMethodPayCheckBoxPaymentMethodItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutCusMethodPayCheckBoxPaymentMethodItem == null) {
        break missingId;
      }

      id = R.id.layoutCusMethodPayTextViewPaymentMethodItem;
      TextView layoutCusMethodPayTextViewPaymentMethodItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutCusMethodPayTextViewPaymentMethodItem == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a RelativeLayout for this
      // cast.
      return new PaymentMethodItemBinding((RelativeLayout) rootView, binddividerpaymentMethodItem,
          imvPayIconPaymentMethodItem, layoutCusMethodPayCheckBoxPaymentMethodItem,
          layoutCusMethodPayTextViewPaymentMethodItem);
    }
    // Gives the id's resource name, such as com.sytenia.cinema:id/imvPayIconPaymentMethodItem, in
    // the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
