/*
 * Binds show_date_item, a layout with a LinearLayout root that holds two TextViews, and exposes
 * them as final fields. inflate creates the tree and hands it to bind. bind looks up
 * cusShowDaysItemTxtDayInMonth, then cusShowDaysItemTxtWeekdays, throws a NullPointerException
 * naming the first id it cannot find, and otherwise casts the root and builds the instance.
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

public final class ShowDateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cusShowDaysItemTxtDayInMonth;

  @NonNull
  public final TextView cusShowDaysItemTxtWeekdays;

  private ShowDateItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cusShowDaysItemTxtDayInMonth,
      @NonNull TextView cusShowDaysItemTxtWeekdays) {
    this.rootView = rootView;
    this.cusShowDaysItemTxtDayInMonth = cusShowDaysItemTxtDayInMonth;
    this.cusShowDaysItemTxtWeekdays = cusShowDaysItemTxtWeekdays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.show_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowDateItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // For example, if cusShowDaysItemTxtWeekdays is absent, id holds its value when the break
    // runs, so the message names that view, and the day-in-month view already found is dropped.
    missingId: {
      id = R.id.cusShowDaysItemTxtDayInMonth;
      TextView cusShowDaysItemTxtDayInMonth = ViewBindings.findChildViewById(rootView, id);
      if (cusShowDaysItemTxtDayInMonth == null) {
        break missingId;
      }

      id = R.id.cusShowDaysItemTxtWeekdays;
      TextView cusShowDaysItemTxtWeekdays = ViewBindings.findChildViewById(rootView, id);
      if (cusShowDaysItemTxtWeekdays == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException even though both
      // children were found.
      return new ShowDateItemBinding((LinearLayout) rootView, cusShowDaysItemTxtDayInMonth,
          cusShowDaysItemTxtWeekdays);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
