/*
 * Gives typed access to the reward view layout: a root LinearLayout holding a RelativeLayout
 * header and a RecyclerView. inflate builds the tree and calls bind. bind looks up the header
 * first and then the list, and throws naming the first ID it cannot find.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class LayoutRewardViewBinding implements ViewBinding {
  /**
   * Its type differs from most bindings here: the root is a LinearLayout, and getRoot returns it
   * as one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout headerListReward;

  @NonNull
  public final RecyclerView rvReward;

  /**
   * Private, so every instance comes from bind with both children present.
   */
  private LayoutRewardViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout headerListReward, @NonNull RecyclerView rvReward) {
    this.rootView = rootView;
    this.headerListReward = headerListReward;
    this.rvReward = rvReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRewardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRewardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the LinearLayout root, which bind needs for its
    // cast.
    View root = inflater.inflate(R.layout.layout_reward_view, parent, false);
    // A null parent with true here throws, because parent is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRewardViewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on failure it names the view not found.
    int id;
    missingId: {
      id = R.id.headerListReward;
      RelativeLayout headerListReward = ViewBindings.findChildViewById(rootView, id);
      if (headerListReward == null) {
        break missingId;
      }

      id = R.id.rvReward;
      // Assigning to RecyclerView means a view of another class with this ID throws
      // ClassCastException.
      RecyclerView rvReward = ViewBindings.findChildViewById(rootView, id);
      if (rvReward == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails.
      return new LayoutRewardViewBinding((LinearLayout) rootView, headerListReward, rvReward);
    }
    // If headerListReward is found but rvReward is absent, id holds R.id.rvReward and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
