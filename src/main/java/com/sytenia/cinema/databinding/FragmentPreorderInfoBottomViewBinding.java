/*
 * Wraps the fragment_preorder_info_bottom_view layout in an object with typed references to its
 * LinearLayout root and three views beneath it, so callers can reach them without repeated id
 * lookups. Both inflate overloads end in bind. bind looks each child up once, then either builds
 * the instance or throws an exception naming the first id it could not find.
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

public final class FragmentPreorderInfoBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView txtSummaryAmount;

  /**
   * Private, so bind is the only way to get an instance, and bind passes each view only after
   * checking that it is non-null.
   */
  private FragmentPreorderInfoBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnPay, @NonNull View divider, @NonNull TextView txtSummaryAmount) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.divider = divider;
    this.txtSummaryAmount = txtSummaryAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreorderInfoBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreorderInfoBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies LayoutParams for the root. Adding the root to
    // parent is a separate step, done only when asked.
    View root = inflater.inflate(R.layout.fragment_preorder_info_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreorderInfoBottomViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnPay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.txtSummaryAmount;
      TextView txtSummaryAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtSummaryAmount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout. A view found under
      // an id but of a different type fails the same way at its assignment above.
      return new FragmentPreorderInfoBottomViewBinding((LinearLayout) rootView, btnPay, divider,
          txtSummaryAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
