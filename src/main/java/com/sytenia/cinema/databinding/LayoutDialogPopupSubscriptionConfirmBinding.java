/*
 * Exposes the views of the layout_dialog_popup_subscription_confirm layout under a RelativeLayout
 * root: two buttons and three text views. Both inflate overloads end in bind, which looks up the
 * five required children in order, reuses the root as lnGroup, and calls the private constructor
 * only when every lookup succeeded.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class LayoutDialogPopupSubscriptionConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final Button btnOK;

  /**
   * This is the same object as rootView, exposed under a second name.
   */
  @NonNull
  public final RelativeLayout lnGroup;

  @NonNull
  public final TextView textSubmittedNationalId;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  private LayoutDialogPopupSubscriptionConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnExit, @NonNull Button btnOK, @NonNull RelativeLayout lnGroup,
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
  public static LayoutDialogPopupSubscriptionConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPopupSubscriptionConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so parent only provides layout params; the addView below attaches by hand
    // and throws a NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.layout_dialog_popup_subscription_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPopupSubscriptionConfirmBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnExit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnOK;
      Button btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      // lnGroup is taken from the root without a lookup, so id still holds btnOK's id here; the
      // cast throws ClassCastException for a root that is not a RelativeLayout.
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

      // Reached only after all five lookups succeed; rootView is cast a second time for the root
      // field.
      return new LayoutDialogPopupSubscriptionConfirmBinding((RelativeLayout) rootView, btnExit,
          btnOK, lnGroup, textSubmittedNationalId, textView, textView2);
    }
    // id holds the first child not found, e.g. a missing textView2 with all others present yields
    // a message ending in package:id/textView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
