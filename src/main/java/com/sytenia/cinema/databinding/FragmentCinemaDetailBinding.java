/*
 * Gives typed, final references to the views of the fragment_cinema_detail layout, so calling code
 * does not repeat id lookups and casts. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds each required child by id in a fixed order and stops at the first one
 * that is absent; otherwise it builds the holder through the private constructor. bind can also
 * wrap a tree inflated elsewhere, as long as that root is a RelativeLayout.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.sytenia.cinema.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Only bind creates instances, and it returns only after every lookup succeeds, so no public field
 * is ever null on a live object.
 */
public final class FragmentCinemaDetailBinding implements ViewBinding {
  /**
   * The view the tree was inflated or bound from; getRoot returns it typed as RelativeLayout
   * rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView btnTop;

  /**
   * Holds a nested binding for the included layout rather than its raw View, so the included views
   * are reached through that object.
   */
  @NonNull
  public final LayoutEmptySessionBinding lnEmptySession;

  @NonNull
  public final CoordinatorLayout mainContent;

  /**
   * The same object as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView rvShowDates;

  @NonNull
  public final RecyclerView rvShowSessionList;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainerCinemaDetail;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCineAddress;

  private FragmentCinemaDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView btnTop,
      @NonNull LayoutEmptySessionBinding lnEmptySession,
      @NonNull CoordinatorLayout mainContent, @NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView rvShowDates, @NonNull RecyclerView rvShowSessionList,
      @NonNull ShimmerFrameLayout shimmerViewContainerCinemaDetail, @NonNull Toolbar toolbar,
      @NonNull TextView txtCineAddress) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnTop = btnTop;
    this.lnEmptySession = lnEmptySession;
    this.mainContent = mainContent;
    this.rootLayout = rootLayout;
    this.rvShowDates = rvShowDates;
    this.rvShowSessionList = rvShowSessionList;
    this.shimmerViewContainerCinemaDetail = shimmerViewContainerCinemaDetail;
    this.toolbar = toolbar;
    this.txtCineAddress = txtCineAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCinemaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCinemaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets LayoutInflater derive layout params
    // from parent without adding the view; the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_cinema_detail, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCinemaDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id holding
    // the first view not found. Lookups run in field order: if btnTop and toolbar were both
    // absent, the error would name btnTop.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById returns null when no view below rootView has this id. The result is cast
      // to the declared type on assignment, so a view with this id but another class fails with
      // ClassCastException, not with the missing-view error.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnTop;
      TextView btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.lnEmptySession;
      View lnEmptySession = ViewBindings.findChildViewById(rootView, id);
      if (lnEmptySession == null) {
        break missingId;
      }
      // Wraps the found view through LayoutEmptySessionBinding.bind only after the null check, so
      // that call never receives null.
      LayoutEmptySessionBinding binding_lnEmptySession = LayoutEmptySessionBinding.bind(lnEmptySession);

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      // The root needs no lookup, since it is itself this layout; the cast throws
      // ClassCastException if bind was handed some other view type.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rvShowDates;
      RecyclerView rvShowDates = ViewBindings.findChildViewById(rootView, id);
      if (rvShowDates == null) {
        break missingId;
      }

      id = R.id.rvShowSessionList;
      RecyclerView rvShowSessionList = ViewBindings.findChildViewById(rootView, id);
      if (rvShowSessionList == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainerCinemaDetail;
      ShimmerFrameLayout shimmerViewContainerCinemaDetail = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainerCinemaDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtCineAddress;
      TextView txtCineAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtCineAddress == null) {
        break missingId;
      }

      // Reached only when all nine lookups have returned views; the root is cast once more for the
      // private rootView field.
      return new FragmentCinemaDetailBinding((RelativeLayout) rootView, appBarLayout, btnTop,
          binding_lnEmptySession, mainContent, rootLayout, rvShowDates, rvShowSessionList,
          shimmerViewContainerCinemaDetail, toolbar, txtCineAddress);
    }
    // getResourceName turns the stored int into the full package:type/entry name, so the message
    // names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked and not caught here, so a tree lacking any required view fails at bind time
    // rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
