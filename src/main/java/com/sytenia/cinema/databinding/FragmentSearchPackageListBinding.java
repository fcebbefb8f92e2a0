/*
 * Holds typed references to the views of the fragment_search_package_list layout, so callers do
 * not repeat id lookups. An instance comes from inflate, which builds the view tree and hands its
 * root to bind, or from bind called directly on a root inflated elsewhere. bind looks up each
 * required child in a fixed order. It builds the object through the private constructor only when
 * every lookup succeeds; otherwise it throws, naming the first id it could not find. The
 * empty-state child is wrapped in its own nested binding rather than kept as a plain view.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.sytenia.cinema.R;

public final class FragmentSearchPackageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the view found under R.id.layoutEmpty, so that layout's inner views
   * are reached through this object.
   */
  @NonNull
  public final LayoutEmptySearchPackageBinding layoutEmpty;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvSubscriptionPackageList;

  @NonNull
  public final ShimmerFrameLayout shimmerViewSearchContainerHome;

  /**
   * Private, so an instance exists only after bind has found every view; the fields are set once
   * here and never reassigned.
   */
  private FragmentSearchPackageListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptySearchPackageBinding layoutEmpty,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvSubscriptionPackageList,
      @NonNull ShimmerFrameLayout shimmerViewSearchContainerHome) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.nestedScrollView = nestedScrollView;
    this.rvSubscriptionPackageList = rvSubscriptionPackageList;
    this.shimmerViewSearchContainerHome = shimmerViewSearchContainerHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated with no container supplying its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching lets the parent supply layout params while the addView
    // below does the attaching; with attachToParent true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search_package_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchPackageListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.layoutEmpty;
      // A null result ends the block at once, so later ids are not looked up.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The nested layout is bound right away, before the remaining ids are checked.
      LayoutEmptySearchPackageBinding binding_layoutEmpty = LayoutEmptySearchPackageBinding.bind(layoutEmpty);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvSubscriptionPackageList;
      RecyclerView rvSubscriptionPackageList = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscriptionPackageList == null) {
        break missingId;
      }

      id = R.id.shimmer_view_search_container_home;
      ShimmerFrameLayout shimmerViewSearchContainerHome = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewSearchContainerHome == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSearchPackageListBinding((LinearLayout) rootView, binding_layoutEmpty,
          nestedScrollView, rvSubscriptionPackageList, shimmerViewSearchContainerHome);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null; if only
    // rvSubscriptionPackageList is absent, the message ends with a name of the form
    // <package>:id/rvSubscriptionPackageList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
