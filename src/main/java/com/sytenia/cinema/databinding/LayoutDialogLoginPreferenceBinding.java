/*
 * Gives typed access to the views of the layout_dialog_login_preference layout. Both inflate
 * overloads end in bind, which looks up each required child before calling the private
 * constructor, so every instance holds non-null references and a layout missing a child fails at
 * bind time rather than at first use.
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

public final class LayoutDialogLoginPreferenceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final RelativeLayout lnGroup;

  @NonNull
  public final TextView textView;

  private LayoutDialogLoginPreferenceBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnExit, @NonNull Button btnOK, @NonNull RelativeLayout lnGroup,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnOK = btnOK;
    this.lnGroup = lnGroup;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogLoginPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogLoginPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so the inflater only borrows parent's layout params; attachToParent
    // true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_dialog_login_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogLoginPreferenceBinding bind(@NonNull View rootView) {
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

      // lnGroup is the root itself, so it needs no lookup; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      RelativeLayout lnGroup = (RelativeLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LayoutDialogLoginPreferenceBinding((RelativeLayout) rootView, btnExit, btnOK,
          lnGroup, textView);
    }
    // id holds the first missing child, e.g. a missing btnOK yields a message ending in
    // package:id/btnOK; later children go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
