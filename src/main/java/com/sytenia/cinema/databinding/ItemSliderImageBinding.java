/*
 * Binds the slider thumbnail item layout: a FrameLayout root containing a plain View with ID
 * highlightBorder and an ImageView thumbnail. inflate hands the inflated root to bind. bind finds
 * highlightBorder first and the thumbnail second, and throws naming the first one missing.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class ItemSliderImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as a plain View, so only View methods, such as visibility or background changes, are
   * available without a cast.
   */
  @NonNull
  public final View highlightBorder;

  @NonNull
  public final ImageView imgThumb;

  private ItemSliderImageBinding(@NonNull FrameLayout rootView, @NonNull View highlightBorder,
      @NonNull ImageView imgThumb) {
    this.rootView = rootView;
    this.highlightBorder = highlightBorder;
    this.imgThumb = imgThumb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSliderImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSliderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout parameters. Adding to parent is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.item_slider_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliderImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.highlightBorder;
      View highlightBorder = ViewBindings.findChildViewById(rootView, id);
      if (highlightBorder == null) {
        break missingId;
      }

      id = R.id.imgThumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      return new ItemSliderImageBinding((FrameLayout) rootView, highlightBorder, imgThumb);
    }
    // id holds R.id.highlightBorder or R.id.imgThumb here, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
