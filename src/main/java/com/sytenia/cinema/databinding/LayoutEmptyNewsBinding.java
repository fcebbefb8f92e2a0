/*
 * Binds the empty-news layout, a single LinearLayout with no looked-up children. inflate creates
 * the view and bind wraps it, so lnEmptyNews and the root are one object.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytenia.cinema.R;

/**
 * @noinspection ALL
 */
public final class LayoutEmptyNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView; no child search fills it.
   */
  @NonNull
  public final LinearLayout lnEmptyNews;

  private LayoutEmptyNewsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnEmptyNews) {
    this.rootView = rootView;
    this.lnEmptyNews = lnEmptyNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_news, parent, false);
    // parent must be non-null when this flag is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyNewsBinding bind(@NonNull View rootView) {
    // A null root is rejected with the parameter name before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting rather than searching, so a root of another type throws ClassCastException.
    LinearLayout lnEmptyNews = (LinearLayout) rootView;

    return new LayoutEmptyNewsBinding((LinearLayout) rootView, lnEmptyNews);
  }
}
