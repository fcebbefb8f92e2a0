/*
 * Binds the my_package_voucher_item layout, whose CardView root holds a LinearLayout and an
 * ImageView that are found by ID. inflate builds the tree and passes its root to bind. bind stops
 * at the first absent ID and throws; otherwise it returns a binding that holds the root and both
 * children.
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

public final class MyPackageVoucherItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout layoutMyPackage;

  @NonNull
  public final ImageView leftMoviePosterImageView;

  private MyPackageVoucherItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout layoutMyPackage, @NonNull ImageView leftMoviePosterImageView) {
    this.rootView = rootView;
    this.layoutMyPackage = layoutMyPackage;
    this.leftMoviePosterImageView = leftMoviePosterImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPackageVoucherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPackageVoucherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new CardView; with a parent given, its
    // layout parameters still apply, and the addView call below does the attaching.
    View root = inflater.inflate(R.layout.my_package_voucher_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPackageVoucherItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.layoutMyPackage;
      LinearLayout layoutMyPackage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyPackage == null) {
        break missingId;
      }

      // Runs only after layoutMyPackage was found, so if both IDs are absent the message names
      // layoutMyPackage.
      id = R.id.leftMoviePosterImageView;
      ImageView leftMoviePosterImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftMoviePosterImageView == null) {
        break missingId;
      }

      // A root of any class other than CardView throws ClassCastException at this cast.
      return new MyPackageVoucherItemBinding((CardView) rootView, layoutMyPackage,
          leftMoviePosterImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
