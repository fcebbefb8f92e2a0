/*
 * Binds the people-detail layout, fragment_people_detail, to eleven required child views plus its
 * LinearLayout root. The views include a cover image, bio text, a "see more" label, and two
 * RecyclerViews with their surrounding LinearLayout containers. The inflate overloads create the
 * view tree and hand it to bind. bind checks each child in a fixed order and either returns a
 * fully populated binding or throws naming the first absent ID. The public fields are final and
 * fixed at construction, so a binding always refers to one specific inflated tree.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;
import com.sytenia.cinema.v2.view.customview.SquareImageView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * One instance corresponds to one inflated view tree. To get views for a new tree, inflate or bind
 * again rather than reusing this object.
 */
public final class FragmentPeopleDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot. This is the view a fragment would hand back as its content.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final SquareImageView imvPeopleCover;

    @NonNull
    public final LinearLayout layoutBio;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final LinearLayout lnGalleryList;

    @NonNull
    public final LinearLayout lnJoinMovies;

    /**
     * rvGalleryList and rvJoinedMovie are only located here. Adapters and layout managers are not
     * set by this class.
     */
    @NonNull
    public final RecyclerView rvGalleryList;

    @NonNull
    public final RecyclerView rvJoinedMovie;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView txtBio;

    @NonNull
    public final TextView txtSeeMore;

    /**
     * Private, so the only way to obtain an instance is through bind, which guarantees all twelve
     * arguments are non-null.
     */
    private FragmentPeopleDetailBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull SquareImageView imvPeopleCover, @NonNull LinearLayout layoutBio,
            @NonNull LinearLayout layoutContent, @NonNull LinearLayout lnGalleryList,
            @NonNull LinearLayout lnJoinMovies, @NonNull RecyclerView rvGalleryList,
            @NonNull RecyclerView rvJoinedMovie, @NonNull Toolbar toolbar, @NonNull TextView txtBio,
            @NonNull TextView txtSeeMore) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.imvPeopleCover = imvPeopleCover;
        this.layoutBio = layoutBio;
        this.layoutContent = layoutContent;
        this.lnGalleryList = lnGalleryList;
        this.lnJoinMovies = lnJoinMovies;
        this.rvGalleryList = rvGalleryList;
        this.rvJoinedMovie = rvJoinedMovie;
        this.toolbar = toolbar;
        this.txtBio = txtBio;
        this.txtSeeMore = txtSeeMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPeopleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment. No container layout params are
        // applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPeopleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False is passed so the inflater returns the inflated root itself. Attachment, if
        // requested, is done separately through addView. A true attachToParent with a null parent
        // throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_people_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPeopleDetailBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        // The lookups run in declaration order, and the first null breaks out. For example, if
        // layoutBio is absent, appBarLayout and imvPeopleCover have already been found, id is
        // R.id.layoutBio, and later children such as txtSeeMore are never searched.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.imvPeopleCover;
            SquareImageView imvPeopleCover = ViewBindings.findChildViewById(rootView, id);
            if (imvPeopleCover == null) {
                break missingId;
            }

            id = R.id.layoutBio;
            LinearLayout layoutBio = ViewBindings.findChildViewById(rootView, id);
            if (layoutBio == null) {
                break missingId;
            }

            id = R.id.layoutContent;
            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.lnGalleryList;
            LinearLayout lnGalleryList = ViewBindings.findChildViewById(rootView, id);
            if (lnGalleryList == null) {
                break missingId;
            }

            id = R.id.lnJoinMovies;
            LinearLayout lnJoinMovies = ViewBindings.findChildViewById(rootView, id);
            if (lnJoinMovies == null) {
                break missingId;
            }

            id = R.id.rvGalleryList;
            RecyclerView rvGalleryList = ViewBindings.findChildViewById(rootView, id);
            if (rvGalleryList == null) {
                break missingId;
            }

            id = R.id.rvJoinedMovie;
            RecyclerView rvJoinedMovie = ViewBindings.findChildViewById(rootView, id);
            if (rvJoinedMovie == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txtBio;
            TextView txtBio = ViewBindings.findChildViewById(rootView, id);
            if (txtBio == null) {
                break missingId;
            }

            id = R.id.txtSeeMore;
            TextView txtSeeMore = ViewBindings.findChildViewById(rootView, id);
            if (txtSeeMore == null) {
                break missingId;
            }

            // Casting assumes the layout's root is a LinearLayout. A different root type fails
            // with ClassCastException even when all children were found.
            return new FragmentPeopleDetailBinding((LinearLayout) rootView, appBarLayout, imvPeopleCover, layoutBio,
                    layoutContent, lnGalleryList, lnJoinMovies, rvGalleryList, rvJoinedMovie, toolbar, txtBio,
                    txtSeeMore);
        }
        // Converts the remembered ID into its full resource name, such as "package:id/txtBio", for
        // the exception text below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
