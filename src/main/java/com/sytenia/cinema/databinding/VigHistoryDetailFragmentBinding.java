/*
 * Gives typed access to the vig_history_detail_fragment layout: a LinearLayout root holding a
 * FrameLayout, a WebView, an image view, three text views and a bottom LinearLayout. inflate
 * builds the tree and passes its root to bind. bind resolves the seven children by id in
 * declaration order and throws on the first one that is absent. The constructor only stores what
 * bind found.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class VigHistoryDetailFragmentBinding implements ViewBinding {
  /**
   * Root as given to bind, cast to LinearLayout; getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * fmWebview and webView are looked up separately by their own ids; bind does not check whether
   * one contains the other.
   */
  @NonNull
  public final FrameLayout fmWebview;

  @NonNull
  public final LinearLayout groupBottom;

  @NonNull
  public final ImageView imvRewardVIGBanner;

  @NonNull
  public final TextView txtRewardBookingID;

  @NonNull
  public final TextView txtRewardScore;

  @NonNull
  public final TextView txtRewardSummaryAmount;

  @NonNull
  public final WebView webView;

  private VigHistoryDetailFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmWebview, @NonNull LinearLayout groupBottom,
      @NonNull ImageView imvRewardVIGBanner, @NonNull TextView txtRewardBookingID,
      @NonNull TextView txtRewardScore, @NonNull TextView txtRewardSummaryAmount,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.fmWebview = fmWebview;
    this.groupBottom = groupBottom;
    this.imvRewardVIGBanner = imvRewardVIGBanner;
    this.txtRewardBookingID = txtRewardBookingID;
    this.txtRewardScore = txtRewardScore;
    this.txtRewardSummaryAmount = txtRewardSummaryAmount;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VigHistoryDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VigHistoryDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the inflated root rather than the parent. When
    // attaching is asked for, the root is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.vig_history_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VigHistoryDetailFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out with id naming the failed view; only a full set of seven reaches
    // the constructor call.
    missingId: {
      id = R.id.fmWebview;
      FrameLayout fmWebview = ViewBindings.findChildViewById(rootView, id);
      if (fmWebview == null) {
        break missingId;
      }

      id = R.id.groupBottom;
      LinearLayout groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.imvRewardVIGBanner;
      ImageView imvRewardVIGBanner = ViewBindings.findChildViewById(rootView, id);
      if (imvRewardVIGBanner == null) {
        break missingId;
      }

      id = R.id.txtRewardBookingID;
      TextView txtRewardBookingID = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardBookingID == null) {
        break missingId;
      }

      id = R.id.txtRewardScore;
      TextView txtRewardScore = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardScore == null) {
        break missingId;
      }

      id = R.id.txtRewardSummaryAmount;
      TextView txtRewardSummaryAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardSummaryAmount == null) {
        break missingId;
      }

      id = R.id.webView;
      // The WebView is looked up like any other child; bind sets nothing on it.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, this cast throws ClassCastException.
      return new VigHistoryDetailFragmentBinding((LinearLayout) rootView, fmWebview, groupBottom,
          imvRewardVIGBanner, txtRewardBookingID, txtRewardScore, txtRewardSummaryAmount, webView);
    }
    // Reached only through a break, with id holding the first failed lookup. A missing groupBottom
    // is reported even if webView is missing too, because the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
