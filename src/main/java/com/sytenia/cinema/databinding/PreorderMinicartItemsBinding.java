/*
 * Gives typed access to the four views of the preorder_minicart_items layout: a remove button, an
 * image, options text and product name, all under a CardView root. The inflate overloads inflate
 * the layout and hand the root to bind, which can also be called on an existing view. bind looks
 * up each child by ID in a fixed order and throws naming the first missing one. Otherwise it
 * returns a binding whose child fields are all non-null.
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

public final class PreorderMinicartItemsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to CardView, so the layout's root must be of that
   * type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnRemoveItem;

  /**
   * Holds the view with ID preorderSelectionListItem, found by that ID in bind like every other
   * field.
   */
  @NonNull
  public final ImageView preorderSelectionListItem;

  @NonNull
  public final TextView txtItemOptions;

  @NonNull
  public final TextView txtProductName;

  private PreorderMinicartItemsBinding(@NonNull CardView rootView,
      @NonNull ImageView btnRemoveItem, @NonNull ImageView preorderSelectionListItem,
      @NonNull TextView txtItemOptions, @NonNull TextView txtProductName) {
    this.rootView = rootView;
    this.btnRemoveItem = btnRemoveItem;
    this.preorderSelectionListItem = preorderSelectionListItem;
    this.txtItemOptions = txtItemOptions;
    this.txtProductName = txtProductName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PreorderMinicartItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreorderMinicartItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. The view is attached below when attachToParent is
    // true, and a null parent in that case throws at addView.
    View root = inflater.inflate(R.layout.preorder_minicart_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreorderMinicartItemsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.btnRemoveItem;
      ImageView btnRemoveItem = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveItem == null) {
        break missingId;
      }

      // The ID set here is what the error path reports if this lookup fails, because id is updated
      // before each search.
      id = R.id.preorderSelectionListItem;
      ImageView preorderSelectionListItem = ViewBindings.findChildViewById(rootView, id);
      if (preorderSelectionListItem == null) {
        break missingId;
      }

      id = R.id.txtItemOptions;
      TextView txtItemOptions = ViewBindings.findChildViewById(rootView, id);
      if (txtItemOptions == null) {
        break missingId;
      }

      id = R.id.txtProductName;
      TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      return new PreorderMinicartItemsBinding((CardView) rootView, btnRemoveItem,
          preorderSelectionListItem, txtItemOptions, txtProductName);
    }
    // For example, if txtProductName alone is missing, the three earlier views were found but
    // discarded, and the message gives txtProductName's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
