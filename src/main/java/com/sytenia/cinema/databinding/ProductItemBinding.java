/*
 * Gives typed access to the six views of the product_item layout: two buttons, a thumbnail, and
 * name, original-price and sale-price text. The inflate overloads inflate the layout and pass its
 * root to bind, which finds each child by ID in declaration order. bind throws a
 * NullPointerException naming the first missing ID. A binding it returns has every field non-null,
 * and the fields are final, so they keep pointing at the same views for the binding's lifetime.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class ProductItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout only after all six child
   * lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as Button, so the generic findChildViewById result is cast to Button on assignment. A
   * view with this ID but of another type fails with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final Button btnAddToCart;

  @NonNull
  public final Button btnBuyNow;

  @NonNull
  public final ImageView productItemThumb;

  @NonNull
  public final TextView txtPriceOriginal;

  @NonNull
  public final TextView txtPriceSale;

  @NonNull
  public final TextView txtProductItemName;

  private ProductItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddToCart,
      @NonNull Button btnBuyNow, @NonNull ImageView productItemThumb,
      @NonNull TextView txtPriceOriginal, @NonNull TextView txtPriceSale,
      @NonNull TextView txtProductItemName) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.btnBuyNow = btnBuyNow;
    this.productItemThumb = productItemThumb;
    this.txtPriceOriginal = txtPriceOriginal;
    this.txtPriceSale = txtPriceSale;
    this.txtProductItemName = txtProductItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, leaving the caller to add the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params here. The explicit addView runs
    // only when attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.btnAddToCart;
      Button btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.btnBuyNow;
      Button btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.productItemThumb;
      ImageView productItemThumb = ViewBindings.findChildViewById(rootView, id);
      if (productItemThumb == null) {
        break missingId;
      }

      id = R.id.txtPriceOriginal;
      TextView txtPriceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceOriginal == null) {
        break missingId;
      }

      id = R.id.txtPriceSale;
      TextView txtPriceSale = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceSale == null) {
        break missingId;
      }

      id = R.id.txtProductItemName;
      TextView txtProductItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductItemName == null) {
        break missingId;
      }

      // Only reached when all six lookups found a view, so every constructor argument is non-null.
      return new ProductItemBinding((LinearLayout) rootView, btnAddToCart, btnBuyNow,
          productItemThumb, txtPriceOriginal, txtPriceSale, txtProductItemName);
    }
    // id still holds the failed ID. For example, if txtPriceSale is missing, btnAddToCart through
    // txtPriceOriginal were found and dropped, txtProductItemName was never searched, and the
    // message names txtPriceSale.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
