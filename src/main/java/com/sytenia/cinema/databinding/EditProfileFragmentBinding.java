/*
 * Wraps one inflated edit_profile_fragment view tree so callers get typed references to its
 * widgets instead of repeated findViewById calls. Calls run from inflate to bind to the private
 * constructor: inflate builds the tree, bind looks up each required widget by id and stops at the
 * first one that is absent, and the constructor only stores the references. All fields are final,
 * so each binding stays tied to the single tree it was built from. bind also accepts a tree
 * inflated elsewhere, provided its root is a RelativeLayout.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EditProfileFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, handed out through getRoot; it is the same object as the public
   * rootLayout field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Declared as a TextView even though the name suggests a button, so only TextView methods are
   * available here without a cast; the edt fields below are TextViews too, not EditTexts.
   */
  @NonNull
  public final TextView btnUpdateEditProfile;

  @NonNull
  public final TextView edtDoB;

  @NonNull
  public final TextView edtMail;

  @NonNull
  public final TextView edtPhone;

  @NonNull
  public final TextView edtSignUpUserName;

  @NonNull
  public final CircleImageView imgThumb;

  @NonNull
  public final ImageView imvCam;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RadioButton radFemale;

  @NonNull
  public final RadioButton radMale;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so rootLayout ==
   * getRoot() for every instance.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtChangePassword;

  @NonNull
  public final TextView txtUserName;

  /**
   * Private, so bind is the only way to build a binding and every reference it stores has already
   * been checked for null.
   */
  private EditProfileFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView btnUpdateEditProfile,
      @NonNull TextView edtDoB, @NonNull TextView edtMail, @NonNull TextView edtPhone,
      @NonNull TextView edtSignUpUserName, @NonNull CircleImageView imgThumb,
      @NonNull ImageView imvCam, @NonNull LinearLayout layoutBottom,
      @NonNull RadioButton radFemale, @NonNull RadioButton radMale,
      @NonNull RelativeLayout rootLayout, @NonNull Toolbar toolbar,
      @NonNull TextView txtChangePassword, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnUpdateEditProfile = btnUpdateEditProfile;
    this.edtDoB = edtDoB;
    this.edtMail = edtMail;
    this.edtPhone = edtPhone;
    this.edtSignUpUserName = edtSignUpUserName;
    this.imgThumb = imgThumb;
    this.imvCam = imvCam;
    this.layoutBottom = layoutBottom;
    this.radFemale = radFemale;
    this.radMale = radMale;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.txtChangePassword = txtChangePassword;
    this.txtUserName = txtUserName;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for building a detached tree: no parent, nothing attached, so the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent may be null only when attachToParent is false, since the attach branch
   * calls parent.addView directly.
   */
  @NonNull
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, while attaching
    // is always false here and done by the branch below.
    View root = inflater.inflate(R.layout.edit_profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfileFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so breaking out of this block leaves it naming the first
    // missing widget in lookup order, which the code after the block reports.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnUpdateEditProfile;
      TextView btnUpdateEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateEditProfile == null) {
        break missingId;
      }

      id = R.id.edtDoB;
      TextView edtDoB = ViewBindings.findChildViewById(rootView, id);
      if (edtDoB == null) {
        break missingId;
      }

      id = R.id.edtMail;
      TextView edtMail = ViewBindings.findChildViewById(rootView, id);
      if (edtMail == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      TextView edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edtSignUpUserName;
      TextView edtSignUpUserName = ViewBindings.findChildViewById(rootView, id);
      if (edtSignUpUserName == null) {
        break missingId;
      }

      id = R.id.imgThumb;
      CircleImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.imvCam;
      ImageView imvCam = ViewBindings.findChildViewById(rootView, id);
      if (imvCam == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.radFemale;
      RadioButton radFemale = ViewBindings.findChildViewById(rootView, id);
      if (radFemale == null) {
        break missingId;
      }

      id = R.id.radMale;
      RadioButton radMale = ViewBindings.findChildViewById(rootView, id);
      if (radMale == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a RelativeLayout throws
      // ClassCastException here, before the toolbar lookup, instead of the missing-view error.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtChangePassword;
      TextView txtChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (txtChangePassword == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so the constructor never receives a null
      // widget.
      return new EditProfileFragmentBinding((RelativeLayout) rootView, appBarLayout,
          btnUpdateEditProfile, edtDoB, edtMail, edtPhone, edtSignUpUserName, imgThumb, imvCam,
          layoutBottom, radFemale, radMale, rootLayout, toolbar, txtChangePassword, txtUserName);
    }
    // Turns the numeric id into its resource name; if edtMail were absent, the message would end
    // in the package name followed by ":id/edtMail".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
