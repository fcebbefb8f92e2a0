/*
 * Binds a LinearLayout-rooted tab layout that holds a text view, a nested LinearLayout and a
 * RecyclerView. inflate builds the tree and calls bind. bind resolves the three children by id in
 * order and returns a holder only when all exist. Otherwise it throws a NullPointerException with
 * the missing resource name.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class HomeMovieChildTabFragmentBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSeeMore;

  /**
   * A child LinearLayout found by id, distinct from the root, even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout layoutSeeMore;

  @NonNull
  public final RecyclerView recyclerViewMovie;

  private HomeMovieChildTabFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSeeMore, @NonNull LinearLayout layoutSeeMore,
      @NonNull RecyclerView recyclerViewMovie) {
    this.rootView = rootView;
    this.btnSeeMore = btnSeeMore;
    this.layoutSeeMore = layoutSeeMore;
    this.recyclerViewMovie = recyclerViewMovie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMovieChildTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMovieChildTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the inflated view; attaching is done by
    // addView only when requested.
    View root = inflater.inflate(R.layout.home_movie_child_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMovieChildTabFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run btnSeeMore, layoutSeeMore, recyclerViewMovie, and the first null one ends the
      // search.
      id = R.id.btnSeeMore;
      TextView btnSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      id = R.id.layoutSeeMore;
      LinearLayout layoutSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeeMore == null) {
        break missingId;
      }

      id = R.id.recyclerViewMovie;
      RecyclerView recyclerViewMovie = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMovie == null) {
        break missingId;
      }

      // The root cast happens only after all three children are found, so a non-LinearLayout root
      // throws ClassCastException here.
      return new HomeMovieChildTabFragmentBinding((LinearLayout) rootView, btnSeeMore, layoutSeeMore,
          recyclerViewMovie);
    }
    // id still holds the id of the failed lookup, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
