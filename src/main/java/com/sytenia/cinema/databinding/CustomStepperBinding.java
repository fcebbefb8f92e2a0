/*
 * Wraps the custom_stepper layout, whose root is a MaterialCardView, and exposes its two image
 * views and its EditText as final, non-null fields. Both inflate overloads create a new tree and
 * pass its root to bind. bind resolves the three children in order and throws on the first one
 * missing.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;
import com.google.android.material.card.MaterialCardView;

public final class CustomStepperBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivMinusCustomStepper;

  @NonNull
  public final ImageView ivPlusCustomStepper;

  /**
   * Typed as EditText, so the lookup in bind fails with ClassCastException if the layout puts a
   * plain TextView under this ID.
   */
  @NonNull
  public final EditText tvQuantityCustomStepper;

  private CustomStepperBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivMinusCustomStepper, @NonNull ImageView ivPlusCustomStepper,
      @NonNull EditText tvQuantityCustomStepper) {
    this.rootView = rootView;
    this.ivMinusCustomStepper = ivMinusCustomStepper;
    this.ivPlusCustomStepper = ivPlusCustomStepper;
    this.tvQuantityCustomStepper = tvQuantityCustomStepper;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomStepperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done with addView after inflation, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static CustomStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_stepper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomStepperBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.ivMinusCustomStepper;
      ImageView ivMinusCustomStepper = ViewBindings.findChildViewById(rootView, id);
      if (ivMinusCustomStepper == null) {
        break missingId;
      }

      id = R.id.ivPlusCustomStepper;
      ImageView ivPlusCustomStepper = ViewBindings.findChildViewById(rootView, id);
      if (ivPlusCustomStepper == null) {
        break missingId;
      }

      id = R.id.tvQuantityCustomStepper;
      EditText tvQuantityCustomStepper = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityCustomStepper == null) {
        break missingId;
      }

      return new CustomStepperBinding((MaterialCardView) rootView, ivMinusCustomStepper,
          ivPlusCustomStepper, tvQuantityCustomStepper);
    }
    // id is the last ID tried. For example, if the plus icon is missing, the minus icon is found,
    // the plus lookup breaks, and the quantity field is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
