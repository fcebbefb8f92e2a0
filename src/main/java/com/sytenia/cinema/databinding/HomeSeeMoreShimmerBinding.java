/*
 * Binds home_see_more_shimmer, whose only bound view is its CardView root; there are no child
 * lookups, so bind just checks and casts the root.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sytenia.cinema.R;

public final class HomeSeeMoreShimmerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private HomeSeeMoreShimmerBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSeeMoreShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSeeMoreShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_see_more_shimmer, parent, false);
    // Attaching requires a non-null parent, else addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSeeMoreShimmerBinding bind(@NonNull View rootView) {
    // Explicit null check, since there is no child lookup to fail first; the message names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomeSeeMoreShimmerBinding((CardView) rootView);
  }
}
