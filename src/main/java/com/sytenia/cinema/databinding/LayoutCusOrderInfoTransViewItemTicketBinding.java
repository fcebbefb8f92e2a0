/*
 * Binds the layout_cus_order_info_trans_view_item_ticket layout, a RelativeLayout with three
 * required TextViews, to a holder with one field for each. inflate builds the tree and hands it to
 * bind. bind looks up orderInfoTransViewItemTxtAmount, then orderInfoTransViewItemTxtName, then
 * orderInfoTransViewItemTxtPrice. It returns the holder when all three are found and otherwise
 * throws NullPointerException naming the first one absent.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class LayoutCusOrderInfoTransViewItemTicketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView orderInfoTransViewItemTxtAmount;

  @NonNull
  public final TextView orderInfoTransViewItemTxtName;

  @NonNull
  public final TextView orderInfoTransViewItemTxtPrice;

  /**
   * Private, so a holder can only come from bind, after its three lookups succeed.
   */
  private LayoutCusOrderInfoTransViewItemTicketBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView orderInfoTransViewItemTxtAmount,
      @NonNull TextView orderInfoTransViewItemTxtName,
      @NonNull TextView orderInfoTransViewItemTxtPrice) {
    this.rootView = rootView;
    this.orderInfoTransViewItemTxtAmount = orderInfoTransViewItemTxtAmount;
    this.orderInfoTransViewItemTxtName = orderInfoTransViewItemTxtName;
    this.orderInfoTransViewItemTxtPrice = orderInfoTransViewItemTxtPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCusOrderInfoTransViewItemTicketBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCusOrderInfoTransViewItemTicketBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated RelativeLayout, not the parent, becomes root. When
    // attachToParent is true, addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_cus_order_info_trans_view_item_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCusOrderInfoTransViewItemTicketBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still set.
    int id;
    missingId: {
      // The amount text is checked first. If the amount and price texts are both missing, only
      // orderInfoTransViewItemTxtAmount is reported.
      id = R.id.orderInfoTransViewItemTxtAmount;
      TextView orderInfoTransViewItemTxtAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoTransViewItemTxtAmount == null) {
        break missingId;
      }

      id = R.id.orderInfoTransViewItemTxtName;
      TextView orderInfoTransViewItemTxtName = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoTransViewItemTxtName == null) {
        break missingId;
      }

      id = R.id.orderInfoTransViewItemTxtPrice;
      TextView orderInfoTransViewItemTxtPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoTransViewItemTxtPrice == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new LayoutCusOrderInfoTransViewItemTicketBinding((RelativeLayout) rootView,
          orderInfoTransViewItemTxtAmount, orderInfoTransViewItemTxtName,
          orderInfoTransViewItemTxtPrice);
    }
    // Only the break paths get here. A missing price text, for example, leaves id at
    // R.id.orderInfoTransViewItemTxtPrice, and the message ends with its name of the form
    // package:id/orderInfoTransViewItemTxtPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
