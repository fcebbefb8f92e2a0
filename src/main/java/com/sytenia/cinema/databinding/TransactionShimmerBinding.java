/*
 * Binds transaction_shimmer, a layout with a CardView root that holds an ImageView and a TextView,
 * and exposes both as final fields. inflate creates the tree and passes it to bind. bind looks up
 * leftMoviePosterImageView, then txtCinePhone, throws a NullPointerException naming the first id
 * it cannot find, and otherwise casts the root to CardView and builds the instance.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class TransactionShimmerBinding implements ViewBinding {
  /**
   * Typed as CardView so that getRoot gives callers the card's own methods without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView leftMoviePosterImageView;

  @NonNull
  public final TextView txtCinePhone;

  private TransactionShimmerBinding(@NonNull CardView rootView,
      @NonNull ImageView leftMoviePosterImageView, @NonNull TextView txtCinePhone) {
    this.rootView = rootView;
    this.leftMoviePosterImageView = leftMoviePosterImageView;
    this.txtCinePhone = txtCinePhone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent true adds the root through addView,
    // so parent must not be null in that case.
    View root = inflater.inflate(R.layout.transaction_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionShimmerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.leftMoviePosterImageView;
      ImageView leftMoviePosterImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftMoviePosterImageView == null) {
        break missingId;
      }

      id = R.id.txtCinePhone;
      TextView txtCinePhone = ViewBindings.findChildViewById(rootView, id);
      if (txtCinePhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the tree passed to bind is not a
      // CardView.
      return new TransactionShimmerBinding((CardView) rootView, leftMoviePosterImageView,
          txtCinePhone);
    }
    // The resource name in the message tells which of the two lookups failed, because id was set
    // just before the failing search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
