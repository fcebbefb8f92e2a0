/*
 * Binds the fragment_vig_histoty layout, whose NestedScrollView root holds an included layout, a
 * ShimmerRecyclerView and a TextView. bind looks up each one in order. The included layout is
 * wrapped in its own LayoutEmptyTransactionBinding before the remaining lookups run. Any missing
 * ID ends bind with an exception that names it.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.sytenia.cinema.R;

public final class FragmentVigHistotyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A nested binding built by bind from the included view, not the view itself.
   */
  @NonNull
  public final LayoutEmptyTransactionBinding layoutEmpty;

  @NonNull
  public final ShimmerRecyclerView rvVIGHistory;

  @NonNull
  public final TextView txtTitle;

  private FragmentVigHistotyBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutEmptyTransactionBinding layoutEmpty,
      @NonNull ShimmerRecyclerView rvVIGHistory, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.rvVIGHistory = rvVIGHistory;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVigHistotyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVigHistotyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached. With attachToParent true, the root is added below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_vig_histoty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVigHistotyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.layoutEmpty;
      // Looked up as a plain View because only its presence is checked here. Typed access comes
      // from the nested bind call on the next line, which runs before rvVIGHistory is searched.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      LayoutEmptyTransactionBinding binding_layoutEmpty = LayoutEmptyTransactionBinding.bind(layoutEmpty);

      id = R.id.rvVIGHistory;
      ShimmerRecyclerView rvVIGHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvVIGHistory == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FragmentVigHistotyBinding((NestedScrollView) rootView, binding_layoutEmpty,
          rvVIGHistory, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
