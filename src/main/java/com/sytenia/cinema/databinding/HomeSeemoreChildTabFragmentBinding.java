/*
 * Binds home_seemore_child_tab_fragment, a LinearLayout holding a RecyclerView and a
 * ShimmerFrameLayout. inflate creates the tree and hands its root to bind, which looks up the list
 * first and the shimmer second. bind returns the binding only when both exist and otherwise throws
 * with the missing id.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.sytenia.cinema.R;

public final class HomeSeemoreChildTabFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewMovie;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainerHomeSeeMoreChildTab;

  private HomeSeemoreChildTabFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewMovie,
      @NonNull ShimmerFrameLayout shimmerViewContainerHomeSeeMoreChildTab) {
    this.rootView = rootView;
    this.recyclerViewMovie = recyclerViewMovie;
    this.shimmerViewContainerHomeSeeMoreChildTab = shimmerViewContainerHomeSeeMoreChildTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSeemoreChildTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; attaching the result is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSeemoreChildTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the layout root, not the parent, is returned and passed
    // to bind.
    View root = inflater.inflate(R.layout.home_seemore_child_tab_fragment, parent, false);
    // A null parent with the flag set throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSeemoreChildTabFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerViewMovie;
      RecyclerView recyclerViewMovie = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMovie == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainerHomeSeeMoreChildTab;
      ShimmerFrameLayout shimmerViewContainerHomeSeeMoreChildTab = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainerHomeSeeMoreChildTab == null) {
        break missingId;
      }

      return new HomeSeemoreChildTabFragmentBinding((LinearLayout) rootView, recyclerViewMovie,
          shimmerViewContainerHomeSeeMoreChildTab);
    }
    // If recyclerViewMovie is missing the block breaks before the shimmer lookup, so the message
    // names recyclerViewMovie even when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
