/*
 * Gives typed access to the AppBarLayout, Toolbar, NestedScrollView, RecyclerView,
 * ShimmerFrameLayout and ViewStub of the fragment_transaction_list layout. Both inflate overloads
 * build the tree and pass it to bind. bind looks up the six children in field order and stops at
 * the first one that is absent. Otherwise it wraps the LinearLayout root and its children in a new
 * instance.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.sytenia.cinema.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentTransactionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Keeps the ViewStub itself. The field is final, so after the stub is inflated and replaced in
   * the hierarchy, it still points at the stub and not at the inflated content.
   */
  @NonNull
  public final ViewStub layoutEmpty;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvTransactionList;

  @NonNull
  public final ShimmerFrameLayout shimmerviewcontainerhome;

  @NonNull
  public final Toolbar toolbar;

  private FragmentTransactionListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ViewStub layoutEmpty,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvTransactionList,
      @NonNull ShimmerFrameLayout shimmerviewcontainerhome, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.layoutEmpty = layoutEmpty;
    this.nestedScrollView = nestedScrollView;
    this.rvTransactionList = rvTransactionList;
    this.shimmerviewcontainerhome = shimmerviewcontainerhome;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches afterwards if asked, so bind receives the layout
    // root in both cases. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_transaction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is updated before every search, so a break out of this block leaves it on the missing
    // view's ID. For example, with appBarLayout and layoutEmpty present but nestedScrollView
    // absent, the later lookups are skipped and nestedScrollView is reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      ViewStub layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvTransactionList;
      RecyclerView rvTransactionList = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionList == null) {
        break missingId;
      }

      id = R.id.shimmerviewcontainerhome;
      ShimmerFrameLayout shimmerviewcontainerhome = ViewBindings.findChildViewById(rootView, id);
      if (shimmerviewcontainerhome == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentTransactionListBinding((LinearLayout) rootView, appBarLayout, layoutEmpty,
          nestedScrollView, rvTransactionList, shimmerviewcontainerhome, toolbar);
    }
    // Converts the numeric ID into its resource name for the exception text. A
    // NullPointerException is thrown here instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
