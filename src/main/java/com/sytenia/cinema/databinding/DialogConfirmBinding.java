/*
 * Inflates or wraps the dialog_confirm layout and exposes its title, message, sub-message, icon
 * and two button views as final fields. Both inflate overloads end in bind. bind looks up each
 * child by id, stops at the first one not found and throws; otherwise it passes all six to the
 * private constructor. The root must be a LinearLayout. Callers keep the returned instance and
 * read the fields directly, using getRoot for the view to show in a dialog.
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

/** View binding class for layout dialog_confirm */
public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtSubMsg;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up view for
   * null.
   */
  private DialogConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull TextView btnExit, @NonNull ImageView imgIcon, @NonNull TextView txtMsg,
      @NonNull TextView txtSubMsg, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnExit = btnExit;
    this.imgIcon = imgIcon;
    this.txtMsg = txtMsg;
    this.txtSubMsg = txtSubMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the root. Attaching happens below through addView, so bind sees the same root
    // either way.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is stored before its lookup, so on a break id holds the view that was not found.
      // If several views are missing, the one earliest in this order is reported.
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnExit;
      TextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtSubMsg;
      TextView txtSubMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtSubMsg == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast runs only after all six views are found, and throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogConfirmBinding((LinearLayout) rootView, btnConfirm, btnExit, imgIcon, txtMsg,
          txtSubMsg, txtTitle);
    }
    // Yields a name such as "com.sytenia.cinema:id/btnConfirm" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
