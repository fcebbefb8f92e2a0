/*
 * Gives typed access to the views of the reward_subscription_item_shimmer layout. inflate builds
 * the view tree from that layout and hands its root to bind. bind looks up each required child by
 * id and passes them all to the private constructor, so every field of the resulting holder points
 * into the same tree. bind can also be called directly on a root view that was inflated elsewhere.
 * A missing child stops bind with a NullPointerException naming that id, and a root that is not a
 * RelativeLayout fails the cast.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class RewardSubscriptionItemShimmerBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as rootLayout, since bind
   * takes both from the view it is given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout TicketVoucher;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView txtSubscriptionName;

  @NonNull
  public final TextView txtamountTicket;

  @NonNull
  public final TextView txtdateTime;

  @NonNull
  public final TextView txtnumberTicket;

  private RewardSubscriptionItemShimmerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout TicketVoucher, @NonNull RelativeLayout rootLayout,
      @NonNull TextView txtSubscriptionName, @NonNull TextView txtamountTicket,
      @NonNull TextView txtdateTime, @NonNull TextView txtnumberTicket) {
    this.rootView = rootView;
    this.TicketVoucher = TicketVoucher;
    this.rootLayout = rootLayout;
    this.txtSubscriptionName = txtSubscriptionName;
    this.txtamountTicket = txtamountTicket;
    this.txtdateTime = txtdateTime;
    this.txtnumberTicket = txtnumberTicket;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardSubscriptionItemShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardSubscriptionItemShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given, so the returned View is the
    // layout's own root and not the parent; the parent still supplies layout params. When
    // attachToParent is true the root is added just after this, which needs a non-null parent.
    View root = inflater.inflate(R.layout.reward_subscription_item_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardSubscriptionItemShimmerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.TicketVoucher;
      LinearLayout TicketVoucher = ViewBindings.findChildViewById(rootView, id);
      if (TicketVoucher == null) {
        break missingId;
      }

      // The layout's root is itself the rootLayout view, so this is a cast rather than a search,
      // and a root of another type throws ClassCastException here.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.txtSubscriptionName;
      TextView txtSubscriptionName = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionName == null) {
        break missingId;
      }

      id = R.id.txtamountTicket;
      TextView txtamountTicket = ViewBindings.findChildViewById(rootView, id);
      if (txtamountTicket == null) {
        break missingId;
      }

      id = R.id.txtdateTime;
      TextView txtdateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtdateTime == null) {
        break missingId;
      }

      id = R.id.txtnumberTicket;
      TextView txtnumberTicket = ViewBindings.findChildViewById(rootView, id);
      if (txtnumberTicket == null) {
        break missingId;
      }

      return new RewardSubscriptionItemShimmerBinding((RelativeLayout) rootView, TicketVoucher,
          rootLayout, txtSubscriptionName, txtamountTicket, txtdateTime, txtnumberTicket);
    }
    // getResourceName turns the int recorded before the break into its full name, so for a missing
    // txtdateTime the message ends in id/txtdateTime rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
