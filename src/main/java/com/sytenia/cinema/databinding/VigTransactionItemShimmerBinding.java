/*
 * Wraps the vig_transaction_item_shimmer layout in the same inflate-then-bind pattern: bind finds
 * each required child by id and builds the binding only when all are present. The image and text
 * fields are typed as plain View, so any widget at those ids is accepted. The layoutRewardItem
 * field is the only child given a concrete type.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class VigTransactionItemShimmerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View imvRewardImage;

  @NonNull
  public final LinearLayout layoutRewardItem;

  @NonNull
  public final View txtRewardDescription;

  @NonNull
  public final View txtRewardName;

  /**
   * Only bind calls this constructor, after null-checking every view.
   */
  private VigTransactionItemShimmerBinding(@NonNull FrameLayout rootView,
      @NonNull View imvRewardImage, @NonNull LinearLayout layoutRewardItem,
      @NonNull View txtRewardDescription, @NonNull View txtRewardName) {
    this.rootView = rootView;
    this.imvRewardImage = imvRewardImage;
    this.layoutRewardItem = layoutRewardItem;
    this.txtRewardDescription = txtRewardDescription;
    this.txtRewardName = txtRewardName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VigTransactionItemShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VigTransactionItemShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so bind always receives the inflated root and not the
    // parent.
    View root = inflater.inflate(R.layout.vig_transaction_item_shimmer, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VigTransactionItemShimmerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id holding the missing view's id, skipping the return.
    missingId: {
      id = R.id.imvRewardImage;
      View imvRewardImage = ViewBindings.findChildViewById(rootView, id);
      if (imvRewardImage == null) {
        break missingId;
      }

      id = R.id.layoutRewardItem;
      // The generic result is cast on assignment, so a non-LinearLayout at this id throws
      // ClassCastException.
      LinearLayout layoutRewardItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutRewardItem == null) {
        break missingId;
      }

      id = R.id.txtRewardDescription;
      View txtRewardDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardDescription == null) {
        break missingId;
      }

      id = R.id.txtRewardName;
      View txtRewardName = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardName == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout for this cast to succeed.
      return new VigTransactionItemShimmerBinding((FrameLayout) rootView, imvRewardImage,
          layoutRewardItem, txtRewardDescription, txtRewardName);
    }
    // The resource name of the first missing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
