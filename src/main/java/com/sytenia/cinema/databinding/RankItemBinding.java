/*
 * Holds typed references to the views of the rank_item layout, whose root is a LinearLayout.
 * Either inflate overload builds the view tree and passes its root to bind. bind looks up six
 * child views by id in a fixed order and returns a binding holding all of them, or throws naming
 * the first id it could not find. The fields are final and set once in the private constructor, so
 * a binding always points at the one tree it was built from.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class RankItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgThumbRankItem;

  @NonNull
  public final LinearLayout timeLineViewRankItem;

  @NonNull
  public final TextView txtRequiredAmountRankItem;

  @NonNull
  public final View viewAfter1RankItem;

  @NonNull
  public final View viewAfter2RankItem;

  @NonNull
  public final View viewStartRankItem;

  private RankItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgThumbRankItem,
      @NonNull LinearLayout timeLineViewRankItem, @NonNull TextView txtRequiredAmountRankItem,
      @NonNull View viewAfter1RankItem, @NonNull View viewAfter2RankItem,
      @NonNull View viewStartRankItem) {
    this.rootView = rootView;
    this.imgThumbRankItem = imgThumbRankItem;
    this.timeLineViewRankItem = timeLineViewRankItem;
    this.txtRequiredAmountRankItem = txtRequiredAmountRankItem;
    this.viewAfter1RankItem = viewAfter1RankItem;
    this.viewAfter2RankItem = viewAfter2RankItem;
    this.viewStartRankItem = viewStartRankItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root can get layout params for it, and
    // attaching is done by hand below. parent must be non-null whenever attachToParent is true, or
    // addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.imgThumbRankItem;
      // findChildViewById searches rootView's children. If the view under this id is of another
      // class, the assignment fails with a ClassCastException rather than returning null.
      ImageView imgThumbRankItem = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbRankItem == null) {
        break missingId;
      }

      id = R.id.timeLineViewRankItem;
      LinearLayout timeLineViewRankItem = ViewBindings.findChildViewById(rootView, id);
      if (timeLineViewRankItem == null) {
        break missingId;
      }

      id = R.id.txtRequiredAmountRankItem;
      TextView txtRequiredAmountRankItem = ViewBindings.findChildViewById(rootView, id);
      if (txtRequiredAmountRankItem == null) {
        break missingId;
      }

      id = R.id.viewAfter1RankItem;
      View viewAfter1RankItem = ViewBindings.findChildViewById(rootView, id);
      if (viewAfter1RankItem == null) {
        break missingId;
      }

      id = R.id.viewAfter2RankItem;
      View viewAfter2RankItem = ViewBindings.findChildViewById(rootView, id);
      if (viewAfter2RankItem == null) {
        break missingId;
      }

      id = R.id.viewStartRankItem;
      View viewStartRankItem = ViewBindings.findChildViewById(rootView, id);
      if (viewStartRankItem == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of another type throws
      // ClassCastException.
      return new RankItemBinding((LinearLayout) rootView, imgThumbRankItem, timeLineViewRankItem,
          txtRequiredAmountRankItem, viewAfter1RankItem, viewAfter2RankItem, viewStartRankItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
