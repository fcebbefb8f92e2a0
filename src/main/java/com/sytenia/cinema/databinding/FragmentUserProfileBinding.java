/*
 * Binds a ViewStub, an ImageView and a TextView from the fragment_user_profile layout, whose root
 * is a NestedScrollView. inflate builds the tree and passes it to bind. bind resolves the three
 * children in order and either constructs the binding or throws, naming the first missing ID.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class FragmentUserProfileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The stub itself, kept in a final field. Once the stub is inflated and swapped out of the
   * hierarchy, this reference still points at the stub rather than its content.
   */
  @NonNull
  public final ViewStub accountTopLogout;

  @NonNull
  public final ImageView imvSetting;

  @NonNull
  public final TextView txtTitle;

  private FragmentUserProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull ViewStub accountTopLogout, @NonNull ImageView imvSetting,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.accountTopLogout = accountTopLogout;
    this.imvSetting = imvSetting;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. When attachToParent is true it is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // If accountTopLogout is found but imvSetting is not, the break leaves id at R.id.imvSetting
    // and txtTitle is never searched.
    missingId: {
      id = R.id.accountTopLogout;
      ViewStub accountTopLogout = ViewBindings.findChildViewById(rootView, id);
      if (accountTopLogout == null) {
        break missingId;
      }

      id = R.id.imvSetting;
      ImageView imvSetting = ViewBindings.findChildViewById(rootView, id);
      if (imvSetting == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a NestedScrollView.
      return new FragmentUserProfileBinding((NestedScrollView) rootView, accountTopLogout,
          imvSetting, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
