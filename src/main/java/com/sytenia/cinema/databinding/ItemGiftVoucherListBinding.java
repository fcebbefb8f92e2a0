/*
 * Binds item_gift_voucher_list, a LinearLayout root whose single required child is a RecyclerView.
 * inflate builds the tree, and bind finds that child by id. bind returns the binding, or throws
 * with the id's resource name when the child is absent.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class ItemGiftVoucherListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rootLayoutGiftVoucher;

  private ItemGiftVoucherListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rootLayoutGiftVoucher) {
    this.rootView = rootView;
    this.rootLayoutGiftVoucher = rootLayoutGiftVoucher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftVoucherListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftVoucherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root regardless of the flag.
    View root = inflater.inflate(R.layout.item_gift_voucher_list, parent, false);
    // Setting the flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftVoucherListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rootLayoutGiftVoucher;
      RecyclerView rootLayoutGiftVoucher = ViewBindings.findChildViewById(rootView, id);
      if (rootLayoutGiftVoucher == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException for any other root type.
      return new ItemGiftVoucherListBinding((LinearLayout) rootView, rootLayoutGiftVoucher);
    }
    // Only one lookup exists, so id here is always R.id.rootLayoutGiftVoucher.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
