/*
 * Binds the views of the package renewal voucher dialog layout, a LinearLayout root with confirm
 * and exit buttons, a layoutGStar container, a RecyclerView of sub payment methods, a SwitchView
 * and three text views, to typed final fields. Both inflate overloads end in bind, which can also
 * be called with an existing root. bind finds each child in field order and throws a
 * NullPointerException naming the first one missing. rootLayout is the root itself and needs no
 * lookup.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

import vn.luongvo.widget.iosswitchview.SwitchView;

/**
 * Generated ViewBinding for layout/layout_dialog_extend_package_voucher.xml.
 */
public final class LayoutDialogExtendPackageVoucherBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnConfirmPayment;

    @NonNull
    public final Button btnExit;

    @NonNull
    public final LinearLayout layoutGStar;

    /**
     * Same object as rootView and getRoot(); bind sets it from the root without a lookup.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * bind only finds this RecyclerView and sets no adapter or layout manager, so the caller must
     * supply both before any items show.
     */
    @NonNull
    public final RecyclerView rvSubPaymentMethods;

    @NonNull
    public final SwitchView swtPackageRenewal;

    @NonNull
    public final TextView txtPaymentMethods;

    @NonNull
    public final TextView txtSelectedCity;

    @NonNull
    public final TextView txtTitle;

    /**
     * Arguments are matched by position; the two Buttons and the three TextViews share types, so
     * swapping any such pair still compiles.
     */
    private LayoutDialogExtendPackageVoucherBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnConfirmPayment, @NonNull Button btnExit,
            @NonNull LinearLayout layoutGStar, @NonNull LinearLayout rootLayout,
            @NonNull RecyclerView rvSubPaymentMethods, @NonNull SwitchView swtPackageRenewal,
            @NonNull TextView txtPaymentMethods, @NonNull TextView txtSelectedCity,
            @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnConfirmPayment = btnConfirmPayment;
        this.btnExit = btnExit;
        this.layoutGStar = layoutGStar;
        this.rootLayout = rootLayout;
        this.rvSubPaymentMethods = rvSubPaymentMethods;
        this.swtPackageRenewal = swtPackageRenewal;
        this.txtPaymentMethods = txtPaymentMethods;
        this.txtSelectedCity = txtSelectedCity;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogExtendPackageVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogExtendPackageVoucherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the dialog root; parent, when given, only
        // supplies layout params.
        View root = inflater.inflate(R.layout.layout_dialog_extend_package_voucher, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null; if bind
            // later finds a child missing, the root is already in parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogExtendPackageVoucherBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so the error can name the missing one.
        int id;
        // The first null ends the block, so later lookups never run and only that view is
        // reported.
        missingId: {
            id = R.id.btnConfirmPayment;
            Button btnConfirmPayment = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirmPayment == null) {
                break missingId;
            }

            id = R.id.btnExit;
            Button btnExit = ViewBindings.findChildViewById(rootView, id);
            if (btnExit == null) {
                break missingId;
            }

            id = R.id.layoutGStar;
            LinearLayout layoutGStar = ViewBindings.findChildViewById(rootView, id);
            if (layoutGStar == null) {
                break missingId;
            }

            // No lookup and no break here; a root that is not a LinearLayout throws
            // ClassCastException at this cast once the three views above have been found.
            LinearLayout rootLayout = (LinearLayout) rootView;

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

            id = R.id.txtPaymentMethods;
            TextView txtPaymentMethods = ViewBindings.findChildViewById(rootView, id);
            if (txtPaymentMethods == null) {
                break missingId;
            }

            id = R.id.txtSelectedCity;
            TextView txtSelectedCity = ViewBindings.findChildViewById(rootView, id);
            if (txtSelectedCity == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            return new LayoutDialogExtendPackageVoucherBinding((LinearLayout) rootView,
                    btnConfirmPayment, btnExit, layoutGStar, rootLayout, rvSubPaymentMethods,
                    swtPackageRenewal, txtPaymentMethods, txtSelectedCity, txtTitle);
        }
        // Reached only by a break; a missing switch, for example, leaves id at
        // R.id.swtPackageRenewal, and the message ends with its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
