/*
 * Binds the fragment_my_reward_list_pager_item layout, a FrameLayout root holding a single
 * ShimmerRecyclerView from the cooltechworks shimmer library. inflate defers to bind, which finds
 * that one child and either returns the binding or throws naming the child's id.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.sytenia.cinema.R;

public final class FragmentMyRewardListPagerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerRecyclerView rvReward;

  private FragmentMyRewardListPagerItemBinding(@NonNull FrameLayout rootView,
      @NonNull ShimmerRecyclerView rvReward) {
    this.rootView = rootView;
    this.rvReward = rvReward;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyRewardListPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created detached and without a parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyRewardListPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_reward_list_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyRewardListPagerItemBinding bind(@NonNull View rootView) {
    // With only one lookup, id can only be R.id.rvReward when the break is taken, so the error
    // always names rvReward.
    int id;
    missingId: {
      id = R.id.rvReward;
      ShimmerRecyclerView rvReward = ViewBindings.findChildViewById(rootView, id);
      if (rvReward == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentMyRewardListPagerItemBinding((FrameLayout) rootView, rvReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
