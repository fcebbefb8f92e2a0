/*
 * Binds the reward_ticket_item_shimmer layout, whose root is a LinearLayout, to a holder of its
 * checkbox, voucher container and two text views. inflate creates the tree and passes its root to
 * bind. bind resolves each child by id in a fixed order and builds the holder, so every field
 * refers into one view tree. The first absent id ends binding with a NullPointerException carrying
 * that id's resource name.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class RewardTicketItemShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout TicketVoucher;

  @NonNull
  public final CheckBox cbTicketFree;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView txtCodeTicketFree;

  @NonNull
  public final TextView txtdateTime;

  private RewardTicketItemShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout TicketVoucher, @NonNull CheckBox cbTicketFree,
      @NonNull LinearLayout rootLayout, @NonNull TextView txtCodeTicketFree,
      @NonNull TextView txtdateTime) {
    this.rootView = rootView;
    this.TicketVoucher = TicketVoucher;
    this.cbTicketFree = cbTicketFree;
    this.rootLayout = rootLayout;
    this.txtCodeTicketFree = txtCodeTicketFree;
    this.txtdateTime = txtdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardTicketItemShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardTicketItemShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation so that the returned View is always the
    // layout root that bind expects; parent must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.reward_ticket_item_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardTicketItemShimmerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.TicketVoucher;
      LinearLayout TicketVoucher = ViewBindings.findChildViewById(rootView, id);
      if (TicketVoucher == null) {
        break missingId;
      }

      // Looked up after TicketVoucher, so if both ids are missing, the error names TicketVoucher
      // and not cbTicketFree.
      id = R.id.cbTicketFree;
      CheckBox cbTicketFree = ViewBindings.findChildViewById(rootView, id);
      if (cbTicketFree == null) {
        break missingId;
      }

      // rootLayout is the root itself, cast rather than looked up, so getRoot and rootLayout
      // return the same LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.txtCodeTicketFree;
      TextView txtCodeTicketFree = ViewBindings.findChildViewById(rootView, id);
      if (txtCodeTicketFree == null) {
        break missingId;
      }

      id = R.id.txtdateTime;
      TextView txtdateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtdateTime == null) {
        break missingId;
      }

      return new RewardTicketItemShimmerBinding((LinearLayout) rootView, TicketVoucher, cbTicketFree,
          rootLayout, txtCodeTicketFree, txtdateTime);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
