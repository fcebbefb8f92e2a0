/*
 * Wraps the inflated movie_post_item layout, a FrameLayout root containing a MaterialCardView, a
 * post ImageView and three TextViews for the description, the name and see-more. Callers reach it
 * through the inflate overloads or by passing an existing root to bind. bind looks up the five
 * children in declaration order and stops at the first missing one. It returns a holder whose
 * fields are all non-null, or it throws with that view's resource name.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;
import com.google.android.material.card.MaterialCardView;

public final class MoviePostItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialCardView cardViewMoviePostItemImage;

    @NonNull
    public final ImageView imgPostImageMoviePostItem;

    @NonNull
    public final TextView txtPostDescriptionMoviePostItem;

    @NonNull
    public final TextView txtPostNameMoviePostItem;

    @NonNull
    public final TextView txtSeeMoreMoviePostItem;

    private MoviePostItemBinding(@NonNull FrameLayout rootView,
            @NonNull MaterialCardView cardViewMoviePostItemImage,
            @NonNull ImageView imgPostImageMoviePostItem,
            @NonNull TextView txtPostDescriptionMoviePostItem,
            @NonNull TextView txtPostNameMoviePostItem, @NonNull TextView txtSeeMoreMoviePostItem) {
        this.rootView = rootView;
        this.cardViewMoviePostItemImage = cardViewMoviePostItemImage;
        this.imgPostImageMoviePostItem = imgPostImageMoviePostItem;
        this.txtPostDescriptionMoviePostItem = txtPostDescriptionMoviePostItem;
        this.txtPostNameMoviePostItem = txtPostNameMoviePostItem;
        this.txtSeeMoreMoviePostItem = txtSeeMoreMoviePostItem;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MoviePostItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflated root has no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MoviePostItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the FrameLayout root comes back for bind. Attaching happens
        // separately below and needs a non-null parent.
        View root = inflater.inflate(R.layout.movie_post_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoviePostItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cardViewMoviePostItemImage;
            // The declared type fixes what the found view must be, so a view with this id that is
            // not a MaterialCardView fails with ClassCastException at the assignment.
            MaterialCardView cardViewMoviePostItemImage = ViewBindings.findChildViewById(rootView, id);
            if (cardViewMoviePostItemImage == null) {
                break missingId;
            }

            // The image is looked up under rootView as a whole, not inside the card view found
            // above, so it may sit anywhere in the tree.
            id = R.id.imgPostImageMoviePostItem;
            ImageView imgPostImageMoviePostItem = ViewBindings.findChildViewById(rootView, id);
            if (imgPostImageMoviePostItem == null) {
                break missingId;
            }

            id = R.id.txtPostDescriptionMoviePostItem;
            TextView txtPostDescriptionMoviePostItem = ViewBindings.findChildViewById(rootView, id);
            if (txtPostDescriptionMoviePostItem == null) {
                break missingId;
            }

            // The lookup order decides which id is reported: if the description and name views
            // were both missing, only txtPostDescriptionMoviePostItem would be named, because it
            // is checked first.
            id = R.id.txtPostNameMoviePostItem;
            TextView txtPostNameMoviePostItem = ViewBindings.findChildViewById(rootView, id);
            if (txtPostNameMoviePostItem == null) {
                break missingId;
            }

            // The see-more view is last, so the message names it only when the other four were
            // found.
            id = R.id.txtSeeMoreMoviePostItem;
            TextView txtSeeMoreMoviePostItem = ViewBindings.findChildViewById(rootView, id);
            if (txtSeeMoreMoviePostItem == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout. The five found children are
            // passed in the same order the constructor declares them.
            return new MoviePostItemBinding((FrameLayout) rootView, cardViewMoviePostItemImage,
                    imgPostImageMoviePostItem, txtPostDescriptionMoviePostItem,
                    txtPostNameMoviePostItem, txtSeeMoreMoviePostItem);
        }
        // Builds the message from the id the failed lookup left behind, in package:type/entry
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
