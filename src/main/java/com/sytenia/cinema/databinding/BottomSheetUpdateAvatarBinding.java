/*
 * Binds the avatar update bottom sheet layout, a LinearLayout holding two text views, capture and
 * gallery, to typed fields. inflate builds the view tree and passes it to bind. bind finds both
 * views, in that order, and either returns a binding that stores them with the root or throws a
 * NullPointerException naming the missing id.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class BottomSheetUpdateAvatarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView txtCapture;
    @NonNull
    public final TextView txtGalery;

    /**
     * Private, so a binding can only come from bind; both text view arguments have already been
     * checked against null there.
     */
    private BottomSheetUpdateAvatarBinding(@NonNull LinearLayout rootView, @NonNull TextView txtCapture
            , @NonNull TextView txtGalery) {
        this.rootView = rootView;
        this.txtCapture = txtCapture;
        this.txtGalery = txtGalery;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetUpdateAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetUpdateAvatarBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here; adding the root to the parent
        // happens in the explicit branch below.
        View root = inflater.inflate(R.layout.bottom_sheet_update_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetUpdateAvatarBinding bind(@NonNull View rootView) {
        int id;
        // If txtCapture is found but txtGalery is not, id holds R.id.txtGalery when the block
        // exits, and that name appears in the exception.
        missingId: {
            id = R.id.txtCapture;
            TextView txtCapture = ViewBindings.findChildViewById(rootView, id);
            if (txtCapture == null) {
                break missingId;
            }

            id = R.id.txtGalery;
            TextView txtGalery = ViewBindings.findChildViewById(rootView, id);
            if (txtGalery == null) {
                break missingId;
            }

            // The root has to be a LinearLayout for this cast to succeed.
            return new BottomSheetUpdateAvatarBinding((LinearLayout) rootView, txtCapture, txtGalery);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
