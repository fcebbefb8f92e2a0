/*
 * Gives typed access to the nine child views of the fragment_subscription_detail layout and to its
 * RelativeLayout root. inflate creates the view tree and delegates to bind, and bind can also be
 * called on a root inflated elsewhere. bind walks the ids from btnApply to txtSubscriptionName in
 * a fixed order and stops at the first one it cannot find. It then either constructs the binding
 * with every reference or throws a NullPointerException naming that id. The fields are assigned
 * once in the private constructor and never reassigned.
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

public final class FragmentSubscriptionDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final FrameLayout fmLayoutSub;

  @NonNull
  public final ImageView imgSubBanner;

  @NonNull
  public final ImageView imgSubcriptionBack;

  @NonNull
  public final ImageView imvQRSub;

  @NonNull
  public final LinearLayout layoutQRcode;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView txtSubExpireDate;

  @NonNull
  public final TextView txtSubscriptionName;

  private FragmentSubscriptionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnApply, @NonNull FrameLayout fmLayoutSub, @NonNull ImageView imgSubBanner,
      @NonNull ImageView imgSubcriptionBack, @NonNull ImageView imvQRSub,
      @NonNull LinearLayout layoutQRcode, @NonNull TextView textView3,
      @NonNull TextView txtSubExpireDate, @NonNull TextView txtSubscriptionName) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.fmLayoutSub = fmLayoutSub;
    this.imgSubBanner = imgSubBanner;
    this.imgSubcriptionBack = imgSubcriptionBack;
    this.imvQRSub = imvQRSub;
    this.layoutQRcode = layoutQRcode;
    this.textView3 = textView3;
    this.txtSubExpireDate = txtSubExpireDate;
    this.txtSubscriptionName = txtSubscriptionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching is done by addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_subscription_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Ids are checked in declaration order, so when several views are missing only the earliest,
    // such as btnApply before textView3, is reported.
    missingId: {
      id = R.id.btnApply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.fmLayoutSub;
      FrameLayout fmLayoutSub = ViewBindings.findChildViewById(rootView, id);
      if (fmLayoutSub == null) {
        break missingId;
      }

      id = R.id.imgSubBanner;
      ImageView imgSubBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgSubBanner == null) {
        break missingId;
      }

      id = R.id.imgSubcriptionBack;
      ImageView imgSubcriptionBack = ViewBindings.findChildViewById(rootView, id);
      if (imgSubcriptionBack == null) {
        break missingId;
      }

      id = R.id.imvQRSub;
      ImageView imvQRSub = ViewBindings.findChildViewById(rootView, id);
      if (imvQRSub == null) {
        break missingId;
      }

      // Each lookup searches only beneath this binding's root, so the same R.id.layoutQRcode also
      // used by FragmentTicketBinding resolves to this layout's own view.
      id = R.id.layoutQRcode;
      LinearLayout layoutQRcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutQRcode == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.txtSubExpireDate;
      TextView txtSubExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (txtSubExpireDate == null) {
        break missingId;
      }

      id = R.id.txtSubscriptionName;
      TextView txtSubscriptionName = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a different root type throws ClassCastException
      // instead of the missing-view error.
      return new FragmentSubscriptionDetailBinding((RelativeLayout) rootView, btnApply, fmLayoutSub,
          imgSubBanner, imgSubcriptionBack, imvQRSub, layoutQRcode, textView3, txtSubExpireDate,
          txtSubscriptionName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view readably, for example ending in id/txtSubExpireDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
