/*
 * Maps the home_see_more layout, a LinearLayout root, to six typed view fields: an app bar, a back
 * button image, a TabLayout, a Toolbar, a location TextView and a ViewPager. inflate builds the
 * tree and delegates to bind, which resolves each id in a fixed order. bind either returns a fully
 * populated binding or throws naming the first id it could not find.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class HomeSeeMoreBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView btnHomeSeeMoreBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtLocationSelected;

  @NonNull
  public final ViewPager viewpager;

  private HomeSeeMoreBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView btnHomeSeeMoreBack, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull TextView txtLocationSelected,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnHomeSeeMoreBack = btnHomeSeeMoreBack;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.txtLocationSelected = txtLocationSelected;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSeeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; nothing is attached, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSeeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so the returned view is the layout root; when a parent
    // is passed it only shapes layout params.
    View root = inflater.inflate(R.layout.home_see_more, parent, false);
    // The parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSeeMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run top to bottom and stop at the first failure, so later views are not searched
    // once one is missing; id tracks the current lookup.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnHomeSeeMoreBack;
      ImageView btnHomeSeeMoreBack = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeSeeMoreBack == null) {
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

      id = R.id.txtLocationSelected;
      TextView txtLocationSelected = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationSelected == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException.
      return new HomeSeeMoreBinding((LinearLayout) rootView, appBarLayout, btnHomeSeeMoreBack,
          tabLayout, toolbar, txtLocationSelected, viewpager);
    }
    // With appBarLayout, the back button and tabLayout found but toolbar missing, id is
    // R.id.toolbar here and appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
