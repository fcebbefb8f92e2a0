/*
 * Binds the voucher confirmation dialog layout, whose root is a RelativeLayout, to typed fields
 * for its two buttons and three text views. inflate creates the tree and passes it to bind. bind
 * resolves each child by id and either returns a binding with every field set or throws on the
 * first missing view. The fields are final, so a binding always reflects the tree it was built
 * from.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

/**
 * @noinspection ALL
 */
public final class LayoutDialogVoucherGalaxyplayConfirmBinding implements ViewBinding {
  /**
   * The top view returned by getRoot. bind also stores this same object in lnGroup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final TextView btnOK;

  /**
   * Not a child view: it aliases the root, so changing its layout changes the whole dialog.
   */
  @NonNull
  public final RelativeLayout lnGroup;

  @NonNull
  public final TextView textSubmittedNationalId;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  private LayoutDialogVoucherGalaxyplayConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnExit, @NonNull TextView btnOK, @NonNull RelativeLayout lnGroup,
      @NonNull TextView textSubmittedNationalId, @NonNull TextView textView,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnOK = btnOK;
    this.lnGroup = lnGroup;
    this.textSubmittedNationalId = textSubmittedNationalId;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogVoucherGalaxyplayConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Supplies no parent and does not attach; the caller places the root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogVoucherGalaxyplayConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach false so the root gets layout params from it without being
    // added.
    View root = inflater.inflate(R.layout.layout_dialog_voucher_galaxyplay_confirm, parent, false);
    // addView is called on parent directly, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogVoucherGalaxyplayConfirmBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // The order of the blocks decides which id is reported. If both textView and textView2 are
    // missing, only textView appears in the error, because the first break skips the rest.
    missingId: {
      id = R.id.btnExit;
      TextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnOK;
      TextView btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      // A cast of the root. A root of another type throws ClassCastException before the remaining
      // lookups run.
      RelativeLayout lnGroup = (RelativeLayout) rootView;

      id = R.id.textSubmittedNationalId;
      TextView textSubmittedNationalId = ViewBindings.findChildViewById(rootView, id);
      if (textSubmittedNationalId == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new LayoutDialogVoucherGalaxyplayConfirmBinding((RelativeLayout) rootView, btnExit,
          btnOK, lnGroup, textSubmittedNationalId, textView, textView2);
    }
    // id still holds the view that failed, and getResourceName spells it out for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
