/*
 * Gives typed access to the eight child views of the fragment_ticket layout and its RelativeLayout
 * root: a confirm TextView, a banner frame and image, a back image, a QR image and its container,
 * and two text fields. inflate builds the view tree and passes it to bind, and bind may also be
 * used on an existing root. bind resolves the ids in declaration order and builds the object only
 * if all are found; otherwise it throws a NullPointerException naming the first missing id. The
 * references are fixed once constructed.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class FragmentTicketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnApplyTicket;

  @NonNull
  public final FrameLayout fmLayoutTicketBanner;

  @NonNull
  public final ImageView imgTicketBack;

  @NonNull
  public final ImageView imvQRTicket;

  @NonNull
  public final ImageView imvTicketBanner;

  @NonNull
  public final LinearLayout layoutQRcode;

  @NonNull
  public final TextView txtExpireTicketDate;

  @NonNull
  public final TextView txtTicketName;

  /**
   * Only bind invokes this, after it has confirmed that every argument view exists.
   */
  private FragmentTicketBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnApplyTicket,
      @NonNull FrameLayout fmLayoutTicketBanner, @NonNull ImageView imgTicketBack,
      @NonNull ImageView imvQRTicket, @NonNull ImageView imvTicketBanner,
      @NonNull LinearLayout layoutQRcode, @NonNull TextView txtExpireTicketDate,
      @NonNull TextView txtTicketName) {
    this.rootView = rootView;
    this.btnApplyTicket = btnApplyTicket;
    this.fmLayoutTicketBanner = fmLayoutTicketBanner;
    this.imgTicketBack = imgTicketBack;
    this.imvQRTicket = imvQRTicket;
    this.imvTicketBanner = imvTicketBanner;
    this.layoutQRcode = layoutQRcode;
    this.txtExpireTicketDate = txtExpireTicketDate;
    this.txtTicketName = txtTicketName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below, not by the inflater; it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Each failed check breaks here with id unchanged, so the error below can name exactly which
    // view was absent.
    missingId: {
      id = R.id.btnApplyTicket;
      TextView btnApplyTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyTicket == null) {
        break missingId;
      }

      id = R.id.fmLayoutTicketBanner;
      FrameLayout fmLayoutTicketBanner = ViewBindings.findChildViewById(rootView, id);
      if (fmLayoutTicketBanner == null) {
        break missingId;
      }

      id = R.id.imgTicketBack;
      ImageView imgTicketBack = ViewBindings.findChildViewById(rootView, id);
      if (imgTicketBack == null) {
        break missingId;
      }

      id = R.id.imvQRTicket;
      ImageView imvQRTicket = ViewBindings.findChildViewById(rootView, id);
      if (imvQRTicket == null) {
        break missingId;
      }

      id = R.id.imvTicketBanner;
      ImageView imvTicketBanner = ViewBindings.findChildViewById(rootView, id);
      if (imvTicketBanner == null) {
        break missingId;
      }

      // The lookup searches only under this binding's root, so sharing the id layoutQRcode with
      // FragmentSubscriptionDetailBinding does not mix up the two layouts.
      id = R.id.layoutQRcode;
      LinearLayout layoutQRcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutQRcode == null) {
        break missingId;
      }

      // With every earlier view present but this one missing, the error names
      // id/txtExpireTicketDate and txtTicketName is never looked up.
      id = R.id.txtExpireTicketDate;
      TextView txtExpireTicketDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExpireTicketDate == null) {
        break missingId;
      }

      id = R.id.txtTicketName;
      TextView txtTicketName = ViewBindings.findChildViewById(rootView, id);
      if (txtTicketName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here even though all
      // children were found.
      return new FragmentTicketBinding((RelativeLayout) rootView, btnApplyTicket,
          fmLayoutTicketBanner, imgTicketBack, imvQRTicket, imvTicketBanner, layoutQRcode,
          txtExpireTicketDate, txtTicketName);
    }
    // getResourceName gives the full resource name for id, which makes the NullPointerException
    // message name the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
