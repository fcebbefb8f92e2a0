/*
 * Binds the promotion list item layout: a LinearLayout root with a banner ImageView and a name
 * TextView, each found by ID. Callers inflate through the overloads or pass an existing view to
 * bind. bind looks up the banner first, then the name, and returns an instance only when both
 * exist.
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

public final class ItemPromotionBinding implements ViewBinding {
  /**
   * Must match the layout's top element: bind casts to LinearLayout, unlike the FrameLayout roots
   * of most other item bindings here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvBannerPromotionItem;

  @NonNull
  public final TextView txtPromotionItemName;

  private ItemPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvBannerPromotionItem, @NonNull TextView txtPromotionItemName) {
    this.rootView = rootView;
    this.imvBannerPromotionItem = imvBannerPromotionItem;
    this.txtPromotionItemName = txtPromotionItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no container generates layout parameters for the inflated root.
   */
  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.imvBannerPromotionItem;
      ImageView imvBannerPromotionItem = ViewBindings.findChildViewById(rootView, id);
      if (imvBannerPromotionItem == null) {
        break missingId;
      }

      id = R.id.txtPromotionItemName;
      TextView txtPromotionItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtPromotionItemName == null) {
        break missingId;
      }

      return new ItemPromotionBinding((LinearLayout) rootView, imvBannerPromotionItem,
          txtPromotionItemName);
    }
    // If both views are absent, id still names the banner, because the lookup stops at the first
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
