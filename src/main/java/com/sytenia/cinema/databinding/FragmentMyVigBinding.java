/*
 * Binds the fragment_my_vig layout: a FrameLayout root with an included item layout, a
 * LinearLayout and a TextView. bind resolves the child with id content as a plain View and passes
 * it to FragmentMyVigListPagerItemBinding.bind, so this binding exposes a complete nested binding
 * for it. It then looks up the other two views before calling the private constructor.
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

public final class FragmentMyVigBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding whose views are read through it, as in content.btnRedeemReward.
   */
  @NonNull
  public final FragmentMyVigListPagerItemBinding content;

  @NonNull
  public final LinearLayout layoutNoGift;

  @NonNull
  public final TextView txtNoGift;

  private FragmentMyVigBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentMyVigListPagerItemBinding content, @NonNull LinearLayout layoutNoGift,
      @NonNull TextView txtNoGift) {
    this.rootView = rootView;
    this.content = content;
    this.layoutNoGift = layoutNoGift;
    this.txtNoGift = txtNoGift;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyVigBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the root detached, with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyVigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_vig, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyVigBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.content;
      // The view under id content must itself be a FrameLayout containing all six children that
      // FragmentMyVigListPagerItemBinding.bind requires.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // If the nested bind finds a child missing, it throws its own NullPointerException naming
      // that child, for example txtRewardPoint. This method then never reaches its later lookups.
      FragmentMyVigListPagerItemBinding binding_content = FragmentMyVigListPagerItemBinding.bind(content);

      id = R.id.layoutNoGift;
      LinearLayout layoutNoGift = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoGift == null) {
        break missingId;
      }

      id = R.id.txtNoGift;
      TextView txtNoGift = ViewBindings.findChildViewById(rootView, id);
      if (txtNoGift == null) {
        break missingId;
      }

      return new FragmentMyVigBinding((FrameLayout) rootView, binding_content, layoutNoGift,
          txtNoGift);
    }
    // Only content, layoutNoGift or txtNoGift can be named here. Missing children inside content
    // are reported by the nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
