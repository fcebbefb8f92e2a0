/*
 * Binds the fragment_my_package_list layout: a LinearLayout root holding a NestedScrollView, a
 * RecyclerView, a com.facebook.shimmer ShimmerFrameLayout and an included layout. The included
 * layout is exposed as its own LayoutEmptyMyPackageBinding, not as a view. inflate creates the
 * tree and defers to bind. bind finds each child by id, builds the nested binding from the
 * included view, and passes everything to the private constructor.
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

public final class FragmentMyPackageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object rather than a view, so the included layout's children are reached
   * through it.
   */
  @NonNull
  public final LayoutEmptyMyPackageBinding layoutEmpty;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvMyPackageMovieList;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainerHome;

  private FragmentMyPackageListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyMyPackageBinding layoutEmpty,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvMyPackageMovieList,
      @NonNull ShimmerFrameLayout shimmerViewContainerHome) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.nestedScrollView = nestedScrollView;
    this.rvMyPackageMovieList = rvMyPackageMovieList;
    this.shimmerViewContainerHome = shimmerViewContainerHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the root detached and without a container's layout parameters, leaving the caller to
    // add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. A true attachToParent with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_package_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPackageListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.layoutEmpty;
      // The included layout is looked up as a plain View, because only the binding built from it
      // on the next step is stored.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method unchanged. A fault inside
      // the included layout is therefore reported by that call, not by the message at the end of
      // this method.
      LayoutEmptyMyPackageBinding binding_layoutEmpty = LayoutEmptyMyPackageBinding.bind(layoutEmpty);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvMyPackageMovieList;
      RecyclerView rvMyPackageMovieList = ViewBindings.findChildViewById(rootView, id);
      if (rvMyPackageMovieList == null) {
        break missingId;
      }

      // The id constant is shimmer_view_container_home, so searching the layout for the field name
      // shimmerViewContainerHome finds nothing.
      id = R.id.shimmer_view_container_home;
      ShimmerFrameLayout shimmerViewContainerHome = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainerHome == null) {
        break missingId;
      }

      return new FragmentMyPackageListBinding((LinearLayout) rootView, binding_layoutEmpty,
          nestedScrollView, rvMyPackageMovieList, shimmerViewContainerHome);
    }
    // id holds the first id in lookup order whose view was absent, from layoutEmpty through
    // shimmer_view_container_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
