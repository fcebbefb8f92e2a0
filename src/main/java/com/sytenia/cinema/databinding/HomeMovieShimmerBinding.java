/*
 * Binds home_movie_shimmer, a FrameLayout holding a MaterialCardView, an ImageView and a TextView,
 * to final fields. inflate produces the tree, and bind looks up the three views by id in
 * declaration order. It builds the binding when all exist and throws with the first missing id
 * otherwise.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;
import com.google.android.material.card.MaterialCardView;

public final class HomeMovieShimmerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardViewPostImage;

  @NonNull
  public final ImageView imgPostImage;

  @NonNull
  public final TextView txtPostName;

  private HomeMovieShimmerBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cardViewPostImage, @NonNull ImageView imgPostImage,
      @NonNull TextView txtPostName) {
    this.rootView = rootView;
    this.cardViewPostImage = cardViewPostImage;
    this.imgPostImage = imgPostImage;
    this.txtPostName = txtPostName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMovieShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMovieShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the returned view is always the layout root that bind
    // expects, never the parent.
    View root = inflater.inflate(R.layout.home_movie_shimmer, parent, false);
    // Throws NullPointerException if asked to attach without a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMovieShimmerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cardViewPostImage;
      MaterialCardView cardViewPostImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPostImage == null) {
        break missingId;
      }

      id = R.id.imgPostImage;
      ImageView imgPostImage = ViewBindings.findChildViewById(rootView, id);
      if (imgPostImage == null) {
        break missingId;
      }

      id = R.id.txtPostName;
      TextView txtPostName = ViewBindings.findChildViewById(rootView, id);
      if (txtPostName == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException.
      return new HomeMovieShimmerBinding((FrameLayout) rootView, cardViewPostImage, imgPostImage,
          txtPostName);
    }
    // If cardViewPostImage exists but imgPostImage does not, the break leaves id at
    // R.id.imgPostImage and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
