/*
 * Collects the views of the fragment_reward_detail layout, a RelativeLayout root with seven
 * required children, into one holder with final, typed public fields. Both inflate overloads build
 * the view tree and pass it to bind. Bind looks up every child by id and either throws or calls
 * the private constructor. A caller that already has an inflated tree can call bind directly.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class FragmentRewardDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnHomeUp;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final FrameLayout frameLayoutHeader;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind, and only after all seven lookups have returned a
   * view.
   */
  private FragmentRewardDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnHomeUp,
      @NonNull TextView btnUpdate, @NonNull FrameLayout frameLayoutHeader,
      @NonNull ImageView imgHeader, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout rlToolbar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnHomeUp = btnHomeUp;
    this.btnUpdate = btnUpdate;
    this.frameLayoutHeader = frameLayoutHeader;
    this.imgHeader = imgHeader;
    this.layoutBottom = layoutBottom;
    this.rlToolbar = rlToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false and attaches by hand below, so root is the layout's
    // own top view and not the parent. When parent is given, it still supplies layout params. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_reward_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Any break skips the return and reaches the throw with id still holding the failed lookup,
    // for example R.id.btnUpdate when that child is absent. Because the checks run in this order,
    // only the first of several absent views is reported.
    missingId: {
      id = R.id.btnHomeUp;
      ImageView btnHomeUp = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeUp == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.frameLayoutHeader;
      FrameLayout frameLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutHeader == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException even when
      // every child was found.
      return new FragmentRewardDetailBinding((RelativeLayout) rootView, btnHomeUp, btnUpdate,
          frameLayoutHeader, imgHeader, layoutBottom, rlToolbar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
