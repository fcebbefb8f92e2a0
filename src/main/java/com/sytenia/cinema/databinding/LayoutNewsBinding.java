/*
 * Binds the news layout: a RelativeLayout root with a Lottie animation view and three text views
 * found by id. inflate creates the tree and passes it to bind. bind checks the children in order
 * and throws on the first missing one, so a returned binding has every field set. The fields are
 * final and tied to that one inflated tree.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.sytenia.cinema.R;

/**
 * @noinspection ALL
 */
public final class LayoutNewsBinding implements ViewBinding {
  /**
   * The RelativeLayout returned by getRoot. bind casts it only after all four children are found.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the Lottie view class, so a view with this id of another type would fail in the
   * lookup below rather than later.
   */
  @NonNull
  public final LottieAnimationView animationViewHotNews;

  @NonNull
  public final TextView txtNewsSubTitle;

  @NonNull
  public final TextView txtNewsTitle;

  @NonNull
  public final TextView txtSeeNews;

  private LayoutNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationViewHotNews, @NonNull TextView txtNewsSubTitle,
      @NonNull TextView txtNewsTitle, @NonNull TextView txtSeeNews) {
    this.rootView = rootView;
    this.animationViewHotNews = animationViewHotNews;
    this.txtNewsSubTitle = txtNewsSubTitle;
    this.txtNewsTitle = txtNewsTitle;
    this.txtSeeNews = txtSeeNews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so it supplies layout params without the root being
    // added yet.
    View root = inflater.inflate(R.layout.layout_news, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // The animation view is checked first and txtSeeNews last. Each break leaves id on the view
    // that failed, so a layout missing both titles reports txtNewsSubTitle.
    missingId: {
      id = R.id.animationViewHotNews;
      LottieAnimationView animationViewHotNews = ViewBindings.findChildViewById(rootView, id);
      if (animationViewHotNews == null) {
        break missingId;
      }

      id = R.id.txtNewsSubTitle;
      TextView txtNewsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNewsSubTitle == null) {
        break missingId;
      }

      id = R.id.txtNewsTitle;
      TextView txtNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNewsTitle == null) {
        break missingId;
      }

      id = R.id.txtSeeNews;
      TextView txtSeeNews = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeNews == null) {
        break missingId;
      }

      // The cast here throws ClassCastException if the root is not a RelativeLayout, even though
      // every child was found.
      return new LayoutNewsBinding((RelativeLayout) rootView, animationViewHotNews, txtNewsSubTitle,
          txtNewsTitle, txtSeeNews);
    }
    // Reached only through a break. getResourceName spells out the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
