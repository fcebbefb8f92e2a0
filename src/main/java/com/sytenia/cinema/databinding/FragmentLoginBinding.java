/*
 * Binds the fragment_login layout, whose RelativeLayout root holds a title, logo, exit icon, two
 * input fields with matching error texts, and login, register and forgot-password controls, into
 * fifteen public final fields. Both inflate overloads build the tree and delegate to bind. bind
 * looks up fourteen children by ID and fills rootLayout by casting the root, so rootLayout and
 * getRoot return the same instance. The first missing ID stops construction with a
 * NullPointerException naming it. bind only collects references and sets no text, listeners or
 * visibility.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageView despite its btn prefix, so the lookup for btnExit must find an ImageView or
   * a subclass.
   */
  @NonNull
  public final ImageView btnExit;

  /**
   * A TextView, not a Button; any click handling has to be attached to this TextView by the
   * caller.
   */
  @NonNull
  public final TextView btnLogin;

  /**
   * Typed as plain View, so any view type at the divider ID is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText edtLoginPwd;

  @NonNull
  public final EditText edtLoginUserName;

  @NonNull
  public final ImageView imvLoginLogo;

  @NonNull
  public final RelativeLayout layoutRegister;

  @NonNull
  public final LinearLayout lnBottom;

  @NonNull
  public final LinearLayout lnLoginControl;

  /**
   * Holds the same object as rootView, because bind assigns it by casting the root, not by a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView txtEmailError;

  @NonNull
  public final TextView txtForgotPassword;

  @NonNull
  public final TextView txtPasswordError;

  @NonNull
  public final TextView txtRegister;

  @NonNull
  public final TextView txtTitle;

  /**
   * Receives the root twice, as rootView and as rootLayout, because bind passes the cast root for
   * both parameters.
   */
  private FragmentLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnExit,
      @NonNull TextView btnLogin, @NonNull View divider, @NonNull EditText edtLoginPwd,
      @NonNull EditText edtLoginUserName, @NonNull ImageView imvLoginLogo,
      @NonNull RelativeLayout layoutRegister, @NonNull LinearLayout lnBottom,
      @NonNull LinearLayout lnLoginControl, @NonNull RelativeLayout rootLayout,
      @NonNull TextView txtEmailError, @NonNull TextView txtForgotPassword,
      @NonNull TextView txtPasswordError, @NonNull TextView txtRegister,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnLogin = btnLogin;
    this.divider = divider;
    this.edtLoginPwd = edtLoginPwd;
    this.edtLoginUserName = edtLoginUserName;
    this.imvLoginLogo = imvLoginLogo;
    this.layoutRegister = layoutRegister;
    this.lnBottom = lnBottom;
    this.lnLoginControl = lnLoginControl;
    this.rootLayout = rootLayout;
    this.txtEmailError = txtEmailError;
    this.txtForgotPassword = txtForgotPassword;
    this.txtPasswordError = txtPasswordError;
    this.txtRegister = txtRegister;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with a null parent and no attachment, so the root gets no parent-derived layout
   * params.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so bind sees the layout's own root, then adds it to parent only when
   * attachToParent is true; that case requires a non-null parent.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its ID.
    int id;
    // Lookups run in field order, with id reassigned before each one. If, say, edtLoginPwd is
    // absent, id holds its ID at the break, and the lookups for edtLoginUserName and the later
    // views never run.
    missingId: {
      id = R.id.btnExit;
      ImageView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edtLoginPwd;
      EditText edtLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginPwd == null) {
        break missingId;
      }

      id = R.id.edtLoginUserName;
      EditText edtLoginUserName = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginUserName == null) {
        break missingId;
      }

      id = R.id.imvLoginLogo;
      ImageView imvLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (imvLoginLogo == null) {
        break missingId;
      }

      id = R.id.layoutRegister;
      RelativeLayout layoutRegister = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegister == null) {
        break missingId;
      }

      id = R.id.lnBottom;
      LinearLayout lnBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnBottom == null) {
        break missingId;
      }

      id = R.id.lnLoginControl;
      LinearLayout lnLoginControl = ViewBindings.findChildViewById(rootView, id);
      if (lnLoginControl == null) {
        break missingId;
      }

      // The root itself fills rootLayout, so this step has no null check and no id update; it
      // throws a ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // The two error texts are bound like every other view; bind does not change their visibility
      // or content.
      id = R.id.txtEmailError;
      TextView txtEmailError = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailError == null) {
        break missingId;
      }

      id = R.id.txtForgotPassword;
      TextView txtForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotPassword == null) {
        break missingId;
      }

      id = R.id.txtPasswordError;
      TextView txtPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordError == null) {
        break missingId;
      }

      id = R.id.txtRegister;
      TextView txtRegister = ViewBindings.findChildViewById(rootView, id);
      if (txtRegister == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found views; rootView and rootLayout both receive
      // the same cast root.
      return new FragmentLoginBinding((RelativeLayout) rootView, btnExit, btnLogin, divider,
          edtLoginPwd, edtLoginUserName, imvLoginLogo, layoutRegister, lnBottom, lnLoginControl,
          rootLayout, txtEmailError, txtForgotPassword, txtPasswordError, txtRegister, txtTitle);
    }
    // Only a break reaches here, so id is the first absent view's ID; getResourceName turns it
    // into a readable name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
