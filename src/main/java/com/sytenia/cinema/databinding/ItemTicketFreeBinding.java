/*
 * Binds the free ticket item layout: a FrameLayout root with a platform CheckBox, a LinearLayout
 * and two TextViews for a code and a date/time, all found by ID. Callers get an instance from
 * inflate, which inflates and then calls bind, or from bind on an existing view. bind tries the
 * four IDs in order and throws on the first absent one.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class ItemTicketFreeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A standard CheckBox here, unlike the SmoothCheckBox in the reward card binding, so the two
   * item types expose different check-box APIs.
   */
  @NonNull
  public final CheckBox cbTicketFree;

  @NonNull
  public final LinearLayout rootLayoutTicketFree;

  @NonNull
  public final TextView txtCodeTicketFree;

  @NonNull
  public final TextView txtdateTimeTicket;

  private ItemTicketFreeBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbTicketFree,
      @NonNull LinearLayout rootLayoutTicketFree, @NonNull TextView txtCodeTicketFree,
      @NonNull TextView txtdateTimeTicket) {
    this.rootView = rootView;
    this.cbTicketFree = cbTicketFree;
    this.rootLayoutTicketFree = rootLayoutTicketFree;
    this.txtCodeTicketFree = txtCodeTicketFree;
    this.txtdateTimeTicket = txtdateTimeTicket;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, shapes the root's layout parameters. The tree is attached only by the
    // addView call below.
    View root = inflater.inflate(R.layout.item_ticket_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketFreeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.cbTicketFree;
      CheckBox cbTicketFree = ViewBindings.findChildViewById(rootView, id);
      if (cbTicketFree == null) {
        break missingId;
      }

      id = R.id.rootLayoutTicketFree;
      LinearLayout rootLayoutTicketFree = ViewBindings.findChildViewById(rootView, id);
      if (rootLayoutTicketFree == null) {
        break missingId;
      }

      id = R.id.txtCodeTicketFree;
      TextView txtCodeTicketFree = ViewBindings.findChildViewById(rootView, id);
      if (txtCodeTicketFree == null) {
        break missingId;
      }

      id = R.id.txtdateTimeTicket;
      TextView txtdateTimeTicket = ViewBindings.findChildViewById(rootView, id);
      if (txtdateTimeTicket == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; a different top element in item_ticket_free throws
      // ClassCastException here.
      return new ItemTicketFreeBinding((FrameLayout) rootView, cbTicketFree, rootLayoutTicketFree,
          txtCodeTicketFree, txtdateTimeTicket);
    }
    // For example, a layout with every view except txtCodeTicketFree fails on the third lookup,
    // and the message carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
