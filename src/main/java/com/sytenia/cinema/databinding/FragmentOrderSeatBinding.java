/*
 * Binds the views of the fragment_order_seat layout, whose RelativeLayout root holds a top area
 * with movie name, subtitle, time and age label, a bottom area and a seat ViewStub, to typed
 * fields. Both inflate overloads inflate the layout and pass its root to bind. bind finds each
 * child by ID, stops at the first one that is absent and reports it. bind takes rootLayout from
 * the root itself instead of looking it up, so rootLayout and getRoot return the same object.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;
import com.sytenia.cinema.v2.view.customview.AgeRetrictionTextView;

public final class FragmentOrderSeatBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. It is the same instance as rootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bttomView;

  /**
   * Refers to the stub itself. After the stub is inflated it leaves the hierarchy, and this field
   * still points at the detached stub, not at the seat view that replaced it.
   */
  @NonNull
  public final ViewStub layoutCusOrderSeatView;

  /**
   * Not looked up by ID in bind. It is the cast root view, so it always equals rootView.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final AgeRetrictionTextView txtAgeRetriction;

  @NonNull
  public final TextView txtMovieName;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTimePicker;

  /**
   * Private. bind is the only caller, and it passes rootView twice: once as the root and once as
   * rootLayout.
   */
  private FragmentOrderSeatBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bttomView, @NonNull ViewStub layoutCusOrderSeatView,
      @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout topView,
      @NonNull AgeRetrictionTextView txtAgeRetriction, @NonNull TextView txtMovieName,
      @NonNull TextView txtSubtitle, @NonNull TextView txtTimePicker) {
    this.rootView = rootView;
    this.bttomView = bttomView;
    this.layoutCusOrderSeatView = layoutCusOrderSeatView;
    this.rootLayout = rootLayout;
    this.topView = topView;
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
  public static FragmentOrderSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is returned unattached and without
    // container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, because attaching inside LayoutInflater would return the parent
    // instead of the layout root. With attachToParent true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_order_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderSeatBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the first missing view in this order. For
    // example, if both bttomView and txtTimePicker are absent, only bttomView is reported.
    missingId: {
      id = R.id.bttomView;
      LinearLayout bttomView = ViewBindings.findChildViewById(rootView, id);
      if (bttomView == null) {
        break missingId;
      }

      id = R.id.layoutCusOrderSeatView;
      ViewStub layoutCusOrderSeatView = ViewBindings.findChildViewById(rootView, id);
      if (layoutCusOrderSeatView == null) {
        break missingId;
      }

      // The root needs no search because the root element is the view with this ID. The cast
      // throws ClassCastException if the root is not a RelativeLayout, before any later lookup
      // runs.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.topView;
      RelativeLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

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

      // rootView and rootLayout both refer to the same object here.
      return new FragmentOrderSeatBinding((RelativeLayout) rootView, bttomView,
          layoutCusOrderSeatView, rootLayout, topView, txtAgeRetriction, txtMovieName, txtSubtitle,
          txtTimePicker);
    }
    // Reached only through a break. The exception message carries the full resource name of the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
