/*
 * Wraps the search_package_voucher_list layout, a LinearLayout root holding one RecyclerView.
 * inflate builds the tree and passes the root to bind. bind finds the RecyclerView by id and
 * returns a holder of the root and the list; without that view it throws a NullPointerException
 * naming the id.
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

public final class SearchPackageVoucherListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSearchPackage;

  private SearchPackageVoucherListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSearchPackage) {
    this.rootView = rootView;
    this.rvSearchPackage = rvSearchPackage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPackageVoucherListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPackageVoucherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root is inflated unattached so that bind receives the LinearLayout itself; when
    // attachToParent is true it is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.search_package_voucher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPackageVoucherListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rvSearchPackage;
      // With only one required view, this lookup alone decides between returning a holder and
      // throwing.
      RecyclerView rvSearchPackage = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchPackage == null) {
        break missingId;
      }

      return new SearchPackageVoucherListBinding((LinearLayout) rootView, rvSearchPackage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
