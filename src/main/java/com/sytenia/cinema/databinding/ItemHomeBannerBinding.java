/*
 * Binds item_home_banner, whose root is a MaterialCardView containing one required ImageView.
 * inflate creates the tree, and bind finds the image by id. bind returns the binding, or throws
 * with the id's resource name if the image is missing.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemHomeBannerBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as MaterialCardView, the layout's root.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imvItemHomeBanner;

  private ItemHomeBannerBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imvItemHomeBanner) {
    this.rootView = rootView;
    this.imvItemHomeBanner = imvItemHomeBanner;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value, which bind casts below.
    View root = inflater.inflate(R.layout.item_home_banner, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imvItemHomeBanner;
      ImageView imvItemHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (imvItemHomeBanner == null) {
        break missingId;
      }

      return new ItemHomeBannerBinding((MaterialCardView) rootView, imvItemHomeBanner);
    }
    // The single lookup means id is always R.id.imvItemHomeBanner at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
