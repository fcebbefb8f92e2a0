/*
 * Builds a holder with typed references to a voucher layout's linear root, its nested scroll view
 * and its reward list wrapper. The inflate overloads inflate the layout and hand the root to bind.
 * Bind finds both children in a fixed order and fails fast on the first one that is missing. Once
 * built, the holder only hands out those fixed references.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class FragmentPromotionVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout rewardListOrderWrapper;

  private FragmentPromotionVoucherBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayout rewardListOrderWrapper) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.rewardListOrderWrapper = rewardListOrderWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attachment, so the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_promotion_voucher, parent, false);
    // With attachToParent true and a null parent, addView is called on null, so callers passing
    // true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionVoucherBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run nestedScrollView first, then rewardListOrderWrapper. If both are absent, only
    // nestedScrollView is reported, because the first break wins.
    missingId: {
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rewardListOrderWrapper;
      LinearLayout rewardListOrderWrapper = ViewBindings.findChildViewById(rootView, id);
      if (rewardListOrderWrapper == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root of the wrong type surfaces
      // here as ClassCastException rather than as a missing-view error.
      return new FragmentPromotionVoucherBinding((LinearLayout) rootView, nestedScrollView,
          rewardListOrderWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
