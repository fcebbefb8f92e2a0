/*
 * Wraps the order_confirm_product_info layout, exposing eight required child views and the root as
 * typed fields. inflate builds the view tree and defers to bind, which checks each id in turn and
 * constructs the binding only once all are found. A missing view ends in an exception, so a
 * returned instance has no null fields.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class OrderConfirmProductInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewThumb;

  @NonNull
  public final ImageView imgPortrait;

  @NonNull
  public final TextView txtCineName;

  @NonNull
  public final TextView txtMovieName;

  @NonNull
  public final TextView txtMovieSubtitle;

  @NonNull
  public final TextView txtScreenName;

  @NonNull
  public final TextView txtShowDate;

  @NonNull
  public final TextView txtShowTime;

  /**
   * Private so that instances come only from bind, after every argument has been found non-null.
   */
  private OrderConfirmProductInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewThumb, @NonNull ImageView imgPortrait,
      @NonNull TextView txtCineName, @NonNull TextView txtMovieName,
      @NonNull TextView txtMovieSubtitle, @NonNull TextView txtScreenName,
      @NonNull TextView txtShowDate, @NonNull TextView txtShowTime) {
    this.rootView = rootView;
    this.cardViewThumb = cardViewThumb;
    this.imgPortrait = imgPortrait;
    this.txtCineName = txtCineName;
    this.txtMovieName = txtMovieName;
    this.txtMovieSubtitle = txtMovieSubtitle;
    this.txtScreenName = txtScreenName;
    this.txtShowDate = txtShowDate;
    this.txtShowTime = txtShowTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderConfirmProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the layout file are not applied and the
    // view is left detached; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConfirmProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument stays false even when attachToParent is true, because inflate would then
    // return the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.order_confirm_product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderConfirmProductInfoBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the id of the view that
    // was not found.
    int id;
    // The labeled block acts as an early exit: a null lookup breaks to the code after it, so the
    // return inside is reached only if cardViewThumb through txtShowTime all exist.
    missingId: {
      id = R.id.cardViewThumb;
      CardView cardViewThumb = ViewBindings.findChildViewById(rootView, id);
      if (cardViewThumb == null) {
        break missingId;
      }

      id = R.id.imgPortrait;
      ImageView imgPortrait = ViewBindings.findChildViewById(rootView, id);
      if (imgPortrait == null) {
        break missingId;
      }

      id = R.id.txtCineName;
      TextView txtCineName = ViewBindings.findChildViewById(rootView, id);
      if (txtCineName == null) {
        break missingId;
      }

      id = R.id.txtMovieName;
      TextView txtMovieName = ViewBindings.findChildViewById(rootView, id);
      if (txtMovieName == null) {
        break missingId;
      }

      id = R.id.txtMovieSubtitle;
      TextView txtMovieSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMovieSubtitle == null) {
        break missingId;
      }

      id = R.id.txtScreenName;
      TextView txtScreenName = ViewBindings.findChildViewById(rootView, id);
      if (txtScreenName == null) {
        break missingId;
      }

      id = R.id.txtShowDate;
      TextView txtShowDate = ViewBindings.findChildViewById(rootView, id);
      if (txtShowDate == null) {
        break missingId;
      }

      id = R.id.txtShowTime;
      TextView txtShowTime = ViewBindings.findChildViewById(rootView, id);
      if (txtShowTime == null) {
        break missingId;
      }

      return new OrderConfirmProductInfoBinding((RelativeLayout) rootView, cardViewThumb, imgPortrait,
          txtCineName, txtMovieName, txtMovieSubtitle, txtScreenName, txtShowDate, txtShowTime);
    }
    // Resolves the id to a name like com.sytenia.cinema:id/txtCineName for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Because of this throw, bind never returns null, and a missing view is reported at bind time
    // rather than at the first use of its field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
