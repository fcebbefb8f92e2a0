/*
 * Turns the fragment_order_product layout into an object holding its RelativeLayout root and typed
 * references to eight views below it, laid out like FragmentOrderBinding but with its own ids and
 * no scan button. Either inflate overload creates the tree and passes it to bind, and bind can
 * also wrap a tree that already exists. bind resolves the ids in a fixed order and constructs the
 * instance only when every one is found; otherwise it throws with the resource name of the first
 * one missing. Fields are final and set once by the private constructor.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;
import com.sytenia.cinema.v2.view.customview.DisableScrollViewpager;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentOrderProductBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot and identical to rootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutProduct;

  /**
   * The field keeps the stub object; once ViewStub.inflate runs, the stub leaves its parent and
   * the inflated view is available only from that call's return value.
   */
  @NonNull
  public final ViewStub bottomViewGeneralProduct;

  @NonNull
  public final ViewStub bottomViewInfoProduct;

  @NonNull
  public final ImageView btnBackProduct;

  @NonNull
  public final FrameLayout fmBottomViewContainerProduct;

  /**
   * Filled in bind by casting the root, not by looking up an id, so it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView topTimerProduct;

  @NonNull
  public final TextView txtPageTitle;

  @NonNull
  public final DisableScrollViewpager viewPagerOrderProduct;

  private FragmentOrderProductBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayoutProduct, @NonNull ViewStub bottomViewGeneralProduct,
      @NonNull ViewStub bottomViewInfoProduct, @NonNull ImageView btnBackProduct,
      @NonNull FrameLayout fmBottomViewContainerProduct, @NonNull RelativeLayout rootLayout,
      @NonNull TextView topTimerProduct, @NonNull TextView txtPageTitle,
      @NonNull DisableScrollViewpager viewPagerOrderProduct) {
    this.rootView = rootView;
    this.appBarLayoutProduct = appBarLayoutProduct;
    this.bottomViewGeneralProduct = bottomViewGeneralProduct;
    this.bottomViewInfoProduct = bottomViewInfoProduct;
    this.btnBackProduct = btnBackProduct;
    this.fmBottomViewContainerProduct = fmBottomViewContainerProduct;
    this.rootLayout = rootLayout;
    this.topTimerProduct = topTimerProduct;
    this.txtPageTitle = txtPageTitle;
    this.viewPagerOrderProduct = viewPagerOrderProduct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflater cannot build layout params for the root, so the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; the root is attached by addView below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderProductBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.appBarLayoutProduct;
      // findChildViewById looks only below rootView; its generic result is cast to AppBarLayout,
      // so a view of another class with this id throws ClassCastException rather than returning
      // null.
      AppBarLayout appBarLayoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutProduct == null) {
        break missingId;
      }

      id = R.id.bottomViewGeneralProduct;
      ViewStub bottomViewGeneralProduct = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewGeneralProduct == null) {
        break missingId;
      }

      id = R.id.bottomViewInfoProduct;
      ViewStub bottomViewInfoProduct = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewInfoProduct == null) {
        break missingId;
      }

      id = R.id.btnBackProduct;
      ImageView btnBackProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnBackProduct == null) {
        break missingId;
      }

      id = R.id.fmBottomViewContainerProduct;
      FrameLayout fmBottomViewContainerProduct = ViewBindings.findChildViewById(rootView, id);
      if (fmBottomViewContainerProduct == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, before topTimerProduct
      // and the later ids are checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.topTimerProduct;
      TextView topTimerProduct = ViewBindings.findChildViewById(rootView, id);
      if (topTimerProduct == null) {
        break missingId;
      }

      id = R.id.txtPageTitle;
      TextView txtPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }

      id = R.id.viewPagerOrderProduct;
      DisableScrollViewpager viewPagerOrderProduct = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerOrderProduct == null) {
        break missingId;
      }

      return new FragmentOrderProductBinding((RelativeLayout) rootView, appBarLayoutProduct,
          bottomViewGeneralProduct, bottomViewInfoProduct, btnBackProduct,
          fmBottomViewContainerProduct, rootLayout, topTimerProduct, txtPageTitle,
          viewPagerOrderProduct);
    }
    // id holds the lookup that failed. Example: if everything through fmBottomViewContainerProduct
    // resolves but topTimerProduct does not, the message carries the resource name for
    // topTimerProduct, and txtPageTitle and viewPagerOrderProduct are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
