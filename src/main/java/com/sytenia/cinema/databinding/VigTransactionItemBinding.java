/*
 * Binds the vig_transaction_item layout to final fields: a FrameLayout root with an image view, a
 * LinearLayout and three text views. Either inflate overload inflates the layout and calls bind.
 * bind performs five id lookups in a fixed order and either constructs the binding with all of
 * them or throws an exception naming the first missing id. An instance holds no state besides
 * these references, each set once in the private constructor.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class VigTransactionItemBinding implements ViewBinding {
  /**
   * Held as FrameLayout because bind casts the root to that type; callers get it through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imvRewardVIGTransactionItemImage;

  @NonNull
  public final LinearLayout layoutRewardVIGTransactionItem;

  @NonNull
  public final TextView txtExpireDateVIGTransactionItem;

  @NonNull
  public final TextView txtRewardVIGTransactionItemDescription;

  @NonNull
  public final TextView txtRewardVIGTransactionItemName;

  /**
   * Private, so the only path in is bind, which has already rejected any missing view; this is
   * what makes the non-null marks on the fields hold.
   */
  private VigTransactionItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imvRewardVIGTransactionItemImage,
      @NonNull LinearLayout layoutRewardVIGTransactionItem,
      @NonNull TextView txtExpireDateVIGTransactionItem,
      @NonNull TextView txtRewardVIGTransactionItemDescription,
      @NonNull TextView txtRewardVIGTransactionItemName) {
    this.rootView = rootView;
    this.imvRewardVIGTransactionItemImage = imvRewardVIGTransactionItemImage;
    this.layoutRewardVIGTransactionItem = layoutRewardVIGTransactionItem;
    this.txtExpireDateVIGTransactionItem = txtExpireDateVIGTransactionItem;
    this.txtRewardVIGTransactionItemDescription = txtRewardVIGTransactionItemDescription;
    this.txtRewardVIGTransactionItemName = txtRewardVIGTransactionItemName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VigTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the full overload with a null parent and no attaching, so the root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VigTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the item root itself, which bind
    // needs. Attaching is done by hand below and requires a non-null parent.
    View root = inflater.inflate(R.layout.vig_transaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VigTransactionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Works as a single exit for failures: each lookup stores its id first, and a null result
    // breaks out with that id kept. Example: if txtExpireDateVIGTransactionItem is missing, the
    // two later lookups are skipped.
    missingId: {
      id = R.id.imvRewardVIGTransactionItemImage;
      ImageView imvRewardVIGTransactionItemImage = ViewBindings.findChildViewById(rootView, id);
      if (imvRewardVIGTransactionItemImage == null) {
        break missingId;
      }

      id = R.id.layoutRewardVIGTransactionItem;
      LinearLayout layoutRewardVIGTransactionItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutRewardVIGTransactionItem == null) {
        break missingId;
      }

      id = R.id.txtExpireDateVIGTransactionItem;
      TextView txtExpireDateVIGTransactionItem = ViewBindings.findChildViewById(rootView, id);
      if (txtExpireDateVIGTransactionItem == null) {
        break missingId;
      }

      id = R.id.txtRewardVIGTransactionItemDescription;
      TextView txtRewardVIGTransactionItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardVIGTransactionItemDescription == null) {
        break missingId;
      }

      id = R.id.txtRewardVIGTransactionItemName;
      TextView txtRewardVIGTransactionItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardVIGTransactionItemName == null) {
        break missingId;
      }

      // Assumes the layout's root is a FrameLayout; any other root type makes this cast throw
      // ClassCastException.
      return new VigTransactionItemBinding((FrameLayout) rootView,
          imvRewardVIGTransactionItemImage, layoutRewardVIGTransactionItem,
          txtExpireDateVIGTransactionItem, txtRewardVIGTransactionItemDescription,
          txtRewardVIGTransactionItemName);
    }
    // getResourceName gives the package-qualified name, of the form package:id/entry, for the
    // first id that failed. That name is appended to the message of the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
