/*
 * Gives final, typed references to the twelve required child views of the fragment_home layout and
 * to its NestedScrollView root. Both inflate overloads build the tree and hand it to bind. bind
 * checks each id in field order and throws, naming the first view it cannot find. If every view is
 * found, bind builds the holder in one constructor call, so a returned binding never has a null
 * field. Unlike the other bindings here, the root must be a NestedScrollView, and bind casts it to
 * that type twice.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.sytenia.cinema.R;
import com.sytenia.cinema.v2.helper.DynamicHeightViewPager;
import com.google.android.material.tabs.TabLayout;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Constructed only by bind after all lookups pass; the constructor is private, so the fields are
 * fixed once set.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The scroll view the tree was inflated or bound from; getRoot returns it typed as
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout lnGroupHome;

  /**
   * The same object as rootView, exposed publicly; it comes from casting the root, not from an id
   * search.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Declared as Button, so the view with this id must be a Button or subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final Button newContainer;

  @NonNull
  public final CircleIndicator3 pagerIndicators;

  @NonNull
  public final RelativeLayout rlGroupTabHome;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainerFragmentHome;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView txtAll;

  @NonNull
  public final AppCompatTextView txtLocationSelected;

  @NonNull
  public final ViewPager2 viewPagerBottomBanner;

  @NonNull
  public final ViewPager2 viewPagerTopBanner;

  /**
   * Typed as the app's DynamicHeightViewPager; the view carrying this id must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final DynamicHeightViewPager viewpager;

  private FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull View divider,
      @NonNull LinearLayout lnGroupHome, @NonNull NestedScrollView nestedScrollView,
      @NonNull Button newContainer, @NonNull CircleIndicator3 pagerIndicators,
      @NonNull RelativeLayout rlGroupTabHome,
      @NonNull ShimmerFrameLayout shimmerViewContainerFragmentHome, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView txtAll, @NonNull AppCompatTextView txtLocationSelected,
      @NonNull ViewPager2 viewPagerBottomBanner, @NonNull ViewPager2 viewPagerTopBanner,
      @NonNull DynamicHeightViewPager viewpager) {
    this.rootView = rootView;
    this.divider = divider;
    this.lnGroupHome = lnGroupHome;
    this.nestedScrollView = nestedScrollView;
    this.newContainer = newContainer;
    this.pagerIndicators = pagerIndicators;
    this.rlGroupTabHome = rlGroupTabHome;
    this.shimmerViewContainerFragmentHome = shimmerViewContainerFragmentHome;
    this.tabLayout = tabLayout;
    this.txtAll = txtAll;
    this.txtLocationSelected = txtLocationSelected;
    this.viewPagerBottomBanner = viewPagerBottomBanner;
    this.viewPagerTopBanner = viewPagerTopBanner;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while not attaching lets the root pick up layout params from
    // parent; the flag below decides whether it is actually added.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true flag with a null parent fails at addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // id is written before every search, so when a lookup returns null the break leaves id naming
    // that view. With divider present but lnGroupHome absent, the error names lnGroupHome and none
    // of the later views are searched.
    missingId: {
      id = R.id.divider;
      // findChildViewById returns null when no view below rootView has this id; otherwise the
      // result is cast to the declared type on assignment.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.lnGroupHome;
      LinearLayout lnGroupHome = ViewBindings.findChildViewById(rootView, id);
      if (lnGroupHome == null) {
        break missingId;
      }

      // Needs no lookup, because the root itself is this view; the cast throws ClassCastException
      // if bind was given a root of another type.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.newContainer;
      Button newContainer = ViewBindings.findChildViewById(rootView, id);
      if (newContainer == null) {
        break missingId;
      }

      id = R.id.pagerIndicators;
      CircleIndicator3 pagerIndicators = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicators == null) {
        break missingId;
      }

      id = R.id.rlGroupTabHome;
      RelativeLayout rlGroupTabHome = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupTabHome == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainerFragmentHome;
      ShimmerFrameLayout shimmerViewContainerFragmentHome = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainerFragmentHome == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txtAll;
      AppCompatTextView txtAll = ViewBindings.findChildViewById(rootView, id);
      if (txtAll == null) {
        break missingId;
      }

      id = R.id.txtLocationSelected;
      AppCompatTextView txtLocationSelected = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationSelected == null) {
        break missingId;
      }

      id = R.id.viewPagerBottomBanner;
      ViewPager2 viewPagerBottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBottomBanner == null) {
        break missingId;
      }

      id = R.id.viewPagerTopBanner;
      ViewPager2 viewPagerTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTopBanner == null) {
        break missingId;
      }

      id = R.id.viewpager;
      DynamicHeightViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all twelve id lookups succeed; rootView is cast again to fill the
      // private root field.
      return new FragmentHomeBinding((NestedScrollView) rootView, divider, lnGroupHome,
          nestedScrollView, newContainer, pagerIndicators, rlGroupTabHome,
          shimmerViewContainerFragmentHome, tabLayout, txtAll, txtLocationSelected,
          viewPagerBottomBanner, viewPagerTopBanner, viewpager);
    }
    // Converts the stored int into its package:type/entry resource name so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked and not handled here, so a layout lacking any required view makes bind, and
    // therefore inflate, fail at once.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
