/*
 * Wraps the fragment_order_bottom_view layout as its LinearLayout root plus four views fetched by
 * id from below that root. The inflate overloads create the tree and pass it to bind, which also
 * works on a tree that already exists. bind returns an instance only when every id resolves, and
 * otherwise throws with the resource name of the first id that is missing.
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

public final class FragmentOrderBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cartBottomTotal;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView orderBtnContinue;

  @NonNull
  public final TextView orderCountTicket;

  private FragmentOrderBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cartBottomTotal, @NonNull View divider, @NonNull TextView orderBtnContinue,
      @NonNull TextView orderCountTicket) {
    this.rootView = rootView;
    this.cartBottomTotal = cartBottomTotal;
    this.divider = divider;
    this.orderBtnContinue = orderBtnContinue;
    this.orderCountTicket = orderCountTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, even when a parent is given; if attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_order_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBottomViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.cartBottomTotal;
      TextView cartBottomTotal = ViewBindings.findChildViewById(rootView, id);
      if (cartBottomTotal == null) {
        break missingId;
      }

      id = R.id.divider;
      // Declared only as View, so a view of any class with this id passes, unlike the TextView
      // lookups around it.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.orderBtnContinue;
      TextView orderBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (orderBtnContinue == null) {
        break missingId;
      }

      id = R.id.orderCountTicket;
      TextView orderCountTicket = ViewBindings.findChildViewById(rootView, id);
      if (orderCountTicket == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeds, so a root that is not a
      // LinearLayout gives ClassCastException rather than the missing-view error.
      return new FragmentOrderBottomViewBinding((LinearLayout) rootView, cartBottomTotal, divider,
          orderBtnContinue, orderCountTicket);
    }
    // Example: if cartBottomTotal and divider resolve but orderBtnContinue does not, id equals
    // R.id.orderBtnContinue and its resource name goes into the message; orderCountTicket is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
