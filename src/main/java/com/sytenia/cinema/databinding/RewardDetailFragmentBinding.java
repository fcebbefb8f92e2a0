/*
 * Binds the reward_detail_fragment layout, rooted in a RelativeLayout, to ten typed fields: an
 * exchange TextView, a back image, a banner frame and image, an expiry row, text views and a
 * WebView. inflate creates the tree and passes its root to bind. bind checks the ten ids in a
 * fixed sequence and stops at the first one that has no matching child. It turns that id into a
 * resource name for the exception message. A successful bind holds every view, so callers can use
 * the fields without null checks.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class RewardDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnExchange;

  @NonNull
  public final FrameLayout fmLayoutVIGBanner;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imvVIGBanner;

  @NonNull
  public final LinearLayout layoutExpireDate;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtExpireDate;

  @NonNull
  public final TextView txtRewardName;

  @NonNull
  public final TextView txtStarsExchange;

  @NonNull
  public final WebView webView;

  private RewardDetailFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnExchange,
      @NonNull FrameLayout fmLayoutVIGBanner, @NonNull ImageView imgBack,
      @NonNull ImageView imvVIGBanner, @NonNull LinearLayout layoutExpireDate,
      @NonNull TextView txtContent, @NonNull TextView txtExpireDate, @NonNull TextView txtRewardName,
      @NonNull TextView txtStarsExchange, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnExchange = btnExchange;
    this.fmLayoutVIGBanner = fmLayoutVIGBanner;
    this.imgBack = imgBack;
    this.imvVIGBanner = imvVIGBanner;
    this.layoutExpireDate = layoutExpireDate;
    this.txtContent = txtContent;
    this.txtExpireDate = txtExpireDate;
    this.txtRewardName = txtRewardName;
    this.txtStarsExchange = txtStarsExchange;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added afterwards
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.reward_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardDetailFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.btnExchange;
      // findChildViewById searches below rootView, not rootView itself, so a view with any of
      // these ids must be a descendant of the root to be found.
      TextView btnExchange = ViewBindings.findChildViewById(rootView, id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.fmLayoutVIGBanner;
      FrameLayout fmLayoutVIGBanner = ViewBindings.findChildViewById(rootView, id);
      if (fmLayoutVIGBanner == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imvVIGBanner;
      ImageView imvVIGBanner = ViewBindings.findChildViewById(rootView, id);
      if (imvVIGBanner == null) {
        break missingId;
      }

      id = R.id.layoutExpireDate;
      LinearLayout layoutExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpireDate == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtExpireDate;
      TextView txtExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExpireDate == null) {
        break missingId;
      }

      id = R.id.txtRewardName;
      TextView txtRewardName = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardName == null) {
        break missingId;
      }

      id = R.id.txtStarsExchange;
      TextView txtStarsExchange = ViewBindings.findChildViewById(rootView, id);
      if (txtStarsExchange == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reaching this line proves all ten views exist, but the cast still requires the root to be
      // a RelativeLayout.
      return new RewardDetailFragmentBinding((RelativeLayout) rootView, btnExchange,
          fmLayoutVIGBanner, imgBack, imvVIGBanner, layoutExpireDate, txtContent, txtExpireDate,
          txtRewardName, txtStarsExchange, webView);
    }
    // Example: if layoutExpireDate is absent, id holds R.id.layoutExpireDate here and the message
    // ends with its resource name, whatever views after it are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
