/*
 * Binds the views of the layout_dialog_popup_subscription_cccd layout: two text-view controls, an
 * EditText for input and two LinearLayouts. Both inflate overloads end in bind, which resolves the
 * children in order and constructs the object only when all are present.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class LayoutDialogPopupSubscriptionCccdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirmNationalID;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final LinearLayout layoutGStar;

  /**
   * This field refers to the same object as rootView; bind takes it from the root instead of
   * looking it up.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final EditText txtNationalId;

  private LayoutDialogPopupSubscriptionCccdBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirmNationalID, @NonNull TextView btnExit,
      @NonNull LinearLayout layoutGStar, @NonNull LinearLayout rootLayout,
      @NonNull EditText txtNationalId) {
    this.rootView = rootView;
    this.btnConfirmNationalID = btnConfirmNationalID;
    this.btnExit = btnExit;
    this.layoutGStar = layoutGStar;
    this.rootLayout = rootLayout;
    this.txtNationalId = txtNationalId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPopupSubscriptionCccdBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPopupSubscriptionCccdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only supplies layout params; attachToParent true needs a
    // non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_dialog_popup_subscription_cccd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPopupSubscriptionCccdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnConfirmNationalID;
      TextView btnConfirmNationalID = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmNationalID == null) {
        break missingId;
      }

      id = R.id.btnExit;
      TextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.layoutGStar;
      LinearLayout layoutGStar = ViewBindings.findChildViewById(rootView, id);
      if (layoutGStar == null) {
        break missingId;
      }

      // rootLayout needs no lookup and leaves id unchanged, since it is the root; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.txtNationalId;
      // txtNationalId is checked last, so a layout missing both it and layoutGStar reports
      // layoutGStar.
      EditText txtNationalId = ViewBindings.findChildViewById(rootView, id);
      if (txtNationalId == null) {
        break missingId;
      }

      return new LayoutDialogPopupSubscriptionCccdBinding((LinearLayout) rootView,
          btnConfirmNationalID, btnExit, layoutGStar, rootLayout, txtNationalId);
    }
    // id names the first child not found, giving a message like Missing required view with ID:
    // package:id/btnExit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
