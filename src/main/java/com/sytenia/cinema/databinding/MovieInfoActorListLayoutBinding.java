/*
 * Gives typed access to the movie_info_actor_list_layout root, a LinearLayout, and its single
 * RecyclerView rvActorList. Inflation goes through bind, which throws if that child is absent, so
 * a returned binding always holds a non-null list.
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

public final class MovieInfoActorListLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvActorList;

    private MovieInfoActorListLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvActorList) {
        this.rootView = rootView;
        this.rvActorList = rvActorList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MovieInfoActorListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MovieInfoActorListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, which bind needs.
        // Attaching, when requested, happens on the next lines and requires a non-null parent.
        View root = inflater.inflate(R.layout.movie_info_actor_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MovieInfoActorListLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rvActorList;
            RecyclerView rvActorList = ViewBindings.findChildViewById(rootView, id);
            // On a null result, the break skips the constructor, and id still holds
            // R.id.rvActorList for the error message.
            if (rvActorList == null) {
                break missingId;
            }

            // Throws ClassCastException if the root of the layout is not a LinearLayout.
            return new MovieInfoActorListLayoutBinding((LinearLayout) rootView, rvActorList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
