/*
 * Binds the views of the fragment_order_promotion layout to typed fields, so callers can reach
 * them without their own findViewById calls. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each required child by ID and throws at the first one that is
 * absent. When every child is found, bind wraps the root and the children in a new instance whose
 * fields never change afterward.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class FragmentOrderPromotionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
   * FrameLayout, so binding a layout with a different root type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnApplyAfterSelected;

  @NonNull
  public final NestedScrollView rootLayoutOrderInformation;

  @NonNull
  public final TextView txtPaymentMethods;

  /**
   * Holds the stub object itself. Once a ViewStub is inflated it removes itself from its parent,
   * and this field still points at the detached stub, not at the inflated content.
   */
  @NonNull
  public final ViewStub viewStubPromotionVoucher;

  @NonNull
  public final ViewStub viewStubVoucherCodeInfo;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a non-null
   * view.
   */
  private FragmentOrderPromotionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnApplyAfterSelected, @NonNull NestedScrollView rootLayoutOrderInformation,
      @NonNull TextView txtPaymentMethods, @NonNull ViewStub viewStubPromotionVoucher,
      @NonNull ViewStub viewStubVoucherCodeInfo) {
    this.rootView = rootView;
    this.btnApplyAfterSelected = btnApplyAfterSelected;
    this.rootLayoutOrderInformation = rootLayoutOrderInformation;
    this.txtPaymentMethods = txtPaymentMethods;
    this.viewStubPromotionVoucher = viewStubPromotionVoucher;
    this.viewStubVoucherCodeInfo = viewStubVoucherCodeInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout root gets no LayoutParams from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds the view by hand. Inflating with attach set
    // would make LayoutInflater return the parent instead of the layout root, and bind needs the
    // root. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_order_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderPromotionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first
    // missing view in this order. For example, if both txtPaymentMethods and
    // viewStubVoucherCodeInfo are absent, the message names only txtPaymentMethods.
    missingId: {
      id = R.id.btnApplyAfterSelected;
      TextView btnApplyAfterSelected = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyAfterSelected == null) {
        break missingId;
      }

      id = R.id.rootLayoutOrderInformation;
      NestedScrollView rootLayoutOrderInformation = ViewBindings.findChildViewById(rootView, id);
      if (rootLayoutOrderInformation == null) {
        break missingId;
      }

      id = R.id.txtPaymentMethods;
      TextView txtPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentMethods == null) {
        break missingId;
      }

      id = R.id.viewStubPromotionVoucher;
      ViewStub viewStubPromotionVoucher = ViewBindings.findChildViewById(rootView, id);
      if (viewStubPromotionVoucher == null) {
        break missingId;
      }

      id = R.id.viewStubVoucherCodeInfo;
      ViewStub viewStubVoucherCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewStubVoucherCodeInfo == null) {
        break missingId;
      }

      return new FragmentOrderPromotionBinding((FrameLayout) rootView, btnApplyAfterSelected,
          rootLayoutOrderInformation, txtPaymentMethods, viewStubPromotionVoucher,
          viewStubVoucherCodeInfo);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
