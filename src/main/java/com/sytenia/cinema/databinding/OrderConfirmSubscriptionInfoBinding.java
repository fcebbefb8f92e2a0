/*
 * Wraps the order_confirm_subscription_info layout: inflate builds the view tree from that
 * resource and bind resolves eight required child views by id into public final fields. Every path
 * to an instance goes through bind, which either constructs the binding with all views present or
 * throws, so the fields can be read without null checks.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class OrderConfirmSubscriptionInfoBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; typed as RelativeLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewThumb;

  @NonNull
  public final ImageView imgPortrait;

  @NonNull
  public final TextView txtCineName;

  @NonNull
  public final TextView txtScreenName;

  @NonNull
  public final TextView txtShowDate;

  @NonNull
  public final TextView txtShowTime;

  @NonNull
  public final TextView txtSubscriptionDue;

  @NonNull
  public final TextView txtSubscriptionName;

  private OrderConfirmSubscriptionInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewThumb, @NonNull ImageView imgPortrait,
      @NonNull TextView txtCineName, @NonNull TextView txtScreenName,
      @NonNull TextView txtShowDate, @NonNull TextView txtShowTime,
      @NonNull TextView txtSubscriptionDue, @NonNull TextView txtSubscriptionName) {
    this.rootView = rootView;
    this.cardViewThumb = cardViewThumb;
    this.imgPortrait = imgPortrait;
    this.txtCineName = txtCineName;
    this.txtScreenName = txtScreenName;
    this.txtShowDate = txtShowDate;
    this.txtShowTime = txtShowTime;
    this.txtSubscriptionDue = txtSubscriptionDue;
    this.txtSubscriptionName = txtSubscriptionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderConfirmSubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach: the returned root is detached and gets
    // no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConfirmSubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here; the explicit addView below does
    // the attaching, and with attachToParent true parent must not be null.
    View root = inflater.inflate(R.layout.order_confirm_subscription_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderConfirmSubscriptionInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first null, which breaks out of the block to the
    // error path. If txtSubscriptionDue and txtSubscriptionName are both absent, only
    // txtSubscriptionDue is reported, since id still holds its value.
    missingId: {
      id = R.id.cardViewThumb;
      CardView cardViewThumb = ViewBindings.findChildViewById(rootView, id);
      if (cardViewThumb == null) {
        break missingId;
      }

      id = R.id.imgPortrait;
      ImageView imgPortrait = ViewBindings.findChildViewById(rootView, id);
      if (imgPortrait == null) {
        break missingId;
      }

      id = R.id.txtCineName;
      TextView txtCineName = ViewBindings.findChildViewById(rootView, id);
      if (txtCineName == null) {
        break missingId;
      }

      id = R.id.txtScreenName;
      TextView txtScreenName = ViewBindings.findChildViewById(rootView, id);
      if (txtScreenName == null) {
        break missingId;
      }

      id = R.id.txtShowDate;
      TextView txtShowDate = ViewBindings.findChildViewById(rootView, id);
      if (txtShowDate == null) {
        break missingId;
      }

      id = R.id.txtShowTime;
      TextView txtShowTime = ViewBindings.findChildViewById(rootView, id);
      if (txtShowTime == null) {
        break missingId;
      }

      id = R.id.txtSubscriptionDue;
      TextView txtSubscriptionDue = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionDue == null) {
        break missingId;
      }

      id = R.id.txtSubscriptionName;
      TextView txtSubscriptionName = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionName == null) {
        break missingId;
      }

      // All eight views were found; the cast requires the layout's root element to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new OrderConfirmSubscriptionInfoBinding((RelativeLayout) rootView, cardViewThumb,
          imgPortrait, txtCineName, txtScreenName, txtShowDate, txtShowTime, txtSubscriptionDue,
          txtSubscriptionName);
    }
    // Maps the id to its full resource name, for example com.sytenia.cinema:id/txtSubscriptionDue,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers of inflate or bind get either a full binding
    // or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
