/*
 * Holds the image and container views of the search_package_voucher_item layout, whose root is a
 * CardView. inflate creates the tree from that layout and hands the root to bind. bind finds both
 * children by id and returns a holder, and it also works on a root inflated elsewhere. If either
 * child is absent, bind throws a NullPointerException naming the first missing id.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class SearchPackageVoucherItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imvSearchPackage;

  @NonNull
  public final LinearLayout layoutSearchPackage;

  private SearchPackageVoucherItemBinding(@NonNull CardView rootView,
      @NonNull ImageView imvSearchPackage, @NonNull LinearLayout layoutSearchPackage) {
    this.rootView = rootView;
    this.imvSearchPackage = imvSearchPackage;
    this.layoutSearchPackage = layoutSearchPackage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPackageVoucherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPackageVoucherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so root is the CardView itself. Attaching, if
    // asked for, happens afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.search_package_voucher_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPackageVoucherItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imvSearchPackage;
      ImageView imvSearchPackage = ViewBindings.findChildViewById(rootView, id);
      if (imvSearchPackage == null) {
        break missingId;
      }

      id = R.id.layoutSearchPackage;
      LinearLayout layoutSearchPackage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchPackage == null) {
        break missingId;
      }

      // The cast to CardView is reached only once both children are found, so a root of the wrong
      // type shows up as a ClassCastException only after the id checks pass.
      return new SearchPackageVoucherItemBinding((CardView) rootView, imvSearchPackage,
          layoutSearchPackage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
