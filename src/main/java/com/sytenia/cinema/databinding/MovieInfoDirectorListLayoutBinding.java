/*
 * Binds the movie_info_director_list_layout layout: its LinearLayout root and the RecyclerView
 * rvDirectorList found beneath it. Either inflate overload inflates the layout and then calls
 * bind. bind returns a holder only when the list view is present and otherwise throws.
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

public final class MovieInfoDirectorListLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvDirectorList;

    private MovieInfoDirectorListLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvDirectorList) {
        this.rootView = rootView;
        this.rvDirectorList = rvDirectorList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MovieInfoDirectorListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the new root is neither given layout params nor
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MovieInfoDirectorListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached by the inflater itself, so the view returned here is the
        // layout root that bind expects; addView below attaches it only on request.
        View root = inflater.inflate(R.layout.movie_info_director_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MovieInfoDirectorListLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rvDirectorList;
            // The search runs beneath rootView. A null result exits the labeled block with id
            // still set to this view's id.
            RecyclerView rvDirectorList = ViewBindings.findChildViewById(rootView, id);
            if (rvDirectorList == null) {
                break missingId;
            }

            return new MovieInfoDirectorListLayoutBinding((LinearLayout) rootView, rvDirectorList);
        }
        // Turns the missing id into its full resource name, for example a
        // package:id/rvDirectorList form, so the exception says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
