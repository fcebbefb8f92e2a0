/*
 * Wraps the concession_transaction_detail layout, whose root is a NestedScrollView, and exposes
 * thirteen of its descendants as final, non-null fields: four container views, two image views and
 * seven text views. The inflate overloads build a new tree and hand its root to bind, and bind can
 * also take a root inflated elsewhere. bind resolves the thirteen IDs one after another. It either
 * returns a binding with every field set or throws, so no partially filled binding is created.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class ConcessionTransactionDetailBinding implements ViewBinding {
  /**
   * The scroll container at the top of the tree. getRoot returns it so the caller can place the
   * whole tree, while the public fields reach into its contents.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The public fields are final and assigned only in the private constructor. They keep pointing
   * at the views found during bind even if the tree is changed later.
   */
  @NonNull
  public final CardView cardViewThumb;

  @NonNull
  public final LinearLayout fmContainer;

  @NonNull
  public final LinearLayout groupBottom;

  @NonNull
  public final ImageView imgPortrait;

  @NonNull
  public final ImageView imvQRCode;

  @NonNull
  public final RelativeLayout rlGroupTop;

  @NonNull
  public final TextView txtBookingID;

  @NonNull
  public final TextView txtCineName;

  @NonNull
  public final TextView txtConcessionName;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final TextView txtShowDate;

  @NonNull
  public final TextView txtShowTime;

  @NonNull
  public final TextView txtSummaryAmount;

  private ConcessionTransactionDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cardViewThumb, @NonNull LinearLayout fmContainer,
      @NonNull LinearLayout groupBottom, @NonNull ImageView imgPortrait,
      @NonNull ImageView imvQRCode, @NonNull RelativeLayout rlGroupTop,
      @NonNull TextView txtBookingID, @NonNull TextView txtCineName,
      @NonNull TextView txtConcessionName, @NonNull TextView txtScore,
      @NonNull TextView txtShowDate, @NonNull TextView txtShowTime,
      @NonNull TextView txtSummaryAmount) {
    this.rootView = rootView;
    this.cardViewThumb = cardViewThumb;
    this.fmContainer = fmContainer;
    this.groupBottom = groupBottom;
    this.imgPortrait = imgPortrait;
    this.imvQRCode = imvQRCode;
    this.rlGroupTop = rlGroupTop;
    this.txtBookingID = txtBookingID;
    this.txtCineName = txtCineName;
    this.txtConcessionName = txtConcessionName;
    this.txtScore = txtScore;
    this.txtShowDate = txtShowDate;
    this.txtShowTime = txtShowTime;
    this.txtSummaryAmount = txtSummaryAmount;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given parent layout
   * params.
   */
  @NonNull
  public static ConcessionTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation. Attaching, when requested, happens
   * afterwards via addView and needs a non-null parent. The result is always bound from the new
   * root, not from the parent.
   */
  @NonNull
  public static ConcessionTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.concession_transaction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConcessionTransactionDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Thirteen lookups, each setting id first. The first null breaks out of the labelled block
    // with id left at that view's ID.
    missingId: {
      id = R.id.cardViewThumb;
      CardView cardViewThumb = ViewBindings.findChildViewById(rootView, id);
      if (cardViewThumb == null) {
        break missingId;
      }

      id = R.id.fmContainer;
      LinearLayout fmContainer = ViewBindings.findChildViewById(rootView, id);
      if (fmContainer == null) {
        break missingId;
      }

      id = R.id.groupBottom;
      LinearLayout groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.imgPortrait;
      ImageView imgPortrait = ViewBindings.findChildViewById(rootView, id);
      if (imgPortrait == null) {
        break missingId;
      }

      id = R.id.imvQRCode;
      ImageView imvQRCode = ViewBindings.findChildViewById(rootView, id);
      if (imvQRCode == null) {
        break missingId;
      }

      id = R.id.rlGroupTop;
      RelativeLayout rlGroupTop = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupTop == null) {
        break missingId;
      }

      id = R.id.txtBookingID;
      TextView txtBookingID = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingID == null) {
        break missingId;
      }

      id = R.id.txtCineName;
      TextView txtCineName = ViewBindings.findChildViewById(rootView, id);
      if (txtCineName == null) {
        break missingId;
      }

      id = R.id.txtConcessionName;
      TextView txtConcessionName = ViewBindings.findChildViewById(rootView, id);
      if (txtConcessionName == null) {
        break missingId;
      }

      id = R.id.txtScore;
      TextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.txtShowDate;
      TextView txtShowDate = ViewBindings.findChildViewById(rootView, id);
      if (txtShowDate == null) {
        break missingId;
      }

      id = R.id.txtShowTime;
      TextView txtShowTime = ViewBindings.findChildViewById(rootView, id);
      if (txtShowTime == null) {
        break missingId;
      }

      id = R.id.txtSummaryAmount;
      TextView txtSummaryAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtSummaryAmount == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found. The cast throws ClassCastException if the
      // view passed to bind is not a NestedScrollView.
      return new ConcessionTransactionDetailBinding((NestedScrollView) rootView, cardViewThumb,
          fmContainer, groupBottom, imgPortrait, imvQRCode, rlGroupTop, txtBookingID, txtCineName,
          txtConcessionName, txtScore, txtShowDate, txtShowTime, txtSummaryAmount);
    }
    // For example, if imvQRCode and txtScore are both missing, the lookups stop at imvQRCode, the
    // fifth one, and only its resource name is reported; txtScore is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
