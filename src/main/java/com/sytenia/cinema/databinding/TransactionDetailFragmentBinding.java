/*
 * Binds transaction_detail_fragment, a layout with a RelativeLayout root that holds an
 * AppBarLayout, a Toolbar, a TextView and two ViewStubs, and exposes each of them as a final
 * field. inflate creates the tree and passes it to bind. bind looks up appBarLayout, btnExit, both
 * stubs and toolbar in that order, throws a NullPointerException naming the first missing id, and
 * otherwise casts the root and builds the instance. The stub fields are placeholders that callers
 * inflate later.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;
import com.google.android.material.appbar.AppBarLayout;

public final class TransactionDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView btnExit;

  /**
   * A ViewStub removes itself from its parent when it is inflated, so this field and the next keep
   * pointing at the stub, not at the content it inflates. Use the View returned by the stub's
   * inflate() to reach that content.
   */
  @NonNull
  public final ViewStub layoutMovieTractionDetail;

  @NonNull
  public final ViewStub layoutRewardTractionDetail;

  @NonNull
  public final Toolbar toolbar;

  private TransactionDetailFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView btnExit,
      @NonNull ViewStub layoutMovieTractionDetail, @NonNull ViewStub layoutRewardTractionDetail,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnExit = btnExit;
    this.layoutMovieTractionDetail = layoutMovieTractionDetail;
    this.layoutRewardTractionDetail = layoutRewardTractionDetail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it. With
    // false, the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.transaction_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionDetailFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnExit;
      TextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      // The lookup runs against the tree as it is now, so bind should run while both stubs are
      // still in place, before either is inflated.
      id = R.id.layoutMovieTractionDetail;
      ViewStub layoutMovieTractionDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutMovieTractionDetail == null) {
        break missingId;
      }

      id = R.id.layoutRewardTractionDetail;
      ViewStub layoutRewardTractionDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutRewardTractionDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This line runs only after all five lookups succeed, and the cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new TransactionDetailFragmentBinding((RelativeLayout) rootView, appBarLayout, btnExit,
          layoutMovieTractionDetail, layoutRewardTractionDetail, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
