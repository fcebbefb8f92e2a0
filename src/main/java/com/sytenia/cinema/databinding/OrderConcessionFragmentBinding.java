/*
 * Binds the order_concession_fragment layout: a FrameLayout root and two RecyclerViews found by
 * ID. inflate builds the tree and passes the root to bind. bind returns a binding, or throws a
 * NullPointerException that names the first RecyclerView ID not found.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class OrderConcessionFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, since bind sets both from the root.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RecyclerView rvCombo;

  @NonNull
  public final RecyclerView rvSelectionCombo;

  private OrderConcessionFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootLayout, @NonNull RecyclerView rvCombo,
      @NonNull RecyclerView rvSelectionCombo) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.rvCombo = rvCombo;
    this.rvSelectionCombo = rvSelectionCombo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderConcessionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConcessionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_concession_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderConcessionFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // rootLayout is the root itself, so it is taken by cast instead of a child lookup and needs
      // no missing-ID check; a root that is not a FrameLayout throws ClassCastException here,
      // before any lookup runs.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.rvCombo;
      RecyclerView rvCombo = ViewBindings.findChildViewById(rootView, id);
      if (rvCombo == null) {
        break missingId;
      }

      // If rvCombo and rvSelectionCombo are both absent, only rvCombo is reported, since the break
      // happens before this lookup.
      id = R.id.rvSelectionCombo;
      RecyclerView rvSelectionCombo = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectionCombo == null) {
        break missingId;
      }

      return new OrderConcessionFragmentBinding((FrameLayout) rootView, rootLayout, rvCombo,
          rvSelectionCombo);
    }
    // id here can only be R.id.rvCombo or R.id.rvSelectionCombo, the only IDs checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
