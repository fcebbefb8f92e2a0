/*
 * Wraps the fragment_order_info_bottom_view layout, a LinearLayout root with three views found by
 * id. The inflate overloads create the tree and pass it to bind; bind returns an instance only if
 * all three ids resolve, and otherwise throws naming the first one that is missing.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class FragmentOrderInfoBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView txtSummaryAmount;

  private FragmentOrderInfoBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnPay, @NonNull View divider, @NonNull TextView txtSummaryAmount) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.divider = divider;
    this.txtSummaryAmount = txtSummaryAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderInfoBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderInfoBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root stays detached here and is added only when attachToParent is true, in which case
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_order_info_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderInfoBottomViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.btnPay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as plain View, so whatever class carries this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.txtSummaryAmount;
      TextView txtSummaryAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtSummaryAmount == null) {
        break missingId;
      }

      // The cast runs only after the lookups succeed, so a root that is not a LinearLayout fails
      // with ClassCastException rather than the missing-view message.
      return new FragmentOrderInfoBottomViewBinding((LinearLayout) rootView, btnPay, divider,
          txtSummaryAmount);
    }
    // Example: if btnPay is absent, id is still R.id.btnPay, so the message names btnPay and
    // divider and txtSummaryAmount are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
