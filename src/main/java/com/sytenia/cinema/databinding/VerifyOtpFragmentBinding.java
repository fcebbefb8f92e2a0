/*
 * Binds the views of the verify_otp_fragment layout to final typed fields: a RelativeLayout root
 * with six EditText fields, a toolbar, image views and several text views. inflate creates the
 * tree from the layout resource, and bind then runs seventeen id lookups in a fixed order. The
 * first lookup that returns null aborts with an exception naming that id; a complete set is passed
 * to the private constructor. Nothing is cached or shared between instances, so each bind call
 * builds a fresh object over the tree it is given.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class VerifyOtpFragmentBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout to match the cast in bind; callers reach it through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout blockWaiting;

  @NonNull
  public final TextView bntRetryOTP;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView btnHomeUp;

  /**
   * edtOTP1 to edtOTP6 are six independent EditText lookups. This class keeps no ordering or joint
   * value for them beyond their numbering.
   */
  @NonNull
  public final EditText edtOTP1;

  @NonNull
  public final EditText edtOTP2;

  @NonNull
  public final EditText edtOTP3;

  @NonNull
  public final EditText edtOTP4;

  @NonNull
  public final EditText edtOTP5;

  @NonNull
  public final EditText edtOTP6;

  @NonNull
  public final ImageView imvLogo;

  @NonNull
  public final TextView sendTimer;

  /**
   * Typed as the androidx AppCompat Toolbar, so the view found under this id must be that class
   * and not the platform Toolbar. A platform Toolbar would make the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtRetryOTPWarning;

  @NonNull
  public final TextView txtTitleAppBar;

  @NonNull
  public final TextView txtVerifyOTPResult;

  @NonNull
  public final TextView txtWaiting;

  /**
   * Only bind calls this, after every view was found, so all fields hold non-null views.
   */
  private VerifyOtpFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout blockWaiting, @NonNull TextView bntRetryOTP, @NonNull TextView btnConfirm,
      @NonNull ImageView btnHomeUp, @NonNull EditText edtOTP1, @NonNull EditText edtOTP2,
      @NonNull EditText edtOTP3, @NonNull EditText edtOTP4, @NonNull EditText edtOTP5,
      @NonNull EditText edtOTP6, @NonNull ImageView imvLogo, @NonNull TextView sendTimer,
      @NonNull Toolbar toolbar, @NonNull TextView txtRetryOTPWarning, @NonNull TextView txtTitleAppBar,
      @NonNull TextView txtVerifyOTPResult, @NonNull TextView txtWaiting) {
    this.rootView = rootView;
    this.blockWaiting = blockWaiting;
    this.bntRetryOTP = bntRetryOTP;
    this.btnConfirm = btnConfirm;
    this.btnHomeUp = btnHomeUp;
    this.edtOTP1 = edtOTP1;
    this.edtOTP2 = edtOTP2;
    this.edtOTP3 = edtOTP3;
    this.edtOTP4 = edtOTP4;
    this.edtOTP5 = edtOTP5;
    this.edtOTP6 = edtOTP6;
    this.imvLogo = imvLogo;
    this.sendTimer = sendTimer;
    this.toolbar = toolbar;
    this.txtRetryOTPWarning = txtRetryOTPWarning;
    this.txtTitleAppBar = txtTitleAppBar;
    this.txtVerifyOTPResult = txtVerifyOTPResult;
    this.txtWaiting = txtWaiting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyOtpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a tree with no parent, which means the root is built without layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyOtpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind needs.
    // Attaching, when it is asked for, is done separately below.
    View root = inflater.inflate(R.layout.verify_otp_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyOtpFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id set to the missing view. Only when all
    // seventeen succeed does control reach the return inside.
    missingId: {
      id = R.id.blockWaiting;
      LinearLayout blockWaiting = ViewBindings.findChildViewById(rootView, id);
      if (blockWaiting == null) {
        break missingId;
      }

      id = R.id.bntRetryOTP;
      TextView bntRetryOTP = ViewBindings.findChildViewById(rootView, id);
      if (bntRetryOTP == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnHomeUp;
      ImageView btnHomeUp = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeUp == null) {
        break missingId;
      }

      id = R.id.edtOTP1;
      EditText edtOTP1 = ViewBindings.findChildViewById(rootView, id);
      if (edtOTP1 == null) {
        break missingId;
      }

      id = R.id.edtOTP2;
      EditText edtOTP2 = ViewBindings.findChildViewById(rootView, id);
      if (edtOTP2 == null) {
        break missingId;
      }

      id = R.id.edtOTP3;
      EditText edtOTP3 = ViewBindings.findChildViewById(rootView, id);
      if (edtOTP3 == null) {
        break missingId;
      }

      id = R.id.edtOTP4;
      EditText edtOTP4 = ViewBindings.findChildViewById(rootView, id);
      if (edtOTP4 == null) {
        break missingId;
      }

      id = R.id.edtOTP5;
      EditText edtOTP5 = ViewBindings.findChildViewById(rootView, id);
      if (edtOTP5 == null) {
        break missingId;
      }

      id = R.id.edtOTP6;
      EditText edtOTP6 = ViewBindings.findChildViewById(rootView, id);
      if (edtOTP6 == null) {
        break missingId;
      }

      id = R.id.imvLogo;
      ImageView imvLogo = ViewBindings.findChildViewById(rootView, id);
      if (imvLogo == null) {
        break missingId;
      }

      id = R.id.sendTimer;
      TextView sendTimer = ViewBindings.findChildViewById(rootView, id);
      if (sendTimer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtRetryOTPWarning;
      TextView txtRetryOTPWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtRetryOTPWarning == null) {
        break missingId;
      }

      id = R.id.txtTitleAppBar;
      TextView txtTitleAppBar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleAppBar == null) {
        break missingId;
      }

      id = R.id.txtVerifyOTPResult;
      TextView txtVerifyOTPResult = ViewBindings.findChildViewById(rootView, id);
      if (txtVerifyOTPResult == null) {
        break missingId;
      }

      id = R.id.txtWaiting;
      TextView txtWaiting = ViewBindings.findChildViewById(rootView, id);
      if (txtWaiting == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new VerifyOtpFragmentBinding((RelativeLayout) rootView, blockWaiting, bntRetryOTP,
          btnConfirm, btnHomeUp, edtOTP1, edtOTP2, edtOTP3, edtOTP4, edtOTP5, edtOTP6, imvLogo,
          sendTimer, toolbar, txtRetryOTPWarning, txtTitleAppBar, txtVerifyOTPResult, txtWaiting);
    }
    // Builds the message from the resource name of the first id that failed. For example, if
    // edtOTP4 is absent, the lookups for edtOTP5 onward never run, and the message names edtOTP4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
