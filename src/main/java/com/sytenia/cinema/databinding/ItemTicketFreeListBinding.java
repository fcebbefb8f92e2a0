/*
 * Binds the free ticket list item layout: a LinearLayout root holding one RecyclerView, found by
 * ID. inflate creates the view tree and hands it to bind. bind returns both views or throws an
 * exception naming the missing ID.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class ItemTicketFreeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RecyclerView, while the same ID name rootLayoutTicketFree is a LinearLayout in the single
   * ticket binding. Each binding searches only its own view tree, so the two do not clash.
   */
  @NonNull
  public final RecyclerView rootLayoutTicketFree;

  private ItemTicketFreeListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rootLayoutTicketFree) {
    this.rootView = rootView;
    this.rootLayoutTicketFree = rootLayoutTicketFree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketFreeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketFreeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's LinearLayout root, which the
    // cast in bind depends on.
    View root = inflater.inflate(R.layout.item_ticket_free_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketFreeListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.rootLayoutTicketFree;
      RecyclerView rootLayoutTicketFree = ViewBindings.findChildViewById(rootView, id);
      if (rootLayoutTicketFree == null) {
        break missingId;
      }

      return new ItemTicketFreeListBinding((LinearLayout) rootView, rootLayoutTicketFree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
