/*
 * Maps the item_voucher_reward_card layout onto a holder with one field for each of its three
 * required child views. Both inflate overloads end in bind. bind finds the children under the
 * FrameLayout root in a set order and either returns a complete holder or throws
 * NullPointerException naming the first id it could not find.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class ItemVoucherRewardCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Public and final. bind guarantees it is non-null, so callers need not check it.
   */
  @NonNull
  public final LinearLayout rootLayoutVoucherReward;

  @NonNull
  public final TextView txtDateTimeVoucherReward;

  @NonNull
  public final TextView txtVoucherReward;

  private ItemVoucherRewardCardBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout rootLayoutVoucherReward, @NonNull TextView txtDateTimeVoucherReward,
      @NonNull TextView txtVoucherReward) {
    this.rootView = rootView;
    this.rootLayoutVoucherReward = rootLayoutVoucherReward;
    this.txtDateTimeVoucherReward = txtDateTimeVoucherReward;
    this.txtVoucherReward = txtVoucherReward;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherRewardCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherRewardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated FrameLayout, not the parent. Attaching
    // happens separately through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_voucher_reward_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherRewardCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still set.
    int id;
    missingId: {
      // The first check. When several children are absent, the one looked up earliest is the one
      // reported.
      id = R.id.rootLayoutVoucherReward;
      LinearLayout rootLayoutVoucherReward = ViewBindings.findChildViewById(rootView, id);
      if (rootLayoutVoucherReward == null) {
        break missingId;
      }

      id = R.id.txtDateTimeVoucherReward;
      TextView txtDateTimeVoucherReward = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTimeVoucherReward == null) {
        break missingId;
      }

      id = R.id.txtVoucherReward;
      TextView txtVoucherReward = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherReward == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; a different root type throws ClassCastException.
      return new ItemVoucherRewardCardBinding((FrameLayout) rootView, rootLayoutVoucherReward,
          txtDateTimeVoucherReward, txtVoucherReward);
    }
    // For example, if txtVoucherReward is absent, id still equals R.id.txtVoucherReward, and the
    // message ends with its name of the form package:id/txtVoucherReward.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
