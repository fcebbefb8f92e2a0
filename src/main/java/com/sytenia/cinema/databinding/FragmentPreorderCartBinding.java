/*
 * Binds the pre-order cart layout, fragment_preorder_cart, exposing its ConstraintLayout root and
 * ten view fields. These include the cart RecyclerView, an empty-cart label, a bottom total, a
 * continue button, and frame containers. The inflate overloads create the view tree and pass it to
 * bind. bind finds nine children by ID and treats rootLayout specially: it is not searched for but
 * is the root view itself, cast to ConstraintLayout. A missing child stops the binding with an
 * exception naming that child's ID.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentPreorderCartBinding implements ViewBinding {
    /**
     * Returned by getRoot. This is the same object as rootLayout, since bind passes the root for
     * both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayoutProduct;

    @NonNull
    public final ImageView btnBackProduct;

    @NonNull
    public final TextView cartBottomTotal;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final FrameLayout fmBottomViewContainerProductCart;

    @NonNull
    public final TextView orderBtnContinue;

    @NonNull
    public final RecyclerView preOrderCartItems;

    /**
     * Not looked up by ID. bind assigns the root view here, so rootLayout == getRoot() holds for
     * every instance.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView txtCartEmpty;

    @NonNull
    public final TextView txtPageTitle;

    /**
     * Private, so instances come only from bind after every required lookup succeeded.
     */
    private FragmentPreorderCartBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayoutProduct, @NonNull ImageView btnBackProduct,
            @NonNull TextView cartBottomTotal, @NonNull FrameLayout contentFrame,
            @NonNull FrameLayout fmBottomViewContainerProductCart, @NonNull TextView orderBtnContinue,
            @NonNull RecyclerView preOrderCartItems, @NonNull ConstraintLayout rootLayout,
            @NonNull TextView txtCartEmpty, @NonNull TextView txtPageTitle) {
        this.rootView = rootView;
        this.appBarLayoutProduct = appBarLayoutProduct;
        this.btnBackProduct = btnBackProduct;
        this.cartBottomTotal = cartBottomTotal;
        this.contentFrame = contentFrame;
        this.fmBottomViewContainerProductCart = fmBottomViewContainerProductCart;
        this.orderBtnContinue = orderBtnContinue;
        this.preOrderCartItems = preOrderCartItems;
        this.rootLayout = rootLayout;
        this.txtCartEmpty = txtCartEmpty;
        this.txtPageTitle = txtPageTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPreorderCartBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root carries no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPreorderCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflated root as the return value. attachToParent set to true
        // with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_preorder_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPreorderCartBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        // The first null lookup breaks out with id naming that child. For example, if txtCartEmpty
        // is absent, id is R.id.txtCartEmpty when control reaches the error path, and txtPageTitle
        // is never searched.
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

            id = R.id.fmBottomViewContainerProductCart;
            FrameLayout fmBottomViewContainerProductCart = ViewBindings.findChildViewById(rootView, id);
            if (fmBottomViewContainerProductCart == null) {
                break missingId;
            }

            id = R.id.orderBtnContinue;
            TextView orderBtnContinue = ViewBindings.findChildViewById(rootView, id);
            if (orderBtnContinue == null) {
                break missingId;
            }

            id = R.id.preOrderCartItems;
            RecyclerView preOrderCartItems = ViewBindings.findChildViewById(rootView, id);
            if (preOrderCartItems == null) {
                break missingId;
            }

            // The root itself fills rootLayout, so this step cannot fail by lookup and leaves id
            // unchanged. A root that is not a ConstraintLayout throws ClassCastException here,
            // before txtCartEmpty is checked.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.txtCartEmpty;
            TextView txtCartEmpty = ViewBindings.findChildViewById(rootView, id);
            if (txtCartEmpty == null) {
                break missingId;
            }

            id = R.id.txtPageTitle;
            TextView txtPageTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtPageTitle == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as rootLayout, so both fields
            // end up pointing at one view.
            return new FragmentPreorderCartBinding((ConstraintLayout) rootView, appBarLayoutProduct, btnBackProduct,
                    cartBottomTotal, contentFrame, fmBottomViewContainerProductCart, orderBtnContinue, preOrderCartItems,
                    rootLayout, txtCartEmpty, txtPageTitle);
        }
        // Builds the "package:id/name" form of the failed ID for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
