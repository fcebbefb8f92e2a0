/*
 * Binds the slideshow item layout, whose root is itself a TouchImageView from com.ortiz.touchview,
 * so the root and the single exposed view are the same object. bind does no child lookup; it only
 * checks for null and casts.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytenia.cinema.R;
import com.ortiz.touchview.TouchImageView;

public final class ItemSlideshowBinding implements ViewBinding {
  @NonNull
  private final TouchImageView rootView;

  /**
   * Same reference as rootView; both are set from the one view that bind receives.
   */
  @NonNull
  public final TouchImageView itemSlideshow;

  private ItemSlideshowBinding(@NonNull TouchImageView rootView,
      @NonNull TouchImageView itemSlideshow) {
    this.rootView = rootView;
    this.itemSlideshow = itemSlideshow;
  }

  @Override
  @NonNull
  public TouchImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlideshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_slideshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlideshowBinding bind(@NonNull View rootView) {
    // A null view throws here with the message rootView. A view that is not a TouchImageView
    // instead throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TouchImageView itemSlideshow = (TouchImageView) rootView;

    return new ItemSlideshowBinding((TouchImageView) rootView, itemSlideshow);
  }
}
