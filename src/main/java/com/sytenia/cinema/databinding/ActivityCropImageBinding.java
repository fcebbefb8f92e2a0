/*
 * Binds the crop screen layout to typed fields: a FrameLayout root holding a CropView and two text
 * views. Both inflate methods end in bind, which finds cropImageView, txtCancel and txtCrop in
 * that order. It throws a NullPointerException naming the first id it cannot find, and otherwise
 * returns an object that only stores these references.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;
import com.oginotihiro.cropview.CropView;

public final class ActivityCropImageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final CropView cropImageView;
    @NonNull
    public final TextView txtCancel;
    @NonNull
    public final TextView txtCrop;

    private ActivityCropImageBinding(@NonNull FrameLayout rootView, @NonNull CropView cropImageView
            , @NonNull TextView txtCancel, @NonNull TextView txtCrop) {
        this.rootView = rootView;
        this.cropImageView = cropImageView;
        this.txtCancel = txtCancel;
        this.txtCrop = txtCrop;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root layout params that suit the
        // parent; attachToParent true needs a non-null parent for the addView call.
        View root = inflater.inflate(R.layout.activity_crop_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCropImageBinding bind(@NonNull View rootView) {
        int id;
        // Suppose txtCancel is absent: id still equals R.id.txtCancel at the break, so the message
        // names it, and txtCrop is never searched for.
        missingId: {
            id = R.id.cropImageView;
            CropView cropImageView = ViewBindings.findChildViewById(rootView, id);
            if (cropImageView == null) {
                break missingId;
            }

            id = R.id.txtCancel;
            TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
            if (txtCancel == null) {
                break missingId;
            }

            id = R.id.txtCrop;
            TextView txtCrop = ViewBindings.findChildViewById(rootView, id);
            if (txtCrop == null) {
                break missingId;
            }

            // The root must be a FrameLayout for this cast. Once all three views are found, this
            // is the only way bind returns.
            return new ActivityCropImageBinding((FrameLayout) rootView, cropImageView, txtCancel, txtCrop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
