/*
 * Binds the fragment_movie_detail_posts layout: a FrameLayout root holding a RecyclerView and an
 * included layout. The included layout gets its own nested binding. bind resolves the included
 * view first, binds it, then finds the list, and throws naming the first missing id.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class FragmentMovieDetailPostsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding rather than a plain view, so the included layout's children are reached
   * through it.
   */
  @NonNull
  public final LayoutEmptyNewsBinding lnEmptyNews;

  @NonNull
  public final RecyclerView rvNews;

  private FragmentMovieDetailPostsBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutEmptyNewsBinding lnEmptyNews, @NonNull RecyclerView rvNews) {
    this.rootView = rootView;
    this.lnEmptyNews = lnEmptyNews;
    this.rvNews = rvNews;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovieDetailPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieDetailPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_movie_detail_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovieDetailPostsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lnEmptyNews;
      View lnEmptyNews = ViewBindings.findChildViewById(rootView, id);
      if (lnEmptyNews == null) {
        break missingId;
      }
      // The nested bind runs its own checks on the included layout. A view missing inside it
      // throws from there, before rvNews is ever looked up.
      LayoutEmptyNewsBinding binding_lnEmptyNews = LayoutEmptyNewsBinding.bind(lnEmptyNews);

      id = R.id.rvNews;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      // Reached only when both children were found. The root must be a FrameLayout or this cast
      // fails.
      return new FragmentMovieDetailPostsBinding((FrameLayout) rootView, binding_lnEmptyNews,
          rvNews);
    }
    // id still holds whichever of the two ids was being looked up when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
