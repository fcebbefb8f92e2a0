/*
 * Binds the session_item layout, whose root is a single TextView with no children to look up. bind
 * casts the root and stores that one object both as the root and as txtShowTimeSessionItem. The
 * inflate methods create the view and delegate to bind.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytenia.cinema.R;

public final class SessionItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtShowTimeSessionItem;

  private SessionItemBinding(@NonNull TextView rootView, @NonNull TextView txtShowTimeSessionItem) {
    this.rootView = rootView;
    this.txtShowTimeSessionItem = txtShowTimeSessionItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.session_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at run time, so this check throws with the
    // parameter name before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the text view. Both fields therefore refer to the same object, and the
    // cast throws ClassCastException if the root is not a TextView.
    TextView txtShowTimeSessionItem = (TextView) rootView;

    return new SessionItemBinding((TextView) rootView, txtShowTimeSessionItem);
  }
}
