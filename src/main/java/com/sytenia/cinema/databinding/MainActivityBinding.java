/*
 * Gives typed access to the main activity layout: a ConstraintLayout root holding an app bar, a
 * bottom navigation view, a fragment container and a toolbar. inflate builds the tree and calls
 * bind. bind finds the four children in order and throws, naming the ID, at the first one missing.
 * The fragment container's resource ID is nav_host_fragment, while its field is named
 * navHostFragment.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BottomNavigationView mainBottomNavigationActivity;

  /**
   * Looked up by R.id.nav_host_fragment; the field name does not match the resource ID spelling.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind constructs this, after finding all four children.
   */
  private MainActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull BottomNavigationView mainBottomNavigationActivity,
      @NonNull FragmentContainerView navHostFragment, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.mainBottomNavigationActivity = mainBottomNavigationActivity;
    this.navHostFragment = navHostFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the ConstraintLayout root, which bind then casts.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    // parent must be non-null when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Reached only after appbar is found; a missing bottom navigation view leaves id at
      // R.id.mainBottomNavigationActivity.
      id = R.id.mainBottomNavigationActivity;
      BottomNavigationView mainBottomNavigationActivity = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNavigationActivity == null) {
        break missingId;
      }

      // A search that does not find this ID leaves id holding R.id.nav_host_fragment, so the
      // message shows that resource name, not the field name.
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Assigning to the androidx Toolbar means a framework Toolbar with this ID would throw
      // ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws.
      return new MainActivityBinding((ConstraintLayout) rootView, appbar,
          mainBottomNavigationActivity, navHostFragment, toolbar);
    }
    // Converts the stored ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
