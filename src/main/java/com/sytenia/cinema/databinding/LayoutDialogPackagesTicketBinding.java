/*
 * Exposes the eight required child views of the layout_dialog_packages_ticket layout under its
 * LinearLayout root. Both inflate overloads produce the view tree and pass it to bind. bind checks
 * every child in a fixed order and builds the object through the private constructor only once all
 * eight exist. Its fields match those of the combo-friend binding except for the extra
 * txtNameLayoutDialogPackagesTicket.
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

public final class LayoutDialogPackagesTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirmLayoutDialogPackagesTicket;

  @NonNull
  public final TextView btnExitLayoutDialogPackagesTicket;

  @NonNull
  public final ImageView imgPackageGLXLayoutDialogPackagesTicket;

  @NonNull
  public final TextView txtContentLayoutDialogPackagesTicket;

  @NonNull
  public final TextView txtDescriptionLayoutDialogPackagesTicket;

  /**
   * This is the one child this layout has beyond the combo-friend variant; it is looked up after
   * the description view and before the price view.
   */
  @NonNull
  public final TextView txtNameLayoutDialogPackagesTicket;

  @NonNull
  public final TextView txtPriceLayoutDialogPackagesTicket;

  @NonNull
  public final TextView txtTitleLayoutDialogPackagesTicket;

  /**
   * Private, so every instance comes from bind with each argument already checked for null.
   */
  private LayoutDialogPackagesTicketBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirmLayoutDialogPackagesTicket,
      @NonNull TextView btnExitLayoutDialogPackagesTicket,
      @NonNull ImageView imgPackageGLXLayoutDialogPackagesTicket,
      @NonNull TextView txtContentLayoutDialogPackagesTicket,
      @NonNull TextView txtDescriptionLayoutDialogPackagesTicket,
      @NonNull TextView txtNameLayoutDialogPackagesTicket,
      @NonNull TextView txtPriceLayoutDialogPackagesTicket,
      @NonNull TextView txtTitleLayoutDialogPackagesTicket) {
    this.rootView = rootView;
    this.btnConfirmLayoutDialogPackagesTicket = btnConfirmLayoutDialogPackagesTicket;
    this.btnExitLayoutDialogPackagesTicket = btnExitLayoutDialogPackagesTicket;
    this.imgPackageGLXLayoutDialogPackagesTicket = imgPackageGLXLayoutDialogPackagesTicket;
    this.txtContentLayoutDialogPackagesTicket = txtContentLayoutDialogPackagesTicket;
    this.txtDescriptionLayoutDialogPackagesTicket = txtDescriptionLayoutDialogPackagesTicket;
    this.txtNameLayoutDialogPackagesTicket = txtNameLayoutDialogPackagesTicket;
    this.txtPriceLayoutDialogPackagesTicket = txtPriceLayoutDialogPackagesTicket;
    this.txtTitleLayoutDialogPackagesTicket = txtTitleLayoutDialogPackagesTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPackagesTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPackagesTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, since attach is false; the addView below does the
    // attaching, and requesting it with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_dialog_packages_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPackagesTicketBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Normal completion of the labeled block is the return; only a break falls through to the
    // exception below.
    missingId: {
      id = R.id.btnConfirmLayoutDialogPackagesTicket;
      // Each lookup searches the descendants of rootView and yields null when the id is absent; if
      // the view with that id is of another type, the assignment throws ClassCastException instead
      // of reaching the null check.
      TextView btnConfirmLayoutDialogPackagesTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmLayoutDialogPackagesTicket == null) {
        break missingId;
      }

      id = R.id.btnExitLayoutDialogPackagesTicket;
      TextView btnExitLayoutDialogPackagesTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnExitLayoutDialogPackagesTicket == null) {
        break missingId;
      }

      id = R.id.imgPackageGLXLayoutDialogPackagesTicket;
      ImageView imgPackageGLXLayoutDialogPackagesTicket = ViewBindings.findChildViewById(rootView, id);
      if (imgPackageGLXLayoutDialogPackagesTicket == null) {
        break missingId;
      }

      id = R.id.txtContentLayoutDialogPackagesTicket;
      TextView txtContentLayoutDialogPackagesTicket = ViewBindings.findChildViewById(rootView, id);
      if (txtContentLayoutDialogPackagesTicket == null) {
        break missingId;
      }

      id = R.id.txtDescriptionLayoutDialogPackagesTicket;
      TextView txtDescriptionLayoutDialogPackagesTicket = ViewBindings.findChildViewById(rootView, id);
      if (txtDescriptionLayoutDialogPackagesTicket == null) {
        break missingId;
      }

      id = R.id.txtNameLayoutDialogPackagesTicket;
      // This view is checked sixth of the eight, so a layout without it fails here even though the
      // first five lookups passed.
      TextView txtNameLayoutDialogPackagesTicket = ViewBindings.findChildViewById(rootView, id);
      if (txtNameLayoutDialogPackagesTicket == null) {
        break missingId;
      }

      id = R.id.txtPriceLayoutDialogPackagesTicket;
      TextView txtPriceLayoutDialogPackagesTicket = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceLayoutDialogPackagesTicket == null) {
        break missingId;
      }

      id = R.id.txtTitleLayoutDialogPackagesTicket;
      TextView txtTitleLayoutDialogPackagesTicket = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleLayoutDialogPackagesTicket == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the cast fails with ClassCastException
      // for a root that is not a LinearLayout.
      return new LayoutDialogPackagesTicketBinding((LinearLayout) rootView,
          btnConfirmLayoutDialogPackagesTicket, btnExitLayoutDialogPackagesTicket,
          imgPackageGLXLayoutDialogPackagesTicket, txtContentLayoutDialogPackagesTicket,
          txtDescriptionLayoutDialogPackagesTicket, txtNameLayoutDialogPackagesTicket,
          txtPriceLayoutDialogPackagesTicket, txtTitleLayoutDialogPackagesTicket);
    }
    // getResourceName turns the remembered id into a full name, e.g. a missing name view gives a
    // message ending in package:id/txtNameLayoutDialogPackagesTicket.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
