/*
 * Wraps an inflated promo dialog layout in one object that holds typed references to its image,
 * its root container and its close text. Callers either inflate through this class, which then
 * calls bind, or pass an already inflated root straight to bind. Bind looks each child up once, so
 * later access is a plain field read. If a required child is absent, bind throws an exception that
 * names that child's id.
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

public final class FragmentPromoGalaxyPlayDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFullPromoGP;

  /**
   * Not a searched child: bind fills this by casting the root view, so it and getRoot() return the
   * same object.
   */
  @NonNull
  public final RelativeLayout lnGroup;

  @NonNull
  public final TextView txtClosePromoGP;

  private FragmentPromoGalaxyPlayDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgFullPromoGP, @NonNull RelativeLayout lnGroup,
      @NonNull TextView txtClosePromoGP) {
    this.rootView = rootView;
    this.imgFullPromoGP = imgFullPromoGP;
    this.lnGroup = lnGroup;
    this.txtClosePromoGP = txtClosePromoGP;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoGalaxyPlayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoGalaxyPlayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is left to addView below, and
    // that step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_promo_galaxy_play_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoGalaxyPlayDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every break jumps past this block with id still holding the id of the failed lookup, so the
    // code after the block reports that view.
    missingId: {
      id = R.id.imgFullPromoGP;
      ImageView imgFullPromoGP = ViewBindings.findChildViewById(rootView, id);
      if (imgFullPromoGP == null) {
        break missingId;
      }

      // The cast happens between the two lookups, so a root that is not a RelativeLayout throws
      // ClassCastException even if the close text is missing.
      RelativeLayout lnGroup = (RelativeLayout) rootView;

      id = R.id.txtClosePromoGP;
      TextView txtClosePromoGP = ViewBindings.findChildViewById(rootView, id);
      if (txtClosePromoGP == null) {
        break missingId;
      }

      return new FragmentPromoGalaxyPlayDialogBinding((RelativeLayout) rootView, imgFullPromoGP,
          lnGroup, txtClosePromoGP);
    }
    // Only reached after a break, so id is the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
