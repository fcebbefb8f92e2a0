/*
 * Binds the dialog_in_development layout: a LinearLayout root holding a TextView called
 * btnCloseWaiting and an ImageView called imv. inflate creates the views and delegates to bind.
 * bind finds both children by id and throws, naming the first one that is missing.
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

/** View binding class for layout dialog_in_development */
public final class DialogInDevelopmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCloseWaiting;

  @NonNull
  public final ImageView imv;

  private DialogInDevelopmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCloseWaiting, @NonNull ImageView imv) {
    this.rootView = rootView;
    this.btnCloseWaiting = btnCloseWaiting;
    this.imv = imv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInDevelopmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInDevelopmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. With attachToParent true, the root is added to
    // parent afterwards and bound in the same way.
    View root = inflater.inflate(R.layout.dialog_in_development, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInDevelopmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // btnCloseWaiting is looked up first, so if both views are absent the error names it rather
      // than imv.
      id = R.id.btnCloseWaiting;
      TextView btnCloseWaiting = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseWaiting == null) {
        break missingId;
      }

      id = R.id.imv;
      ImageView imv = ViewBindings.findChildViewById(rootView, id);
      if (imv == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root that is not a LinearLayout fails with
      // ClassCastException, not the missing-view error.
      return new DialogInDevelopmentBinding((LinearLayout) rootView, btnCloseWaiting, imv);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
