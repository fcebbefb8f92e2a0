/*
 * Holds the views of the seat-ordering layout, a FrameLayout root with a Lottie animation view, a
 * GridLayout, a bottom LinearLayout and a ZoomLayout, as typed final fields. Both inflate
 * overloads end in bind, and bind can also be handed a root inflated elsewhere. bind looks up all
 * four children before it builds the object, so a binding it returns holds no null view. The first
 * child it cannot find ends in a NullPointerException that names that child's resource.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.sytenia.cinema.R;
import com.otaliastudios.zoom.ZoomLayout;

/**
 * Generated ViewBinding for layout/layout_cus_order_seat_view.xml.
 */
public final class LayoutCusOrderSeatViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LottieAnimationView animationViewZoom;

    @NonNull
    public final GridLayout gridLayout;

    @NonNull
    public final LinearLayout llOrderSeatViewBottom;

    @NonNull
    public final ZoomLayout zoomLayout;

    /**
     * Private, so instances only come from bind after every view has been checked; the arguments
     * are matched by position.
     */
    private LayoutCusOrderSeatViewBinding(@NonNull FrameLayout rootView,
            @NonNull LottieAnimationView animationViewZoom, @NonNull GridLayout gridLayout,
            @NonNull LinearLayout llOrderSeatViewBottom, @NonNull ZoomLayout zoomLayout) {
        this.rootView = rootView;
        this.animationViewZoom = animationViewZoom;
        this.gridLayout = gridLayout;
        this.llOrderSeatViewBottom = llOrderSeatViewBottom;
        this.zoomLayout = zoomLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCusOrderSeatViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCusOrderSeatViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so parent only supplies layout params and the
        // call returns the layout root rather than the parent; attaching is done by hand below.
        View root = inflater.inflate(R.layout.layout_cus_order_seat_view, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCusOrderSeatViewBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so the error can name the missing one.
        int id;
        missingId: {
            id = R.id.animationViewZoom;
            LottieAnimationView animationViewZoom = ViewBindings.findChildViewById(rootView, id);
            if (animationViewZoom == null) {
                break missingId;
            }

            id = R.id.gridLayout;
            GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
            if (gridLayout == null) {
                break missingId;
            }

            id = R.id.ll_order_seat_view_bottom;
            LinearLayout llOrderSeatViewBottom = ViewBindings.findChildViewById(rootView, id);
            if (llOrderSeatViewBottom == null) {
                break missingId;
            }

            id = R.id.zoomLayout;
            ZoomLayout zoomLayout = ViewBindings.findChildViewById(rootView, id);
            if (zoomLayout == null) {
                break missingId;
            }

            // The cast comes after all lookups, so a root that is not a FrameLayout throws
            // ClassCastException only once all four children have been found.
            return new LayoutCusOrderSeatViewBinding((FrameLayout) rootView, animationViewZoom,
                    gridLayout, llOrderSeatViewBottom, zoomLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
