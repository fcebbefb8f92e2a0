/*
 * Turns the fragment_order layout into an object that holds its RelativeLayout root and typed
 * references to nine views found below it, so callers need no lookups of their own. Both inflate
 * overloads build the view tree and pass it to bind, and bind can also be called directly on a
 * tree that already exists. bind resolves every required id in a fixed order and constructs the
 * instance only when all of them are found; otherwise it throws, naming the first id that is
 * missing. All fields are final and are set once in the private constructor, so an instance stays
 * tied to the tree it was bound to.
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

public final class FragmentOrderBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; rootLayout holds this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The field keeps pointing at the stub itself, so a view later produced by ViewStub.inflate is
   * reached through that call's return value, not through this field.
   */
  @NonNull
  public final ViewStub bottomViewGeneral;

  @NonNull
  public final ViewStub bottomViewInfo;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnScan;

  @NonNull
  public final FrameLayout fmBottomViewContainer;

  /**
   * Not looked up by id: bind casts the root into this field, so it is identical to rootView.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView topTimer;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final DisableScrollViewpager viewPagerOrder;

  private FragmentOrderBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ViewStub bottomViewGeneral, @NonNull ViewStub bottomViewInfo,
      @NonNull ImageView btnBack, @NonNull ImageView btnScan,
      @NonNull FrameLayout fmBottomViewContainer, @NonNull RelativeLayout rootLayout,
      @NonNull TextView topTimer, @NonNull TextView txtTitle,
      @NonNull DisableScrollViewpager viewPagerOrder) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomViewGeneral = bottomViewGeneral;
    this.bottomViewInfo = bottomViewInfo;
    this.btnBack = btnBack;
    this.btnScan = btnScan;
    this.fmBottomViewContainer = fmBottomViewContainer;
    this.rootLayout = rootLayout;
    this.topTimer = topTimer;
    this.txtTitle = txtTitle;
    this.viewPagerOrder = viewPagerOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent from which to build layout params for the root,
    // so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root while false keeps it
    // detached; attaching happens only in the next step, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches below rootView, and its generic result is cast to the declared
      // type, so a view with this id but of another class throws ClassCastException instead of
      // reaching the null check.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomViewGeneral;
      ViewStub bottomViewGeneral = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewGeneral == null) {
        break missingId;
      }

      id = R.id.bottomViewInfo;
      ViewStub bottomViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewInfo == null) {
        break missingId;
      }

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

      // This cast throws ClassCastException if the root is not a RelativeLayout, before the
      // remaining ids are checked.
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

      id = R.id.viewPagerOrder;
      DisableScrollViewpager viewPagerOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerOrder == null) {
        break missingId;
      }

      return new FragmentOrderBinding((RelativeLayout) rootView, appBarLayout, bottomViewGeneral,
          bottomViewInfo, btnBack, btnScan, fmBottomViewContainer, rootLayout, topTimer, txtTitle,
          viewPagerOrder);
    }
    // id still holds the last id tried. Example: if appBarLayout and both stubs resolve but
    // btnBack does not, id equals R.id.btnBack, and the message ends with its resource name in
    // package:id/btnBack form; btnScan and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
