/*
 * Wraps the payment_release_ticket_fragment layout, giving typed access to its app bar, toolbar,
 * close text view, two LinearLayout containers and error message text. inflate defers to bind,
 * which looks up six children by id and reuses the root itself as rootLayout. It returns a binding
 * only when all six are found and throws otherwise.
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

public final class PaymentReleaseTicketFragmentBinding implements ViewBinding {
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
   * Refers to the same object as rootView, so getRoot() and rootLayout are interchangeable.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtMsgPaymentError;

  private PaymentReleaseTicketFragmentBinding(@NonNull RelativeLayout rootView,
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
  public static PaymentReleaseTicketFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentReleaseTicketFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the call returns the layout root for bind; parent, if given,
    // only provides layout parameters, and the addView below needs it non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.payment_release_ticket_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentReleaseTicketFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the error path, leaving id set to the absent view.
    // For instance, with btnClose missing, the error names btnClose and the later lookups never
    // run.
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

      // No lookup here: the root element is the view bound as rootLayout, so id is not updated and
      // this step cannot trigger the missing-view error, though it needs the root to be a
      // RelativeLayout.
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

      return new PaymentReleaseTicketFragmentBinding((RelativeLayout) rootView, appBarLayout,
          btnClose, layoutPaymentError, layoutPaymentSuccess, rootLayout, toolbar,
          txtMsgPaymentError);
    }
    // Reports the id as a resource name, e.g. com.sytenia.cinema:id/toolbar, instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind thus returns a fully populated binding or throws before any instance exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
