/*
 * Wraps the views of the fragment_home_campains_dialog layout in typed final fields, so callers
 * reach the check box, image, close text and root without their own findViewById calls. Both
 * inflate overloads build the view tree and pass it to bind. bind can also be called on a tree
 * inflated elsewhere; it resolves each child by ID and fails with the missing view's resource
 * name. lnGroup and the private root are the same RelativeLayout instance.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class FragmentHomeCampainsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox chkNotShow;

  @NonNull
  public final ImageView imgFull;

  /**
   * Holds the same object as rootView, because bind casts the root to fill this field instead of
   * searching among its children.
   */
  @NonNull
  public final RelativeLayout lnGroup;

  @NonNull
  public final TextView txtClose;

  private FragmentHomeCampainsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox chkNotShow, @NonNull ImageView imgFull,
      @NonNull RelativeLayout lnGroup, @NonNull TextView txtClose) {
    this.rootView = rootView;
    this.chkNotShow = chkNotShow;
    this.imgFull = imgFull;
    this.lnGroup = lnGroup;
    this.txtClose = txtClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCampainsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching, so bind receives the detached root, and then adds it to
   * parent only when asked. A non-null parent still supplies matching layout params, and
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentHomeCampainsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_campains_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCampainsDialogBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.chkNotShow;
      AppCompatCheckBox chkNotShow = ViewBindings.findChildViewById(rootView, id);
      if (chkNotShow == null) {
        break missingId;
      }

      id = R.id.imgFull;
      ImageView imgFull = ViewBindings.findChildViewById(rootView, id);
      if (imgFull == null) {
        break missingId;
      }

      // lnGroup is the root itself, so it is taken by casting, not by a child lookup. A root that
      // is not a RelativeLayout fails here with a ClassCastException.
      RelativeLayout lnGroup = (RelativeLayout) rootView;

      id = R.id.txtClose;
      TextView txtClose = ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
        break missingId;
      }

      return new FragmentHomeCampainsDialogBinding((RelativeLayout) rootView, chkNotShow, imgFull,
          lnGroup, txtClose);
    }
    // Reached only through a break, so id holds the first missing view's ID in lookup order;
    // getResourceName turns it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
