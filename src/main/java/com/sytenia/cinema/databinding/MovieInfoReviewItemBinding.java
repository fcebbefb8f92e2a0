/*
 * Holds typed references for the movie_info_review_item layout: a LinearLayout root with a review
 * description TextView and a see-more TextView. Both inflate overloads hand the inflated root to
 * bind. bind checks each child in turn and throws on the first one that is missing, so a returned
 * binding never has a null field.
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

public final class MovieInfoReviewItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtReviewDescription;

    @NonNull
    public final TextView txtReviewSeeMore;

    private MovieInfoReviewItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView txtReviewDescription, @NonNull TextView txtReviewSeeMore) {
        this.rootView = rootView;
        this.txtReviewDescription = txtReviewDescription;
        this.txtReviewSeeMore = txtReviewSeeMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MovieInfoReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no layout params from a container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MovieInfoReviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view, which keeps the return value equal to the layout
        // root; addView below does the attaching, only when asked, and needs a non-null parent.
        View root = inflater.inflate(R.layout.movie_info_review_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MovieInfoReviewItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This id is set before the lookup so that a null result leaves it pointing at the
            // view that failed.
            id = R.id.txtReviewDescription;
            TextView txtReviewDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtReviewDescription == null) {
                break missingId;
            }

            id = R.id.txtReviewSeeMore;
            TextView txtReviewSeeMore = ViewBindings.findChildViewById(rootView, id);
            // A missing see-more view stops the lookup here even though the description was found;
            // id then holds R.id.txtReviewSeeMore.
            if (txtReviewSeeMore == null) {
                break missingId;
            }

            return new MovieInfoReviewItemBinding((LinearLayout) rootView, txtReviewDescription,
                    txtReviewSeeMore);
        }
        // This line is reached only through a break. It converts the failing id to its
        // package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
