/*
 * Wraps the payment_status_fragment layout with public final fields for an app bar, toolbar, close
 * text view, two LinearLayout containers, an error message text and the root. Both inflate
 * overloads pass through bind, which resolves six children by id, takes the root as rootLayout,
 * and constructs the binding only when nothing is missing. A missing view ends in an exception.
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

public final class PaymentStatusFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final LinearLayout layoutPaymentError;

  @NonNull
  public final LinearLayout layoutPaymentSuccess;

  /**
   * Same object as the private rootView returned by getRoot, since bind casts the root rather than
   * looking it up.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtMsgPaymentError;

  private PaymentStatusFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView btnClose,
      @NonNull LinearLayout layoutPaymentError, @NonNull LinearLayout layoutPaymentSuccess,
      @NonNull RelativeLayout rootLayout, @NonNull Toolbar toolbar,
      @NonNull TextView txtMsgPaymentError) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnClose = btnClose;
    this.layoutPaymentError = layoutPaymentError;
    this.layoutPaymentSuccess = layoutPaymentSuccess;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.txtMsgPaymentError = txtMsgPaymentError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentStatusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach: the root is left detached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so the layout root, not parent, reaches bind; attachToParent true calls
    // addView below and so requires a non-null parent.
    View root = inflater.inflate(R.layout.payment_status_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentStatusFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup exits this labeled block to the error path, and id then names the absent
    // view; checks stop at the first miss.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.layoutPaymentError;
      LinearLayout layoutPaymentError = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentError == null) {
        break missingId;
      }

      id = R.id.layoutPaymentSuccess;
      LinearLayout layoutPaymentSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentSuccess == null) {
        break missingId;
      }

      // This cast runs after the first four lookups and before the toolbar lookup. Once those four
      // exist, a root that is not a RelativeLayout fails here with ClassCastException, even if
      // toolbar is absent.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtMsgPaymentError;
      TextView txtMsgPaymentError = ViewBindings.findChildViewById(rootView, id);
      if (txtMsgPaymentError == null) {
        break missingId;
      }

      return new PaymentStatusFragmentBinding((RelativeLayout) rootView, appBarLayout, btnClose,
          layoutPaymentError, layoutPaymentSuccess, rootLayout, toolbar, txtMsgPaymentError);
    }
    // Converts the id to a name such as com.sytenia.cinema:id/btnClose for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so the caller learns at bind time which view the layout
    // lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
