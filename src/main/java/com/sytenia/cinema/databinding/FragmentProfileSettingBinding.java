/*
 * Holds typed references to the fragment_profile_setting layout: a LinearLayout root and seven
 * views beneath it, two of them SwitchView widgets from the iosswitchview package. The inflate
 * overloads build that tree and pass its root to bind. bind resolves the seven ids in field order
 * and throws an exception naming the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;
import com.google.android.material.appbar.AppBarLayout;

import vn.luongvo.widget.iosswitchview.SwitchView;

public final class FragmentProfileSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View divider;

  /**
   * This field and stwNotifyPermission have the same type and differ only by id. bind finds them
   * but does not read or set their state.
   */
  @NonNull
  public final SwitchView stwLocation;

  @NonNull
  public final SwitchView stwNotifyPermission;

  /**
   * This is the androidx.appcompat Toolbar, per the import, not android.widget.Toolbar. A platform
   * Toolbar under this id would throw ClassCastException in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtChangeLanguage;

  @NonNull
  public final TextView txtVersionApp;

  /**
   * Private, so every instance comes from bind and holds seven non-null views.
   */
  private FragmentProfileSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View divider,
      @NonNull SwitchView stwLocation, @NonNull SwitchView stwNotifyPermission,
      @NonNull Toolbar toolbar, @NonNull TextView txtChangeLanguage,
      @NonNull TextView txtVersionApp) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.divider = divider;
    this.stwLocation = stwLocation;
    this.stwNotifyPermission = stwNotifyPermission;
    this.toolbar = toolbar;
    this.txtChangeLanguage = txtChangeLanguage;
    this.txtVersionApp = txtVersionApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given container LayoutParams. The
    // caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies LayoutParams. The addView below attaches the
    // root, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.stwLocation;
      SwitchView stwLocation = ViewBindings.findChildViewById(rootView, id);
      if (stwLocation == null) {
        break missingId;
      }

      id = R.id.stwNotifyPermission;
      SwitchView stwNotifyPermission = ViewBindings.findChildViewById(rootView, id);
      if (stwNotifyPermission == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtChangeLanguage;
      TextView txtChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeLanguage == null) {
        break missingId;
      }

      id = R.id.txtVersionApp;
      TextView txtVersionApp = ViewBindings.findChildViewById(rootView, id);
      if (txtVersionApp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. Reaching this line
      // means all seven lookups found a view.
      return new FragmentProfileSettingBinding((LinearLayout) rootView, appBarLayout, divider,
          stwLocation, stwNotifyPermission, toolbar, txtChangeLanguage, txtVersionApp);
    }
    // id holds the first id that failed to resolve. getResourceName converts it to a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
