/*
 * Gives final, typed references to the seven required child views of the fragment_forgot_password
 * layout, plus its RelativeLayout root. Both inflate overloads build the tree and hand it to bind.
 * bind looks up each child by id in a fixed order, throws on the first one absent, and otherwise
 * passes all of them to the private constructor. bind also works on a tree inflated elsewhere,
 * provided its root is a RelativeLayout.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

/**
 * Only bind constructs it, and only after every lookup succeeds, so no field is null on a live
 * instance.
 */
public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnForgetPassword;

  @NonNull
  public final EditText edtEmailForgot;

  /**
   * Filled from the id login_form, whose spelling differs from the field name.
   */
  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtEmailError;

  @NonNull
  public final TextView txtTitle;

  private FragmentForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnForgetPassword,
      @NonNull EditText edtEmailForgot, @NonNull ScrollView loginForm,
      @NonNull TextView txtContent, @NonNull TextView txtEmailError, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnForgetPassword = btnForgetPassword;
    this.edtEmailForgot = edtEmailForgot;
    this.loginForm = loginForm;
    this.txtContent = txtContent;
    this.txtEmailError = txtEmailError;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params derived from parent;
    // the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    // A true flag with a null parent fails on addView, so attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // id is set before each search, so when a lookup returns null and breaks out, id still holds
    // that view's id. For example, with only edtEmailForgot missing, the message names
    // edtEmailForgot.
    missingId: {
      id = R.id.btnBack;
      // Returns null when no view below rootView has this id; a match of another class fails with
      // ClassCastException on this assignment.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnForgetPassword;
      TextView btnForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPassword == null) {
        break missingId;
      }

      id = R.id.edtEmailForgot;
      EditText edtEmailForgot = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailForgot == null) {
        break missingId;
      }

      id = R.id.login_form;
      ScrollView loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtEmailError;
      TextView txtEmailError = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailError == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups are non-null. The root cast here means a root that is
      // not a RelativeLayout throws ClassCastException even when every child exists.
      return new FragmentForgotPasswordBinding((RelativeLayout) rootView, btnBack, btnForgetPassword,
          edtEmailForgot, loginForm, txtContent, txtEmailError, txtTitle);
    }
    // Converts the int id into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
