/*
 * Binds the item_transaction_group_item layout, a LinearLayout holding a RecyclerView and a date
 * TextView, to a holder with one field for each. inflate produces the tree and hands it to bind.
 * bind requires both children to exist, returns a holder on success, and otherwise throws
 * NullPointerException naming the absent id.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class ItemTransactionGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once bound. What it lists is set up by whoever uses this binding, not here.
   */
  @NonNull
  public final RecyclerView rvTransacionGroupItem;

  @NonNull
  public final TextView txtTransactionGroupItemDate;

  private ItemTransactionGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTransacionGroupItem,
      @NonNull TextView txtTransactionGroupItemDate) {
    this.rootView = rootView;
    this.rvTransacionGroupItem = rvTransacionGroupItem;
    this.txtTransactionGroupItemDate = txtTransactionGroupItemDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so no container layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated LinearLayout rather than the parent. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_transaction_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionGroupItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still set.
    int id;
    missingId: {
      // The RecyclerView is checked before the date text. If both are absent, the error names
      // rvTransacionGroupItem.
      id = R.id.rvTransacionGroupItem;
      RecyclerView rvTransacionGroupItem = ViewBindings.findChildViewById(rootView, id);
      if (rvTransacionGroupItem == null) {
        break missingId;
      }

      id = R.id.txtTransactionGroupItemDate;
      TextView txtTransactionGroupItemDate = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionGroupItemDate == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new ItemTransactionGroupItemBinding((LinearLayout) rootView, rvTransacionGroupItem,
          txtTransactionGroupItemDate);
    }
    // The resource name turns the numeric id into readable text, of the form
    // package:id/txtTransactionGroupItemDate when the date view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
