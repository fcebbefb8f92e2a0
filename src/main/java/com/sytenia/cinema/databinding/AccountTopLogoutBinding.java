/*
 * Wraps the account screen layout, rooted at a NestedScrollView, so callers get typed references
 * to its eighteen required child views instead of looking each one up. Both inflate methods end in
 * bind, and a caller with an already inflated tree can call bind directly. bind resolves every
 * view in a fixed order and stops at the first one it cannot find. The resulting object keeps no
 * other state: it stores the root and the views, and getRoot hands the root back so the caller can
 * attach it.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.sytenia.cinema.R;

public final class AccountTopLogoutBinding implements ViewBinding {
    /**
     * Kept private and reachable only through getRoot; it is typed as NestedScrollView because
     * bind casts the root view to that type.
     */
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final LinearLayout bottmLayout;
    @NonNull
    public final FrameLayout fmLayoutUserContent;
    @NonNull
    public final ImageView imvInformation;
    @NonNull
    public final LinearLayout layoutReward;
    @NonNull
    public final LinearLayout layoutUserContent;
    @NonNull
    public final LinearLayout layoutUserNotLogin;
    /**
     * Holds the ViewStub itself, not the layout the stub stands for. Inflating a stub replaces it
     * in the hierarchy, so the inflated content comes from the stub's inflate result, not from
     * this field.
     */
    @NonNull
    public final ViewStub profileHeaderAccountTopLogout;
    @NonNull
    public final RelativeLayout rlExp;
    @NonNull
    public final ShimmerFrameLayout shimmerViewContainerHomeAccountTopLogout;
    @NonNull
    public final LinearLayout txtChangeGift;
    @NonNull
    public final TextView txtExpense;
    @NonNull
    public final TextView txtLogOut;
    @NonNull
    public final LinearLayout txtPresent;
    @NonNull
    public final TextView txtSignIn;
    @NonNull
    public final TextView txtSignUp;
    @NonNull
    public final TextView txtStrExpense;
    @NonNull
    public final LinearLayout txtSubscriptionVoucher;
    /**
     * Also a ViewStub, so the same rule as for profileHeaderAccountTopLogout applies: the field
     * keeps pointing at the stub after it is inflated.
     */
    @NonNull
    public final ViewStub userRankLayout;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * was found. The constructor does no checks of its own and only stores each reference.
     */
    private AccountTopLogoutBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout bottmLayout
            , @NonNull FrameLayout fmLayoutUserContent, @NonNull ImageView imvInformation
            , @NonNull LinearLayout layoutReward, @NonNull LinearLayout layoutUserContent
            , @NonNull LinearLayout layoutUserNotLogin, @NonNull ViewStub profileHeaderAccountTopLogout
            , @NonNull RelativeLayout rlExp
            , @NonNull ShimmerFrameLayout shimmerViewContainerHomeAccountTopLogout
            , @NonNull LinearLayout txtChangeGift, @NonNull TextView txtExpense, @NonNull TextView txtLogOut
            , @NonNull LinearLayout txtPresent, @NonNull TextView txtSignIn, @NonNull TextView txtSignUp
            , @NonNull TextView txtStrExpense, @NonNull LinearLayout txtSubscriptionVoucher
            , @NonNull ViewStub userRankLayout) {
        this.rootView = rootView;
        this.bottmLayout = bottmLayout;
        this.fmLayoutUserContent = fmLayoutUserContent;
        this.imvInformation = imvInformation;
        this.layoutReward = layoutReward;
        this.layoutUserContent = layoutUserContent;
        this.layoutUserNotLogin = layoutUserNotLogin;
        this.profileHeaderAccountTopLogout = profileHeaderAccountTopLogout;
        this.rlExp = rlExp;
        this.shimmerViewContainerHomeAccountTopLogout = shimmerViewContainerHomeAccountTopLogout;
        this.txtChangeGift = txtChangeGift;
        this.txtExpense = txtExpense;
        this.txtLogOut = txtLogOut;
        this.txtPresent = txtPresent;
        this.txtSignIn = txtSignIn;
        this.txtSignUp = txtSignUp;
        this.txtStrExpense = txtStrExpense;
        this.txtSubscriptionVoucher = txtSubscriptionVoucher;
        this.userRankLayout = userRankLayout;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached to anything; the caller places getRoot itself.
     */
    @NonNull
    public static AccountTopLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountTopLogoutBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed to the inflater with attachToRoot set to false. This builds the
        // root's layout params for that parent's type, and attaching is left to the explicit
        // addView below.
        View root = inflater.inflate(R.layout.account_top_logout, parent, false);
        // Passing true requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so the returned object refers to the same views that now
        // sit in the parent.
        return bind(root);
    }

    /**
     * Every lookup is required, and there is no partial result: bind either returns a binding with
     * all eighteen views or throws.
     */
    @NonNull
    public static AccountTopLogoutBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup, id is set to the id about to be searched, so a break out of this
        // labelled block leaves the missing id in it. For example, if bottmLayout through
        // txtExpense are found but txtLogOut is not, the block exits with id equal to
        // R.id.txtLogOut. The earlier references are dropped, the exception names txtLogOut, and
        // txtPresent and the later views are never looked up.
        missingId: {
            id = R.id.bottmLayout;
            // findChildViewById searches the root's child views and their descendants, not the
            // root itself, and returns null when nothing matches. Because the method is generic, a
            // view of some other class under this id causes a ClassCastException rather than a
            // null.
            LinearLayout bottmLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottmLayout == null) {
                break missingId;
            }

            id = R.id.fmLayoutUserContent;
            FrameLayout fmLayoutUserContent = ViewBindings.findChildViewById(rootView, id);
            if (fmLayoutUserContent == null) {
                break missingId;
            }

            id = R.id.imvInformation;
            ImageView imvInformation = ViewBindings.findChildViewById(rootView, id);
            if (imvInformation == null) {
                break missingId;
            }

            id = R.id.layoutReward;
            LinearLayout layoutReward = ViewBindings.findChildViewById(rootView, id);
            if (layoutReward == null) {
                break missingId;
            }

            id = R.id.layoutUserContent;
            LinearLayout layoutUserContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserContent == null) {
                break missingId;
            }

            id = R.id.layoutUserNotLogin;
            LinearLayout layoutUserNotLogin = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserNotLogin == null) {
                break missingId;
            }

            id = R.id.profileHeaderAccountTopLogout;
            ViewStub profileHeaderAccountTopLogout = ViewBindings.findChildViewById(rootView, id);
            if (profileHeaderAccountTopLogout == null) {
                break missingId;
            }

            id = R.id.rlExp;
            RelativeLayout rlExp = ViewBindings.findChildViewById(rootView, id);
            if (rlExp == null) {
                break missingId;
            }

            id = R.id.shimmerViewContainerHomeAccountTopLogout;
            ShimmerFrameLayout shimmerViewContainerHomeAccountTopLogout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainerHomeAccountTopLogout == null) {
                break missingId;
            }

            id = R.id.txtChangeGift;
            LinearLayout txtChangeGift = ViewBindings.findChildViewById(rootView, id);
            if (txtChangeGift == null) {
                break missingId;
            }

            id = R.id.txtExpense;
            TextView txtExpense = ViewBindings.findChildViewById(rootView, id);
            if (txtExpense == null) {
                break missingId;
            }

            id = R.id.txtLogOut;
            TextView txtLogOut = ViewBindings.findChildViewById(rootView, id);
            if (txtLogOut == null) {
                break missingId;
            }

            id = R.id.txtPresent;
            LinearLayout txtPresent = ViewBindings.findChildViewById(rootView, id);
            if (txtPresent == null) {
                break missingId;
            }

            id = R.id.txtSignIn;
            TextView txtSignIn = ViewBindings.findChildViewById(rootView, id);
            if (txtSignIn == null) {
                break missingId;
            }

            id = R.id.txtSignUp;
            TextView txtSignUp = ViewBindings.findChildViewById(rootView, id);
            if (txtSignUp == null) {
                break missingId;
            }

            id = R.id.txtStrExpense;
            TextView txtStrExpense = ViewBindings.findChildViewById(rootView, id);
            if (txtStrExpense == null) {
                break missingId;
            }

            id = R.id.txtSubscriptionVoucher;
            LinearLayout txtSubscriptionVoucher = ViewBindings.findChildViewById(rootView, id);
            if (txtSubscriptionVoucher == null) {
                break missingId;
            }

            id = R.id.userRankLayout;
            ViewStub userRankLayout = ViewBindings.findChildViewById(rootView, id);
            if (userRankLayout == null) {
                break missingId;
            }

            // The cast requires the root of the tree to be a NestedScrollView; any other root type
            // throws here, even after all eighteen lookups have succeeded.
            return new AccountTopLogoutBinding((NestedScrollView) rootView, bottmLayout, fmLayoutUserContent
                    , imvInformation, layoutReward, layoutUserContent, layoutUserNotLogin
                    , profileHeaderAccountTopLogout, rlExp, shimmerViewContainerHomeAccountTopLogout
                    , txtChangeGift, txtExpense, txtLogOut, txtPresent, txtSignIn, txtSignUp, txtStrExpense
                    , txtSubscriptionVoucher, userRankLayout);
        }
        // The message carries the full resource name, such as "com.sytenia.cinema:id/txtLogOut",
        // instead of the raw int.
        String missingId = rootView.getResources().getResourceName(id);
        // This line can only be reached through a break, so every normal return from bind yields a
        // fully populated binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
