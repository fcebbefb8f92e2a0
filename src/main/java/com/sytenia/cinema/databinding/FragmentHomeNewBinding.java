/*
 * Binds the fragment_home_new layout, whose ConstraintLayout root holds one TextView and two
 * Buttons, into typed final fields. inflate creates the tree and passes it to bind, which finds
 * the three children by ID and throws a NullPointerException naming the first one that is absent.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class FragmentHomeNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, not Button, so bind expects a TextView or a subclass at btn_send_money; a
   * view of an unrelated type there fails with a ClassCastException at the typed assignment.
   */
  @NonNull
  public final TextView btnSendMoney;

  @NonNull
  public final Button btnTransaction;

  @NonNull
  public final Button btnViewBalance;

  private FragmentHomeNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSendMoney,
      @NonNull Button btnTransaction, @NonNull Button btnViewBalance) {
    this.rootView = rootView;
    this.btnSendMoney = btnSendMoney;
    this.btnTransaction = btnTransaction;
    this.btnViewBalance = btnViewBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so bind sees the ConstraintLayout root, then attaches only when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its ID.
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view: a layout
    // without btn_transaction is reported by that ID, and btn_view_balance is never searched.
    missingId: {
      id = R.id.btn_send_money;
      TextView btnSendMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMoney == null) {
        break missingId;
      }

      id = R.id.btn_transaction;
      Button btnTransaction = ViewBindings.findChildViewById(rootView, id);
      if (btnTransaction == null) {
        break missingId;
      }

      id = R.id.btn_view_balance;
      Button btnViewBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnViewBalance == null) {
        break missingId;
      }

      // Only a root that is a ConstraintLayout passes this cast; any other root type throws a
      // ClassCastException here.
      return new FragmentHomeNewBinding((ConstraintLayout) rootView, btnSendMoney, btnTransaction,
          btnViewBalance);
    }
    // Reached only by a break, so id names the missing view; getResourceName gives the readable
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
