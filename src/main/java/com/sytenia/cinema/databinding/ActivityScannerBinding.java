/*
 * Binds the scanner layout, rooted at a RelativeLayout, to typed fields for its app bar, toolbar,
 * flash image, flash container, flash label and content frame. Both inflate methods funnel into
 * bind, which looks up these six views in a fixed order. The object keeps only the root and the
 * six references, and getRoot returns the root for the caller to attach. If any view is missing,
 * nothing is returned and a NullPointerException names the first missing id.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityScannerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageView btnFlash;
    @NonNull
    public final LinearLayout btnFlashLayout;
    /**
     * Filled from R.id.content_frame in bind, so the layout id and this field name differ in form;
     * renaming the id in the layout means changing that lookup, not this field.
     */
    @NonNull
    public final FrameLayout contentFrame;
    /**
     * This is the androidx.appcompat Toolbar. A view of another toolbar class under this id fails
     * with a ClassCastException in bind, not with the missing-view error.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txtFlash;

    private ActivityScannerBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout
            , @NonNull ImageView btnFlash, @NonNull LinearLayout btnFlashLayout, @NonNull FrameLayout contentFrame
            , @NonNull Toolbar toolbar, @NonNull TextView txtFlash) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnFlash = btnFlash;
        this.btnFlashLayout = btnFlashLayout;
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
        this.txtFlash = txtFlash;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params; attaching happens separately below.
        View root = inflater.inflate(R.layout.activity_scanner, parent, false);
        // A true flag with a null parent fails at addView, so callers that attach must supply the
        // container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScannerBinding bind(@NonNull View rootView) {
        int id;
        // The views are checked in order: appBarLayout, btnFlash, btnFlashLayout, content_frame,
        // toolbar and txtFlash. For example, if btnFlash and btnFlashLayout exist but
        // content_frame does not, the break leaves id at R.id.content_frame, and toolbar and
        // txtFlash are never searched for.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.btnFlash;
            ImageView btnFlash = ViewBindings.findChildViewById(rootView, id);
            if (btnFlash == null) {
                break missingId;
            }

            id = R.id.btnFlashLayout;
            LinearLayout btnFlashLayout = ViewBindings.findChildViewById(rootView, id);
            if (btnFlashLayout == null) {
                break missingId;
            }

            id = R.id.content_frame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txtFlash;
            TextView txtFlash = ViewBindings.findChildViewById(rootView, id);
            if (txtFlash == null) {
                break missingId;
            }

            // The root has to be a RelativeLayout for this cast to succeed. The constructor then
            // stores the six found views exactly as they were passed in.
            return new ActivityScannerBinding((RelativeLayout) rootView, appBarLayout, btnFlash
                    , btnFlashLayout, contentFrame, toolbar, txtFlash);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name, not the integer, ends up in the message, so the failing id can be
        // read directly from the log.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
