/*
 * Binds a gallery item whose MaterialCardView root holds one required ImageView. bind reuses the
 * root as cardViewGalleryItem, so that field and getRoot return the same card. It fails with a
 * NullPointerException if the image id is absent.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;
import com.google.android.material.card.MaterialCardView;

public final class GalleryItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The root view itself, cast in bind, not a separate child.
   */
  @NonNull
  public final MaterialCardView cardViewGalleryItem;

  @NonNull
  public final ImageView movieThumbGalleryItem;

  private GalleryItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardViewGalleryItem, @NonNull ImageView movieThumbGalleryItem) {
    this.rootView = rootView;
    this.cardViewGalleryItem = cardViewGalleryItem;
    this.movieThumbGalleryItem = movieThumbGalleryItem;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the card itself; addView then attaches it
    // when requested.
    View root = inflater.inflate(R.layout.gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryItemBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a MaterialCardView throws
    // ClassCastException even if the image is present.
    MaterialCardView cardViewGalleryItem = (MaterialCardView) rootView;

    // With a single lookup, the error message can only ever name movieThumbGalleryItem.
    int id;
    missingId: {
      id = R.id.movieThumbGalleryItem;
      ImageView movieThumbGalleryItem = ViewBindings.findChildViewById(rootView, id);
      if (movieThumbGalleryItem == null) {
        break missingId;
      }

      // Both the root and cardViewGalleryItem arguments are the same object.
      return new GalleryItemBinding((MaterialCardView) rootView, cardViewGalleryItem,
          movieThumbGalleryItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
