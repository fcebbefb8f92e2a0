/*
 * Binds the second registration step layout: an update button, an address field, city, district,
 * ward and date-of-birth text views, gender radios and a bottom bar. The result is one holder of
 * typed references. Inflate creates the tree and calls bind, which looks up ten children in order
 * and only then takes the root by cast. The first missing child aborts with an exception naming
 * it, so every field of a built holder is set. The root is reachable both as getRoot() and as
 * rootLayout.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class FragmentRegisterStepTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final EditText edtAddress;

  /**
   * edtCity, edtDistrict, edtDoB and edtWard are TextViews, not EditTexts, even though their
   * prefix matches edtAddress; only edtAddress is typed as editable.
   */
  @NonNull
  public final TextView edtCity;

  @NonNull
  public final TextView edtDistrict;

  @NonNull
  public final TextView edtDoB;

  @NonNull
  public final TextView edtWard;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RadioButton radFemale;

  @NonNull
  public final RadioGroup radGroup;

  @NonNull
  public final RadioButton radMale;

  /**
   * The same object as rootView; bind fills both from the single root reference.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Private, so bind is the only way to build an instance, and it passes only non-null views.
   */
  private FragmentRegisterStepTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnUpdate, @NonNull EditText edtAddress, @NonNull TextView edtCity,
      @NonNull TextView edtDistrict, @NonNull TextView edtDoB, @NonNull TextView edtWard,
      @NonNull LinearLayout layoutBottom, @NonNull RadioButton radFemale,
      @NonNull RadioGroup radGroup, @NonNull RadioButton radMale,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.edtAddress = edtAddress;
    this.edtCity = edtCity;
    this.edtDistrict = edtDistrict;
    this.edtDoB = edtDoB;
    this.edtWard = edtWard;
    this.layoutBottom = layoutBottom;
    this.radFemale = radFemale;
    this.radGroup = radGroup;
    this.radMale = radMale;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout parameters; addView below
    // attaches only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_register_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterStepTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Order is btnUpdate, edtAddress, edtCity, edtDistrict, edtDoB, edtWard, layoutBottom,
    // radFemale, radGroup, radMale. After a break, id holds the failed entry.
    missingId: {
      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.edtAddress;
      EditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edtCity;
      // Example: if btnUpdate and edtAddress are found but edtCity is not, the break fires with id
      // equal to R.id.edtCity, and only that view is named even if later ones are also absent.
      TextView edtCity = ViewBindings.findChildViewById(rootView, id);
      if (edtCity == null) {
        break missingId;
      }

      id = R.id.edtDistrict;
      TextView edtDistrict = ViewBindings.findChildViewById(rootView, id);
      if (edtDistrict == null) {
        break missingId;
      }

      id = R.id.edtDoB;
      TextView edtDoB = ViewBindings.findChildViewById(rootView, id);
      if (edtDoB == null) {
        break missingId;
      }

      id = R.id.edtWard;
      TextView edtWard = ViewBindings.findChildViewById(rootView, id);
      if (edtWard == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.radFemale;
      RadioButton radFemale = ViewBindings.findChildViewById(rootView, id);
      if (radFemale == null) {
        break missingId;
      }

      id = R.id.radGroup;
      // A view with this id of another class fails with ClassCastException at this assignment, not
      // with the missing-view message.
      RadioGroup radGroup = ViewBindings.findChildViewById(rootView, id);
      if (radGroup == null) {
        break missingId;
      }

      id = R.id.radMale;
      RadioButton radMale = ViewBindings.findChildViewById(rootView, id);
      if (radMale == null) {
        break missingId;
      }

      // Unlike FragmentRegisterNewBinding, the root cast comes after all lookups, so any missing
      // child is reported before a wrongly typed root would fail.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // rootView and rootLayout receive the same cast root.
      return new FragmentRegisterStepTwoBinding((RelativeLayout) rootView, btnUpdate, edtAddress,
          edtCity, edtDistrict, edtDoB, edtWard, layoutBottom, radFemale, radGroup, radMale,
          rootLayout);
    }
    // Reached only by a break, so the message names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
