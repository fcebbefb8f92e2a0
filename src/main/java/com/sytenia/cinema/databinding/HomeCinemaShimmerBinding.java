/*
 * Binds a CardView-rooted layout that holds one image and one text view as a typed holder after
 * inflation. bind requires both children and throws a NullPointerException naming the first one
 * missing. The root must be a CardView for the final cast to succeed.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class HomeCinemaShimmerBinding implements ViewBinding {
  /**
   * The inflated CardView, reachable only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView leftMoviePosterImageView;

  @NonNull
  public final TextView txtCinePhone;

  private HomeCinemaShimmerBinding(@NonNull CardView rootView,
      @NonNull ImageView leftMoviePosterImageView, @NonNull TextView txtCinePhone) {
    this.rootView = rootView;
    this.leftMoviePosterImageView = leftMoviePosterImageView;
    this.txtCinePhone = txtCinePhone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCinemaShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not resolved into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCinemaShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root stays the inflated card; attaching through addView needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.home_cinema_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCinemaShimmerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked first: if both views are missing, the message names leftMoviePosterImageView.
      id = R.id.leftMoviePosterImageView;
      ImageView leftMoviePosterImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftMoviePosterImageView == null) {
        break missingId;
      }

      id = R.id.txtCinePhone;
      TextView txtCinePhone = ViewBindings.findChildViewById(rootView, id);
      if (txtCinePhone == null) {
        break missingId;
      }

      // The CardView cast runs only after both lookups succeed, so a wrong root type fails with
      // ClassCastException here.
      return new HomeCinemaShimmerBinding((CardView) rootView, leftMoviePosterImageView, txtCinePhone);
    }
    // id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
