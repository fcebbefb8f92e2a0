/*
 * Binds the views of layout_dialog_glx_exchange, a LinearLayout root with confirm and exit
 * buttons, a layoutGStar container and content, city and title text views, to typed final fields.
 * Both inflate overloads end in bind. bind looks up six children in order, reuses the root as
 * rootLayout, and throws a NullPointerException naming the first child it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

/**
 * Generated ViewBinding for layout/layout_dialog_glx_exchange.xml.
 */
public final class LayoutDialogGlxExchangeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final Button btnExit;

    @NonNull
    public final LinearLayout layoutGStar;

    /**
     * The root itself, the same object getRoot() returns.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView txtContent;

    @NonNull
    public final TextView txtSelectedCity;

    @NonNull
    public final TextView txtTitle;

    /**
     * Private, so bind is the only creator; arguments match by position, and pairs of the same
     * type can be swapped without a compile error.
     */
    private LayoutDialogGlxExchangeBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnConfirm, @NonNull Button btnExit, @NonNull LinearLayout layoutGStar,
            @NonNull LinearLayout rootLayout, @NonNull TextView txtContent,
            @NonNull TextView txtSelectedCity, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnExit = btnExit;
        this.layoutGStar = layoutGStar;
        this.rootLayout = rootLayout;
        this.txtContent = txtContent;
        this.txtSelectedCity = txtSelectedCity;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogGlxExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is not attached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogGlxExchangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the call returns this layout's root; parent, if given, only
        // lends layout params.
        View root = inflater.inflate(R.layout.layout_dialog_glx_exchange, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true; the view is added before bind
            // checks its children.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogGlxExchangeBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so the error can name the missing one.
        int id;
        missingId: {
            id = R.id.btnConfirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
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

            // Cast instead of a lookup, so this step cannot break; it throws ClassCastException
            // for a root that is not a LinearLayout.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.txtContent;
            TextView txtContent = ViewBindings.findChildViewById(rootView, id);
            if (txtContent == null) {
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

            return new LayoutDialogGlxExchangeBinding((LinearLayout) rootView, btnConfirm, btnExit,
                    layoutGStar, rootLayout, txtContent, txtSelectedCity, txtTitle);
        }
        // id still holds the lookup that broke; a missing txtContent, for example, leaves
        // R.id.txtContent, whose full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
