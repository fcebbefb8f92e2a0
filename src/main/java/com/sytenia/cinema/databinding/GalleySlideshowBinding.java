/*
 * Binds the slideshow layout rooted at a RelativeLayout and gives typed fields for its toolbar,
 * pager and text views. inflate creates the layout and calls bind. bind looks up five children by
 * id in a fixed order and constructs the holder only after all are found. The view under the pager
 * id must be an AutoScrollViewPager, because the generic lookup casts at the assignment.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;
import com.sytenia.cinema.v2.helper.AutoScrollViewPager;

public final class GalleySlideshowBinding implements ViewBinding {
  /**
   * The inflated root, only reachable through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnHomeUp;

  @NonNull
  public final AutoScrollViewPager pagerSlideShow;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtMovieNameTitle;

  @NonNull
  public final TextView txtNumSlider;

  private GalleySlideshowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnHomeUp,
      @NonNull AutoScrollViewPager pagerSlideShow, @NonNull Toolbar toolbar,
      @NonNull TextView txtMovieNameTitle, @NonNull TextView txtNumSlider) {
    this.rootView = rootView;
    this.btnHomeUp = btnHomeUp;
    this.pagerSlideShow = pagerSlideShow;
    this.toolbar = toolbar;
    this.txtMovieNameTitle = txtMovieNameTitle;
    this.txtNumSlider = txtNumSlider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleySlideshowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout attributes are not resolved into layout params, and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleySlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the inflated view. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.galley_slideshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleySlideshowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // First check, so a missing btnHomeUp is reported even when later views are also missing.
      id = R.id.btnHomeUp;
      ImageView btnHomeUp = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeUp == null) {
        break missingId;
      }

      id = R.id.pagerSlideShow;
      // Throws ClassCastException here, not a missing-view error, if the id exists but belongs to
      // a different view class.
      AutoScrollViewPager pagerSlideShow = ViewBindings.findChildViewById(rootView, id);
      if (pagerSlideShow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtMovieNameTitle;
      TextView txtMovieNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMovieNameTitle == null) {
        break missingId;
      }

      id = R.id.txtNumSlider;
      TextView txtNumSlider = ViewBindings.findChildViewById(rootView, id);
      if (txtNumSlider == null) {
        break missingId;
      }

      // The root cast happens last, so a non-RelativeLayout root fails only after all five
      // children were found.
      return new GalleySlideshowBinding((RelativeLayout) rootView, btnHomeUp, pagerSlideShow,
          toolbar, txtMovieNameTitle, txtNumSlider);
    }
    // id was last set by the failed lookup, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
