/*
 * Gives typed access to the views of the reward_detail layout, whose root is a NestedScrollView.
 * Both inflate overloads end in bind, which looks up seven views by id, from groupBottom through
 * webView. It builds the binding only when every one of them is present. Otherwise it throws a
 * NullPointerException naming the first id missing in that order. getRoot returns the scroll view
 * itself.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class RewardDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout groupBottom;

  @NonNull
  public final LinearLayout groupTop;

  @NonNull
  public final ImageView imvVIGBanner;

  @NonNull
  public final TextView txtBookingID;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final TextView txtSummaryAmount;

  @NonNull
  public final WebView webView;

  private RewardDetailBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout groupBottom,
      @NonNull LinearLayout groupTop, @NonNull ImageView imvVIGBanner,
      @NonNull TextView txtBookingID, @NonNull TextView txtScore,
      @NonNull TextView txtSummaryAmount, @NonNull WebView webView) {
    this.rootView = rootView;
    this.groupBottom = groupBottom;
    this.groupTop = groupTop;
    this.imvVIGBanner = imvVIGBanner;
    this.txtBookingID = txtBookingID;
    this.txtScore = txtScore;
    this.txtSummaryAmount = txtSummaryAmount;
    this.webView = webView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, but attaching is left to the check below, so a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.reward_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.groupBottom;
      // Lookups run in field order, so when several views are absent only the first one in this
      // order is reported.
      LinearLayout groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.groupTop;
      LinearLayout groupTop = ViewBindings.findChildViewById(rootView, id);
      if (groupTop == null) {
        break missingId;
      }

      id = R.id.imvVIGBanner;
      ImageView imvVIGBanner = ViewBindings.findChildViewById(rootView, id);
      if (imvVIGBanner == null) {
        break missingId;
      }

      id = R.id.txtBookingID;
      TextView txtBookingID = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingID == null) {
        break missingId;
      }

      id = R.id.txtScore;
      TextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.txtSummaryAmount;
      TextView txtSummaryAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtSummaryAmount == null) {
        break missingId;
      }

      id = R.id.webView;
      // Returned typed as WebView. The binding does not configure it, so its settings and content
      // are left to the caller.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException.
      return new RewardDetailBinding((NestedScrollView) rootView, groupBottom, groupTop,
          imvVIGBanner, txtBookingID, txtScore, txtSummaryAmount, webView);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message points at
    // the exact view entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
