/*
 * Provides typed access to the movie_info_gallery_layout LinearLayout root and its RecyclerView
 * rvGalleryList. Creation always ends in bind, which either returns a holder with both references
 * set or throws naming the missing view.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class MovieInfoGalleryLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvGalleryList;

    private MovieInfoGalleryLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvGalleryList) {
        this.rootView = rootView;
        this.rvGalleryList = rvGalleryList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MovieInfoGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and leaves the result detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MovieInfoGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The flag is passed as false so that the layout root, not the parent, comes back. A true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.movie_info_gallery_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MovieInfoGalleryLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rvGalleryList;
            RecyclerView rvGalleryList = ViewBindings.findChildViewById(rootView, id);
            // A missing list exits the labeled block and skips construction; id still holds
            // R.id.rvGalleryList.
            if (rvGalleryList == null) {
                break missingId;
            }

            // The root must really be a LinearLayout, or this cast throws ClassCastException.
            return new MovieInfoGalleryLayoutBinding((LinearLayout) rootView, rvGalleryList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
