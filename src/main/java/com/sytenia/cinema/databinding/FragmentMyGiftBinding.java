/*
 * Binds the fragment_my_gift layout: a LinearLayout root holding an ImageView, a TabLayout and a
 * DisableScrollViewpager. The inflate overloads build the tree and call bind, which finds the
 * three children in order. bind returns a binding only when all three exist, and otherwise throws
 * NullPointerException naming the first absent id.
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

public final class FragmentMyGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed as the custom pager class, so a plain ViewPager under this id fails with
   * ClassCastException during bind rather than being accepted.
   */
  @NonNull
  public final DisableScrollViewpager viewPagerMyGift;

  private FragmentMyGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvBack,
      @NonNull TabLayout tabLayout, @NonNull DisableScrollViewpager viewPagerMyGift) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.tabLayout = tabLayout;
    this.viewPagerMyGift = viewPagerMyGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below. That call runs only when attachToParent is
    // true, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_my_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyGiftBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it names the view that could not be
    // found.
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

      id = R.id.viewPagerMyGift;
      DisableScrollViewpager viewPagerMyGift = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMyGift == null) {
        break missingId;
      }

      // Reached only when imvBack, tabLayout and viewPagerMyGift were all found. The root is cast
      // to LinearLayout here.
      return new FragmentMyGiftBinding((LinearLayout) rootView, imvBack, tabLayout, viewPagerMyGift);
    }
    // For example, if tabLayout is absent, imvBack has already been found, id equals
    // R.id.tabLayout, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
