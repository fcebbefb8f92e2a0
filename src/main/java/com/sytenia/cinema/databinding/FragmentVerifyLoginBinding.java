/*
 * Binds btnCheckLogin, btnExit, the logo ImageView, the layoutRegister and lnContentLogin
 * containers and the title of the fragment_verify_login layout to final fields. The inflate
 * overloads create the tree and call bind. bind resolves each child in field order and uses the
 * RelativeLayout root for both rootView and rootLayout. It throws on the first missing ID instead
 * of returning a partial binding.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class FragmentVerifyLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCheckLogin;

  @NonNull
  public final ImageView btnExit;

  @NonNull
  public final ImageView imvLoginLogo;

  @NonNull
  public final RelativeLayout layoutRegister;

  @NonNull
  public final LinearLayout lnContentLogin;

  /**
   * Same object as rootView. bind assigns it from the cast root, not from a lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView txtTitle;

  private FragmentVerifyLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCheckLogin, @NonNull ImageView btnExit,
      @NonNull ImageView imvLoginLogo, @NonNull RelativeLayout layoutRegister,
      @NonNull LinearLayout lnContentLogin, @NonNull RelativeLayout rootLayout,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCheckLogin = btnCheckLogin;
    this.btnExit = btnExit;
    this.imvLoginLogo = imvLoginLogo;
    this.layoutRegister = layoutRegister;
    this.lnContentLogin = lnContentLogin;
    this.rootLayout = rootLayout;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the root itself later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. With attachToParent true, the root is added by hand
    // below and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_verify_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Every lookup stores its ID in id first, so a break carries the failing ID to the error path.
    // For example, if layoutRegister is absent, the first three views are found, lnContentLogin
    // and txtTitle are never searched, and layoutRegister is named.
    missingId: {
      id = R.id.btnCheckLogin;
      TextView btnCheckLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckLogin == null) {
        break missingId;
      }

      id = R.id.btnExit;
      ImageView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.imvLoginLogo;
      ImageView imvLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (imvLoginLogo == null) {
        break missingId;
      }

      id = R.id.layoutRegister;
      RelativeLayout layoutRegister = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegister == null) {
        break missingId;
      }

      id = R.id.lnContentLogin;
      LinearLayout lnContentLogin = ViewBindings.findChildViewById(rootView, id);
      if (lnContentLogin == null) {
        break missingId;
      }

      // No search and no change to id here. The cast throws ClassCastException if the root is not
      // a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FragmentVerifyLoginBinding((RelativeLayout) rootView, btnCheckLogin, btnExit,
          imvLoginLogo, layoutRegister, lnContentLogin, rootLayout, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
