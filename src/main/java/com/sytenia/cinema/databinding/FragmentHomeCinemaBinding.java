/*
 * Binds the fragment_home_cinema layout: its app bar, coordinator, RecyclerView,
 * ShimmerFrameLayout container, two text views and an included divider become typed fields on one
 * immutable object. inflate builds the tree, and bind resolves each child by ID in a fixed order.
 * bind stops at the first child that is missing and reports its resource name in a
 * NullPointerException. The divider is held as its own DividerBinding, built from the child view
 * found under txtDivider, rather than as a plain View.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.sytenia.cinema.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentHomeCinemaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout idAppbar;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView rvCinema;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainerHomeCinema;

  /**
   * Nested binding for the included layout whose root carries the txtDivider ID, so its inner
   * views are reached through this object instead of through this class.
   */
  @NonNull
  public final DividerBinding txtDivider;

  @NonNull
  public final TextView txtSelectedCity;

  @NonNull
  public final TextView txtTitle;

  private FragmentHomeCinemaBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout idAppbar, @NonNull CoordinatorLayout mainContent,
      @NonNull RecyclerView rvCinema, @NonNull ShimmerFrameLayout shimmerViewContainerHomeCinema,
      @NonNull DividerBinding txtDivider, @NonNull TextView txtSelectedCity,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.idAppbar = idAppbar;
    this.mainContent = mainContent;
    this.rvCinema = rvCinema;
    this.shimmerViewContainerHomeCinema = shimmerViewContainerHomeCinema;
    this.txtDivider = txtDivider;
    this.txtSelectedCity = txtSelectedCity;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentHomeCinemaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so that bind always sees the layout's own root, then adds it to parent only
   * when attachToParent is true; that case requires a non-null parent.
   */
  @NonNull
  public static FragmentHomeCinemaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_cinema, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCinemaBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its ID.
    int id;
    // Lookups run in field order, and id is reassigned before each one, so after a break it names
    // exactly the view that was not found.
    missingId: {
      id = R.id.id_appbar;
      AppBarLayout idAppbar = ViewBindings.findChildViewById(rootView, id);
      if (idAppbar == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.rvCinema;
      RecyclerView rvCinema = ViewBindings.findChildViewById(rootView, id);
      if (rvCinema == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainerHomeCinema;
      ShimmerFrameLayout shimmerViewContainerHomeCinema = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainerHomeCinema == null) {
        break missingId;
      }

      // The included layout is first found as a plain View; only after the null check is it handed
      // to DividerBinding.bind, which wraps it in a binding of its own.
      id = R.id.txtDivider;
      View txtDivider = ViewBindings.findChildViewById(rootView, id);
      if (txtDivider == null) {
        break missingId;
      }
      DividerBinding binding_txtDivider = DividerBinding.bind(txtDivider);

      id = R.id.txtSelectedCity;
      TextView txtSelectedCity = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedCity == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root cast assumes the layout's top
      // element is a RelativeLayout and would throw a ClassCastException otherwise.
      return new FragmentHomeCinemaBinding((RelativeLayout) rootView, idAppbar, mainContent,
          rvCinema, shimmerViewContainerHomeCinema, binding_txtDivider, txtSelectedCity, txtTitle);
    }
    // Only a break gets here, so id is the first absent view's ID; its resource name makes the
    // NullPointerException message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
