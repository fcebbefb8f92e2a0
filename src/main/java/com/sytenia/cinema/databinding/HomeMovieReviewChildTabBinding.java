/*
 * Gives typed access to the views of home_movie_review_child_tab. Both inflate overloads create
 * the tree and end in bind, which resolves btnTop, the included no-result layout, rvPost and the
 * review shimmer container in that order. It returns a binding only when all are present and
 * otherwise throws with the first absent id. The root view is cast to FrameLayout.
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

public final class HomeMovieReviewChildTabBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, whose FrameLayout return type narrows the ViewBinding
   * contract.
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
  public final ShimmerFrameLayout shimmerViewContainerHomeMovieReview;

  private HomeMovieReviewChildTabBinding(@NonNull FrameLayout rootView, @NonNull TextView btnTop,
      @NonNull LayoutSearchNoResultBinding layoutNoResult, @NonNull RecyclerView rvPost,
      @NonNull ShimmerFrameLayout shimmerViewContainerHomeMovieReview) {
    this.rootView = rootView;
    this.btnTop = btnTop;
    this.layoutNoResult = layoutNoResult;
    this.rvPost = rvPost;
    this.shimmerViewContainerHomeMovieReview = shimmerViewContainerHomeMovieReview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMovieReviewChildTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMovieReviewChildTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself; attaching is
    // done below only when the flag is set.
    View root = inflater.inflate(R.layout.home_movie_review_child_tab, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMovieReviewChildTabBinding bind(@NonNull View rootView) {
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
      // Nested binding for the included layout, built only after its root view was found.
      LayoutSearchNoResultBinding binding_layoutNoResult = LayoutSearchNoResultBinding.bind(layoutNoResult);

      id = R.id.rvPost;
      RecyclerView rvPost = ViewBindings.findChildViewById(rootView, id);
      if (rvPost == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainerHomeMovieReview;
      ShimmerFrameLayout shimmerViewContainerHomeMovieReview = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainerHomeMovieReview == null) {
        break missingId;
      }

      return new HomeMovieReviewChildTabBinding((FrameLayout) rootView, btnTop, binding_layoutNoResult,
          rvPost, shimmerViewContainerHomeMovieReview);
    }
    // Reports only the first missing view: with rvPost and the shimmer both absent, id is
    // R.id.rvPost when the block breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
