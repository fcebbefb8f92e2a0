/*
 * Inflates or wraps the dialog_payment_subscription layout and exposes two buttons, a nested
 * LinearLayout, a SwitchView from the iosswitchview widget library and two text views. rootLayout
 * is the root itself rather than a looked-up child, so it equals getRoot. Both inflate overloads
 * end in bind. bind finds each child by id in a fixed order and throws for the first one missing;
 * otherwise it builds the instance through the private constructor.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

import vn.luongvo.widget.iosswitchview.SwitchView;

/** View binding class for layout dialog_payment_subscription */
public final class DialogPaymentSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmPayment;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final LinearLayout layoutGStar;

  /**
   * Holds the root view itself, cast to LinearLayout, not a separate child.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SwitchView stwPackage;

  @NonNull
  public final TextView txtSelectedCity;

  @NonNull
  public final TextView txtTitle;

  /**
   * Reached only from bind, once all five looked-up views are known to be non-null.
   */
  private DialogPaymentSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmPayment, @NonNull Button btnExit,
      @NonNull LinearLayout layoutGStar, @NonNull LinearLayout rootLayout,
      @NonNull SwitchView stwPackage, @NonNull TextView txtSelectedCity,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnConfirmPayment = btnConfirmPayment;
    this.btnExit = btnExit;
    this.layoutGStar = layoutGStar;
    this.rootLayout = rootLayout;
    this.stwPackage = stwPackage;
    this.txtSelectedCity = txtSelectedCity;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params without attaching. When attachToParent is true the root is then
    // added with addView, and bind runs on it either way.
    View root = inflater.inflate(R.layout.dialog_payment_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentSubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before every lookup, so the missing-view path always names the lookup that
      // failed.
      id = R.id.btnConfirmPayment;
      Button btnConfirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPayment == null) {
        break missingId;
      }

      id = R.id.btnExit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.layoutGStar;
      LinearLayout layoutGStar = ViewBindings.findChildViewById(rootView, id);
      if (layoutGStar == null) {
        break missingId;
      }

      // Casting the root here means a non-LinearLayout root throws ClassCastException before
      // stwPackage and the later views are checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.stwPackage;
      // The lookup is typed as the library's SwitchView, so the layout must declare that view
      // class at this id.
      SwitchView stwPackage = ViewBindings.findChildViewById(rootView, id);
      if (stwPackage == null) {
        break missingId;
      }

      id = R.id.txtSelectedCity;
      TextView txtSelectedCity = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedCity == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is cast again here, giving the same object already stored in rootLayout.
      return new DialogPaymentSubscriptionBinding((LinearLayout) rootView, btnConfirmPayment,
          btnExit, layoutGStar, rootLayout, stwPackage, txtSelectedCity, txtTitle);
    }
    // Converts the failed id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
