/*
 * Binds one actor list item layout, a RelativeLayout holding a circular profile image and a name
 * label. A caller creates it through inflate, or through bind on a view it already has, and reads
 * the two fields. bind fails with a NullPointerException naming the first of the two ids it cannot
 * find.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActorItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final CircleImageView profileImageActorItem;
    @NonNull
    public final TextView txtNameActorItem;

    /**
     * Private, so a binding exists only after bind has found both views; the constructor itself
     * only stores them.
     */
    private ActorItemBinding(@NonNull RelativeLayout rootView
            , @NonNull CircleImageView profileImageActorItem, @NonNull TextView txtNameActorItem) {
        this.rootView = rootView;
        this.profileImageActorItem = profileImageActorItem;
        this.txtNameActorItem = txtNameActorItem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActorItemBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent given and attachToParent false, the root takes layout params from that
        // parent but is left for the caller to add; list containers usually add item views
        // themselves.
        View root = inflater.inflate(R.layout.actor_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActorItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The profile image is looked up first, so when both views are missing, the message
            // names profileImageActorItem.
            id = R.id.profileImageActorItem;
            CircleImageView profileImageActorItem = ViewBindings.findChildViewById(rootView, id);
            if (profileImageActorItem == null) {
                break missingId;
            }

            id = R.id.txtNameActorItem;
            TextView txtNameActorItem = ViewBindings.findChildViewById(rootView, id);
            if (txtNameActorItem == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws after both lookups have
            // succeeded.
            return new ActorItemBinding((RelativeLayout) rootView, profileImageActorItem, txtNameActorItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
