/*
 * Wraps one inflated fragment_change_email view tree and exposes its widgets as typed final fields
 * for the fragment that uses it. inflate creates the tree and passes it to bind; bind finds each
 * widget by id, uses the RelativeLayout root for rootLayout, and passes everything to the private
 * constructor. A missing widget ends bind with a NullPointerException that names the first id it
 * could not find.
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

public final class FragmentChangeEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnForgetPassword;

  @NonNull
  public final EditText edtEmailForgot;

  @NonNull
  public final ScrollView loginForm;

  /**
   * Same object as the private rootView; bind fills it with the cast root, not with an id lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtEmailError;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, so no instance can hold a null widget.
   */
  private FragmentChangeEmailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnForgetPassword, @NonNull EditText edtEmailForgot,
      @NonNull ScrollView loginForm, @NonNull RelativeLayout rootLayout,
      @NonNull TextView txtContent, @NonNull TextView txtEmailError, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnForgetPassword = btnForgetPassword;
    this.edtEmailForgot = edtEmailForgot;
    this.loginForm = loginForm;
    this.rootLayout = rootLayout;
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
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls addView on it
   * without a check.
   */
  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_change_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If a lookup returns null, the break skips the return, and id still holds that widget's id
    // for the error built after the block.
    missingId: {
      id = R.id.btnBack;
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

      // The id in the layout is login_form, but the field is exposed as loginForm; a layout rename
      // has to change this constant.
      id = R.id.login_form;
      ScrollView loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here,
      // before the remaining lookups.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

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

      return new FragmentChangeEmailBinding((RelativeLayout) rootView, btnBack, btnForgetPassword,
          edtEmailForgot, loginForm, rootLayout, txtContent, txtEmailError, txtTitle);
    }
    // Produces a message such as "Missing required view with ID: " followed by the package name
    // and ":id/txtTitle" if txtTitle is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
