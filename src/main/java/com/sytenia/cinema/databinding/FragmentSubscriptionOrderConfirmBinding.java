/*
 * Binds the fragment_subscription_order_confirm layout, whose RelativeLayout root holds three
 * included sub-layouts and seven directly referenced views, one of them a third-party SwitchView.
 * bind resolves the ids in a fixed order. Each included sub-layout is handed to its own binding
 * class as soon as it is found, so the lookups in FragmentSubscriptionOrderBottomViewBinding and
 * FragmentSubscriptionTransactionInfoBinding run in the middle of this method. The root is exposed
 * twice, as getRoot() and as rootLayoutSubscriptionOrderInformation. Any missing view, at this
 * level or inside an included layout, ends binding with a NullPointerException naming that view's
 * id.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

import vn.luongvo.widget.iosswitchview.SwitchView;

public final class FragmentSubscriptionOrderConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding over the view with id bottomViewGeneral, giving direct access to its confirm
   * button, divider and amount texts.
   */
  @NonNull
  public final FragmentSubscriptionOrderBottomViewBinding bottomViewGeneral;

  @NonNull
  public final LinearLayout layoutGStar;

  /**
   * Nested binding whose root is the view found under R.id.layoutSubscriptionOrderInfo, exposing
   * its total, promotion text and containers.
   */
  @NonNull
  public final FragmentSubscriptionTransactionInfoBinding layoutSubscriptionOrderInfo;

  /**
   * Nested binding built from the view found under R.id.orderInfo.
   */
  @NonNull
  public final OrderConfirmSubscriptionInfoBinding orderInfo;

  /**
   * The same object as rootView, so it and getRoot() always return one view.
   */
  @NonNull
  public final RelativeLayout rootLayoutSubscriptionOrderInformation;

  @NonNull
  public final RecyclerView rvSubPaymentMethods;

  @NonNull
  public final SwitchView swtPackageRenewal;

  @NonNull
  public final TextView txtLicense;

  @NonNull
  public final TextView txtOrderTransaction;

  @NonNull
  public final TextView txtPaymentMethods;

  @NonNull
  public final TextView txtTitle;

  /**
   * Fields are filled only here, and only bind calls this after every check has passed.
   */
  private FragmentSubscriptionOrderConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentSubscriptionOrderBottomViewBinding bottomViewGeneral,
      @NonNull LinearLayout layoutGStar,
      @NonNull FragmentSubscriptionTransactionInfoBinding layoutSubscriptionOrderInfo,
      @NonNull OrderConfirmSubscriptionInfoBinding orderInfo,
      @NonNull RelativeLayout rootLayoutSubscriptionOrderInformation,
      @NonNull RecyclerView rvSubPaymentMethods, @NonNull SwitchView swtPackageRenewal,
      @NonNull TextView txtLicense, @NonNull TextView txtOrderTransaction,
      @NonNull TextView txtPaymentMethods, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bottomViewGeneral = bottomViewGeneral;
    this.layoutGStar = layoutGStar;
    this.layoutSubscriptionOrderInfo = layoutSubscriptionOrderInfo;
    this.orderInfo = orderInfo;
    this.rootLayoutSubscriptionOrderInformation = rootLayoutSubscriptionOrderInformation;
    this.rvSubPaymentMethods = rvSubPaymentMethods;
    this.swtPackageRenewal = swtPackageRenewal;
    this.txtLicense = txtLicense;
    this.txtOrderTransaction = txtOrderTransaction;
    this.txtPaymentMethods = txtPaymentMethods;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionOrderConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no container, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView call below rather than by the inflater, and it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_subscription_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionOrderConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.bottomViewGeneral;
      View bottomViewGeneral = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewGeneral == null) {
        break missingId;
      }
      // The nested bind runs at once; if its own child is missing, say divider, it throws with
      // divider's id and the lookups for layoutGStar onward never run.
      FragmentSubscriptionOrderBottomViewBinding binding_bottomViewGeneral = FragmentSubscriptionOrderBottomViewBinding.bind(bottomViewGeneral);

      id = R.id.layoutGStar;
      LinearLayout layoutGStar = ViewBindings.findChildViewById(rootView, id);
      if (layoutGStar == null) {
        break missingId;
      }

      id = R.id.layoutSubscriptionOrderInfo;
      View layoutSubscriptionOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubscriptionOrderInfo == null) {
        break missingId;
      }
      // Same early nested bind: a missing total or voucherContainer inside this include is
      // reported by the inner class before rvSubPaymentMethods is checked.
      FragmentSubscriptionTransactionInfoBinding binding_layoutSubscriptionOrderInfo = FragmentSubscriptionTransactionInfoBinding.bind(layoutSubscriptionOrderInfo);

      id = R.id.orderInfo;
      View orderInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderInfo == null) {
        break missingId;
      }
      OrderConfirmSubscriptionInfoBinding binding_orderInfo = OrderConfirmSubscriptionInfoBinding.bind(orderInfo);

      // No lookup or null check is needed here because the root itself serves as this field; the
      // cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootLayoutSubscriptionOrderInformation = (RelativeLayout) rootView;

      id = R.id.rvSubPaymentMethods;
      RecyclerView rvSubPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvSubPaymentMethods == null) {
        break missingId;
      }

      id = R.id.swtPackageRenewal;
      SwitchView swtPackageRenewal = ViewBindings.findChildViewById(rootView, id);
      if (swtPackageRenewal == null) {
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

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The two RelativeLayout casts of rootView here and above apply to the same object, so they
      // succeed or fail together.
      return new FragmentSubscriptionOrderConfirmBinding((RelativeLayout) rootView,
          binding_bottomViewGeneral, layoutGStar, binding_layoutSubscriptionOrderInfo,
          binding_orderInfo, rootLayoutSubscriptionOrderInformation, rvSubPaymentMethods,
          swtPackageRenewal, txtLicense, txtOrderTransaction, txtPaymentMethods, txtTitle);
    }
    // Only ids checked directly in this method can reach here; failures inside the nested bind
    // calls throw from those classes instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
