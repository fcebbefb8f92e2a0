/*
 * Gives typed access to the four views of the preorder_checkout_items layout. These are the same
 * product image, options, total and name views as the cart row, but without a remove button or
 * quantity control. The inflate overloads inflate the layout and pass the root to bind. bind finds
 * each child by ID in order, throws naming the first missing one, and otherwise returns a binding
 * whose fields are all non-null.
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

public final class PreorderCheckoutItemsBinding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot. It is cast to LinearLayout in bind once all children
   * are found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView txtItemOptions;

  @NonNull
  public final TextView txtItemTotal;

  @NonNull
  public final TextView txtProductName;

  private PreorderCheckoutItemsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView productImage, @NonNull TextView txtItemOptions,
      @NonNull TextView txtItemTotal, @NonNull TextView txtProductName) {
    this.rootView = rootView;
    this.productImage = productImage;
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
  public static PreorderCheckoutItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the returned root is detached and carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreorderCheckoutItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets its layout params apply without adding the
    // view. The view is added explicitly only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.preorder_checkout_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreorderCheckoutItemsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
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

      // Only reached once all four lookups return non-null, so the constructor never receives a
      // null child.
      return new PreorderCheckoutItemsBinding((LinearLayout) rootView, productImage, txtItemOptions,
          txtItemTotal, txtProductName);
    }
    // If, say, txtItemTotal is missing, id still equals R.id.txtItemTotal here, and the message
    // shows its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
