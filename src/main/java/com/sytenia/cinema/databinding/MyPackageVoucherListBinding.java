/*
 * Binds the my_package_voucher_list layout: a LinearLayout root with one RecyclerView found by ID.
 * inflate builds the tree and hands the root to bind. bind returns the binding, or, if the
 * RecyclerView ID is absent, throws a NullPointerException that names it.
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

public final class MyPackageVoucherListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMyPackage;

  private MyPackageVoucherListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMyPackage) {
    this.rootView = rootView;
    this.rvMyPackage = rvMyPackage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPackageVoucherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPackageVoucherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_package_voucher_list, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPackageVoucherListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.rvMyPackage;
      RecyclerView rvMyPackage = ViewBindings.findChildViewById(rootView, id);
      if (rvMyPackage == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new MyPackageVoucherListBinding((LinearLayout) rootView, rvMyPackage);
    }
    // With a single lookup, this line is reached only when rvMyPackage is absent, so id here is
    // always R.id.rvMyPackage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
