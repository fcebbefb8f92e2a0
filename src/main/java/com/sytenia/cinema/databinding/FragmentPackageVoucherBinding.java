/*
 * Binds the fragment_package_voucher layout, a LinearLayout root with a back image, a TabLayout
 * and a DisableScrollViewpager, to typed fields. The inflate overloads inflate the layout and pass
 * its root to bind. bind looks up the three children in order, throws naming the first one
 * missing, and otherwise returns an instance that holds them.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;
import com.sytenia.cinema.v2.view.customview.DisableScrollViewpager;
import com.google.android.material.tabs.TabLayout;

public final class FragmentPackageVoucherBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the given view to LinearLayout, which
   * throws ClassCastException for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final DisableScrollViewpager viewPagerMySubscription;

  private FragmentPackageVoucherBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvBack, @NonNull TabLayout tabLayout,
      @NonNull DisableScrollViewpager viewPagerMySubscription) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.tabLayout = tabLayout;
    this.viewPagerMySubscription = viewPagerMySubscription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackageVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so no container LayoutParams are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackageVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind gets the layout root. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_package_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackageVoucherBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search means a break leaves it on the first missing view. If
    // tabLayout is absent, the error names tabLayout even when the pager is also absent.
    missingId: {
      id = R.id.imvBack;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPagerMySubscription;
      DisableScrollViewpager viewPagerMySubscription = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMySubscription == null) {
        break missingId;
      }

      return new FragmentPackageVoucherBinding((LinearLayout) rootView, imvBack, tabLayout,
          viewPagerMySubscription);
    }
    // Only reached by a break. The message gives the resource name of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
