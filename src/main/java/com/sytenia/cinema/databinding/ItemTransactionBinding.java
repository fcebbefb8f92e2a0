/*
 * Wraps the item_transaction layout in an object whose fields point at its eleven required child
 * views. inflate creates the tree from R.layout.item_transaction, may add it to a parent, and
 * always finishes by calling bind. bind checks the children one by one in a fixed order and builds
 * the object only when all are found. Callers then read the public fields instead of searching the
 * tree again, and getRoot gives back the FrameLayout that holds them.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;
import com.sytenia.cinema.v2.view.customview.AgeRetrictionTextView;

public final class ItemTransactionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is final and filled once by the constructor. Because bind rejects a missing
   * view first, none of these can be null.
   */
  @NonNull
  public final CardView cardViewThumbTransactionItem;

  @NonNull
  public final ImageView imgPortraitTransactionItem;

  @NonNull
  public final LinearLayout layoutCinemaInfoTransactionItem;

  @NonNull
  public final RelativeLayout rootLayoutTransactionItem;

  /**
   * Declared as the project's own TextView subclass. The view found under this id must be of that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AgeRetrictionTextView txtAgeRetrictionTransactionItem;

  @NonNull
  public final TextView txtCineNameTransactionItem;

  @NonNull
  public final TextView txtMovieNameTransactionItem;

  @NonNull
  public final TextView txtMovieSubtitleTransactionItem;

  @NonNull
  public final TextView txtScreenNameTransactionItem;

  @NonNull
  public final TextView txtShowDateTransactionItem;

  @NonNull
  public final TextView txtShowTimeTransactionItem;

  /**
   * Private, so instances come only from bind, after every one of the eleven lookups has returned
   * a view.
   */
  private ItemTransactionBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardViewThumbTransactionItem, @NonNull ImageView imgPortraitTransactionItem,
      @NonNull LinearLayout layoutCinemaInfoTransactionItem,
      @NonNull RelativeLayout rootLayoutTransactionItem,
      @NonNull AgeRetrictionTextView txtAgeRetrictionTransactionItem,
      @NonNull TextView txtCineNameTransactionItem, @NonNull TextView txtMovieNameTransactionItem,
      @NonNull TextView txtMovieSubtitleTransactionItem,
      @NonNull TextView txtScreenNameTransactionItem, @NonNull TextView txtShowDateTransactionItem,
      @NonNull TextView txtShowTimeTransactionItem) {
    this.rootView = rootView;
    this.cardViewThumbTransactionItem = cardViewThumbTransactionItem;
    this.imgPortraitTransactionItem = imgPortraitTransactionItem;
    this.layoutCinemaInfoTransactionItem = layoutCinemaInfoTransactionItem;
    this.rootLayoutTransactionItem = rootLayoutTransactionItem;
    this.txtAgeRetrictionTransactionItem = txtAgeRetrictionTransactionItem;
    this.txtCineNameTransactionItem = txtCineNameTransactionItem;
    this.txtMovieNameTransactionItem = txtMovieNameTransactionItem;
    this.txtMovieSubtitleTransactionItem = txtMovieSubtitleTransactionItem;
    this.txtScreenNameTransactionItem = txtScreenNameTransactionItem;
    this.txtShowDateTransactionItem = txtShowDateTransactionItem;
    this.txtShowTimeTransactionItem = txtShowTimeTransactionItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching. The root therefore gets
    // no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted. With true, the inflater would return
    // parent instead of the item's root, and bind would search the wrong view. addView below does
    // the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still set.
    int id;
    // Lookups run in field order, so when several children are missing, only the first one in this
    // order is reported.
    missingId: {
      // findChildViewById searches the views under rootView by id; a null result means that the id
      // is not in this tree.
      id = R.id.cardViewThumbTransactionItem;
      CardView cardViewThumbTransactionItem = ViewBindings.findChildViewById(rootView, id);
      if (cardViewThumbTransactionItem == null) {
        break missingId;
      }

      id = R.id.imgPortraitTransactionItem;
      ImageView imgPortraitTransactionItem = ViewBindings.findChildViewById(rootView, id);
      if (imgPortraitTransactionItem == null) {
        break missingId;
      }

      id = R.id.layoutCinemaInfoTransactionItem;
      LinearLayout layoutCinemaInfoTransactionItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutCinemaInfoTransactionItem == null) {
        break missingId;
      }

      id = R.id.rootLayoutTransactionItem;
      RelativeLayout rootLayoutTransactionItem = ViewBindings.findChildViewById(rootView, id);
      if (rootLayoutTransactionItem == null) {
        break missingId;
      }

      id = R.id.txtAgeRetrictionTransactionItem;
      // The generic lookup casts to the declared type at this assignment. A view with the right id
      // but another class fails here rather than returning null.
      AgeRetrictionTextView txtAgeRetrictionTransactionItem = ViewBindings.findChildViewById(rootView, id);
      if (txtAgeRetrictionTransactionItem == null) {
        break missingId;
      }

      id = R.id.txtCineNameTransactionItem;
      TextView txtCineNameTransactionItem = ViewBindings.findChildViewById(rootView, id);
      if (txtCineNameTransactionItem == null) {
        break missingId;
      }

      id = R.id.txtMovieNameTransactionItem;
      TextView txtMovieNameTransactionItem = ViewBindings.findChildViewById(rootView, id);
      if (txtMovieNameTransactionItem == null) {
        break missingId;
      }

      id = R.id.txtMovieSubtitleTransactionItem;
      TextView txtMovieSubtitleTransactionItem = ViewBindings.findChildViewById(rootView, id);
      if (txtMovieSubtitleTransactionItem == null) {
        break missingId;
      }

      id = R.id.txtScreenNameTransactionItem;
      TextView txtScreenNameTransactionItem = ViewBindings.findChildViewById(rootView, id);
      if (txtScreenNameTransactionItem == null) {
        break missingId;
      }

      id = R.id.txtShowDateTransactionItem;
      TextView txtShowDateTransactionItem = ViewBindings.findChildViewById(rootView, id);
      if (txtShowDateTransactionItem == null) {
        break missingId;
      }

      id = R.id.txtShowTimeTransactionItem;
      TextView txtShowTimeTransactionItem = ViewBindings.findChildViewById(rootView, id);
      if (txtShowTimeTransactionItem == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. The root must itself be a FrameLayout, or
      // this cast throws ClassCastException.
      return new ItemTransactionBinding((FrameLayout) rootView, cardViewThumbTransactionItem,
          imgPortraitTransactionItem, layoutCinemaInfoTransactionItem, rootLayoutTransactionItem,
          txtAgeRetrictionTransactionItem, txtCineNameTransactionItem, txtMovieNameTransactionItem,
          txtMovieSubtitleTransactionItem, txtScreenNameTransactionItem, txtShowDateTransactionItem,
          txtShowTimeTransactionItem);
    }
    // id holds whichever lookup failed last. For instance, a missing txtShowTimeTransactionItem
    // yields the message "Missing required view with ID: " followed by a name ending in
    // id/txtShowTimeTransactionItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
