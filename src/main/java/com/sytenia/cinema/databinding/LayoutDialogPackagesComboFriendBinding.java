/*
 * Holds typed references to the seven required child views of the
 * layout_dialog_packages_combo_friend layout, whose root is a LinearLayout. The two inflate
 * overloads create the view tree and hand it to bind. bind resolves each child by id in a fixed
 * order and calls the private constructor only when all seven were found. Callers then read the
 * public final fields directly, and getRoot returns the same root that bind was given.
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

public final class LayoutDialogPackagesComboFriendBinding implements ViewBinding {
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

  @NonNull
  public final TextView txtPriceLayoutDialogPackagesTicket;

  @NonNull
  public final TextView txtTitleLayoutDialogPackagesTicket;

  /**
   * Private and reached only from bind, which has already verified every argument, so the fields
   * are assigned without further checks.
   */
  private LayoutDialogPackagesComboFriendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirmLayoutDialogPackagesTicket,
      @NonNull TextView btnExitLayoutDialogPackagesTicket,
      @NonNull ImageView imgPackageGLXLayoutDialogPackagesTicket,
      @NonNull TextView txtContentLayoutDialogPackagesTicket,
      @NonNull TextView txtDescriptionLayoutDialogPackagesTicket,
      @NonNull TextView txtPriceLayoutDialogPackagesTicket,
      @NonNull TextView txtTitleLayoutDialogPackagesTicket) {
    this.rootView = rootView;
    this.btnConfirmLayoutDialogPackagesTicket = btnConfirmLayoutDialogPackagesTicket;
    this.btnExitLayoutDialogPackagesTicket = btnExitLayoutDialogPackagesTicket;
    this.imgPackageGLXLayoutDialogPackagesTicket = imgPackageGLXLayoutDialogPackagesTicket;
    this.txtContentLayoutDialogPackagesTicket = txtContentLayoutDialogPackagesTicket;
    this.txtDescriptionLayoutDialogPackagesTicket = txtDescriptionLayoutDialogPackagesTicket;
    this.txtPriceLayoutDialogPackagesTicket = txtPriceLayoutDialogPackagesTicket;
    this.txtTitleLayoutDialogPackagesTicket = txtTitleLayoutDialogPackagesTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPackagesComboFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root is neither attached nor given
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPackagesComboFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false, so the inflater only uses parent for layout params; the addView below
    // does the attaching, and attachToParent true with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_dialog_packages_combo_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPackagesComboFriendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnConfirmLayoutDialogPackagesTicket;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing matches; a match of another view type would fail with ClassCastException at this
      // assignment.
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
      // The single ImageView in the binding is as required as the text views, so an absent image
      // makes bind throw even when every text view exists.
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

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutDialogPackagesComboFriendBinding((LinearLayout) rootView,
          btnConfirmLayoutDialogPackagesTicket, btnExitLayoutDialogPackagesTicket,
          imgPackageGLXLayoutDialogPackagesTicket, txtContentLayoutDialogPackagesTicket,
          txtDescriptionLayoutDialogPackagesTicket, txtPriceLayoutDialogPackagesTicket,
          txtTitleLayoutDialogPackagesTicket);
    }
    // id holds the first child not found, e.g. if the price view is the first missing one, the
    // message ends in package:id/txtPriceLayoutDialogPackagesTicket and the title view was never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
