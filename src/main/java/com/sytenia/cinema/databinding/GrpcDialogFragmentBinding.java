/*
 * Binds a dialog layout rooted at a RelativeLayout and exposes nine views as typed fields: eight
 * are found by id, and one, rootLayout, is the root itself. inflate builds the view tree and hands
 * it to bind. bind checks each child in field order and returns a holder only if all exist. Both
 * payment LinearLayouts are required, so the layout must contain each of them.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;
import com.google.android.material.appbar.AppBarLayout;

public final class GrpcDialogFragmentBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot and also stored as rootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOK;

  @NonNull
  public final LinearLayout layoutPaymentError;

  @NonNull
  public final LinearLayout layoutPaymentSuccess;

  /**
   * Same object as the private root; bind casts the root itself instead of searching by id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtPopupDataDescription;

  @NonNull
  public final TextView txtPopupDataTitle;

  private GrpcDialogFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView btnCancel, @NonNull TextView btnOK,
      @NonNull LinearLayout layoutPaymentError, @NonNull LinearLayout layoutPaymentSuccess,
      @NonNull RelativeLayout rootLayout, @NonNull Toolbar toolbar,
      @NonNull TextView txtPopupDataDescription, @NonNull TextView txtPopupDataTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnCancel = btnCancel;
    this.btnOK = btnOK;
    this.layoutPaymentError = layoutPaymentError;
    this.layoutPaymentSuccess = layoutPaymentSuccess;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.txtPopupDataDescription = txtPopupDataDescription;
    this.txtPopupDataTitle = txtPopupDataTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrpcDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrpcDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; addView attaches the view afterwards, so
    // root is always the inflated view handed to bind.
    View root = inflater.inflate(R.layout.grpc_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrpcDialogFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run from appBarLayout to txtPopupDataTitle, and the first null stops the search.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOK;
      TextView btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.layoutPaymentError;
      LinearLayout layoutPaymentError = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentError == null) {
        break missingId;
      }

      id = R.id.layoutPaymentSuccess;
      // Required alongside layoutPaymentError; if either id is absent, bind throws even though
      // only one might be used at a time.
      LinearLayout layoutPaymentSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentSuccess == null) {
        break missingId;
      }

      // The cast comes before the toolbar lookup, so a root of the wrong type throws
      // ClassCastException before the later views are checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtPopupDataDescription;
      TextView txtPopupDataDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtPopupDataDescription == null) {
        break missingId;
      }

      id = R.id.txtPopupDataTitle;
      TextView txtPopupDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPopupDataTitle == null) {
        break missingId;
      }

      // Reached only when all eight id lookups returned views; rootView and rootLayout are passed
      // as the same object.
      return new GrpcDialogFragmentBinding((RelativeLayout) rootView, appBarLayout, btnCancel, btnOK,
          layoutPaymentError, layoutPaymentSuccess, rootLayout, toolbar, txtPopupDataDescription,
          txtPopupDataTitle);
    }
    // Only a break reaches here, and id then holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
