/*
 * Wraps the home_movie_preview_child_tab layout in typed, final view references. Each inflate
 * overload builds the view tree and passes its root to bind, which finds every required child by
 * id in a fixed order and either constructs the binding or throws naming the first id not found.
 * The root must be a FrameLayout, and the included no-result layout gets its own nested binding.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.sytenia.cinema.R;

public final class HomeMoviePreviewChildTabBinding implements ViewBinding {
  /**
   * Private so callers reach it only through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnTop;

  @NonNull
  public final LayoutSearchNoResultBinding layoutNoResult;

  @NonNull
  public final RecyclerView rvPost;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainerHomeMoviePreview;

  private HomeMoviePreviewChildTabBinding(@NonNull FrameLayout rootView, @NonNull TextView btnTop,
      @NonNull LayoutSearchNoResultBinding layoutNoResult, @NonNull RecyclerView rvPost,
      @NonNull ShimmerFrameLayout shimmerViewContainerHomeMoviePreview) {
    this.rootView = rootView;
    this.btnTop = btnTop;
    this.layoutNoResult = layoutNoResult;
    this.rvPost = rvPost;
    this.shimmerViewContainerHomeMoviePreview = shimmerViewContainerHomeMoviePreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMoviePreviewChildTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMoviePreviewChildTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root rather than the parent, which
    // bind requires; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.home_movie_preview_child_tab, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMoviePreviewChildTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnTop;
      TextView btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.layoutNoResult;
      View layoutNoResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoResult == null) {
        break missingId;
      }
      // The include is wrapped in its own binding, so its children are reached through
      // layoutNoResult, not through this class.
      LayoutSearchNoResultBinding binding_layoutNoResult = LayoutSearchNoResultBinding.bind(layoutNoResult);

      id = R.id.rvPost;
      RecyclerView rvPost = ViewBindings.findChildViewById(rootView, id);
      if (rvPost == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainerHomeMoviePreview;
      ShimmerFrameLayout shimmerViewContainerHomeMoviePreview = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainerHomeMoviePreview == null) {
        break missingId;
      }

      return new HomeMoviePreviewChildTabBinding((FrameLayout) rootView, btnTop, binding_layoutNoResult,
          rvPost, shimmerViewContainerHomeMoviePreview);
    }
    // id still holds the lookup that failed, so if btnTop and layoutNoResult are found but rvPost
    // is not, the message names rvPost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
