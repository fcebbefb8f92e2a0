/*
 * Builds a typed holder for the subscription-success screen by inflating the
 * fragment_payment_subscription_successful layout and resolving its six required child views once.
 * Callers use one of the inflate overloads, or call bind on a view they already inflated. Both
 * inflate overloads end in bind. That method fills the public final fields, which the caller then
 * reads directly instead of calling findViewById. If any expected child is absent, bind throws, so
 * no binding object is ever built with a partial set of views.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentPaymentSubscriptionSuccessfulBinding implements ViewBinding {
    /**
     * Root of the inflated layout, exposed through getRoot. Every public field below is a view
     * found beneath this root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final TextView btnClose;

    @NonNull
    public final ImageView imvVIGBanner;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView txtExpireDate;

    @NonNull
    public final TextView txtSubscriptionName;

    /**
     * Reached only from bind after every lookup has returned non-null, so each field is set
     * exactly once and never holds null.
     */
    private FragmentPaymentSubscriptionSuccessfulBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull TextView btnClose, @NonNull ImageView imvVIGBanner,
            @NonNull Toolbar toolbar, @NonNull TextView txtExpireDate, @NonNull TextView txtSubscriptionName) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnClose = btnClose;
        this.imvVIGBanner = imvVIGBanner;
        this.toolbar = toolbar;
        this.txtExpireDate = txtExpireDate;
        this.txtSubscriptionName = txtSubscriptionName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaymentSubscriptionSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the root is inflated without layout params from
        // any container. The caller must add it to a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentSubscriptionSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. The parent only supplies layout params, and
        // the inflated root, not the parent, comes back. When attachToParent is true, parent must
        // be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_payment_subscription_successful, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaymentSubscriptionSuccessfulBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        // Any break leaves this block with id still holding the ID that failed. For example, if
        // the toolbar is missing, the first three lookups succeed and id equals R.id.toolbar when
        // control reaches the error path.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.btnClose;
            TextView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.imvVIGBanner;
            ImageView imvVIGBanner = ViewBindings.findChildViewById(rootView, id);
            if (imvVIGBanner == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txtExpireDate;
            TextView txtExpireDate = ViewBindings.findChildViewById(rootView, id);
            if (txtExpireDate == null) {
                break missingId;
            }

            id = R.id.txtSubscriptionName;
            TextView txtSubscriptionName = ViewBindings.findChildViewById(rootView, id);
            if (txtSubscriptionName == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type throws ClassCastException here.
            return new FragmentPaymentSubscriptionSuccessfulBinding((LinearLayout) rootView, appBarLayout, btnClose,
                    imvVIGBanner, toolbar, txtExpireDate, txtSubscriptionName);
        }
        // getResourceName turns the numeric ID into its "package:id/name" form, so the message
        // names the missing view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
