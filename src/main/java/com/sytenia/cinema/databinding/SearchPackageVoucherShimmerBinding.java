/*
 * Wraps the search_package_voucher_shimmer layout, which exposes no child views. inflate builds
 * the tree, and bind only checks the root and casts it to CardView, so getRoot is the sole point
 * of access.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sytenia.cinema.R;

public final class SearchPackageVoucherShimmerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private SearchPackageVoucherShimmerBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPackageVoucherShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPackageVoucherShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_package_voucher_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPackageVoucherShimmerBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so this check makes a null root fail here with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ids are checked, so any CardView root is accepted, and a root of another type throws
    // ClassCastException.
    return new SearchPackageVoucherShimmerBinding((CardView) rootView);
  }
}
