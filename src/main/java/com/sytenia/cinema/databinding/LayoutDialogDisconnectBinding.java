/*
 * Binds the disconnect dialog layout, a RelativeLayout root holding an icon image and title,
 * message and cancel text views, to typed final fields. Both inflate overloads end in bind, which
 * can also take a root inflated elsewhere. bind finds the four children one by one and returns a
 * binding only when all of them exist. Otherwise it throws a NullPointerException naming the first
 * missing id.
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

/**
 * Generated ViewBinding for layout/layout_dialog_disconnect.xml.
 */
public final class LayoutDialogDisconnectBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgIconLayoutDialogDisconnect;

    @NonNull
    public final TextView tvCancelLayoutDialogDisconnect;

    @NonNull
    public final TextView tvMessageLayoutDialogDisconnect;

    @NonNull
    public final TextView tvTitleLayoutDialogDisconnect;

    /**
     * Private, so only bind creates instances; three of the arguments are TextViews matched by
     * position, so their order must follow the parameter list.
     */
    private LayoutDialogDisconnectBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgIconLayoutDialogDisconnect,
            @NonNull TextView tvCancelLayoutDialogDisconnect,
            @NonNull TextView tvMessageLayoutDialogDisconnect,
            @NonNull TextView tvTitleLayoutDialogDisconnect) {
        this.rootView = rootView;
        this.imgIconLayoutDialogDisconnect = imgIconLayoutDialogDisconnect;
        this.tvCancelLayoutDialogDisconnect = tvCancelLayoutDialogDisconnect;
        this.tvMessageLayoutDialogDisconnect = tvMessageLayoutDialogDisconnect;
        this.tvTitleLayoutDialogDisconnect = tvTitleLayoutDialogDisconnect;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogDisconnectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; with attachToRoot false the call returns the
        // dialog's own root, which is attached by hand below.
        View root = inflater.inflate(R.layout.layout_dialog_disconnect, parent, false);
        // parent must be non-null when attachToParent is true, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogDisconnectBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so the error can name the missing one.
        int id;
        // A null from any lookup breaks to the throw below, skipping the remaining lookups and the
        // constructor.
        missingId: {
            id = R.id.imgIconLayoutDialogDisconnect;
            ImageView imgIconLayoutDialogDisconnect = ViewBindings.findChildViewById(rootView, id);
            if (imgIconLayoutDialogDisconnect == null) {
                break missingId;
            }

            id = R.id.tvCancelLayoutDialogDisconnect;
            TextView tvCancelLayoutDialogDisconnect = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelLayoutDialogDisconnect == null) {
                break missingId;
            }

            id = R.id.tvMessageLayoutDialogDisconnect;
            TextView tvMessageLayoutDialogDisconnect = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageLayoutDialogDisconnect == null) {
                break missingId;
            }

            id = R.id.tvTitleLayoutDialogDisconnect;
            TextView tvTitleLayoutDialogDisconnect = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleLayoutDialogDisconnect == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only after all four views are found; a root of another
            // type then fails with ClassCastException.
            return new LayoutDialogDisconnectBinding((RelativeLayout) rootView,
                    imgIconLayoutDialogDisconnect, tvCancelLayoutDialogDisconnect,
                    tvMessageLayoutDialogDisconnect, tvTitleLayoutDialogDisconnect);
        }
        // id still holds the failed lookup, so a missing cancel view puts the resource name of
        // R.id.tvCancelLayoutDialogDisconnect in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
