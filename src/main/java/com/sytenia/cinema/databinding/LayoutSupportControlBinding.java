/*
 * Gives typed access to the support control layout. The root is a NestedScrollView holding seven
 * RelativeLayout rows and four TextViews. inflate builds the tree and calls bind. bind looks up
 * the eleven children in a fixed order: the seven rows first, then the text views. The first one
 * missing makes it throw with that ID's name. Every reference is final and non-null once built, so
 * callers can use any field without a null check.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class LayoutSupportControlBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, and getRoot returns it with that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout lnCompanyInfo;

  @NonNull
  public final RelativeLayout lnEmail;

  @NonNull
  public final RelativeLayout lnHotline;

  @NonNull
  public final RelativeLayout lnPaymentPolicy;

  @NonNull
  public final RelativeLayout lnPrivacyPolicy;

  @NonNull
  public final RelativeLayout lnQA;

  @NonNull
  public final RelativeLayout lnTermOfUse;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtEmailSupport;

  @NonNull
  public final TextView txtHotline;

  @NonNull
  public final TextView txtHotlineNumber;

  /**
   * Private, so instances exist only after bind has found all eleven children.
   */
  private LayoutSupportControlBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout lnCompanyInfo, @NonNull RelativeLayout lnEmail,
      @NonNull RelativeLayout lnHotline, @NonNull RelativeLayout lnPaymentPolicy,
      @NonNull RelativeLayout lnPrivacyPolicy, @NonNull RelativeLayout lnQA,
      @NonNull RelativeLayout lnTermOfUse, @NonNull TextView txtEmail,
      @NonNull TextView txtEmailSupport, @NonNull TextView txtHotline,
      @NonNull TextView txtHotlineNumber) {
    this.rootView = rootView;
    this.lnCompanyInfo = lnCompanyInfo;
    this.lnEmail = lnEmail;
    this.lnHotline = lnHotline;
    this.lnPaymentPolicy = lnPaymentPolicy;
    this.lnPrivacyPolicy = lnPrivacyPolicy;
    this.lnQA = lnQA;
    this.lnTermOfUse = lnTermOfUse;
    this.txtEmail = txtEmail;
    this.txtEmailSupport = txtEmailSupport;
    this.txtHotline = txtHotline;
    this.txtHotlineNumber = txtHotlineNumber;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSupportControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and no attaching, so the scroll view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSupportControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the NestedScrollView root rather than the parent, which the cast
    // in bind relies on.
    View root = inflater.inflate(R.layout.layout_support_control, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSupportControlBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the message after the block is accurate.
    int id;
    missingId: {
      id = R.id.lnCompanyInfo;
      // findChildViewById looks only below the root, so none of these IDs can match the scroll
      // view itself.
      RelativeLayout lnCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnCompanyInfo == null) {
        break missingId;
      }

      id = R.id.lnEmail;
      RelativeLayout lnEmail = ViewBindings.findChildViewById(rootView, id);
      if (lnEmail == null) {
        break missingId;
      }

      id = R.id.lnHotline;
      RelativeLayout lnHotline = ViewBindings.findChildViewById(rootView, id);
      if (lnHotline == null) {
        break missingId;
      }

      id = R.id.lnPaymentPolicy;
      RelativeLayout lnPaymentPolicy = ViewBindings.findChildViewById(rootView, id);
      if (lnPaymentPolicy == null) {
        break missingId;
      }

      id = R.id.lnPrivacyPolicy;
      RelativeLayout lnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (lnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.lnQA;
      RelativeLayout lnQA = ViewBindings.findChildViewById(rootView, id);
      if (lnQA == null) {
        break missingId;
      }

      id = R.id.lnTermOfUse;
      RelativeLayout lnTermOfUse = ViewBindings.findChildViewById(rootView, id);
      if (lnTermOfUse == null) {
        break missingId;
      }

      // The text view lookups begin here, after all seven rows are confirmed. A missing row is
      // therefore reported before any missing text view.
      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtEmailSupport;
      TextView txtEmailSupport = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailSupport == null) {
        break missingId;
      }

      id = R.id.txtHotline;
      TextView txtHotline = ViewBindings.findChildViewById(rootView, id);
      if (txtHotline == null) {
        break missingId;
      }

      // Worked case: if all ten earlier lookups succeed and this one fails, id holds
      // R.id.txtHotlineNumber and the exception names it.
      id = R.id.txtHotlineNumber;
      TextView txtHotlineNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtHotlineNumber == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a NestedScrollView.
      return new LayoutSupportControlBinding((NestedScrollView) rootView, lnCompanyInfo, lnEmail,
          lnHotline, lnPaymentPolicy, lnPrivacyPolicy, lnQA, lnTermOfUse, txtEmail, txtEmailSupport,
          txtHotline, txtHotlineNumber);
    }
    // Turns the numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
