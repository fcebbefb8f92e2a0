/*
 * Binds the empty-session layout: a LinearLayout root holding two text buttons. inflate creates
 * the tree and passes it to bind. bind finds both buttons by id, then wraps the root. If either
 * button is missing, bind throws and no binding is returned, so a returned binding always has all
 * three fields set.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

/**
 * @noinspection ALL
 */
public final class LayoutEmptySessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancelSubscribe;

  @NonNull
  public final TextView btnSubscribe;

  /**
   * Filled by casting the root, so it is the same object as rootView and not a separate child.
   */
  @NonNull
  public final LinearLayout lnEmptyNews;

  private LayoutEmptySessionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancelSubscribe, @NonNull TextView btnSubscribe,
      @NonNull LinearLayout lnEmptyNews) {
    this.rootView = rootView;
    this.btnCancelSubscribe = btnCancelSubscribe;
    this.btnSubscribe = btnSubscribe;
    this.lnEmptyNews = lnEmptyNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptySessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptySessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_session, parent, false);
    // addView is called on parent directly, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptySessionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // btnCancelSubscribe is checked first. If it is missing, the error names it even when
    // btnSubscribe is missing too.
    missingId: {
      id = R.id.btnCancelSubscribe;
      TextView btnCancelSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSubscribe == null) {
        break missingId;
      }

      id = R.id.btnSubscribe;
      TextView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      // This cast comes after the button lookups. A root that is not a LinearLayout therefore gets
      // past a missing-button check only if both buttons exist, and then throws ClassCastException
      // here.
      LinearLayout lnEmptyNews = (LinearLayout) rootView;

      return new LayoutEmptySessionBinding((LinearLayout) rootView, btnCancelSubscribe, btnSubscribe,
          lnEmptyNews);
    }
    // Reached only through a break, with id set to the button that was not found. getResourceName
    // gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
