/*
 * Gives typed access to the profile header shimmer layout: a root RelativeLayout plus nine
 * children. These have the same IDs as the profile header binding except that the three txt text
 * views are not looked up. imgThumb is typed as a plain View, so this binding accepts whatever
 * view class the layout puts there. inflate builds the tree and calls bind. bind checks the
 * children in order and throws, naming the ID, at the first one missing.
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

public final class LayoutProfileHeaderShimmerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout groupScanCode;

  @NonNull
  public final LinearLayout groupUser;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final ImageView imgScanCode;

  @NonNull
  public final ImageView imgStar;

  /**
   * Declared as View, so the lookup below accepts any view class with this ID and cannot fail on a
   * type mismatch.
   */
  @NonNull
  public final View imgThumb;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvStarPoint;

  @NonNull
  public final TextView tvUserType;

  /**
   * Reachable only from bind, which has already null-checked each child before passing it in.
   */
  private LayoutProfileHeaderShimmerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout groupScanCode, @NonNull LinearLayout groupUser,
      @NonNull ImageView imgGift, @NonNull ImageView imgScanCode, @NonNull ImageView imgStar,
      @NonNull View imgThumb, @NonNull TextView tvFullName, @NonNull TextView tvStarPoint,
      @NonNull TextView tvUserType) {
    this.rootView = rootView;
    this.groupScanCode = groupScanCode;
    this.groupUser = groupUser;
    this.imgGift = imgGift;
    this.imgScanCode = imgScanCode;
    this.imgStar = imgStar;
    this.imgThumb = imgThumb;
    this.tvFullName = tvFullName;
    this.tvStarPoint = tvStarPoint;
    this.tvUserType = tvUserType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileHeaderShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileHeaderShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself. Attaching, if asked
    // for, is done by hand next.
    View root = inflater.inflate(R.layout.layout_profile_header_shimmer, parent, false);
    // Passing true with a null parent fails here, since parent is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileHeaderShimmerBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so the failure path below can name it.
    int id;
    missingId: {
      id = R.id.groupScanCode;
      RelativeLayout groupScanCode = ViewBindings.findChildViewById(rootView, id);
      if (groupScanCode == null) {
        break missingId;
      }

      id = R.id.groupUser;
      LinearLayout groupUser = ViewBindings.findChildViewById(rootView, id);
      if (groupUser == null) {
        break missingId;
      }

      id = R.id.imgGift;
      ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.imgScanCode;
      ImageView imgScanCode = ViewBindings.findChildViewById(rootView, id);
      if (imgScanCode == null) {
        break missingId;
      }

      id = R.id.imgStar;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.imgThumb;
      // The result is not cast to a narrower type here, unlike the ImageView and TextView lookups,
      // which throw ClassCastException on a mismatched class.
      View imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvStarPoint;
      TextView tvStarPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvStarPoint == null) {
        break missingId;
      }

      id = R.id.tvUserType;
      TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new LayoutProfileHeaderShimmerBinding((RelativeLayout) rootView, groupScanCode,
          groupUser, imgGift, imgScanCode, imgStar, imgThumb, tvFullName, tvStarPoint, tvUserType);
    }
    // Worked case: if imgStar is absent, the five lookups before it have set id in turn and it now
    // holds R.id.imgStar, so the message names imgStar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
