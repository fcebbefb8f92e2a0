/*
 * Binds the booking confirmation dialog layout, a LinearLayout root with text views for movie,
 * cinema, screen, session date and time, policy and totals, an exit image, a confirm view, a check
 * box and several containers, to typed final fields. Callers inflate it through either inflate
 * overload, both of which end in bind, or pass an existing root to bind directly. bind checks the
 * children in field order and stops at the first one it cannot find, so any binding it returns has
 * every view present. rootLayout is not looked up; it is taken from the root itself.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;
import com.sytenia.cinema.v2.view.customview.AgeRetrictionTextView;

/**
 * Generated ViewBinding for layout/layout_dialog_booking_confirmation.xml.
 */
public final class LayoutDialogBookingConfirmationBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as rootLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout Container;

    @NonNull
    public final LinearLayout blockLoyaltyDiscount;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final ImageView btnExit;

    @NonNull
    public final AppCompatCheckBox chkNotShow;

    @NonNull
    public final LinearLayout fmContainerBooking;

    @NonNull
    public final LinearLayout groupBottom;

    @NonNull
    public final LinearLayout rlGroupTop;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvPolicyText;

    /**
     * Typed as the app's own age-restriction view, so in bind a view with this id but of another
     * class fails with ClassCastException rather than being reported as missing.
     */
    @NonNull
    public final AgeRetrictionTextView txtAgeRetriction;

    @NonNull
    public final TextView txtCinema;

    @NonNull
    public final TextView txtInfo;

    @NonNull
    public final TextView txtMovie;

    @NonNull
    public final TextView txtNameCinema;

    @NonNull
    public final TextView txtNameMovie;

    @NonNull
    public final TextView txtSessionDate;

    @NonNull
    public final TextView txtSessionTime;

    @NonNull
    public final TextView txtSreen;

    @NonNull
    public final TextView txtSubMovie;

    @NonNull
    public final TextView txtTotal;

    @NonNull
    public final TextView txtTotalLabel;

    /**
     * The 23 arguments are matched by position and many share the TextView or LinearLayout type,
     * so swapping two of them still compiles but wires the wrong views.
     */
    private LayoutDialogBookingConfirmationBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout Container, @NonNull LinearLayout blockLoyaltyDiscount,
            @NonNull TextView btnConfirm, @NonNull ImageView btnExit,
            @NonNull AppCompatCheckBox chkNotShow, @NonNull LinearLayout fmContainerBooking,
            @NonNull LinearLayout groupBottom, @NonNull LinearLayout rlGroupTop,
            @NonNull LinearLayout rootLayout, @NonNull TextView tvPolicyText,
            @NonNull AgeRetrictionTextView txtAgeRetriction, @NonNull TextView txtCinema,
            @NonNull TextView txtInfo, @NonNull TextView txtMovie,
            @NonNull TextView txtNameCinema, @NonNull TextView txtNameMovie,
            @NonNull TextView txtSessionDate, @NonNull TextView txtSessionTime,
            @NonNull TextView txtSreen, @NonNull TextView txtSubMovie, @NonNull TextView txtTotal,
            @NonNull TextView txtTotalLabel) {
        this.rootView = rootView;
        this.Container = Container;
        this.blockLoyaltyDiscount = blockLoyaltyDiscount;
        this.btnConfirm = btnConfirm;
        this.btnExit = btnExit;
        this.chkNotShow = chkNotShow;
        this.fmContainerBooking = fmContainerBooking;
        this.groupBottom = groupBottom;
        this.rlGroupTop = rlGroupTop;
        this.rootLayout = rootLayout;
        this.tvPolicyText = tvPolicyText;
        this.txtAgeRetriction = txtAgeRetriction;
        this.txtCinema = txtCinema;
        this.txtInfo = txtInfo;
        this.txtMovie = txtMovie;
        this.txtNameCinema = txtNameCinema;
        this.txtNameMovie = txtNameMovie;
        this.txtSessionDate = txtSessionDate;
        this.txtSessionTime = txtSessionTime;
        this.txtSreen = txtSreen;
        this.txtSubMovie = txtSubMovie;
        this.txtTotal = txtTotal;
        this.txtTotalLabel = txtTotalLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout held in rootLayout; it is attached to a parent only if
        // inflate was asked to attach it.
        return rootView;
    }

    @NonNull
    public static LayoutDialogBookingConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view stays detached and the caller must add getRoot() to
        // a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogBookingConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets it supply layout params while the call still
        // returns the inflated root, not the parent.
        View root = inflater.inflate(R.layout.layout_dialog_booking_confirmation, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        // bind runs after addView, so if a child is missing the root has already been added to
        // parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static LayoutDialogBookingConfirmationBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so the error can name the missing one.
        int id;
        // Lookups go in field order and stop at the first null, so the message names only that
        // view even when later ids are missing too.
        missingId: {
            id = R.id.Container;
            LinearLayout Container = ViewBindings.findChildViewById(rootView, id);
            if (Container == null) {
                break missingId;
            }

            id = R.id.blockLoyaltyDiscount;
            LinearLayout blockLoyaltyDiscount = ViewBindings.findChildViewById(rootView, id);
            if (blockLoyaltyDiscount == null) {
                break missingId;
            }

            id = R.id.btnConfirm;
            // btnConfirm is looked up as a TextView, so a view of any TextView subclass with this
            // id is accepted.
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.btnExit;
            ImageView btnExit = ViewBindings.findChildViewById(rootView, id);
            if (btnExit == null) {
                break missingId;
            }

            id = R.id.chkNotShow;
            // AppCompatCheckBox is the declared type, so a plain CheckBox under this id fails the
            // cast here rather than the null check.
            AppCompatCheckBox chkNotShow = ViewBindings.findChildViewById(rootView, id);
            if (chkNotShow == null) {
                break missingId;
            }

            id = R.id.fmContainerBooking;
            LinearLayout fmContainerBooking = ViewBindings.findChildViewById(rootView, id);
            if (fmContainerBooking == null) {
                break missingId;
            }

            id = R.id.groupBottom;
            LinearLayout groupBottom = ViewBindings.findChildViewById(rootView, id);
            if (groupBottom == null) {
                break missingId;
            }

            id = R.id.rlGroupTop;
            LinearLayout rlGroupTop = ViewBindings.findChildViewById(rootView, id);
            if (rlGroupTop == null) {
                break missingId;
            }

            // No lookup and no change to id: rootLayout is the root itself, so this step cannot
            // break out, though the cast throws ClassCastException if the root is not a
            // LinearLayout, and only after the eight lookups above have succeeded.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.tvPolicyText;
            TextView tvPolicyText = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicyText == null) {
                break missingId;
            }

            id = R.id.txtAgeRetriction;
            AgeRetrictionTextView txtAgeRetriction = ViewBindings.findChildViewById(rootView, id);
            if (txtAgeRetriction == null) {
                break missingId;
            }

            id = R.id.txtCinema;
            TextView txtCinema = ViewBindings.findChildViewById(rootView, id);
            if (txtCinema == null) {
                break missingId;
            }

            id = R.id.txtInfo;
            TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
            if (txtInfo == null) {
                break missingId;
            }

            id = R.id.txtMovie;
            TextView txtMovie = ViewBindings.findChildViewById(rootView, id);
            if (txtMovie == null) {
                break missingId;
            }

            id = R.id.txtNameCinema;
            TextView txtNameCinema = ViewBindings.findChildViewById(rootView, id);
            if (txtNameCinema == null) {
                break missingId;
            }

            id = R.id.txtNameMovie;
            TextView txtNameMovie = ViewBindings.findChildViewById(rootView, id);
            if (txtNameMovie == null) {
                break missingId;
            }

            id = R.id.txtSessionDate;
            TextView txtSessionDate = ViewBindings.findChildViewById(rootView, id);
            if (txtSessionDate == null) {
                break missingId;
            }

            id = R.id.txtSessionTime;
            TextView txtSessionTime = ViewBindings.findChildViewById(rootView, id);
            if (txtSessionTime == null) {
                break missingId;
            }

            id = R.id.txtSreen;
            TextView txtSreen = ViewBindings.findChildViewById(rootView, id);
            if (txtSreen == null) {
                break missingId;
            }

            id = R.id.txtSubMovie;
            TextView txtSubMovie = ViewBindings.findChildViewById(rootView, id);
            if (txtSubMovie == null) {
                break missingId;
            }

            id = R.id.txtTotal;
            TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
            if (txtTotal == null) {
                break missingId;
            }

            id = R.id.txtTotalLabel;
            TextView txtTotalLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalLabel == null) {
                break missingId;
            }

            // The root is cast again here; it is the same instance as rootLayout, so the binding's
            // root and rootLayout are identical.
            return new LayoutDialogBookingConfirmationBinding((LinearLayout) rootView, Container,
                    blockLoyaltyDiscount, btnConfirm, btnExit, chkNotShow, fmContainerBooking,
                    groupBottom, rlGroupTop, rootLayout, tvPolicyText, txtAgeRetriction, txtCinema,
                    txtInfo, txtMovie, txtNameCinema, txtNameMovie, txtSessionDate, txtSessionTime,
                    txtSreen, txtSubMovie, txtTotal, txtTotalLabel);
        }
        // Reached only through a break, with id left on the failed lookup; a missing txtTotal, for
        // example, puts the package:type/entry name of R.id.txtTotal at the end of the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
