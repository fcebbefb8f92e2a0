/*
 * Binds the product_child_tab_fragment layout, a LinearLayout root holding a single RecyclerView.
 * bind finds that child by ID and either returns the binding or throws naming the missing ID.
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

public final class ProductChildTabFragmentBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewProduct;

  private ProductChildTabFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewProduct) {
    this.rootView = rootView;
    this.recyclerViewProduct = recyclerViewProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductChildTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductChildTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The view is added only when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.product_child_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductChildTabFragmentBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, jumps to the error below.
    int id;
    missingId: {
      id = R.id.recyclerViewProduct;
      RecyclerView recyclerViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProduct == null) {
        break missingId;
      }

      return new ProductChildTabFragmentBinding((LinearLayout) rootView, recyclerViewProduct);
    }
    // With a single lookup, reaching here always means recyclerViewProduct is missing, and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
