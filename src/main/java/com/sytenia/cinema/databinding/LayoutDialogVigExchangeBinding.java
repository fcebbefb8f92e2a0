/*
 * Binds the views of the layout_dialog_vig_exchange layout: two buttons, two EditTexts, two
 * LinearLayouts and a text view, all below a LinearLayout root. Both inflate overloads end in
 * bind, which requires all seven children and calls the private constructor only when every lookup
 * found a view.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class LayoutDialogVigExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final EditText edtGStarRequired;

  @NonNull
  public final EditText edtVUI;

  @NonNull
  public final LinearLayout layoutGStar;

  @NonNull
  public final LinearLayout layoutVUI;

  @NonNull
  public final TextView txtContent;

  /**
   * Private, so instances come only from bind with each reference already checked.
   */
  private LayoutDialogVigExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnExit, @NonNull EditText edtGStarRequired,
      @NonNull EditText edtVUI, @NonNull LinearLayout layoutGStar,
      @NonNull LinearLayout layoutVUI, @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnExit = btnExit;
    this.edtGStarRequired = edtGStarRequired;
    this.edtVUI = edtVUI;
    this.layoutGStar = layoutGStar;
    this.layoutVUI = layoutVUI;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogVigExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogVigExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params because attach is false; attachToParent true with
    // a null parent makes the addView below throw a NullPointerException.
    View root = inflater.inflate(R.layout.layout_dialog_vig_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogVigExchangeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      // Lookups search the descendants of rootView; a found view of a different type throws
      // ClassCastException at the assignment rather than reaching the null check.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnExit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.edtGStarRequired;
      EditText edtGStarRequired = ViewBindings.findChildViewById(rootView, id);
      if (edtGStarRequired == null) {
        break missingId;
      }

      id = R.id.edtVUI;
      EditText edtVUI = ViewBindings.findChildViewById(rootView, id);
      if (edtVUI == null) {
        break missingId;
      }

      id = R.id.layoutGStar;
      // Both LinearLayout fields are looked up by id, so neither is the root, and both must exist.
      LinearLayout layoutGStar = ViewBindings.findChildViewById(rootView, id);
      if (layoutGStar == null) {
        break missingId;
      }

      id = R.id.layoutVUI;
      LinearLayout layoutVUI = ViewBindings.findChildViewById(rootView, id);
      if (layoutVUI == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutDialogVigExchangeBinding((LinearLayout) rootView, btnConfirm, btnExit,
          edtGStarRequired, edtVUI, layoutGStar, layoutVUI, txtContent);
    }
    // id still holds the first missing child's id, e.g. if edtVUI is absent the message ends in
    // package:id/edtVUI and the later layout and text lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
