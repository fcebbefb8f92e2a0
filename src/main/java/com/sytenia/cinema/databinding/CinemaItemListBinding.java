/*
 * Binds one cinema list row, a LinearLayout holding a thumbnail, four text views and an included
 * divider layout. bind finds each view below the root, in order. For the divider it passes the
 * found view to RecyclerviewDividerBinding.bind and keeps that nested binding instead of the raw
 * view. Callers reach the divider's contents through dividerCinemaItem, and the row through
 * getRoot. A missing view stops bind with a NullPointerException naming the first id that was not
 * found.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class CinemaItemListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Holds a nested binding, not a View: this row's code reaches the divider's own views through
     * this object.
     */
    @NonNull
    public final RecyclerviewDividerBinding dividerCinemaItem;
    @NonNull
    public final ImageView imvCinemaThumbCinemaItem;
    @NonNull
    public final TextView txtCineAddressCinemaItem;
    @NonNull
    public final TextView txtCineNameCinemaItem;
    @NonNull
    public final TextView txtCinePhoneCinemaItem;
    @NonNull
    public final TextView txtDistanceCinemaItem;

    private CinemaItemListBinding(@NonNull LinearLayout rootView
            , @NonNull RecyclerviewDividerBinding dividerCinemaItem
            , @NonNull ImageView imvCinemaThumbCinemaItem, @NonNull TextView txtCineAddressCinemaItem
            , @NonNull TextView txtCineNameCinemaItem, @NonNull TextView txtCinePhoneCinemaItem
            , @NonNull TextView txtDistanceCinemaItem) {
        this.rootView = rootView;
        this.dividerCinemaItem = dividerCinemaItem;
        this.imvCinemaThumbCinemaItem = imvCinemaThumbCinemaItem;
        this.txtCineAddressCinemaItem = txtCineAddressCinemaItem;
        this.txtCineNameCinemaItem = txtCineNameCinemaItem;
        this.txtCinePhoneCinemaItem = txtCinePhoneCinemaItem;
        this.txtDistanceCinemaItem = txtDistanceCinemaItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CinemaItemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CinemaItemListBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build the root's layout params; attaching depends on
        // attachToParent alone, which needs a non-null parent when true.
        View root = inflater.inflate(R.layout.cinema_item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CinemaItemListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The divider is checked first. The included layout's root is found under
            // R.id.dividerCinemaItem, and only that root is checked against null here; its inner
            // views are left to the nested bind.
            id = R.id.dividerCinemaItem;
            View dividerCinemaItem = ViewBindings.findChildViewById(rootView, id);
            if (dividerCinemaItem == null) {
                break missingId;
            }
            // This runs before the thumbnail and text lookups. Any exception raised by the nested
            // bind therefore surfaces before those later ids are checked, and it does not go
            // through the missingId path of this method.
            RecyclerviewDividerBinding binding_dividerCinemaItem = RecyclerviewDividerBinding.bind(dividerCinemaItem);

            id = R.id.imvCinemaThumbCinemaItem;
            ImageView imvCinemaThumbCinemaItem = ViewBindings.findChildViewById(rootView, id);
            if (imvCinemaThumbCinemaItem == null) {
                break missingId;
            }

            id = R.id.txtCineAddressCinemaItem;
            TextView txtCineAddressCinemaItem = ViewBindings.findChildViewById(rootView, id);
            if (txtCineAddressCinemaItem == null) {
                break missingId;
            }

            // The ids are checked in a fixed order: divider, thumbnail, address, name, phone and
            // distance. For example, with the divider, thumbnail and address present but the name
            // view absent, id is left at R.id.txtCineNameCinemaItem, and phone and distance are
            // never searched for.
            id = R.id.txtCineNameCinemaItem;
            TextView txtCineNameCinemaItem = ViewBindings.findChildViewById(rootView, id);
            if (txtCineNameCinemaItem == null) {
                break missingId;
            }

            id = R.id.txtCinePhoneCinemaItem;
            TextView txtCinePhoneCinemaItem = ViewBindings.findChildViewById(rootView, id);
            if (txtCinePhoneCinemaItem == null) {
                break missingId;
            }

            id = R.id.txtDistanceCinemaItem;
            TextView txtDistanceCinemaItem = ViewBindings.findChildViewById(rootView, id);
            if (txtDistanceCinemaItem == null) {
                break missingId;
            }

            // The nested divider binding goes into the constructor in place of the found view; the
            // root must be a LinearLayout for the cast.
            return new CinemaItemListBinding((LinearLayout) rootView, binding_dividerCinemaItem
                    , imvCinemaThumbCinemaItem, txtCineAddressCinemaItem, txtCineNameCinemaItem
                    , txtCinePhoneCinemaItem, txtDistanceCinemaItem);
        }
        // The resource name turns the int id into a readable name for the message; it is looked up
        // only on failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
