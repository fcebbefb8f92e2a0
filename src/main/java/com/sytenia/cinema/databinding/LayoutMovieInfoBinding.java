/*
 * Binds the movie-info layout: a FrameLayout root with a CardView, an ImageView and a TextView
 * found by id. inflate creates the tree and passes it to bind. bind resolves the three children in
 * order and throws on the first one that is missing. Unlike the empty-state bindings, no field
 * aliases the root, so each field is a distinct descendant.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

/**
 * @noinspection ALL
 */
public final class LayoutMovieInfoBinding implements ViewBinding {
  /**
   * The FrameLayout returned by getRoot. bind only casts it and never looks it up.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView fmSmallAvatarLayoutMovieInfo;

  @NonNull
  public final ImageView imvSmallImage;

  @NonNull
  public final TextView txtMovieName;

  private LayoutMovieInfoBinding(@NonNull FrameLayout rootView,
      @NonNull CardView fmSmallAvatarLayoutMovieInfo, @NonNull ImageView imvSmallImage,
      @NonNull TextView txtMovieName) {
    this.rootView = rootView;
    this.fmSmallAvatarLayoutMovieInfo = fmSmallAvatarLayoutMovieInfo;
    this.imvSmallImage = imvSmallImage;
    this.txtMovieName = txtMovieName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMovieInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and does not attach, so the root keeps no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMovieInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so it supplies layout params. Attaching is done below
    // only when asked.
    View root = inflater.inflate(R.layout.layout_movie_info, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMovieInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // The three lookups run in field order: card, image, name. If the card and the name are both
    // missing, only the card's id is reported.
    missingId: {
      id = R.id.fmSmallAvatarLayoutMovieInfo;
      CardView fmSmallAvatarLayoutMovieInfo = ViewBindings.findChildViewById(rootView, id);
      if (fmSmallAvatarLayoutMovieInfo == null) {
        break missingId;
      }

      // This is a separate lookup from the card. The image is not required to sit inside the card
      // for bind to succeed.
      id = R.id.imvSmallImage;
      ImageView imvSmallImage = ViewBindings.findChildViewById(rootView, id);
      if (imvSmallImage == null) {
        break missingId;
      }

      id = R.id.txtMovieName;
      TextView txtMovieName = ViewBindings.findChildViewById(rootView, id);
      if (txtMovieName == null) {
        break missingId;
      }

      // All three children were found, so the only remaining failure is a ClassCastException if
      // the root is not a FrameLayout.
      return new LayoutMovieInfoBinding((FrameLayout) rootView, fmSmallAvatarLayoutMovieInfo,
          imvSmallImage, txtMovieName);
    }
    // id is the view whose lookup returned null, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
