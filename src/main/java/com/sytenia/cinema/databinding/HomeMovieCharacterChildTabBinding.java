/*
 * Binds a FrameLayout-rooted tab layout with a button, a list, a ShimmerFrameLayout and an
 * included sub-layout. The included view is found by id like the others, then wrapped by
 * LayoutSearchNoResultBinding.bind, so the field holds that nested binding rather than a raw view.
 * bind builds the holder only after every lookup, the nested bind included, has completed.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.sytenia.cinema.R;

public final class HomeMovieCharacterChildTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnTop;

  /**
   * A nested binding object, not a View; reach the included views through its own fields.
   */
  @NonNull
  public final LayoutSearchNoResultBinding layoutNoResult;

  @NonNull
  public final RecyclerView rvPost;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainerHomeMovieCharacter;

  private HomeMovieCharacterChildTabBinding(@NonNull FrameLayout rootView, @NonNull Button btnTop,
      @NonNull LayoutSearchNoResultBinding layoutNoResult, @NonNull RecyclerView rvPost,
      @NonNull ShimmerFrameLayout shimmerViewContainerHomeMovieCharacter) {
    this.rootView = rootView;
    this.btnTop = btnTop;
    this.layoutNoResult = layoutNoResult;
    this.rvPost = rvPost;
    this.shimmerViewContainerHomeMovieCharacter = shimmerViewContainerHomeMovieCharacter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMovieCharacterChildTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout attributes are not resolved into layout params, and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMovieCharacterChildTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, goes to bind; if attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.home_movie_character_child_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMovieCharacterChildTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnTop;
      Button btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.layoutNoResult;
      // Fetched as a plain View; its shape is handled by the nested bind in the next step.
      View layoutNoResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoResult == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind leaves this method directly, without passing
      // through the missingId handler below.
      LayoutSearchNoResultBinding binding_layoutNoResult = LayoutSearchNoResultBinding.bind(layoutNoResult);

      id = R.id.rvPost;
      RecyclerView rvPost = ViewBindings.findChildViewById(rootView, id);
      if (rvPost == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainerHomeMovieCharacter;
      // The view under this id must be a ShimmerFrameLayout, since the generic lookup casts at
      // this assignment.
      ShimmerFrameLayout shimmerViewContainerHomeMovieCharacter = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainerHomeMovieCharacter == null) {
        break missingId;
      }

      // Reached only when every direct lookup found a view and the nested bind returned.
      return new HomeMovieCharacterChildTabBinding((FrameLayout) rootView, btnTop,
          binding_layoutNoResult, rvPost, shimmerViewContainerHomeMovieCharacter);
    }
    // Names the direct child whose lookup failed; failures inside the included layout never reach
    // this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
