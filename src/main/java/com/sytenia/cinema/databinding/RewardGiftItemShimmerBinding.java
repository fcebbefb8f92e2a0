/*
 * Binds the reward_gift_item_shimmer layout, whose root is a CardView, to a checkbox, a
 * LinearLayout and two text views found by id. It also binds rootLayout, which is the root itself.
 * bind performs four lookups and one cast and throws on the first missing id. inflate only creates
 * the tree and forwards its root to bind.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class RewardGiftItemShimmerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox cbGiftVoucher;

  @NonNull
  public final LinearLayout giftVoucher;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for it.
   */
  @NonNull
  public final CardView rootLayout;

  @NonNull
  public final TextView txtCodeTicketFree;

  @NonNull
  public final TextView txtdateTime;

  private RewardGiftItemShimmerBinding(@NonNull CardView rootView, @NonNull CheckBox cbGiftVoucher,
      @NonNull LinearLayout giftVoucher, @NonNull CardView rootLayout,
      @NonNull TextView txtCodeTicketFree, @NonNull TextView txtdateTime) {
    this.rootView = rootView;
    this.cbGiftVoucher = cbGiftVoucher;
    this.giftVoucher = giftVoucher;
    this.rootLayout = rootLayout;
    this.txtCodeTicketFree = txtCodeTicketFree;
    this.txtdateTime = txtdateTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardGiftItemShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardGiftItemShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, and the optional addView below requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.reward_gift_item_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardGiftItemShimmerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.cbGiftVoucher;
      CheckBox cbGiftVoucher = ViewBindings.findChildViewById(rootView, id);
      if (cbGiftVoucher == null) {
        break missingId;
      }

      id = R.id.giftVoucher;
      LinearLayout giftVoucher = ViewBindings.findChildViewById(rootView, id);
      if (giftVoucher == null) {
        break missingId;
      }

      // rootLayout needs no lookup or null check because it is the root, which a child search
      // would not reach. It is taken by casting, which throws ClassCastException if the root is
      // not a CardView.
      CardView rootLayout = (CardView) rootView;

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

      // rootView is cast a second time for the first argument, giving the same reference as
      // rootLayout.
      return new RewardGiftItemShimmerBinding((CardView) rootView, cbGiftVoucher, giftVoucher,
          rootLayout, txtCodeTicketFree, txtdateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
