/*
 * Binds the dialog_wating_payment layout: a LinearLayout root holding a TextView called
 * btnCloseWaiting and an ImageView called imv. inflate creates the views and passes the root to
 * bind. bind finds both children by id and throws, naming the first one not found.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

/** View binding class for layout dialog_wating_payment */
public final class DialogWatingPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCloseWaiting;

  @NonNull
  public final ImageView imv;

  /**
   * Private, so instances come only from bind after both lookups succeed.
   */
  private DialogWatingPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCloseWaiting, @NonNull ImageView imv) {
    this.rootView = rootView;
    this.btnCloseWaiting = btnCloseWaiting;
    this.imv = imv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWatingPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWatingPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params. The
    // addView call below attaches it only when asked.
    View root = inflater.inflate(R.layout.dialog_wating_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWatingPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // btnCloseWaiting is checked before imv, so if both are missing the error names
      // btnCloseWaiting.
      id = R.id.btnCloseWaiting;
      TextView btnCloseWaiting = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseWaiting == null) {
        break missingId;
      }

      id = R.id.imv;
      ImageView imv = ViewBindings.findChildViewById(rootView, id);
      if (imv == null) {
        break missingId;
      }

      // The cast follows both lookups, so a wrong root type throws ClassCastException rather than
      // the missing-view error.
      return new DialogWatingPaymentBinding((LinearLayout) rootView, btnCloseWaiting, imv);
    }
    // id keeps the value from the failed lookup, which becomes the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
