/*
 * Gives typed access to the icon, radio button and name views in the
 * preorder_checkout_payment_method layout, whose root is a CardView. Either inflate overload
 * inflates the layout and calls bind, which finds the three children by ID in order. bind throws a
 * NullPointerException naming the first one it cannot find. A returned binding holds all three
 * children and the root in final fields.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class PreorderCheckoutPaymentMethodBinding implements ViewBinding {
  /**
   * Typed as CardView rather than LinearLayout; bind's cast requires the layout root to be a
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imagePaymentIcon;

  @NonNull
  public final RadioButton radioPayment;

  @NonNull
  public final TextView txtPaymentName;

  private PreorderCheckoutPaymentMethodBinding(@NonNull CardView rootView,
      @NonNull ImageView imagePaymentIcon, @NonNull RadioButton radioPayment,
      @NonNull TextView txtPaymentName) {
    this.rootView = rootView;
    this.imagePaymentIcon = imagePaymentIcon;
    this.radioPayment = radioPayment;
    this.txtPaymentName = txtPaymentName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PreorderCheckoutPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the result is a detached root that the caller places
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreorderCheckoutPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens only through the explicit addView when
    // attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.preorder_checkout_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreorderCheckoutPaymentMethodBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.imagePaymentIcon;
      ImageView imagePaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (imagePaymentIcon == null) {
        break missingId;
      }

      id = R.id.radioPayment;
      RadioButton radioPayment = ViewBindings.findChildViewById(rootView, id);
      if (radioPayment == null) {
        break missingId;
      }

      id = R.id.txtPaymentName;
      TextView txtPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentName == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so a missing child is reported before a root of
      // the wrong type would be.
      return new PreorderCheckoutPaymentMethodBinding((CardView) rootView, imagePaymentIcon,
          radioPayment, txtPaymentName);
    }
    // id keeps the value set just before the failed lookup. If radioPayment is missing,
    // imagePaymentIcon was found and is dropped, and txtPaymentName is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
