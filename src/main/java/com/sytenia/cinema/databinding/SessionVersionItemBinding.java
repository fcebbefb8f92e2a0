/*
 * Binds session_version_item, a layout with a LinearLayout root that holds a RecyclerView, a
 * TextView and an included divider layout. The divider is exposed as its own
 * RecyclerviewDividerBinding rather than as a raw View. inflate creates the tree and calls bind.
 * bind finds the divider, the RecyclerView and the TextView by id in that order, throws a
 * NullPointerException naming the first missing id, and finally casts the root to LinearLayout.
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

public final class SessionVersionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds a binding object, not a view, so the divider's views are reached through this
   * object.
   */
  @NonNull
  public final RecyclerviewDividerBinding dividerSessionVersionItem;

  @NonNull
  public final RecyclerView rvSessionVersionItem;

  @NonNull
  public final TextView txtSessionVersionItem;

  private SessionVersionItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerviewDividerBinding dividerSessionVersionItem,
      @NonNull RecyclerView rvSessionVersionItem, @NonNull TextView txtSessionVersionItem) {
    this.rootView = rootView;
    this.dividerSessionVersionItem = dividerSessionVersionItem;
    this.rvSessionVersionItem = rvSessionVersionItem;
    this.txtSessionVersionItem = txtSessionVersionItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionVersionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionVersionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent
    // without attaching it. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.session_version_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionVersionItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dividerSessionVersionItem;
      // The divider is fetched as a plain View because its typing is left to
      // RecyclerviewDividerBinding.bind.
      View dividerSessionVersionItem = ViewBindings.findChildViewById(rootView, id);
      if (dividerSessionVersionItem == null) {
        break missingId;
      }
      // The divider is wrapped as soon as it is found, before the RecyclerView and the TextView
      // are looked up, and only this wrapped binding is kept.
      RecyclerviewDividerBinding binding_dividerSessionVersionItem = RecyclerviewDividerBinding.bind(dividerSessionVersionItem);

      id = R.id.rvSessionVersionItem;
      RecyclerView rvSessionVersionItem = ViewBindings.findChildViewById(rootView, id);
      if (rvSessionVersionItem == null) {
        break missingId;
      }

      id = R.id.txtSessionVersionItem;
      TextView txtSessionVersionItem = ViewBindings.findChildViewById(rootView, id);
      if (txtSessionVersionItem == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, and the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new SessionVersionItemBinding((LinearLayout) rootView,
          binding_dividerSessionVersionItem, rvSessionVersionItem, txtSessionVersionItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
