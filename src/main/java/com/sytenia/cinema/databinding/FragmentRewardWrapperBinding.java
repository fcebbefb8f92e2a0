/*
 * Binds the fragment_reward_wrapper layout: a FrameLayout root with a TextView and two
 * LinearLayouts as required children. Inflate builds the tree, and bind looks up the three ids.
 * Bind then either builds the holder with final fields or throws on the first absent view.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class FragmentRewardWrapperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnApplyReward;

  @NonNull
  public final LinearLayout inDevelopment;

  @NonNull
  public final LinearLayout rewardListWrapper;

  private FragmentRewardWrapperBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnApplyReward, @NonNull LinearLayout inDevelopment,
      @NonNull LinearLayout rewardListWrapper) {
    this.rootView = rootView;
    this.btnApplyReward = btnApplyReward;
    this.inDevelopment = inDevelopment;
    this.rewardListWrapper = rewardListWrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the root is added to parent by hand,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_reward_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardWrapperBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Any failed lookup breaks here to the throw with id set to that lookup. For example, id is
    // R.id.inDevelopment when btnApplyReward was found but inDevelopment was not.
    missingId: {
      id = R.id.btnApplyReward;
      TextView btnApplyReward = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyReward == null) {
        break missingId;
      }

      id = R.id.inDevelopment;
      LinearLayout inDevelopment = ViewBindings.findChildViewById(rootView, id);
      if (inDevelopment == null) {
        break missingId;
      }

      id = R.id.rewardListWrapper;
      LinearLayout rewardListWrapper = ViewBindings.findChildViewById(rootView, id);
      if (rewardListWrapper == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new FragmentRewardWrapperBinding((FrameLayout) rootView, btnApplyReward, inDevelopment,
          rewardListWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
