/*
 * Holds typed references to the views of the fragment_product layout: a CoordinatorLayout root
 * plus eighteen views found by id beneath it. inflate builds the view tree from that layout and
 * hands its root to bind, and bind can also be called directly on a tree inflated some other way.
 * bind looks the ids up in a fixed order and stops at the first one it cannot find, so a failure
 * names only one id even when several are absent. Once built, every public field is final and
 * non-null for the life of the instance.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.sytenia.cinema.R;
import com.sytenia.cinema.v2.helper.DynamicHeightViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import me.relex.circleindicator.CircleIndicator3;

public final class FragmentProductBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose CoordinatorLayout return type narrows the
   * plain View that ViewBinding declares.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView cartBadge;

  @NonNull
  public final FrameLayout cartContainer;

  /**
   * Typed as plain View, so whatever widget carries this id in the layout is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgCart;

  @NonNull
  public final LinearLayout lnGroupProduct;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Declared as Button. If the view under this id is some other type, bind fails with
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final Button newProductContainer;

  /**
   * bind only checks that a view with this id exists and can be assigned to CircleIndicator3. It
   * does not link the indicator to any pager.
   */
  @NonNull
  public final CircleIndicator3 pagerProductIndicators;

  @NonNull
  public final RelativeLayout rlGroupTabProduct;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainerFragmentProduct;

  @NonNull
  public final TabLayout tabProductLayout;

  @NonNull
  public final AppCompatTextView txtAllProduct;

  @NonNull
  public final AppCompatTextView txtLocationProductSelected;

  @NonNull
  public final TextView txtPageTitle;

  /**
   * This field and the next have the same type and differ only by id, so bind cannot tell if the
   * two ids are swapped in the layout.
   */
  @NonNull
  public final ViewPager2 viewPagerProductBottomBanner;

  @NonNull
  public final ViewPager2 viewPagerProductTopBanner;

  /**
   * Typed as DynamicHeightViewPager, not ViewPager2, so the view under this id must be that class
   * or a subclass of it.
   */
  @NonNull
  public final DynamicHeightViewPager viewpagerProduct;

  private FragmentProductBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView cartBadge,
      @NonNull FrameLayout cartContainer, @NonNull View divider, @NonNull ImageView imgCart,
      @NonNull LinearLayout lnGroupProduct, @NonNull NestedScrollView nestedScrollView,
      @NonNull Button newProductContainer, @NonNull CircleIndicator3 pagerProductIndicators,
      @NonNull RelativeLayout rlGroupTabProduct,
      @NonNull ShimmerFrameLayout shimmerViewContainerFragmentProduct,
      @NonNull TabLayout tabProductLayout, @NonNull AppCompatTextView txtAllProduct,
      @NonNull AppCompatTextView txtLocationProductSelected, @NonNull TextView txtPageTitle,
      @NonNull ViewPager2 viewPagerProductBottomBanner,
      @NonNull ViewPager2 viewPagerProductTopBanner, @NonNull DynamicHeightViewPager viewpagerProduct) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cartBadge = cartBadge;
    this.cartContainer = cartContainer;
    this.divider = divider;
    this.imgCart = imgCart;
    this.lnGroupProduct = lnGroupProduct;
    this.nestedScrollView = nestedScrollView;
    this.newProductContainer = newProductContainer;
    this.pagerProductIndicators = pagerProductIndicators;
    this.rlGroupTabProduct = rlGroupTabProduct;
    this.shimmerViewContainerFragmentProduct = shimmerViewContainerFragmentProduct;
    this.tabProductLayout = tabProductLayout;
    this.txtAllProduct = txtAllProduct;
    this.txtLocationProductSelected = txtLocationProductSelected;
    this.txtPageTitle = txtPageTitle;
    this.viewPagerProductBottomBanner = viewPagerProductBottomBanner;
    this.viewPagerProductTopBanner = viewPagerProductTopBanner;
    this.viewpagerProduct = viewpagerProduct;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without LayoutParams from a container and is not
    // attached anywhere. The caller has to place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent is used only to build the root's LayoutParams. The explicit
    // addView below does the attaching, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding holds the same root that was just inflated, whether or not it was
    // attached.
    return bind(root);
  }

  @NonNull
  public static FragmentProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order. The first null leaves the block with id still holding that
      // lookup's id. For example, if cartBadge and imgCart are both absent, only cartBadge's id is
      // reported.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cartBadge;
      TextView cartBadge = ViewBindings.findChildViewById(rootView, id);
      if (cartBadge == null) {
        break missingId;
      }

      id = R.id.cartContainer;
      FrameLayout cartContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgCart;
      ImageView imgCart = ViewBindings.findChildViewById(rootView, id);
      if (imgCart == null) {
        break missingId;
      }

      id = R.id.lnGroupProduct;
      LinearLayout lnGroupProduct = ViewBindings.findChildViewById(rootView, id);
      if (lnGroupProduct == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.newProductContainer;
      Button newProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (newProductContainer == null) {
        break missingId;
      }

      id = R.id.pagerProductIndicators;
      CircleIndicator3 pagerProductIndicators = ViewBindings.findChildViewById(rootView, id);
      if (pagerProductIndicators == null) {
        break missingId;
      }

      id = R.id.rlGroupTabProduct;
      RelativeLayout rlGroupTabProduct = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupTabProduct == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainerFragmentProduct;
      // A view found under this id but of another class throws ClassCastException at this
      // assignment, before the null check is reached.
      ShimmerFrameLayout shimmerViewContainerFragmentProduct = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainerFragmentProduct == null) {
        break missingId;
      }

      id = R.id.tabProductLayout;
      TabLayout tabProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabProductLayout == null) {
        break missingId;
      }

      id = R.id.txtAllProduct;
      AppCompatTextView txtAllProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtAllProduct == null) {
        break missingId;
      }

      id = R.id.txtLocationProductSelected;
      AppCompatTextView txtLocationProductSelected = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationProductSelected == null) {
        break missingId;
      }

      id = R.id.txtPageTitle;
      TextView txtPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }

      id = R.id.viewPagerProductBottomBanner;
      ViewPager2 viewPagerProductBottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerProductBottomBanner == null) {
        break missingId;
      }

      id = R.id.viewPagerProductTopBanner;
      ViewPager2 viewPagerProductTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerProductTopBanner == null) {
        break missingId;
      }

      id = R.id.viewpagerProduct;
      DynamicHeightViewPager viewpagerProduct = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerProduct == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a CoordinatorLayout.
      return new FragmentProductBinding((CoordinatorLayout) rootView, appBarLayout, cartBadge,
          cartContainer, divider, imgCart, lnGroupProduct, nestedScrollView, newProductContainer,
          pagerProductIndicators, rlGroupTabProduct, shimmerViewContainerFragmentProduct,
          tabProductLayout, txtAllProduct, txtLocationProductSelected, txtPageTitle,
          viewPagerProductBottomBanner, viewPagerProductTopBanner, viewpagerProduct);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
