/*
 * Wraps the order_confirm_movie_info layout so code can reach its views through typed fields
 * instead of repeated lookups. Both inflate overloads end in bind, which finds nine required child
 * views by id and passes them, with the cast root, to the private constructor. bind either returns
 * a binding with every field set or throws, so any field of an instance can be used without a null
 * check.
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
import com.sytenia.cinema.v2.view.customview.AgeRetrictionTextView;

public final class OrderConfirmMovieInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewThumb;

  @NonNull
  public final ImageView imgPortrait;

  /**
   * The element with this id must be an AgeRetrictionTextView or a subclass; a plain TextView
   * there makes the assignment in bind fail with a ClassCastException.
   */
  @NonNull
  public final AgeRetrictionTextView txtAgeRetriction;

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

  private OrderConfirmMovieInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewThumb, @NonNull ImageView imgPortrait,
      @NonNull AgeRetrictionTextView txtAgeRetriction, @NonNull TextView txtCineName,
      @NonNull TextView txtMovieName, @NonNull TextView txtMovieSubtitle,
      @NonNull TextView txtScreenName, @NonNull TextView txtShowDate,
      @NonNull TextView txtShowTime) {
    this.rootView = rootView;
    this.cardViewThumb = cardViewThumb;
    this.imgPortrait = imgPortrait;
    this.txtAgeRetriction = txtAgeRetriction;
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
  public static OrderConfirmMovieInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConfirmMovieInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout parameters for the
    // root while keeping the layout's own root as the return value. Attaching is done separately
    // below so that bind is given that root, not the parent.
    View root = inflater.inflate(R.layout.order_confirm_movie_info, parent, false);
    if (attachToParent) {
      // Although parent is marked nullable, calling with attachToParent true requires a non-null
      // parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderConfirmMovieInfoBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out of this labeled block, skipping the constructor and reaching
    // the error path after it. Lookups run in field order, so if both imgPortrait and txtShowTime
    // are absent, imgPortrait is the one reported.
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

      id = R.id.txtAgeRetriction;
      AgeRetrictionTextView txtAgeRetriction = ViewBindings.findChildViewById(rootView, id);
      if (txtAgeRetriction == null) {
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

      // Reached only when all nine lookups succeed; the root itself must be a RelativeLayout, or
      // this cast throws ClassCastException.
      return new OrderConfirmMovieInfoBinding((RelativeLayout) rootView, cardViewThumb, imgPortrait,
          txtAgeRetriction, txtCineName, txtMovieName, txtMovieSubtitle, txtScreenName, txtShowDate,
          txtShowTime);
    }
    // Turns the numeric id into its resource name, such as com.sytenia.cinema:id/txtShowTime, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
