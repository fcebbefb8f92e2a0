/*
 * Wraps the concession_selection_list_item layout, whose root is a CardView, and exposes its two
 * image views and two text views as final, non-null fields. Each inflate call produces a new view
 * tree and routes its root through bind. bind finds every required child once and fails fast on
 * the first missing one, so any binding that exists refers to a complete set of views.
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

public final class ConcessionSelectionListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is filled by casting the view given to bind, so it is the same object
   * the caller inflated or passed in.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView concessionThumbSelectionListItem;

  @NonNull
  public final ImageView imvCLoseConcessionSelectionListItem;

  @NonNull
  public final TextView txtAmountConcessionSelectionListItem;

  @NonNull
  public final TextView txtDescriptionConcessionSelectionListItem;

  private ConcessionSelectionListItemBinding(@NonNull CardView rootView,
      @NonNull ImageView concessionThumbSelectionListItem,
      @NonNull ImageView imvCLoseConcessionSelectionListItem,
      @NonNull TextView txtAmountConcessionSelectionListItem,
      @NonNull TextView txtDescriptionConcessionSelectionListItem) {
    this.rootView = rootView;
    this.concessionThumbSelectionListItem = concessionThumbSelectionListItem;
    this.imvCLoseConcessionSelectionListItem = imvCLoseConcessionSelectionListItem;
    this.txtAmountConcessionSelectionListItem = txtAmountConcessionSelectionListItem;
    this.txtDescriptionConcessionSelectionListItem = txtDescriptionConcessionSelectionListItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConcessionSelectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied by hand with addView rather than passed to the inflater, so bind
   * always receives the item root itself. When attachToParent is true, parent must not be null.
   */
  @NonNull
  public static ConcessionSelectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.concession_selection_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConcessionSelectionListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in field order, and id is updated before each one so that a break leaves the
    // failing ID behind for the message below.
    missingId: {
      id = R.id.concessionThumbSelectionListItem;
      ImageView concessionThumbSelectionListItem = ViewBindings.findChildViewById(rootView, id);
      if (concessionThumbSelectionListItem == null) {
        break missingId;
      }

      id = R.id.imvCLoseConcessionSelectionListItem;
      ImageView imvCLoseConcessionSelectionListItem = ViewBindings.findChildViewById(rootView, id);
      if (imvCLoseConcessionSelectionListItem == null) {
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

      return new ConcessionSelectionListItemBinding((CardView) rootView,
          concessionThumbSelectionListItem, imvCLoseConcessionSelectionListItem,
          txtAmountConcessionSelectionListItem, txtDescriptionConcessionSelectionListItem);
    }
    // If the close image view is missing, the error names that view's resource ID, and the amount
    // and description views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
