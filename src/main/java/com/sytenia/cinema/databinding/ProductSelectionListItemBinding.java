/*
 * Gives typed access to the four views of the product_selection_list_item layout, whose root is a
 * CardView: two images and two text views. Both inflate overloads inflate the layout and hand the
 * root to bind, and bind can also wrap a view inflated elsewhere. bind looks up the children by ID
 * in a fixed order, stops at the first absent one, and throws a NullPointerException carrying that
 * ID's resource name. Only when all four are found does it cast the root and build the binding, so
 * the final fields are never null.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class ProductSelectionListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to CardView, so the layout's root must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The field name matches the resource ID it is looked up by in bind, including its
   * capitalisation.
   */
  @NonNull
  public final ImageView imvCLoseProductSelectionListItem;

  @NonNull
  public final ImageView productThumbSelectionListItem;

  @NonNull
  public final TextView txtAmountConcessionSelectionListItem;

  @NonNull
  public final TextView txtDescriptionConcessionSelectionListItem;

  private ProductSelectionListItemBinding(@NonNull CardView rootView,
      @NonNull ImageView imvCLoseProductSelectionListItem,
      @NonNull ImageView productThumbSelectionListItem,
      @NonNull TextView txtAmountConcessionSelectionListItem,
      @NonNull TextView txtDescriptionConcessionSelectionListItem) {
    this.rootView = rootView;
    this.imvCLoseProductSelectionListItem = imvCLoseProductSelectionListItem;
    this.productThumbSelectionListItem = productThumbSelectionListItem;
    this.txtAmountConcessionSelectionListItem = txtAmountConcessionSelectionListItem;
    this.txtDescriptionConcessionSelectionListItem = txtDescriptionConcessionSelectionListItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSelectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSelectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets its layout params apply without adding the view.
    // Attaching happens only through the explicit addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.product_selection_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSelectionListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.imvCLoseProductSelectionListItem;
      ImageView imvCLoseProductSelectionListItem = ViewBindings.findChildViewById(rootView, id);
      if (imvCLoseProductSelectionListItem == null) {
        break missingId;
      }

      id = R.id.productThumbSelectionListItem;
      ImageView productThumbSelectionListItem = ViewBindings.findChildViewById(rootView, id);
      if (productThumbSelectionListItem == null) {
        break missingId;
      }

      id = R.id.txtAmountConcessionSelectionListItem;
      TextView txtAmountConcessionSelectionListItem = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountConcessionSelectionListItem == null) {
        break missingId;
      }

      id = R.id.txtDescriptionConcessionSelectionListItem;
      TextView txtDescriptionConcessionSelectionListItem = ViewBindings.findChildViewById(rootView, id);
      if (txtDescriptionConcessionSelectionListItem == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds, so a missing child is reported
      // first even when the root is also of the wrong type.
      return new ProductSelectionListItemBinding((CardView) rootView,
          imvCLoseProductSelectionListItem, productThumbSelectionListItem,
          txtAmountConcessionSelectionListItem, txtDescriptionConcessionSelectionListItem);
    }
    // id was set just before the failed search. If txtAmountConcessionSelectionListItem is
    // missing, for example, the two image views were found and are dropped, the description view
    // is never searched, and the message gives the amount view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
