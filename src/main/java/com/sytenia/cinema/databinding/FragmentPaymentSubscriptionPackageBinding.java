/*
 * Binds the fragment_payment_subscription_package layout to typed fields: an app bar with back and
 * scan images, a title, a timer label, a pager, a bottom container and an included bottom section.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up the children
 * in a fixed order and throws at the first one missing. The included section is found as a plain
 * View and wrapped in its own binding through FragmentOrderInfoBottomViewBinding.bind. rootLayout
 * is the root itself, so it and getRoot return the same object.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentPaymentSubscriptionPackageBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. It is the same instance as rootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A nested binding built from the view with ID bottomViewInfo, not the raw view. Its own views
   * are reached through this object.
   */
  @NonNull
  public final FragmentOrderInfoBottomViewBinding bottomViewInfo;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnScan;

  @NonNull
  public final FrameLayout fmBottomViewContainer;

  /**
   * Never looked up by ID. bind fills it with the cast root, so it always equals rootView.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView topTimer;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final DisableScrollViewpager viewPagerPaymentSubscription;

  /**
   * Private. bind is the only caller, and it supplies the nested bottom binding and passes
   * rootView twice.
   */
  private FragmentPaymentSubscriptionPackageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FragmentOrderInfoBottomViewBinding bottomViewInfo,
      @NonNull ImageView btnBack, @NonNull ImageView btnScan,
      @NonNull FrameLayout fmBottomViewContainer, @NonNull RelativeLayout rootLayout,
      @NonNull TextView topTimer, @NonNull TextView txtTitle,
      @NonNull DisableScrollViewpager viewPagerPaymentSubscription) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomViewInfo = bottomViewInfo;
    this.btnBack = btnBack;
    this.btnScan = btnScan;
    this.fmBottomViewContainer = fmBottomViewContainer;
    this.rootLayout = rootLayout;
    this.topTimer = topTimer;
    this.txtTitle = txtTitle;
    this.viewPagerPaymentSubscription = viewPagerPaymentSubscription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentSubscriptionPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root comes back detached and without container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentSubscriptionPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand so that bind receives the layout root rather than the parent. A
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_payment_subscription_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentSubscriptionPackageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first view missing in this order.
    // For example, if btnScan and topTimer are both absent, the error names btnScan.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomViewInfo;
      // Found as a plain View because the nested binding, not this class, resolves its inner
      // children.
      View bottomViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewInfo == null) {
        break missingId;
      }
      // Runs only after the null check above, so FragmentOrderInfoBottomViewBinding.bind always
      // receives a found view. Any failure inside it comes from that binding and is not reported
      // through this class's id.
      FragmentOrderInfoBottomViewBinding bindingBottomViewInfo = FragmentOrderInfoBottomViewBinding.bind(bottomViewInfo);

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnScan;
      ImageView btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.fmBottomViewContainer;
      FrameLayout fmBottomViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (fmBottomViewContainer == null) {
        break missingId;
      }

      // The root element carries the rootLayout ID, so no search is needed. The cast throws
      // ClassCastException for a non-RelativeLayout root before the remaining lookups run.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.topTimer;
      TextView topTimer = ViewBindings.findChildViewById(rootView, id);
      if (topTimer == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewPagerPaymentSubscription;
      DisableScrollViewpager viewPagerPaymentSubscription = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPaymentSubscription == null) {
        break missingId;
      }

      return new FragmentPaymentSubscriptionPackageBinding((RelativeLayout) rootView, appBarLayout,
          bindingBottomViewInfo, btnBack, btnScan, fmBottomViewContainer, rootLayout, topTimer,
          txtTitle, viewPagerPaymentSubscription);
    }
    // Reached only through a break. The message gives the full resource name of the first view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
