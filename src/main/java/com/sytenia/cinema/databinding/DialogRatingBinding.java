/*
 * Inflates or wraps the dialog_rating layout, whose root is a RelativeLayout holding two buttons,
 * a CardView, a thumbnail ImageView, a RatingBar and three text views. Both inflate overloads end
 * in bind. bind looks up the eight children by id in a fixed order, throws naming the first one
 * missing, and otherwise passes them all to the private constructor. getRoot returns the
 * RelativeLayout typed as such, so callers need no cast.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

/** View binding class for layout dialog_rating */
public final class DialogRatingBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the LinearLayout roots of the other dialog bindings, so
   * getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final Button btnUpdate;

  /**
   * cardViewThumb and imgThumb are found by separate lookups from the root, so each must carry its
   * own id in the layout.
   */
  @NonNull
  public final CardView cardViewThumb;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView txtMovieName;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final TextView txtScore;

  /**
   * Private, so every instance comes from bind with all eight views already checked for null.
   */
  private DialogRatingBinding(@NonNull RelativeLayout rootView, @NonNull Button btnExit,
      @NonNull Button btnUpdate, @NonNull CardView cardViewThumb, @NonNull ImageView imgThumb,
      @NonNull RatingBar ratingBar, @NonNull TextView txtMovieName, @NonNull TextView txtRating,
      @NonNull TextView txtScore) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnUpdate = btnUpdate;
    this.cardViewThumb = cardViewThumb;
    this.imgThumb = imgThumb;
    this.ratingBar = ratingBar;
    this.txtMovieName = txtMovieName;
    this.txtRating = txtRating;
    this.txtScore = txtScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. The root is attached through addView afterwards if
    // requested, so bind always gets the inflated root.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The eight lookups run in this order; the first null breaks out with id still set to that
      // view's id.
      id = R.id.btnExit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.cardViewThumb;
      CardView cardViewThumb = ViewBindings.findChildViewById(rootView, id);
      if (cardViewThumb == null) {
        break missingId;
      }

      id = R.id.imgThumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      // The lookup is typed as RatingBar, so the view at this id must be a RatingBar.
      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.txtMovieName;
      TextView txtMovieName = ViewBindings.findChildViewById(rootView, id);
      if (txtMovieName == null) {
        break missingId;
      }

      id = R.id.txtRating;
      TextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txtScore;
      TextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a non-RelativeLayout root throws
      // ClassCastException instead of the missing-view error.
      return new DialogRatingBinding((RelativeLayout) rootView, btnExit, btnUpdate, cardViewThumb,
          imgThumb, ratingBar, txtMovieName, txtRating, txtScore);
    }
    // Turns the int id into a readable name, e.g. "com.sytenia.cinema:id/txtScore".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
