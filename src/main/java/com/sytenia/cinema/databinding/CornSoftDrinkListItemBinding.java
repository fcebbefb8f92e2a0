/*
 * Wraps the corn_soft_drink_list_item layout, whose root is a MaterialCardView, and exposes seven
 * descendants as final, non-null fields: a CardView, an image view, a LinearLayout, a
 * SddsStepperHorizontalSm and three text views. Inflation and binding are split: either inflate
 * overload builds a new tree and passes its root to bind, and bind can also wrap a root created
 * elsewhere. bind checks each child in turn and throws on the first one absent, so a returned
 * binding always has all seven views.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;
import com.sytenia.cinema.v2.view.customview.SddsStepperHorizontalSm;
import com.google.android.material.card.MaterialCardView;

public final class CornSoftDrinkListItemBinding implements ViewBinding {
  /**
   * Held so that getRoot can return the MaterialCardView type itself rather than a plain View, and
   * callers can use card methods without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CardView cardViewThumbCornSortDrinkListItem;

  @NonNull
  public final ImageView imgComboCornSortDrinkListItem;

  @NonNull
  public final LinearLayout lnComboDetailCornSortDrinkListItem;

  /**
   * If the view under this ID is of another class, assigning the generic lookup result to this
   * type throws ClassCastException in bind.
   */
  @NonNull
  public final SddsStepperHorizontalSm stepperCornSortDrinkListItem;

  @NonNull
  public final TextView txtComboDesCornSortDrinkListItem;

  @NonNull
  public final TextView txtComboNameCornSortDrinkListItem;

  @NonNull
  public final TextView txtComboPriceCornSortDrinkListItem;

  private CornSoftDrinkListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull CardView cardViewThumbCornSortDrinkListItem,
      @NonNull ImageView imgComboCornSortDrinkListItem,
      @NonNull LinearLayout lnComboDetailCornSortDrinkListItem,
      @NonNull SddsStepperHorizontalSm stepperCornSortDrinkListItem,
      @NonNull TextView txtComboDesCornSortDrinkListItem,
      @NonNull TextView txtComboNameCornSortDrinkListItem,
      @NonNull TextView txtComboPriceCornSortDrinkListItem) {
    this.rootView = rootView;
    this.cardViewThumbCornSortDrinkListItem = cardViewThumbCornSortDrinkListItem;
    this.imgComboCornSortDrinkListItem = imgComboCornSortDrinkListItem;
    this.lnComboDetailCornSortDrinkListItem = lnComboDetailCornSortDrinkListItem;
    this.stepperCornSortDrinkListItem = stepperCornSortDrinkListItem;
    this.txtComboDesCornSortDrinkListItem = txtComboDesCornSortDrinkListItem;
    this.txtComboNameCornSortDrinkListItem = txtComboNameCornSortDrinkListItem;
    this.txtComboPriceCornSortDrinkListItem = txtComboPriceCornSortDrinkListItem;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CornSoftDrinkListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent but never attaches the root. addView does that afterwards when
   * attachToParent is true, which then requires a non-null parent, and bind always receives the
   * item root.
   */
  @NonNull
  public static CornSoftDrinkListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.corn_soft_drink_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CornSoftDrinkListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups follow the field order. id is set before every lookup, so the failing one is still
    // in id after a break.
    missingId: {
      id = R.id.cardViewThumbCornSortDrinkListItem;
      CardView cardViewThumbCornSortDrinkListItem = ViewBindings.findChildViewById(rootView, id);
      if (cardViewThumbCornSortDrinkListItem == null) {
        break missingId;
      }

      id = R.id.imgComboCornSortDrinkListItem;
      ImageView imgComboCornSortDrinkListItem = ViewBindings.findChildViewById(rootView, id);
      if (imgComboCornSortDrinkListItem == null) {
        break missingId;
      }

      id = R.id.lnComboDetailCornSortDrinkListItem;
      LinearLayout lnComboDetailCornSortDrinkListItem = ViewBindings.findChildViewById(rootView, id);
      if (lnComboDetailCornSortDrinkListItem == null) {
        break missingId;
      }

      id = R.id.stepperCornSortDrinkListItem;
      SddsStepperHorizontalSm stepperCornSortDrinkListItem = ViewBindings.findChildViewById(rootView, id);
      if (stepperCornSortDrinkListItem == null) {
        break missingId;
      }

      id = R.id.txtComboDesCornSortDrinkListItem;
      TextView txtComboDesCornSortDrinkListItem = ViewBindings.findChildViewById(rootView, id);
      if (txtComboDesCornSortDrinkListItem == null) {
        break missingId;
      }

      id = R.id.txtComboNameCornSortDrinkListItem;
      TextView txtComboNameCornSortDrinkListItem = ViewBindings.findChildViewById(rootView, id);
      if (txtComboNameCornSortDrinkListItem == null) {
        break missingId;
      }

      id = R.id.txtComboPriceCornSortDrinkListItem;
      TextView txtComboPriceCornSortDrinkListItem = ViewBindings.findChildViewById(rootView, id);
      if (txtComboPriceCornSortDrinkListItem == null) {
        break missingId;
      }

      // Reached when all seven views were found. The cast of rootView throws ClassCastException if
      // the root is not a MaterialCardView.
      return new CornSoftDrinkListItemBinding((MaterialCardView) rootView,
          cardViewThumbCornSortDrinkListItem, imgComboCornSortDrinkListItem,
          lnComboDetailCornSortDrinkListItem, stepperCornSortDrinkListItem,
          txtComboDesCornSortDrinkListItem, txtComboNameCornSortDrinkListItem,
          txtComboPriceCornSortDrinkListItem);
    }
    // For example, if only the stepper is missing, the first three lookups succeed, the fourth
    // breaks, and the message carries the stepper's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
