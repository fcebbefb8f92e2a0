/*
 * Binds one color choice item, a FrameLayout holding a shaped color circle and a tick image, to
 * typed fields. bind finds the two images below the root. colorItemContainer is not found by id:
 * bind reuses the root view for it. Both inflate methods end in bind, which either returns a
 * complete binding or throws a NullPointerException naming the first missing image id.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ColorCircleItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    /**
     * Refers to the same object as the root that getRoot returns, so changes made through either
     * reference apply to the same view.
     */
    @NonNull
    public final FrameLayout colorItemContainer;
    @NonNull
    public final ShapeableImageView imgColorCircle;
    @NonNull
    public final ImageView imgTick;

    private ColorCircleItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout colorItemContainer
            , @NonNull ShapeableImageView imgColorCircle, @NonNull ImageView imgTick) {
        this.rootView = rootView;
        this.colorItemContainer = colorItemContainer;
        this.imgColorCircle = imgColorCircle;
        this.imgTick = imgTick;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ColorCircleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ColorCircleItemBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.color_circle_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ColorCircleItemBinding bind(@NonNull View rootView) {
        // The root view is itself the color item container.
        FrameLayout colorItemContainer = (FrameLayout) rootView;

        int id;
        // Only the two images are looked up by id; if imgColorCircle is missing, id is left at
        // R.id.imgColorCircle, and imgTick is never searched for.
        missingId: {
            id = R.id.imgColorCircle;
            ShapeableImageView imgColorCircle = ViewBindings.findChildViewById(rootView, id);
            if (imgColorCircle == null) {
                break missingId;
            }

            id = R.id.imgTick;
            ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
            if (imgTick == null) {
                break missingId;
            }

            // The root is passed twice, once as the root and once as the container. Both casts
            // require it to be a FrameLayout; the first cast above already throws for any other
            // type, before any lookup.
            return new ColorCircleItemBinding((FrameLayout) rootView, colorItemContainer, imgColorCircle
                    , imgTick);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
