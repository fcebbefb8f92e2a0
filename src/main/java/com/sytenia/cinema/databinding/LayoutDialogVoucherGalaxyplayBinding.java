/*
 * Wraps the voucher dialog layout and gives callers typed, final references to its views. Callers
 * get an instance only through inflate or bind. inflate builds the view tree and then hands it to
 * bind, which looks up each child and throws as soon as one is absent. The private constructor
 * sets every field once, so each binding stays tied to the single tree it was built from.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

/**
 * @noinspection ALL
 */
public final class LayoutDialogVoucherGalaxyplayBinding implements ViewBinding {
  /**
   * The top view returned by getRoot. It is the same object that bind also stores in rootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirmNationalID;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final LinearLayout layoutGStar;

  /**
   * Filled by casting the root itself rather than by a child lookup, so this field and rootView
   * refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleDiglogGP;

  @NonNull
  public final EditText txtNationalId;

  private LayoutDialogVoucherGalaxyplayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirmNationalID, @NonNull TextView btnExit,
      @NonNull LinearLayout layoutGStar, @NonNull LinearLayout rootLayout,
      @NonNull TextView titleDiglogGP, @NonNull EditText txtNationalId) {
    this.rootView = rootView;
    this.btnConfirmNationalID = btnConfirmNationalID;
    this.btnExit = btnExit;
    this.layoutGStar = layoutGStar;
    this.rootLayout = rootLayout;
    this.titleDiglogGP = titleDiglogGP;
    this.txtNationalId = txtNationalId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogVoucherGalaxyplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogVoucherGalaxyplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can size the root from the parent's
    // layout params without adding it yet. Attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_dialog_voucher_galaxyplay, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogVoucherGalaxyplayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that view's
    // id. For example, if btnConfirmNationalID is found but btnExit is not, the error names
    // btnExit and the later views are never searched.
    missingId: {
      id = R.id.btnConfirmNationalID;
      TextView btnConfirmNationalID = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmNationalID == null) {
        break missingId;
      }

      id = R.id.btnExit;
      TextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.layoutGStar;
      LinearLayout layoutGStar = ViewBindings.findChildViewById(rootView, id);
      if (layoutGStar == null) {
        break missingId;
      }

      // This is a cast, not a search. A root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.titleDiglogGP;
      TextView titleDiglogGP = ViewBindings.findChildViewById(rootView, id);
      if (titleDiglogGP == null) {
        break missingId;
      }

      id = R.id.txtNationalId;
      EditText txtNationalId = ViewBindings.findChildViewById(rootView, id);
      if (txtNationalId == null) {
        break missingId;
      }

      return new LayoutDialogVoucherGalaxyplayBinding((LinearLayout) rootView, btnConfirmNationalID,
          btnExit, layoutGStar, rootLayout, titleDiglogGP, txtNationalId);
    }
    // This point is reached only through a break. getResourceName turns the failing id into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
