/*
 * Binds the fragment_order_confirm layout, whose root is a NestedScrollView, to typed references
 * for twelve views found below that root by id. The inflate overloads create the tree and hand it
 * to bind, and bind can also be applied to a tree that already exists. bind checks the ids one at
 * a time in a fixed order and throws on the first one that is missing, so an instance exists only
 * when all of them resolved. The root is exposed twice, through getRoot and through
 * rootLayoutOrderInformation, and both refer to the same object.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class FragmentOrderConfirmBinding implements ViewBinding {
  /**
   * Scrolling root of the tree; rootLayoutOrderInformation holds this same reference.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout applyPoint;

  @NonNull
  public final ImageView imgDeletePoint;

  @NonNull
  public final ImageView imgPoint;

  /**
   * A stub placeholder: the field keeps the stub object, so a view later inflated from it comes
   * from ViewStub.inflate's return value rather than from this field.
   */
  @NonNull
  public final ViewStub layoutOrderInfo;

  /**
   * Second stub, with the same rule as layoutOrderInfo: the field never switches to the inflated
   * view.
   */
  @NonNull
  public final ViewStub orderInfo;

  /**
   * Filled by casting the root in bind, not by an id lookup.
   */
  @NonNull
  public final NestedScrollView rootLayoutOrderInformation;

  @NonNull
  public final RecyclerView rvPaymentMethods;

  @NonNull
  public final TextView txtLicense;

  @NonNull
  public final TextView txtOrderTransaction;

  @NonNull
  public final TextView txtPaymentMethods;

  @NonNull
  public final TextView txtSelectApplyPointStart;

  @NonNull
  public final TextView txtStart;

  /**
   * The lowercase spelling matches the view id R.id.txtamountPoint that bind looks up.
   */
  @NonNull
  public final TextView txtamountPoint;

  private FragmentOrderConfirmBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout applyPoint, @NonNull ImageView imgDeletePoint,
      @NonNull ImageView imgPoint, @NonNull ViewStub layoutOrderInfo, @NonNull ViewStub orderInfo,
      @NonNull NestedScrollView rootLayoutOrderInformation, @NonNull RecyclerView rvPaymentMethods,
      @NonNull TextView txtLicense, @NonNull TextView txtOrderTransaction,
      @NonNull TextView txtPaymentMethods, @NonNull TextView txtSelectApplyPointStart,
      @NonNull TextView txtStart, @NonNull TextView txtamountPoint) {
    this.rootView = rootView;
    this.applyPoint = applyPoint;
    this.imgDeletePoint = imgDeletePoint;
    this.imgPoint = imgPoint;
    this.layoutOrderInfo = layoutOrderInfo;
    this.orderInfo = orderInfo;
    this.rootLayoutOrderInformation = rootLayoutOrderInformation;
    this.rvPaymentMethods = rvPaymentMethods;
    this.txtLicense = txtLicense;
    this.txtOrderTransaction = txtOrderTransaction;
    this.txtPaymentMethods = txtPaymentMethods;
    this.txtSelectApplyPointStart = txtSelectApplyPointStart;
    this.txtStart = txtStart;
    this.txtamountPoint = txtamountPoint;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no parent from which to
    // create layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params; the tree is
    // attached only by the addView below, and only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderConfirmBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.applyPoint;
      // findChildViewById searches below the root; the generic result is cast to LinearLayout, so
      // a matching id on a view of another class throws ClassCastException instead of yielding
      // null.
      LinearLayout applyPoint = ViewBindings.findChildViewById(rootView, id);
      if (applyPoint == null) {
        break missingId;
      }

      id = R.id.imgDeletePoint;
      ImageView imgDeletePoint = ViewBindings.findChildViewById(rootView, id);
      if (imgDeletePoint == null) {
        break missingId;
      }

      id = R.id.imgPoint;
      ImageView imgPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgPoint == null) {
        break missingId;
      }

      id = R.id.layoutOrderInfo;
      ViewStub layoutOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderInfo == null) {
        break missingId;
      }

      id = R.id.orderInfo;
      ViewStub orderInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderInfo == null) {
        break missingId;
      }

      // Casting here means a root that is not a NestedScrollView throws ClassCastException before
      // rvPaymentMethods and the later ids are checked.
      NestedScrollView rootLayoutOrderInformation = (NestedScrollView) rootView;

      id = R.id.rvPaymentMethods;
      RecyclerView rvPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethods == null) {
        break missingId;
      }

      id = R.id.txtLicense;
      TextView txtLicense = ViewBindings.findChildViewById(rootView, id);
      if (txtLicense == null) {
        break missingId;
      }

      id = R.id.txtOrderTransaction;
      TextView txtOrderTransaction = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderTransaction == null) {
        break missingId;
      }

      id = R.id.txtPaymentMethods;
      TextView txtPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentMethods == null) {
        break missingId;
      }

      id = R.id.txtSelectApplyPointStart;
      TextView txtSelectApplyPointStart = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectApplyPointStart == null) {
        break missingId;
      }

      id = R.id.txtStart;
      TextView txtStart = ViewBindings.findChildViewById(rootView, id);
      if (txtStart == null) {
        break missingId;
      }

      id = R.id.txtamountPoint;
      TextView txtamountPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtamountPoint == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root is passed both as rootView and as
      // rootLayoutOrderInformation.
      return new FragmentOrderConfirmBinding((NestedScrollView) rootView, applyPoint,
          imgDeletePoint, imgPoint, layoutOrderInfo, orderInfo, rootLayoutOrderInformation,
          rvPaymentMethods, txtLicense, txtOrderTransaction, txtPaymentMethods,
          txtSelectApplyPointStart, txtStart, txtamountPoint);
    }
    // id holds whichever lookup failed. Example: if everything up to orderInfo resolves but
    // rvPaymentMethods is absent, the message names rvPaymentMethods's resource, and txtLicense
    // and the ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
