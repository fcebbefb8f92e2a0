/*
 * Wraps the views of the vig_transaction_item_expired layout in typed fields. Both inflate
 * overloads build the view tree and pass its root to bind, which looks up each required child by
 * id and only then calls the private constructor. A binding therefore never holds a null view, and
 * its fields are final once built. A missing view makes bind throw instead of returning.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class VigTransactionItemExpiredBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imvRewardImageVigTransactionExpired;

  @NonNull
  public final LinearLayout layoutRewardItemVigTransactionExpired;

  @NonNull
  public final TextView txtExpireDateVigTransactionExpired;

  @NonNull
  public final TextView txtExpireTitleVigTransactionExpired;

  @NonNull
  public final TextView txtRewardDescriptionVigTransactionExpired;

  @NonNull
  public final TextView txtRewardNameVigTransactionExpired;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already checked for null.
   */
  private VigTransactionItemExpiredBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imvRewardImageVigTransactionExpired,
      @NonNull LinearLayout layoutRewardItemVigTransactionExpired,
      @NonNull TextView txtExpireDateVigTransactionExpired,
      @NonNull TextView txtExpireTitleVigTransactionExpired,
      @NonNull TextView txtRewardDescriptionVigTransactionExpired,
      @NonNull TextView txtRewardNameVigTransactionExpired) {
    this.rootView = rootView;
    this.imvRewardImageVigTransactionExpired = imvRewardImageVigTransactionExpired;
    this.layoutRewardItemVigTransactionExpired = layoutRewardItemVigTransactionExpired;
    this.txtExpireDateVigTransactionExpired = txtExpireDateVigTransactionExpired;
    this.txtExpireTitleVigTransactionExpired = txtExpireTitleVigTransactionExpired;
    this.txtRewardDescriptionVigTransactionExpired = txtRewardDescriptionVigTransactionExpired;
    this.txtRewardNameVigTransactionExpired = txtRewardNameVigTransactionExpired;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VigTransactionItemExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes produce no LayoutParams, as usual for
    // LayoutInflater, so the caller must set sizing when it adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VigTransactionItemExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set to true it would return the
    // parent instead of the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.vig_transaction_item_expired, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VigTransactionItemExpiredBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // not found, which skips the return and reaches the error below.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first one is
      // reported. findChildViewById searches the root's descendants, not the root itself.
      id = R.id.imvRewardImageVigTransactionExpired;
      ImageView imvRewardImageVigTransactionExpired = ViewBindings.findChildViewById(rootView, id);
      if (imvRewardImageVigTransactionExpired == null) {
        break missingId;
      }

      id = R.id.layoutRewardItemVigTransactionExpired;
      LinearLayout layoutRewardItemVigTransactionExpired = ViewBindings.findChildViewById(rootView, id);
      if (layoutRewardItemVigTransactionExpired == null) {
        break missingId;
      }

      id = R.id.txtExpireDateVigTransactionExpired;
      TextView txtExpireDateVigTransactionExpired = ViewBindings.findChildViewById(rootView, id);
      if (txtExpireDateVigTransactionExpired == null) {
        break missingId;
      }

      id = R.id.txtExpireTitleVigTransactionExpired;
      TextView txtExpireTitleVigTransactionExpired = ViewBindings.findChildViewById(rootView, id);
      if (txtExpireTitleVigTransactionExpired == null) {
        break missingId;
      }

      id = R.id.txtRewardDescriptionVigTransactionExpired;
      TextView txtRewardDescriptionVigTransactionExpired = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardDescriptionVigTransactionExpired == null) {
        break missingId;
      }

      id = R.id.txtRewardNameVigTransactionExpired;
      TextView txtRewardNameVigTransactionExpired = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardNameVigTransactionExpired == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; any other root type
      // throws ClassCastException here.
      return new VigTransactionItemExpiredBinding((FrameLayout) rootView,
          imvRewardImageVigTransactionExpired, layoutRewardItemVigTransactionExpired,
          txtExpireDateVigTransactionExpired, txtExpireTitleVigTransactionExpired,
          txtRewardDescriptionVigTransactionExpired, txtRewardNameVigTransactionExpired);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
