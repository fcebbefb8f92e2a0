/*
 * Gives typed access to the four required child views of the item_voucher_applied layout, rooted
 * in a MaterialCardView. inflate builds the tree, optionally attaches it to a parent, and passes
 * the root to bind. bind resolves each child in a fixed order and builds the holder only when none
 * is missing. A missing child makes bind throw NullPointerException with that child's resource
 * name.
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
import com.google.android.material.card.MaterialCardView;

public final class ItemVoucherAppliedBinding implements ViewBinding {
  /**
   * Returned by getRoot as a MaterialCardView, so callers can use card-specific methods without
   * casting.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView appliedVoucherNameItemVoucherApplied;

  @NonNull
  public final LinearLayout lnComboDetailItemVoucherApplied;

  @NonNull
  public final ImageView removeAppliedVoucherItemVoucherApplied;

  @NonNull
  public final TextView txtComboNameItemVoucherApplied;

  /**
   * Private; bind is the only caller, and it passes only views it has already found.
   */
  private ItemVoucherAppliedBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView appliedVoucherNameItemVoucherApplied,
      @NonNull LinearLayout lnComboDetailItemVoucherApplied,
      @NonNull ImageView removeAppliedVoucherItemVoucherApplied,
      @NonNull TextView txtComboNameItemVoucherApplied) {
    this.rootView = rootView;
    this.appliedVoucherNameItemVoucherApplied = appliedVoucherNameItemVoucherApplied;
    this.lnComboDetailItemVoucherApplied = lnComboDetailItemVoucherApplied;
    this.removeAppliedVoucherItemVoucherApplied = removeAppliedVoucherItemVoucherApplied;
    this.txtComboNameItemVoucherApplied = txtComboNameItemVoucherApplied;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherAppliedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_* attributes are not
    // applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is always the card itself. addView attaches
    // it afterwards and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_voucher_applied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherAppliedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still set.
    int id;
    missingId: {
      // The checks run in field order. A layout missing both the name text and the remove icon
      // reports appliedVoucherNameItemVoucherApplied, because it is looked up first.
      id = R.id.appliedVoucherNameItemVoucherApplied;
      TextView appliedVoucherNameItemVoucherApplied = ViewBindings.findChildViewById(rootView, id);
      if (appliedVoucherNameItemVoucherApplied == null) {
        break missingId;
      }

      id = R.id.lnComboDetailItemVoucherApplied;
      LinearLayout lnComboDetailItemVoucherApplied = ViewBindings.findChildViewById(rootView, id);
      if (lnComboDetailItemVoucherApplied == null) {
        break missingId;
      }

      id = R.id.removeAppliedVoucherItemVoucherApplied;
      // If the view under this id is not an ImageView, the assignment throws ClassCastException
      // instead of taking the null branch.
      ImageView removeAppliedVoucherItemVoucherApplied = ViewBindings.findChildViewById(rootView, id);
      if (removeAppliedVoucherItemVoucherApplied == null) {
        break missingId;
      }

      id = R.id.txtComboNameItemVoucherApplied;
      TextView txtComboNameItemVoucherApplied = ViewBindings.findChildViewById(rootView, id);
      if (txtComboNameItemVoucherApplied == null) {
        break missingId;
      }

      // Runs only when all four lookups succeeded. The root must be a MaterialCardView, or the
      // cast throws ClassCastException.
      return new ItemVoucherAppliedBinding((MaterialCardView) rootView,
          appliedVoucherNameItemVoucherApplied, lnComboDetailItemVoucherApplied,
          removeAppliedVoucherItemVoucherApplied, txtComboNameItemVoucherApplied);
    }
    // Only a break reaches here, with id left at the failed lookup. For example, a missing
    // txtComboNameItemVoucherApplied gives a message ending in id/txtComboNameItemVoucherApplied.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
