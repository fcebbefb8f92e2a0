/*
 * Binds the joined_movie_item layout, rooted in a LinearLayout, to a holder with fields for five
 * required child views. inflate turns R.layout.joined_movie_item into a tree and passes its root
 * to bind. bind looks up the card, image, info layout and two texts in order, and stops at the
 * first that is absent. It then throws NullPointerException with that view's resource name;
 * otherwise it returns a holder whose fields are all non-null.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;
import com.google.android.material.card.MaterialCardView;

public final class JoinedMovieItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns the LinearLayout type rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardViewPostImageJoinedMovieItem;

  @NonNull
  public final ImageView imgPostImageJoinedMovieItem;

  @NonNull
  public final RelativeLayout layoutPostInfoJoinedMovieItem;

  @NonNull
  public final TextView txtMovieNameJoinedMovieItem;

  @NonNull
  public final TextView txtRoleJoinedMovieItem;

  /**
   * Private: the only path to an instance is bind, after all five views were found.
   */
  private JoinedMovieItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardViewPostImageJoinedMovieItem,
      @NonNull ImageView imgPostImageJoinedMovieItem,
      @NonNull RelativeLayout layoutPostInfoJoinedMovieItem,
      @NonNull TextView txtMovieNameJoinedMovieItem, @NonNull TextView txtRoleJoinedMovieItem) {
    this.rootView = rootView;
    this.cardViewPostImageJoinedMovieItem = cardViewPostImageJoinedMovieItem;
    this.imgPostImageJoinedMovieItem = imgPostImageJoinedMovieItem;
    this.layoutPostInfoJoinedMovieItem = layoutPostInfoJoinedMovieItem;
    this.txtMovieNameJoinedMovieItem = txtMovieNameJoinedMovieItem;
    this.txtRoleJoinedMovieItem = txtRoleJoinedMovieItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinedMovieItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument inflate with a null parent and no attaching, so no
    // container layout params are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinedMovieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item's own root, which bind needs. The optional addView
    // afterwards throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.joined_movie_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinedMovieItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still set.
    int id;
    missingId: {
      // The lookup is by id within rootView's tree. Its result is cast to MaterialCardView at this
      // assignment, so a view of another class with this id throws ClassCastException.
      id = R.id.cardViewPostImageJoinedMovieItem;
      MaterialCardView cardViewPostImageJoinedMovieItem = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPostImageJoinedMovieItem == null) {
        break missingId;
      }

      id = R.id.imgPostImageJoinedMovieItem;
      ImageView imgPostImageJoinedMovieItem = ViewBindings.findChildViewById(rootView, id);
      if (imgPostImageJoinedMovieItem == null) {
        break missingId;
      }

      id = R.id.layoutPostInfoJoinedMovieItem;
      RelativeLayout layoutPostInfoJoinedMovieItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutPostInfoJoinedMovieItem == null) {
        break missingId;
      }

      id = R.id.txtMovieNameJoinedMovieItem;
      TextView txtMovieNameJoinedMovieItem = ViewBindings.findChildViewById(rootView, id);
      if (txtMovieNameJoinedMovieItem == null) {
        break missingId;
      }

      id = R.id.txtRoleJoinedMovieItem;
      TextView txtRoleJoinedMovieItem = ViewBindings.findChildViewById(rootView, id);
      if (txtRoleJoinedMovieItem == null) {
        break missingId;
      }

      // Reached only after all five non-null checks. The root must itself be a LinearLayout, or
      // the cast throws ClassCastException.
      return new JoinedMovieItemBinding((LinearLayout) rootView,
          cardViewPostImageJoinedMovieItem, imgPostImageJoinedMovieItem,
          layoutPostInfoJoinedMovieItem, txtMovieNameJoinedMovieItem, txtRoleJoinedMovieItem);
    }
    // id still names the failed lookup. For instance, a missing txtRoleJoinedMovieItem leads to
    // "Missing required view with ID: " plus a name ending in id/txtRoleJoinedMovieItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
