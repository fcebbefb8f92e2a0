/*
 * Gives typed access to the register header layout: a root RelativeLayout holding a logo ImageView
 * and a title TextView. Both inflate calls build the tree and hand it to bind. bind finds the two
 * children in order and throws, naming the ID, if either is missing.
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

public final class LayoutRegisterHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvLogo;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after both children are found.
   */
  private LayoutRegisterHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imvLogo,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.imvLogo = imvLogo;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRegisterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root is returned detached with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegisterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; with a parent it still gets
    // that parent's layout params.
    View root = inflater.inflate(R.layout.layout_register_header, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRegisterHeaderBinding bind(@NonNull View rootView) {
    // Records the ID being looked up so the failure path can report it.
    int id;
    missingId: {
      id = R.id.imvLogo;
      ImageView imvLogo = ViewBindings.findChildViewById(rootView, id);
      if (imvLogo == null) {
        break missingId;
      }

      // Reached only if imvLogo was found; if title is then missing, id holds R.id.title, and that
      // ID is the one reported.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a RelativeLayout.
      return new LayoutRegisterHeaderBinding((RelativeLayout) rootView, imvLogo, title);
    }
    // getResourceName gives the full resource name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
