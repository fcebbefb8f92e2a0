/*
 * Binds the subscription package item layout: a FrameLayout root holding a CardView, an ImageView,
 * a RelativeLayout and three TextViews for name, short description and price, all found by ID.
 * Callers inflate through either overload, which both end in bind, or bind an existing view
 * directly. bind checks the six IDs in field order and returns an instance only once all are
 * present. Otherwise it throws, naming the first absent ID.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class ItemSubscriptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by its own ID, independently of the other children; the binding does not record how
   * the children nest inside one another.
   */
  @NonNull
  public final CardView cardViewThumb;

  @NonNull
  public final ImageView imgSearchPackage;

  /**
   * A child found by ID, not the binding root. getRoot returns rootView, the FrameLayout.
   */
  @NonNull
  public final RelativeLayout rootLayoutSubscription;

  @NonNull
  public final TextView txtPackageName;

  @NonNull
  public final TextView txtShortDescription;

  @NonNull
  public final TextView txtSubscriptionPrice;

  private ItemSubscriptionBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardViewThumb, @NonNull ImageView imgSearchPackage,
      @NonNull RelativeLayout rootLayoutSubscription, @NonNull TextView txtPackageName,
      @NonNull TextView txtShortDescription, @NonNull TextView txtSubscriptionPrice) {
    this.rootView = rootView;
    this.cardViewThumb = cardViewThumb;
    this.imgSearchPackage = imgSearchPackage;
    this.rootLayoutSubscription = rootLayoutSubscription;
    this.txtPackageName = txtPackageName;
    this.txtShortDescription = txtShortDescription;
    this.txtSubscriptionPrice = txtSubscriptionPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the root take layout parameters from
    // parent, while inflate still returns the layout root for bind.
    View root = inflater.inflate(R.layout.item_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.cardViewThumb;
      CardView cardViewThumb = ViewBindings.findChildViewById(rootView, id);
      if (cardViewThumb == null) {
        break missingId;
      }

      id = R.id.imgSearchPackage;
      ImageView imgSearchPackage = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchPackage == null) {
        break missingId;
      }

      id = R.id.rootLayoutSubscription;
      RelativeLayout rootLayoutSubscription = ViewBindings.findChildViewById(rootView, id);
      if (rootLayoutSubscription == null) {
        break missingId;
      }

      id = R.id.txtPackageName;
      TextView txtPackageName = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageName == null) {
        break missingId;
      }

      id = R.id.txtShortDescription;
      TextView txtShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtShortDescription == null) {
        break missingId;
      }

      id = R.id.txtSubscriptionPrice;
      TextView txtSubscriptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionPrice == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout.
      return new ItemSubscriptionBinding((FrameLayout) rootView, cardViewThumb, imgSearchPackage,
          rootLayoutSubscription, txtPackageName, txtShortDescription, txtSubscriptionPrice);
    }
    // For example, a layout lacking only txtSubscriptionPrice passes the first five checks and
    // fails here with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
