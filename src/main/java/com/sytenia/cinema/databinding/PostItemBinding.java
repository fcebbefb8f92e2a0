/*
 * Gives typed access to the views of the post_item layout so that callers need not look each one
 * up. Both inflate overloads inflate the layout and pass its root to bind. bind can also be called
 * on its own for a view already inflated from that layout. bind finds each required child by ID
 * and throws a NullPointerException naming the first one it cannot find, so any instance it
 * returns has all five child fields set. The object holds only these final references and no other
 * state.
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

public final class PostItemBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot. bind casts the root to LinearLayout only after
   * every child lookup succeeds, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardViewPostItemImage;

  @NonNull
  public final ImageView imgPostItemImage;

  @NonNull
  public final RelativeLayout layoutPostItemInfo;

  @NonNull
  public final TextView txtPostItemName;

  @NonNull
  public final TextView txtViewPostItem;

  /**
   * Private, so the only way to get an instance is through bind, which checks every child before
   * calling this constructor.
   */
  private PostItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardViewPostItemImage, @NonNull ImageView imgPostItemImage,
      @NonNull RelativeLayout layoutPostItemInfo, @NonNull TextView txtPostItemName,
      @NonNull TextView txtViewPostItem) {
    this.rootView = rootView;
    this.cardViewPostItemImage = cardViewPostItemImage;
    this.imgPostItemImage = imgPostItemImage;
    this.layoutPostItemInfo = layoutPostItemInfo;
    this.txtPostItemName = txtPostItemName;
    this.txtViewPostItem = txtViewPostItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false and adds the view by hand afterwards, so parent
    // serves only for layout params. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.post_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.cardViewPostItemImage;
      MaterialCardView cardViewPostItemImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPostItemImage == null) {
        break missingId;
      }

      id = R.id.imgPostItemImage;
      ImageView imgPostItemImage = ViewBindings.findChildViewById(rootView, id);
      if (imgPostItemImage == null) {
        break missingId;
      }

      id = R.id.layoutPostItemInfo;
      RelativeLayout layoutPostItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPostItemInfo == null) {
        break missingId;
      }

      id = R.id.txtPostItemName;
      TextView txtPostItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtPostItemName == null) {
        break missingId;
      }

      id = R.id.txtViewPostItem;
      TextView txtViewPostItem = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPostItem == null) {
        break missingId;
      }

      return new PostItemBinding((LinearLayout) rootView, cardViewPostItemImage, imgPostItemImage,
          layoutPostItemInfo, txtPostItemName, txtViewPostItem);
    }
    // Reached only by a break, so id still holds the ID whose lookup failed. For example, if only
    // txtViewPostItem is absent, the four earlier views were found but are discarded, and
    // getResourceName returns the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
