/*
 * Binds the four text views of the fragment_order_top_view layout (age label, movie name,
 * subtitle, time) under a RelativeLayout root to typed fields. Either inflate overload inflates
 * the layout and passes its root to bind. bind finds each view by ID and throws at the first one
 * missing. Otherwise it builds an instance whose final fields callers read directly.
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
import com.sytenia.cinema.v2.view.customview.AgeRetrictionTextView;

public final class FragmentOrderTopViewBinding implements ViewBinding {
  /**
   * Root of the layout, exposed by getRoot. bind casts the given view to RelativeLayout, so a root
   * of another type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AgeRetrictionTextView txtAgeRetriction;

  @NonNull
  public final TextView txtMovieName;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTimePicker;

  private FragmentOrderTopViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AgeRetrictionTextView txtAgeRetriction, @NonNull TextView txtMovieName,
      @NonNull TextView txtSubtitle, @NonNull TextView txtTimePicker) {
    this.rootView = rootView;
    this.txtAgeRetriction = txtAgeRetriction;
    this.txtMovieName = txtMovieName;
    this.txtSubtitle = txtSubtitle;
    this.txtTimePicker = txtTimePicker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root is returned detached and gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so that bind always receives the layout root, not the parent that
    // an attached inflation would return. A true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_order_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderTopViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it identifies the first absent view in
    // the order checked. For example, a layout lacking txtSubtitle reports txtSubtitle.
    missingId: {
      id = R.id.txtAgeRetriction;
      AgeRetrictionTextView txtAgeRetriction = ViewBindings.findChildViewById(rootView, id);
      if (txtAgeRetriction == null) {
        break missingId;
      }

      id = R.id.txtMovieName;
      TextView txtMovieName = ViewBindings.findChildViewById(rootView, id);
      if (txtMovieName == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txtTimePicker;
      TextView txtTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (txtTimePicker == null) {
        break missingId;
      }

      return new FragmentOrderTopViewBinding((RelativeLayout) rootView, txtAgeRetriction,
          txtMovieName, txtSubtitle, txtTimePicker);
    }
    // Turns the numeric ID into its full resource name for the error text. This runs only after a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
