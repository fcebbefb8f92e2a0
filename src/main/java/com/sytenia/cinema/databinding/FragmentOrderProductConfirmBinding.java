/*
 * Binds the fragment_order_product_confirm layout, whose root is a NestedScrollView, to typed
 * references for six views found below it by id. The inflate overloads build the tree and pass it
 * to bind, which also accepts a tree that already exists. bind checks each id in order and throws
 * on the first one missing, so an instance is created only when all of them resolve. The root is
 * exposed both by getRoot and by rootLayoutPreOrderCheckout, and the two are the same object.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class FragmentOrderProductConfirmBinding implements ViewBinding {
  /**
   * Scrolling root; rootLayoutPreOrderCheckout refers to this same object.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The field keeps the stub itself; a view later inflated from it is reached through
   * ViewStub.inflate's return value, since the stub then leaves its parent.
   */
  @NonNull
  public final ViewStub layoutOrderProductInfo;

  @NonNull
  public final ViewStub orderProductInfo;

  /**
   * Set by casting the root in bind, with no id lookup.
   */
  @NonNull
  public final NestedScrollView rootLayoutPreOrderCheckout;

  @NonNull
  public final RecyclerView rvPaymentProductMethods;

  @NonNull
  public final TextView txtLicenseProduct;

  @NonNull
  public final TextView txtOrderProductTransaction;

  @NonNull
  public final TextView txtPaymentProductMethods;

  private FragmentOrderProductConfirmBinding(@NonNull NestedScrollView rootView,
      @NonNull ViewStub layoutOrderProductInfo, @NonNull ViewStub orderProductInfo,
      @NonNull NestedScrollView rootLayoutPreOrderCheckout,
      @NonNull RecyclerView rvPaymentProductMethods, @NonNull TextView txtLicenseProduct,
      @NonNull TextView txtOrderProductTransaction, @NonNull TextView txtPaymentProductMethods) {
    this.rootView = rootView;
    this.layoutOrderProductInfo = layoutOrderProductInfo;
    this.orderProductInfo = orderProductInfo;
    this.rootLayoutPreOrderCheckout = rootLayoutPreOrderCheckout;
    this.rvPaymentProductMethods = rvPaymentProductMethods;
    this.txtLicenseProduct = txtLicenseProduct;
    this.txtOrderProductTransaction = txtOrderProductTransaction;
    this.txtPaymentProductMethods = txtPaymentProductMethods;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderProductConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes get no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderProductConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, with parent used only for layout params; the addView
    // below runs only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_product_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderProductConfirmBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.layoutOrderProductInfo;
      // The search covers views below rootView only, and the generic result is cast to ViewStub,
      // so a view of another class with this id throws ClassCastException.
      ViewStub layoutOrderProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderProductInfo == null) {
        break missingId;
      }

      id = R.id.orderProductInfo;
      ViewStub orderProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderProductInfo == null) {
        break missingId;
      }

      // If the root is not a NestedScrollView this cast throws ClassCastException before
      // rvPaymentProductMethods and the later ids are checked.
      NestedScrollView rootLayoutPreOrderCheckout = (NestedScrollView) rootView;

      id = R.id.rvPaymentProductMethods;
      RecyclerView rvPaymentProductMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentProductMethods == null) {
        break missingId;
      }

      id = R.id.txtLicenseProduct;
      TextView txtLicenseProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtLicenseProduct == null) {
        break missingId;
      }

      id = R.id.txtOrderProductTransaction;
      TextView txtOrderProductTransaction = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderProductTransaction == null) {
        break missingId;
      }

      id = R.id.txtPaymentProductMethods;
      TextView txtPaymentProductMethods = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentProductMethods == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root fills both rootView and
      // rootLayoutPreOrderCheckout.
      return new FragmentOrderProductConfirmBinding((NestedScrollView) rootView,
          layoutOrderProductInfo, orderProductInfo, rootLayoutPreOrderCheckout,
          rvPaymentProductMethods, txtLicenseProduct, txtOrderProductTransaction,
          txtPaymentProductMethods);
    }
    // Example: if both stubs and rvPaymentProductMethods resolve but txtLicenseProduct does not,
    // id equals R.id.txtLicenseProduct, its resource name goes into the message, and the last two
    // ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
