/*
 * Binds the movie_item layout, whose root is a RelativeLayout holding an AgeRetrictionTextView
 * label, a thumbnail ImageView and two TextViews for rating and name. The inflate overloads
 * inflate the layout and pass its root to bind. bind resolves the four children in a fixed order
 * and either returns a holder with all of them set or throws naming the first one it could not
 * find. getRoot returns the RelativeLayout given to bind.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;
import com.sytenia.cinema.v2.view.customview.AgeRetrictionTextView;

public final class MovieItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AgeRetrictionTextView cLabelMovieItem;

    @NonNull
    public final ImageView movieItemThumb;

    @NonNull
    public final TextView tvRatingMovieItem;

    @NonNull
    public final TextView txtMovieItemName;

    private MovieItemBinding(@NonNull RelativeLayout rootView,
            @NonNull AgeRetrictionTextView cLabelMovieItem, @NonNull ImageView movieItemThumb,
            @NonNull TextView tvRatingMovieItem, @NonNull TextView txtMovieItemName) {
        this.rootView = rootView;
        this.cLabelMovieItem = cLabelMovieItem;
        this.movieItemThumb = movieItemThumb;
        this.tvRatingMovieItem = tvRatingMovieItem;
        this.txtMovieItemName = txtMovieItemName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MovieItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the item has no container layout params and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MovieItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the returned view is the RelativeLayout root that bind casts. A
        // true attachToParent requires a non-null parent for the addView call.
        View root = inflater.inflate(R.layout.movie_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MovieItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cLabelMovieItem;
            // The lookup's result type is inferred from the variable, so the view carrying this id
            // must be an AgeRetrictionTextView or the assignment fails with ClassCastException.
            AgeRetrictionTextView cLabelMovieItem = ViewBindings.findChildViewById(rootView, id);
            if (cLabelMovieItem == null) {
                break missingId;
            }

            // Each step reassigns id before searching. For example, if the label and thumbnail
            // exist but tvRatingMovieItem does not, id stays R.id.tvRatingMovieItem and the
            // message names it.
            id = R.id.movieItemThumb;
            ImageView movieItemThumb = ViewBindings.findChildViewById(rootView, id);
            if (movieItemThumb == null) {
                break missingId;
            }

            id = R.id.tvRatingMovieItem;
            TextView tvRatingMovieItem = ViewBindings.findChildViewById(rootView, id);
            if (tvRatingMovieItem == null) {
                break missingId;
            }

            id = R.id.txtMovieItemName;
            TextView txtMovieItemName = ViewBindings.findChildViewById(rootView, id);
            if (txtMovieItemName == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root, not a LinearLayout as in the list bindings.
            return new MovieItemBinding((RelativeLayout) rootView, cLabelMovieItem, movieItemThumb,
                    tvRatingMovieItem, txtMovieItemName);
        }
        // getResourceName expands the stored id into its full resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
