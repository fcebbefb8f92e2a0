/*
 * Holds typed references to the views of the item_ticket_reward_card layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind finds three required children by
 * id and wraps them together with the FrameLayout root. An object exists only after every lookup
 * has succeeded, so its public view fields are never null.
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

public final class ItemTicketRewardCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout rootLayoutTicketReward;

  @NonNull
  public final TextView txtDateTimeTicketReward;

  @NonNull
  public final TextView txtTicketCodeReward;

  private ItemTicketRewardCardBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout rootLayoutTicketReward, @NonNull TextView txtDateTimeTicketReward,
      @NonNull TextView txtTicketCodeReward) {
    this.rootView = rootView;
    this.rootLayoutTicketReward = rootLayoutTicketReward;
    this.txtDateTimeTicketReward = txtDateTimeTicketReward;
    this.txtTicketCodeReward = txtTicketCodeReward;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketRewardCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout params, and the
    // new view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketRewardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so that the inflater returns the layout's own root rather than the
    // parent, which bind needs. Attaching is then done by addView, which throws if attachToParent
    // is true while parent is null.
    View root = inflater.inflate(R.layout.item_ticket_reward_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketRewardCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.rootLayoutTicketReward;
      LinearLayout rootLayoutTicketReward = ViewBindings.findChildViewById(rootView, id);
      if (rootLayoutTicketReward == null) {
        break missingId;
      }

      id = R.id.txtDateTimeTicketReward;
      TextView txtDateTimeTicketReward = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTimeTicketReward == null) {
        break missingId;
      }

      id = R.id.txtTicketCodeReward;
      TextView txtTicketCodeReward = ViewBindings.findChildViewById(rootView, id);
      if (txtTicketCodeReward == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ItemTicketRewardCardBinding((FrameLayout) rootView, rootLayoutTicketReward,
          txtDateTimeTicketReward, txtTicketCodeReward);
    }
    // Reached only through a break. For example, if txtDateTimeTicketReward is absent, id still
    // holds its value and the message ends with a resource name of the form
    // package:id/txtDateTimeTicketReward.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
