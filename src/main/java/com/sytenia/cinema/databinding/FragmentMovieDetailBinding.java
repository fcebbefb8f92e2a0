/*
 * Holds typed references to the views of the fragment_movie_detail layout so callers can reach
 * them without their own id lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind can also be called directly on a tree that was inflated elsewhere. bind looks
 * up each required child by id in a fixed order and hands the results to the private constructor.
 * Every reference is final and set once, so a binding only ever reflects the tree it was built
 * from, and a missing child makes bind throw instead of returning a partial binding.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.sytenia.cinema.R;
import com.sytenia.cinema.v2.helper.DynamicHeightViewPager;
import com.sytenia.cinema.v2.view.customview.AgeRetrictionTextView;
import com.sytenia.cinema.v2.view.customview.SquareImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances can only come from inflate or bind, because the constructor is private, so every
 * binding has passed bind's lookup of all required views.
 */
public final class FragmentMovieDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as rootLayout, since bind
   * casts the root for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView btnHomeUp;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icPlayTrailer;

  @NonNull
  public final SquareImageView imvBanner;

  @NonNull
  public final ImageView imvStar;

  @NonNull
  public final LinearLayout lnBasicInfo;

  @NonNull
  public final DynamicHeightViewPager movieDetailViewPager;

  /**
   * Holds the stub itself, not the view it later inflates into. Calling inflate on a ViewStub
   * replaces it in the hierarchy, so the inflated content has to be taken from that call's return
   * value rather than from this field.
   */
  @NonNull
  public final ViewStub rlInfo;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * Not a separate child: bind fills it by casting the root view, so it and getRoot() return the
   * same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainerMovieDetail;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AgeRetrictionTextView txtAgeRetriction;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtMovieNameTitle;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final TextView txtStartDate;

  @NonNull
  public final TextView txtSubmitRating;

  /**
   * Only stores its arguments. The non-null guarantee rests on bind having checked each one before
   * calling here.
   */
  private FragmentMovieDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView btnHomeUp, @NonNull ImageView btnShare,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull View divider,
      @NonNull ImageView icPlayTrailer, @NonNull SquareImageView imvBanner,
      @NonNull ImageView imvStar, @NonNull LinearLayout lnBasicInfo,
      @NonNull DynamicHeightViewPager movieDetailViewPager, @NonNull ViewStub rlInfo,
      @NonNull RelativeLayout rlToolbar, @NonNull CoordinatorLayout rootLayout,
      @NonNull NestedScrollView scroll,
      @NonNull ShimmerFrameLayout shimmerViewContainerMovieDetail, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull AgeRetrictionTextView txtAgeRetriction,
      @NonNull TextView txtDuration, @NonNull TextView txtMovieNameTitle,
      @NonNull TextView txtRating, @NonNull TextView txtStartDate,
      @NonNull TextView txtSubmitRating) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnHomeUp = btnHomeUp;
    this.btnShare = btnShare;
    this.collapsingToolbar = collapsingToolbar;
    this.divider = divider;
    this.icPlayTrailer = icPlayTrailer;
    this.imvBanner = imvBanner;
    this.imvStar = imvStar;
    this.lnBasicInfo = lnBasicInfo;
    this.movieDetailViewPager = movieDetailViewPager;
    this.rlInfo = rlInfo;
    this.rlToolbar = rlToolbar;
    this.rootLayout = rootLayout;
    this.scroll = scroll;
    this.shimmerViewContainerMovieDetail = shimmerViewContainerMovieDetail;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.txtAgeRetriction = txtAgeRetriction;
    this.txtDuration = txtDuration;
    this.txtMovieNameTitle = txtMovieNameTitle;
    this.txtRating = txtRating;
    this.txtStartDate = txtStartDate;
    this.txtSubmitRating = txtSubmitRating;
  }

  /**
   * The return type is narrowed from View to CoordinatorLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_* attributes on the layout's root element have no parent to resolve
   * against, so the root gets no layout params from them.
   */
  @NonNull
  public static FragmentMovieDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attaching. The parent is still passed so it can build
    // layout params for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_movie_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore requires a non-null parent for
      // this call to succeed.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all the required ids. It throws NullPointerException naming
   * the first id not found, and ClassCastException if the root is not a CoordinatorLayout.
   */
  @NonNull
  public static FragmentMovieDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a break leaves this block it still holds the id
    // that was not found. The only other exit from the block is the return at its end.
    missingId: {
      id = R.id.appBarLayout;
      // The result type comes from the assignment. A view under this id whose class does not match
      // fails with ClassCastException here rather than being reported as missing.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnHomeUp;
      ImageView btnHomeUp = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeUp == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icPlayTrailer;
      ImageView icPlayTrailer = ViewBindings.findChildViewById(rootView, id);
      if (icPlayTrailer == null) {
        break missingId;
      }

      id = R.id.imvBanner;
      SquareImageView imvBanner = ViewBindings.findChildViewById(rootView, id);
      if (imvBanner == null) {
        break missingId;
      }

      id = R.id.imvStar;
      ImageView imvStar = ViewBindings.findChildViewById(rootView, id);
      if (imvStar == null) {
        break missingId;
      }

      id = R.id.lnBasicInfo;
      LinearLayout lnBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnBasicInfo == null) {
        break missingId;
      }

      id = R.id.movieDetailViewPager;
      DynamicHeightViewPager movieDetailViewPager = ViewBindings.findChildViewById(rootView, id);
      if (movieDetailViewPager == null) {
        break missingId;
      }

      id = R.id.rlInfo;
      ViewStub rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the lookups search only its descendants. A
      // root of another class fails here, after the lookups above have already succeeded.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainerMovieDetail;
      ShimmerFrameLayout shimmerViewContainerMovieDetail = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainerMovieDetail == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtAgeRetriction;
      AgeRetrictionTextView txtAgeRetriction = ViewBindings.findChildViewById(rootView, id);
      if (txtAgeRetriction == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtMovieNameTitle;
      TextView txtMovieNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMovieNameTitle == null) {
        break missingId;
      }

      id = R.id.txtRating;
      TextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      TextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txtSubmitRating;
      TextView txtSubmitRating = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmitRating == null) {
        break missingId;
      }

      // Reached only when all lookups found a view. The root is cast again for the private
      // rootView field.
      return new FragmentMovieDetailBinding((CoordinatorLayout) rootView, appBarLayout, btnHomeUp,
          btnShare, collapsingToolbar, divider, icPlayTrailer, imvBanner, imvStar, lnBasicInfo,
          movieDetailViewPager, rlInfo, rlToolbar, rootLayout, scroll, shimmerViewContainerMovieDetail,
          tabLayout, toolbar, txtAgeRetriction, txtDuration, txtMovieNameTitle, txtRating,
          txtStartDate, txtSubmitRating);
    }
    // getResourceName turns the numeric id into its "package:type/entry" form. For example, if the
    // toolbar lookup fails, id equals R.id.toolbar and the message ends with that id's entry name
    // "toolbar", while every id checked before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
