/*
 * Binds the registration container layout, a scroll view holding back and close icons and a pager
 * for the registration flow, into one holder of typed references. The inflate methods create the
 * view tree and delegate to bind. Bind resolves views in the order icBack, icClose, root cast,
 * then the pager, and stops at the first failure. The root is exposed twice, through getRoot() and
 * through rootLayout.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;
import com.sytenia.cinema.v2.view.customview.DisableScrollViewpager;

public final class FragmentRegisterNewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icClose;

  /**
   * Same object as rootView, because bind assigns both from the one root cast.
   */
  @NonNull
  public final ScrollView rootLayout;

  /**
   * An app-specific pager type. findChildViewById returns a generic type, so a view with this id
   * that is not this class would fail at the assignment with ClassCastException.
   */
  @NonNull
  public final DisableScrollViewpager viewPagerRegisterFlow;

  private FragmentRegisterNewBinding(@NonNull ScrollView rootView, @NonNull ImageView icBack,
      @NonNull ImageView icClose, @NonNull ScrollView rootLayout,
      @NonNull DisableScrollViewpager viewPagerRegisterFlow) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.icClose = icClose;
    this.rootLayout = rootLayout;
    this.viewPagerRegisterFlow = viewPagerRegisterFlow;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; the optional addView below is the only place the root joins
    // the parent.
    View root = inflater.inflate(R.layout.fragment_register_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // For example, if icBack is found but icClose is not, id is left as R.id.icClose and the
    // exception after this block names icClose.
    missingId: {
      id = R.id.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.icClose;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      // This cast runs before the pager lookup, so a root that is not a ScrollView throws
      // ClassCastException even when the pager is also missing.
      ScrollView rootLayout = (ScrollView) rootView;

      id = R.id.viewPagerRegisterFlow;
      DisableScrollViewpager viewPagerRegisterFlow = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerRegisterFlow == null) {
        break missingId;
      }

      // The same root reference fills both rootView and rootLayout, so changing either changes the
      // other.
      return new FragmentRegisterNewBinding((ScrollView) rootView, icBack, icClose, rootLayout,
          viewPagerRegisterFlow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
