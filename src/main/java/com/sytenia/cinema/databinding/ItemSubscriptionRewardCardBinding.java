/*
 * Binds the subscription reward card item layout: a FrameLayout root with a SmoothCheckBox, a
 * LinearLayout and two TextViews for a code and a date/time, each looked up by ID. The inflate
 * overloads inflate the layout and delegate to bind. bind checks the four IDs in order and either
 * builds the instance or throws, naming the first missing ID.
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
import com.sytenia.cinema.v2.view.customview.SmoothCheckBox;

public final class ItemSubscriptionRewardCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The custom SmoothCheckBox class, not android.widget.CheckBox. The matching XML element must be
   * that class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SmoothCheckBox cbSubReward;

  @NonNull
  public final LinearLayout rootLayoutSubReward;

  @NonNull
  public final TextView txtDateTimeSubReward;

  @NonNull
  public final TextView txtSubCodeReward;

  /**
   * Private: bind is the only caller, after every lookup has succeeded.
   */
  private ItemSubscriptionRewardCardBinding(@NonNull FrameLayout rootView,
      @NonNull SmoothCheckBox cbSubReward, @NonNull LinearLayout rootLayoutSubReward,
      @NonNull TextView txtDateTimeSubReward, @NonNull TextView txtSubCodeReward) {
    this.rootView = rootView;
    this.cbSubReward = cbSubReward;
    this.rootLayoutSubReward = rootLayoutSubReward;
    this.txtDateTimeSubReward = txtDateTimeSubReward;
    this.txtSubCodeReward = txtSubCodeReward;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionRewardCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionRewardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the card root. Attaching afterwards gives
    // the same result as inflating attached, while bind still gets the right view.
    View root = inflater.inflate(R.layout.item_subscription_reward_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionRewardCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.cbSubReward;
      SmoothCheckBox cbSubReward = ViewBindings.findChildViewById(rootView, id);
      if (cbSubReward == null) {
        break missingId;
      }

      id = R.id.rootLayoutSubReward;
      LinearLayout rootLayoutSubReward = ViewBindings.findChildViewById(rootView, id);
      if (rootLayoutSubReward == null) {
        break missingId;
      }

      id = R.id.txtDateTimeSubReward;
      TextView txtDateTimeSubReward = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTimeSubReward == null) {
        break missingId;
      }

      id = R.id.txtSubCodeReward;
      TextView txtSubCodeReward = ViewBindings.findChildViewById(rootView, id);
      if (txtSubCodeReward == null) {
        break missingId;
      }

      return new ItemSubscriptionRewardCardBinding((FrameLayout) rootView, cbSubReward,
          rootLayoutSubReward, txtDateTimeSubReward, txtSubCodeReward);
    }
    // Reached by a break, with id set to the failing lookup. For example, it is
    // R.id.txtDateTimeSubReward when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
