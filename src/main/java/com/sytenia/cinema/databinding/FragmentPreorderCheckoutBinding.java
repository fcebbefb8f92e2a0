/*
 * Binds the pre-order checkout layout, fragment_preorder_checkout, exposing its ConstraintLayout
 * root and twelve view fields. These include two Spinners for pickup choices, RecyclerViews for
 * checkout items and payment methods, a pay button, a total label, and frame containers. The
 * inflate overloads produce the view tree and delegate to bind. bind resolves eleven children by
 * ID in a fixed order, and rootLayout is simply the root view cast to ConstraintLayout. The
 * binding is returned only when every lookup succeeds; otherwise an exception names the first
 * missing ID. Populating spinners or lists is left to the callers that hold this binding.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentPreorderCheckoutBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind also stores this same view in rootLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayoutProduct;

    @NonNull
    public final ImageView btnBackProduct;

    @NonNull
    public final TextView btnPay;

    @NonNull
    public final TextView cartBottomTotal;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final FrameLayout fmBottomViewContainerProduct;

    /**
     * pickupCity and pickupStore are only located here. No adapters or selection listeners are
     * attached by this class.
     */
    @NonNull
    public final Spinner pickupCity;

    @NonNull
    public final Spinner pickupStore;

    @NonNull
    public final RecyclerView preOrderCheckoutItems;

    @NonNull
    public final RecyclerView preOrderPaymentMethods;

    /**
     * Holds the root view itself rather than a separately found child, so it is always identical
     * to getRoot().
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView txtPageTitle;

    /**
     * Private, so an instance exists only once bind has supplied all thirteen non-null arguments.
     */
    private FragmentPreorderCheckoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayoutProduct, @NonNull ImageView btnBackProduct, @NonNull TextView btnPay,
            @NonNull TextView cartBottomTotal, @NonNull FrameLayout contentFrame,
            @NonNull FrameLayout fmBottomViewContainerProduct, @NonNull Spinner pickupCity,
            @NonNull Spinner pickupStore, @NonNull RecyclerView preOrderCheckoutItems,
            @NonNull RecyclerView preOrderPaymentMethods, @NonNull ConstraintLayout rootLayout,
            @NonNull TextView txtPageTitle) {
        this.rootView = rootView;
        this.appBarLayoutProduct = appBarLayoutProduct;
        this.btnBackProduct = btnBackProduct;
        this.btnPay = btnPay;
        this.cartBottomTotal = cartBottomTotal;
        this.contentFrame = contentFrame;
        this.fmBottomViewContainerProduct = fmBottomViewContainerProduct;
        this.pickupCity = pickupCity;
        this.pickupStore = pickupStore;
        this.preOrderCheckoutItems = preOrderCheckoutItems;
        this.preOrderPaymentMethods = preOrderPaymentMethods;
        this.rootLayout = rootLayout;
        this.txtPageTitle = txtPageTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPreorderCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so no container layout params reach the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPreorderCheckoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so the inflated root is what gets bound. Attachment goes
        // through addView, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_preorder_checkout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPreorderCheckoutBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        // Lookups proceed in declaration order, and a null ends the block with id set to that
        // child. For example, if pickupStore is missing, id is R.id.pickupStore and neither
        // RecyclerView nor txtPageTitle is searched.
        missingId: {
            id = R.id.appBarLayoutProduct;
            AppBarLayout appBarLayoutProduct = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayoutProduct == null) {
                break missingId;
            }

            id = R.id.btnBackProduct;
            ImageView btnBackProduct = ViewBindings.findChildViewById(rootView, id);
            if (btnBackProduct == null) {
                break missingId;
            }

            id = R.id.btnPay;
            TextView btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.cartBottomTotal;
            TextView cartBottomTotal = ViewBindings.findChildViewById(rootView, id);
            if (cartBottomTotal == null) {
                break missingId;
            }

            id = R.id.contentFrame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.fmBottomViewContainerProduct;
            FrameLayout fmBottomViewContainerProduct = ViewBindings.findChildViewById(rootView, id);
            if (fmBottomViewContainerProduct == null) {
                break missingId;
            }

            id = R.id.pickupCity;
            Spinner pickupCity = ViewBindings.findChildViewById(rootView, id);
            if (pickupCity == null) {
                break missingId;
            }

            id = R.id.pickupStore;
            Spinner pickupStore = ViewBindings.findChildViewById(rootView, id);
            if (pickupStore == null) {
                break missingId;
            }

            id = R.id.preOrderCheckoutItems;
            RecyclerView preOrderCheckoutItems = ViewBindings.findChildViewById(rootView, id);
            if (preOrderCheckoutItems == null) {
                break missingId;
            }

            id = R.id.preOrderPaymentMethods;
            RecyclerView preOrderPaymentMethods = ViewBindings.findChildViewById(rootView, id);
            if (preOrderPaymentMethods == null) {
                break missingId;
            }

            // Not found by ID: the root is reused. This leaves id unchanged and throws
            // ClassCastException if the root is not a ConstraintLayout, before txtPageTitle is
            // checked.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.txtPageTitle;
            TextView txtPageTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtPageTitle == null) {
                break missingId;
            }

            // rootView appears twice in the arguments, once as the root and once as rootLayout, so
            // both fields share one object.
            return new FragmentPreorderCheckoutBinding((ConstraintLayout) rootView, appBarLayoutProduct, btnBackProduct,
                    btnPay, cartBottomTotal, contentFrame, fmBottomViewContainerProduct, pickupCity, pickupStore,
                    preOrderCheckoutItems, preOrderPaymentMethods, rootLayout, txtPageTitle);
        }
        // Translates the failed numeric ID into its "package:id/name" form so the exception
        // identifies which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
