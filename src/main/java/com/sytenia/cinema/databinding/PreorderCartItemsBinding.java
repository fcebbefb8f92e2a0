/*
 * Gives typed access to the six views of the preorder_cart_items layout, including a quantity
 * stepper of the project's own SddsStepperHorizontalSmProduct type. Both inflate overloads inflate
 * the layout and hand the root to bind. bind can also wrap a root inflated elsewhere. bind checks
 * each child in a fixed order, from btnRemoveItem to txtProductName, and stops at the first one
 * that is absent. It builds the binding only after all six are found, so no instance ever has a
 * null field.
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
import com.sytenia.cinema.v2.view.customview.SddsStepperHorizontalSmProduct;

public final class PreorderCartItemsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so this layout's root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnRemoveItem;

  @NonNull
  public final ImageView productImage;

  /**
   * Each lookup assigns the generic result of findChildViewById to this custom type. A view that
   * has this ID but a different type therefore fails with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final SddsStepperHorizontalSmProduct productQtyBox;

  @NonNull
  public final TextView txtItemOptions;

  @NonNull
  public final TextView txtItemTotal;

  @NonNull
  public final TextView txtProductName;

  private PreorderCartItemsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnRemoveItem, @NonNull ImageView productImage,
      @NonNull SddsStepperHorizontalSmProduct productQtyBox, @NonNull TextView txtItemOptions,
      @NonNull TextView txtItemTotal, @NonNull TextView txtProductName) {
    this.rootView = rootView;
    this.btnRemoveItem = btnRemoveItem;
    this.productImage = productImage;
    this.productQtyBox = productQtyBox;
    this.txtItemOptions = txtItemOptions;
    this.txtItemTotal = txtItemTotal;
    this.txtProductName = txtProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreorderCartItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must add the returned root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreorderCartItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params at this step. The view is attached below only when
    // asked, and a null parent with attachToParent set to true throws at addView.
    View root = inflater.inflate(R.layout.preorder_cart_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreorderCartItemsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.btnRemoveItem;
      ImageView btnRemoveItem = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveItem == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productQtyBox;
      SddsStepperHorizontalSmProduct productQtyBox = ViewBindings.findChildViewById(rootView, id);
      if (productQtyBox == null) {
        break missingId;
      }

      id = R.id.txtItemOptions;
      TextView txtItemOptions = ViewBindings.findChildViewById(rootView, id);
      if (txtItemOptions == null) {
        break missingId;
      }

      id = R.id.txtItemTotal;
      TextView txtItemTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtItemTotal == null) {
        break missingId;
      }

      id = R.id.txtProductName;
      TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      return new PreorderCartItemsBinding((LinearLayout) rootView, btnRemoveItem, productImage,
          productQtyBox, txtItemOptions, txtItemTotal, txtProductName);
    }
    // id was last set before the failed lookup, so the message names that view. If productQtyBox
    // is missing, for example, btnRemoveItem and productImage were already found but are dropped,
    // and the later three are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
