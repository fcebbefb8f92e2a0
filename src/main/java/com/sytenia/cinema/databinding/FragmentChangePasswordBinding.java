/*
 * Wraps one inflated fragment_change_password view tree, whose root is a NestedScrollView, and
 * exposes its buttons, fields, layouts and error labels as typed final fields. Calls flow from
 * inflate to bind to the private constructor; bind checks each id in a fixed order and either
 * builds the binding or throws a NullPointerException naming the first id it did not find. Nothing
 * here reads or validates the password fields; the binding only holds references to them.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it, and bind fills it by casting the view it is given.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView btnExit;

  @NonNull
  public final TextView btnUpdatePassword;

  @NonNull
  public final LinearLayout control;

  @NonNull
  public final EditText edtConfirmNewPassword;

  @NonNull
  public final EditText edtCurrentPassword;

  @NonNull
  public final EditText edtNewPassword;

  @NonNull
  public final LinearLayout layoutCurrentPassword;

  @NonNull
  public final LinearLayout layoutNewPassword;

  /**
   * Each of the three password EditTexts has a matching error TextView field, giving three
   * input-and-label pairs in total.
   */
  @NonNull
  public final TextView txtConfirmNewPasswordError;

  @NonNull
  public final TextView txtCurrentPasswordError;

  @NonNull
  public final TextView txtNewPasswordError;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only caller and every argument has already been checked for null.
   */
  private FragmentChangePasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView btnExit, @NonNull TextView btnUpdatePassword,
      @NonNull LinearLayout control, @NonNull EditText edtConfirmNewPassword,
      @NonNull EditText edtCurrentPassword, @NonNull EditText edtNewPassword,
      @NonNull LinearLayout layoutCurrentPassword, @NonNull LinearLayout layoutNewPassword,
      @NonNull TextView txtConfirmNewPasswordError, @NonNull TextView txtCurrentPasswordError,
      @NonNull TextView txtNewPasswordError, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnUpdatePassword = btnUpdatePassword;
    this.control = control;
    this.edtConfirmNewPassword = edtConfirmNewPassword;
    this.edtCurrentPassword = edtCurrentPassword;
    this.edtNewPassword = edtNewPassword;
    this.layoutCurrentPassword = layoutCurrentPassword;
    this.layoutNewPassword = layoutNewPassword;
    this.txtConfirmNewPasswordError = txtConfirmNewPasswordError;
    this.txtCurrentPasswordError = txtCurrentPasswordError;
    this.txtNewPasswordError = txtNewPasswordError;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the NestedScrollView root, which is the view a fragment would hand back as its
   * content.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree; the caller is responsible for attaching getRoot() to a container.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; because attachToRoot is false, the returned
    // root is the layout's own root view, which bind needs.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    // Passing true with a null parent throws NullPointerException at addView, so a parent is
    // required when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block replaces nested ifs: any null lookup jumps past the return, leaving id
    // set to the widget that was missing.
    missingId: {
      // Lookup order decides which id is reported; if btnExit and txtTitle were both absent, only
      // btnExit would appear in the message.
      id = R.id.btnExit;
      ImageView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnUpdatePassword;
      TextView btnUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePassword == null) {
        break missingId;
      }

      id = R.id.control;
      LinearLayout control = ViewBindings.findChildViewById(rootView, id);
      if (control == null) {
        break missingId;
      }

      id = R.id.edtConfirmNewPassword;
      EditText edtConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.edtCurrentPassword;
      EditText edtCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtCurrentPassword == null) {
        break missingId;
      }

      id = R.id.edtNewPassword;
      EditText edtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPassword == null) {
        break missingId;
      }

      id = R.id.layoutCurrentPassword;
      LinearLayout layoutCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrentPassword == null) {
        break missingId;
      }

      id = R.id.layoutNewPassword;
      LinearLayout layoutNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewPassword == null) {
        break missingId;
      }

      id = R.id.txtConfirmNewPasswordError;
      TextView txtConfirmNewPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmNewPasswordError == null) {
        break missingId;
      }

      id = R.id.txtCurrentPasswordError;
      TextView txtCurrentPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentPasswordError == null) {
        break missingId;
      }

      id = R.id.txtNewPasswordError;
      TextView txtNewPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (txtNewPasswordError == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView here; if the tree has a different root type, this
      // throws ClassCastException after all lookups have succeeded.
      return new FragmentChangePasswordBinding((NestedScrollView) rootView, btnExit,
          btnUpdatePassword, control, edtConfirmNewPassword, edtCurrentPassword, edtNewPassword,
          layoutCurrentPassword, layoutNewPassword, txtConfirmNewPasswordError,
          txtCurrentPasswordError, txtNewPasswordError, txtTitle);
    }
    // Turns the failing id into its full resource name, for example the package name followed by
    // ":id/edtNewPassword", so the message names the widget rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
