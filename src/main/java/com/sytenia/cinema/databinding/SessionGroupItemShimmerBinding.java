/*
 * Wraps the inflated session_group_item_shimmer layout and exposes fifteen of its child views as
 * final fields, in five groups of three: CardViews, two groups of ImageViews and two groups of
 * LinearLayouts. The inflate methods build the view tree and pass it to bind, or a caller can pass
 * bind a tree it already has. bind looks up each child by id in a fixed order, stops at the first
 * one that is missing and throws, and otherwise builds the instance through the private
 * constructor. The root must be a LinearLayout, because bind casts it.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class SessionGroupItemShimmerBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it typed as LinearLayout so
   * callers can use it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each group of fields comes as a set with no suffix, suffix 2 and suffix 3. Every field is
   * non-null after construction, because bind throws before constructing if any lookup fails.
   */
  @NonNull
  public final CardView fmSmallAvatar;

  @NonNull
  public final CardView fmSmallAvatar2;

  @NonNull
  public final CardView fmSmallAvatar3;

  @NonNull
  public final ImageView imvSmallImage;

  @NonNull
  public final ImageView imvSmallImage2;

  @NonNull
  public final ImageView imvSmallImage3;

  @NonNull
  public final ImageView imvStar;

  @NonNull
  public final ImageView imvStar2;

  @NonNull
  public final ImageView imvStar3;

  @NonNull
  public final LinearLayout lnBasicInfo;

  @NonNull
  public final LinearLayout lnBasicInfo2;

  @NonNull
  public final LinearLayout lnBasicInfo3;

  @NonNull
  public final LinearLayout lnLayoutMovieInfo;

  @NonNull
  public final LinearLayout lnLayoutMovieInfo2;

  @NonNull
  public final LinearLayout lnLayoutMovieInfo3;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every argument has
   * already passed bind's null checks.
   */
  private SessionGroupItemShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull CardView fmSmallAvatar, @NonNull CardView fmSmallAvatar2,
      @NonNull CardView fmSmallAvatar3, @NonNull ImageView imvSmallImage,
      @NonNull ImageView imvSmallImage2, @NonNull ImageView imvSmallImage3,
      @NonNull ImageView imvStar, @NonNull ImageView imvStar2, @NonNull ImageView imvStar3,
      @NonNull LinearLayout lnBasicInfo, @NonNull LinearLayout lnBasicInfo2,
      @NonNull LinearLayout lnBasicInfo3, @NonNull LinearLayout lnLayoutMovieInfo,
      @NonNull LinearLayout lnLayoutMovieInfo2, @NonNull LinearLayout lnLayoutMovieInfo3) {
    this.rootView = rootView;
    this.fmSmallAvatar = fmSmallAvatar;
    this.fmSmallAvatar2 = fmSmallAvatar2;
    this.fmSmallAvatar3 = fmSmallAvatar3;
    this.imvSmallImage = imvSmallImage;
    this.imvSmallImage2 = imvSmallImage2;
    this.imvSmallImage3 = imvSmallImage3;
    this.imvStar = imvStar;
    this.imvStar2 = imvStar2;
    this.imvStar3 = imvStar3;
    this.lnBasicInfo = lnBasicInfo;
    this.lnBasicInfo2 = lnBasicInfo2;
    this.lnBasicInfo3 = lnBasicInfo3;
    this.lnLayoutMovieInfo = lnLayoutMovieInfo;
    this.lnLayoutMovieInfo2 = lnLayoutMovieInfo2;
    this.lnLayoutMovieInfo3 = lnLayoutMovieInfo3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionGroupItemShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionGroupItemShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater but attachToRoot is false, so the inflater can build
    // layout params that fit the parent while the new layout's root, not the parent, is returned.
    // That root is what bind needs. When attachToParent is true, parent must not be null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.session_group_item_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionGroupItemShimmerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step assigns id before searching, so when a break happens id still holds the id that
    // failed. For example, if imvStar2 is absent, the first five lookups succeed, id equals
    // R.id.imvStar2 at the break, and the remaining lookups never run.
    missingId: {
      id = R.id.fmSmallAvatar;
      CardView fmSmallAvatar = ViewBindings.findChildViewById(rootView, id);
      if (fmSmallAvatar == null) {
        break missingId;
      }

      id = R.id.fmSmallAvatar2;
      CardView fmSmallAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (fmSmallAvatar2 == null) {
        break missingId;
      }

      id = R.id.fmSmallAvatar3;
      CardView fmSmallAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (fmSmallAvatar3 == null) {
        break missingId;
      }

      id = R.id.imvSmallImage;
      ImageView imvSmallImage = ViewBindings.findChildViewById(rootView, id);
      if (imvSmallImage == null) {
        break missingId;
      }

      id = R.id.imvSmallImage2;
      ImageView imvSmallImage2 = ViewBindings.findChildViewById(rootView, id);
      if (imvSmallImage2 == null) {
        break missingId;
      }

      id = R.id.imvSmallImage3;
      ImageView imvSmallImage3 = ViewBindings.findChildViewById(rootView, id);
      if (imvSmallImage3 == null) {
        break missingId;
      }

      id = R.id.imvStar;
      ImageView imvStar = ViewBindings.findChildViewById(rootView, id);
      if (imvStar == null) {
        break missingId;
      }

      id = R.id.imvStar2;
      ImageView imvStar2 = ViewBindings.findChildViewById(rootView, id);
      if (imvStar2 == null) {
        break missingId;
      }

      id = R.id.imvStar3;
      ImageView imvStar3 = ViewBindings.findChildViewById(rootView, id);
      if (imvStar3 == null) {
        break missingId;
      }

      id = R.id.lnBasicInfo;
      LinearLayout lnBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnBasicInfo == null) {
        break missingId;
      }

      id = R.id.lnBasicInfo2;
      LinearLayout lnBasicInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (lnBasicInfo2 == null) {
        break missingId;
      }

      id = R.id.lnBasicInfo3;
      LinearLayout lnBasicInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (lnBasicInfo3 == null) {
        break missingId;
      }

      id = R.id.lnLayoutMovieInfo;
      LinearLayout lnLayoutMovieInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnLayoutMovieInfo == null) {
        break missingId;
      }

      id = R.id.lnLayoutMovieInfo2;
      LinearLayout lnLayoutMovieInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (lnLayoutMovieInfo2 == null) {
        break missingId;
      }

      id = R.id.lnLayoutMovieInfo3;
      LinearLayout lnLayoutMovieInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (lnLayoutMovieInfo3 == null) {
        break missingId;
      }

      // This cast is reached only after all fifteen lookups succeed, and it throws
      // ClassCastException if the root of the tree is not a LinearLayout.
      return new SessionGroupItemShimmerBinding((LinearLayout) rootView, fmSmallAvatar,
          fmSmallAvatar2, fmSmallAvatar3, imvSmallImage, imvSmallImage2, imvSmallImage3, imvStar,
          imvStar2, imvStar3, lnBasicInfo, lnBasicInfo2, lnBasicInfo3, lnLayoutMovieInfo,
          lnLayoutMovieInfo2, lnLayoutMovieInfo3);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller can ever hold a binding that has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
