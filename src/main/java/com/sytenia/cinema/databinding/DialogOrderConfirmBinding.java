/*
 * Inflates or wraps the dialog_order_confirm layout and exposes eleven views as final fields:
 * buttons, a checkbox and several text views. Ten of them are found by id under the root.
 * rootLayout is the root itself, cast to LinearLayout, so rootLayout and getRoot return the same
 * object. Both inflate overloads end in bind. bind checks each lookup in a fixed order and throws
 * for the first missing view; otherwise it passes everything to the private constructor.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

/** View binding class for layout dialog_order_confirm */
public final class DialogOrderConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CheckBox chkNotShow;

  /**
   * Same object as rootView. It comes from a cast rather than a lookup, so it can never cause the
   * missing-view error.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvPolicyText;

  @NonNull
  public final TextView txtCinemaAddress;

  @NonNull
  public final TextView txtCinemaName;

  @NonNull
  public final TextView txtGrandTotal;

  @NonNull
  public final TextView txtThankyou;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTotal;

  /**
   * Private, so instances come only from bind, after every looked-up view has passed its null
   * check.
   */
  private DialogOrderConfirmBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull TextView btnConfirm, @NonNull CheckBox chkNotShow, @NonNull LinearLayout rootLayout,
      @NonNull TextView tvPolicyText, @NonNull TextView txtCinemaAddress,
      @NonNull TextView txtCinemaName, @NonNull TextView txtGrandTotal,
      @NonNull TextView txtThankyou, @NonNull TextView txtTitle, @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.chkNotShow = chkNotShow;
    this.rootLayout = rootLayout;
    this.tvPolicyText = tvPolicyText;
    this.txtCinemaAddress = txtCinemaAddress;
    this.txtCinemaName = txtCinemaName;
    this.txtGrandTotal = txtGrandTotal;
    this.txtThankyou = txtThankyou;
    this.txtTitle = txtTitle;
    this.txtTotal = txtTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params. The separate addView below does the
    // attaching, so bind always receives the unattached root view.
    View root = inflater.inflate(R.layout.dialog_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before each lookup means a break leaves id naming the view that was not found.
      // With several absent views, the earliest in this order is the one reported.
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.chkNotShow;
      CheckBox chkNotShow = ViewBindings.findChildViewById(rootView, id);
      if (chkNotShow == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a LinearLayout throws
      // ClassCastException before tvPolicyText and the later views are searched. No id is set
      // because this step cannot reach the missing-id path.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tvPolicyText;
      TextView tvPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyText == null) {
        break missingId;
      }

      id = R.id.txtCinemaAddress;
      TextView txtCinemaAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtCinemaAddress == null) {
        break missingId;
      }

      id = R.id.txtCinemaName;
      TextView txtCinemaName = ViewBindings.findChildViewById(rootView, id);
      if (txtCinemaName == null) {
        break missingId;
      }

      id = R.id.txtGrandTotal;
      TextView txtGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtGrandTotal == null) {
        break missingId;
      }

      id = R.id.txtThankyou;
      TextView txtThankyou = ViewBindings.findChildViewById(rootView, id);
      if (txtThankyou == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // txtTotal is the last lookup, so it is reported only when every earlier view was found.
      id = R.id.txtTotal;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      // The second cast of rootView returns the same object already held in rootLayout, so both
      // fields refer to one view.
      return new DialogOrderConfirmBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          chkNotShow, rootLayout, tvPolicyText, txtCinemaAddress, txtCinemaName, txtGrandTotal,
          txtThankyou, txtTitle, txtTotal);
    }
    // The message names the missing view, e.g. "Missing required view with ID:
    // com.sytenia.cinema:id/txtTotal".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
