/*
 * Binds home_view_shimmer, a LinearLayout with a poster ImageView and a title TextView, to final
 * fields. inflate builds the tree and calls bind, which finds the poster, then the title, and
 * throws with the first missing id if either is absent.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class HomeViewShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftMoviePosterImageView;

  @NonNull
  public final TextView leftMovieTitleTextView;

  private HomeViewShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView leftMoviePosterImageView, @NonNull TextView leftMovieTitleTextView) {
    this.rootView = rootView;
    this.leftMoviePosterImageView = leftMoviePosterImageView;
    this.leftMovieTitleTextView = leftMovieTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeViewShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller attaches getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeViewShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below rather than by the inflater, so the returned view is the layout
    // root.
    View root = inflater.inflate(R.layout.home_view_shimmer, parent, false);
    // A set flag needs a non-null parent; null makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeViewShimmerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.leftMoviePosterImageView;
      ImageView leftMoviePosterImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftMoviePosterImageView == null) {
        break missingId;
      }

      id = R.id.leftMovieTitleTextView;
      TextView leftMovieTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftMovieTitleTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new HomeViewShimmerBinding((LinearLayout) rootView, leftMoviePosterImageView,
          leftMovieTitleTextView);
    }
    // With the poster found and the title missing, id is R.id.leftMovieTitleTextView and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
