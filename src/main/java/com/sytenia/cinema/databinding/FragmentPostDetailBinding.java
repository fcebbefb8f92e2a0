/*
 * Wraps the post-detail layout, fragment_post_detail, exposing its RelativeLayout root and six
 * required children. These include a WebView, a ContentLoadingProgressBar, a content FrameLayout,
 * and a LinearLayout named btnBuyTicket. The inflate overloads build the tree and delegate to
 * bind. bind resolves each child by ID and either constructs the binding or throws for the first
 * one not found. Loading content into the WebView or toggling the progress bar is left to callers
 * using these fields.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentPostDetailBinding implements ViewBinding {
    /**
     * The RelativeLayout at the top of the layout, returned from getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final LinearLayout btnBuyTicket;

    @NonNull
    public final FrameLayout fmContent;

    @NonNull
    public final ContentLoadingProgressBar progressCircular;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final WebView webView;

    /**
     * Called only after bind has found every child, so no field here can be null.
     */
    private FragmentPostDetailBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull LinearLayout btnBuyTicket, @NonNull FrameLayout fmContent,
            @NonNull ContentLoadingProgressBar progressCircular, @NonNull Toolbar toolbar,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnBuyTicket = btnBuyTicket;
        this.fmContent = fmContent;
        this.progressCircular = progressCircular;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent overload, so the root gets no container layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches. Attaching happens only through the explicit addView below,
        // which requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_post_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPostDetailBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        // Breaking leaves id set to the lookup that returned null. For example, a layout lacking
        // progressCircular exits with id equal to R.id.progressCircular, after appBarLayout,
        // btnBuyTicket and fmContent were found.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.btnBuyTicket;
            LinearLayout btnBuyTicket = ViewBindings.findChildViewById(rootView, id);
            if (btnBuyTicket == null) {
                break missingId;
            }

            id = R.id.fmContent;
            FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
            if (fmContent == null) {
                break missingId;
            }

            id = R.id.progressCircular;
            ContentLoadingProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
            if (progressCircular == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast requires the root view to be a RelativeLayout, otherwise ClassCastException
            // is thrown.
            return new FragmentPostDetailBinding((RelativeLayout) rootView, appBarLayout, btnBuyTicket, fmContent,
                    progressCircular, toolbar, webView);
        }
        // Resolves the failed ID to its "package:id/name" string so the exception identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
