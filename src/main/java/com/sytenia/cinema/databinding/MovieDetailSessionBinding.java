/*
 * Wraps the inflated movie_detail_session layout so callers get typed, non-null references to its
 * session list, its show-date list, three selected-value text views and a nested empty-session
 * binding. Both inflate overloads end in bind. bind resolves each required child by id and builds
 * the immutable holder through the private constructor. getRoot returns the same LinearLayout that
 * bind received.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class MovieDetailSessionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds a nested binding rather than a raw view: bind passes the child found under
     * lnEmptySession to LayoutEmptySessionBinding.bind and keeps the result.
     */
    @NonNull
    public final LayoutEmptySessionBinding lnEmptySession;

    @NonNull
    public final RecyclerView rvSession;

    @NonNull
    public final RecyclerView rvShowDates;

    @NonNull
    public final TextView txtSelectedCinema;

    @NonNull
    public final TextView txtSelectedCity;

    @NonNull
    public final TextView txtSelectedDate;

    private MovieDetailSessionBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutEmptySessionBinding lnEmptySession, @NonNull RecyclerView rvSession,
            @NonNull RecyclerView rvShowDates, @NonNull TextView txtSelectedCinema,
            @NonNull TextView txtSelectedCity, @NonNull TextView txtSelectedDate) {
        this.rootView = rootView;
        this.lnEmptySession = lnEmptySession;
        this.rvSession = rvSession;
        this.rvShowDates = rvShowDates;
        this.txtSelectedCinema = txtSelectedCinema;
        this.txtSelectedCity = txtSelectedCity;
        this.txtSelectedDate = txtSelectedDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MovieDetailSessionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no parent layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MovieDetailSessionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false because inflating with true would return the parent instead
        // of the layout root, and bind needs the root; a given parent still supplies layout
        // params.
        View root = inflater.inflate(R.layout.movie_detail_session, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MovieDetailSessionBinding bind(@NonNull View rootView) {
        // Always holds the id being looked up, so a failed lookup leaves it naming that view.
        int id;
        missingId: {
            // The lookups run in a fixed order and stop at the first null. For example, if
            // rvSession and rvShowDates exist but txtSelectedCinema does not, id stays
            // R.id.txtSelectedCinema.
            id = R.id.lnEmptySession;
            View lnEmptySession = ViewBindings.findChildViewById(rootView, id);
            if (lnEmptySession != null) {
                LayoutEmptySessionBinding binding_lnEmptySession = LayoutEmptySessionBinding.bind(lnEmptySession);
                id = R.id.rvSession;
                RecyclerView rvSession = ViewBindings.findChildViewById(rootView, id);
                if (rvSession != null) {
                    id = R.id.rvShowDates;
                    RecyclerView rvShowDates = ViewBindings.findChildViewById(rootView, id);
                    if (rvShowDates != null) {
                        id = R.id.txtSelectedCinema;
                        TextView txtSelectedCinema = ViewBindings.findChildViewById(rootView, id);
                        if (txtSelectedCinema != null) {
                            id = R.id.txtSelectedCity;
                            TextView txtSelectedCity = ViewBindings.findChildViewById(rootView, id);
                            if (txtSelectedCity != null) {
                                id = R.id.txtSelectedDate;
                                TextView txtSelectedDate = ViewBindings.findChildViewById(rootView, id);
                                if (txtSelectedDate != null) {
                                    // The cast requires the layout root to be a LinearLayout; any
                                    // other root type fails here with ClassCastException.
                                    return new MovieDetailSessionBinding((LinearLayout) rootView, binding_lnEmptySession, rvSession, rvShowDates, txtSelectedCinema, txtSelectedCity, txtSelectedDate);
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line runs only after some lookup returned null. getResourceName renders that id as
        // package:type/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
