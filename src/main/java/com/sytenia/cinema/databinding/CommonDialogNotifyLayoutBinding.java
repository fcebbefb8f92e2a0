/*
 * Wraps the common_dialog_notify_layout layout, whose root is a RelativeLayout, and exposes its
 * image view and three text views as final, non-null fields. Both inflate overloads create a new
 * view tree and pass its root to bind. bind can also be called directly on a root that was
 * inflated elsewhere. Either way, each call builds a fresh binding that holds the same view
 * objects for its lifetime.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class CommonDialogNotifyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIconCommomDialogNotifyLayout;

  @NonNull
  public final TextView tvCancelCommomDialogNotifyLayout;

  @NonNull
  public final TextView tvMessageCommomDialogNotifyLayout;

  @NonNull
  public final TextView tvTitleCommomDialogNotifyLayout;

  private CommonDialogNotifyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgIconCommomDialogNotifyLayout,
      @NonNull TextView tvCancelCommomDialogNotifyLayout,
      @NonNull TextView tvMessageCommomDialogNotifyLayout,
      @NonNull TextView tvTitleCommomDialogNotifyLayout) {
    this.rootView = rootView;
    this.imgIconCommomDialogNotifyLayout = imgIconCommomDialogNotifyLayout;
    this.tvCancelCommomDialogNotifyLayout = tvCancelCommomDialogNotifyLayout;
    this.tvMessageCommomDialogNotifyLayout = tvMessageCommomDialogNotifyLayout;
    this.tvTitleCommomDialogNotifyLayout = tvTitleCommomDialogNotifyLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached, with no layout params from a parent.
   */
  @NonNull
  public static CommonDialogNotifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the new root gets matching layout params. Attaching is
   * done separately with addView, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static CommonDialogNotifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_dialog_notify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogNotifyLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.imgIconCommomDialogNotifyLayout;
      ImageView imgIconCommomDialogNotifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgIconCommomDialogNotifyLayout == null) {
        break missingId;
      }

      id = R.id.tvCancelCommomDialogNotifyLayout;
      TextView tvCancelCommomDialogNotifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelCommomDialogNotifyLayout == null) {
        break missingId;
      }

      id = R.id.tvMessageCommomDialogNotifyLayout;
      TextView tvMessageCommomDialogNotifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCommomDialogNotifyLayout == null) {
        break missingId;
      }

      id = R.id.tvTitleCommomDialogNotifyLayout;
      TextView tvTitleCommomDialogNotifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCommomDialogNotifyLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view. The cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new CommonDialogNotifyLayoutBinding((RelativeLayout) rootView,
          imgIconCommomDialogNotifyLayout, tvCancelCommomDialogNotifyLayout,
          tvMessageCommomDialogNotifyLayout, tvTitleCommomDialogNotifyLayout);
    }
    // Reached only through a break, so id still holds the ID that failed. If both the message and
    // title views are absent, the message view is named, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
