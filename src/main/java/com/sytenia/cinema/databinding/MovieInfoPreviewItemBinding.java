/*
 * Binds the movie_info_preview_item layout, a LinearLayout holding a description TextView and a
 * see-more TextView. The inflate overloads create the view tree and pass its root to bind. bind
 * looks up both children in order and either returns a holder with both fields set or throws
 * naming the first view it could not find.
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

public final class MovieInfoPreviewItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtPreviewDescription;

    @NonNull
    public final TextView txtPreviewSeeMore;

    private MovieInfoPreviewItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView txtPreviewDescription, @NonNull TextView txtPreviewSeeMore) {
        this.rootView = rootView;
        this.txtPreviewDescription = txtPreviewDescription;
        this.txtPreviewSeeMore = txtPreviewSeeMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MovieInfoPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root has no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MovieInfoPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the layout root comes back for bind. Attaching is a
        // separate step and needs a non-null parent.
        View root = inflater.inflate(R.layout.movie_info_preview_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MovieInfoPreviewItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The description is checked first. If both views are missing, the error names
            // txtPreviewDescription, because the first null breaks out before id changes.
            id = R.id.txtPreviewDescription;
            TextView txtPreviewDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtPreviewDescription == null) {
                break missingId;
            }

            // id is reassigned only after the description was found. So if only the see-more view
            // is missing, the message names R.id.txtPreviewSeeMore.
            id = R.id.txtPreviewSeeMore;
            TextView txtPreviewSeeMore = ViewBindings.findChildViewById(rootView, id);
            if (txtPreviewSeeMore == null) {
                break missingId;
            }

            // The root is cast to LinearLayout and throws ClassCastException for any other root
            // type.
            return new MovieInfoPreviewItemBinding((LinearLayout) rootView, txtPreviewDescription,
                    txtPreviewSeeMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
