/*
 * Gives typed access to the search no-result layout: a root RelativeLayout and a logo ImageView
 * inside it. inflate builds the tree and calls bind. bind looks up only imvLogo. It exposes the
 * root a second time as layoutNoResult, so the two fields refer to the same object.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class LayoutSearchNoResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvLogo;

  /**
   * Holds the same RelativeLayout instance that getRoot returns, not a separate child.
   */
  @NonNull
  public final RelativeLayout layoutNoResult;

  /**
   * Called only from bind, which passes the root twice, once as rootView and once as
   * layoutNoResult.
   */
  private LayoutSearchNoResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvLogo, @NonNull RelativeLayout layoutNoResult) {
    this.rootView = rootView;
    this.imvLogo = imvLogo;
    this.layoutNoResult = layoutNoResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the RelativeLayout root that bind casts.
    View root = inflater.inflate(R.layout.layout_search_no_result, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchNoResultBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, id is assigned only on the failure path, because there is just
    // one lookup.
    int id;
    missingId: {
      // Searches only the root's descendants, so a logo that was itself the root would not be
      // found.
      ImageView imvLogo = ViewBindings.findChildViewById(rootView, R.id.imvLogo);
      if (imvLogo == null) {
        id = R.id.imvLogo;
        break missingId;
      }

      // The root view itself is the no-result layout
      RelativeLayout layoutNoResult = (RelativeLayout) rootView;

      // Both casts of rootView need the layout root to be a RelativeLayout.
      return new LayoutSearchNoResultBinding((RelativeLayout) rootView, imvLogo, layoutNoResult);
    }
    // Reached only when imvLogo is absent, so the message always names imvLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
