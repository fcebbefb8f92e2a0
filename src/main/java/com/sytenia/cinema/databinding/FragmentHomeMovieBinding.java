/*
 * Binds the fragment_home_movie layout, whose root is a LinearLayout, exposing the app bar,
 * toolbar, search field, clear icon, close text, search container, tab layout and ViewPager as
 * final fields. Callers get an instance from either inflate overload or from bind on an existing
 * tree, and both inflate overloads end in bind. bind looks up the eight children one by one by ID.
 * The first lookup that returns null aborts construction with a NullPointerException naming the
 * absent ID, so an instance exists only when every field is non-null.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sytenia.cinema.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentHomeMovieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imvClearSearch;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCloseSearch;

  @NonNull
  public final ViewPager viewPagerHomeMoviePost;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private FragmentHomeMovieBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull EditText edtSearch,
      @NonNull ImageView imvClearSearch, @NonNull RelativeLayout layoutSearch,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull TextView txtCloseSearch,
      @NonNull ViewPager viewPagerHomeMoviePost) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.edtSearch = edtSearch;
    this.imvClearSearch = imvClearSearch;
    this.layoutSearch = layoutSearch;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.txtCloseSearch = txtCloseSearch;
    this.viewPagerHomeMoviePost = viewPagerHomeMoviePost;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given parent-derived
   * layout params.
   */
  @NonNull
  public static FragmentHomeMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that bind gets the layout root and not the parent. It
   * attaches afterwards only on request, and passing true with a null parent is not supported.
   */
  @NonNull
  public static FragmentHomeMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMovieBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its ID.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id on the view that failed. For
    // example, a layout lacking tabLayout reports that ID even though the later toolbar,
    // txtCloseSearch and viewPagerHomeMoviePost lookups never ran.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imvClearSearch;
      ImageView imvClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (imvClearSearch == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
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

      id = R.id.txtCloseSearch;
      TextView txtCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtCloseSearch == null) {
        break missingId;
      }

      id = R.id.viewPagerHomeMoviePost;
      ViewPager viewPagerHomeMoviePost = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerHomeMoviePost == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast assumes the layout's top
      // element is a LinearLayout.
      return new FragmentHomeMovieBinding((LinearLayout) rootView, appBarLayout, edtSearch,
          imvClearSearch, layoutSearch, tabLayout, toolbar, txtCloseSearch, viewPagerHomeMoviePost);
    }
    // Turns the integer ID into its resource name for the message, because only a break from the
    // labelled block reaches this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
