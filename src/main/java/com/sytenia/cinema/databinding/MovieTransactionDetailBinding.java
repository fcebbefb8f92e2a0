/*
 * Binds the movie_transaction_detail layout to typed view references. inflate builds the view tree
 * from the layout resource and passes its root to bind. bind looks up 31 required child views by
 * ID in a fixed order and hands them to the private constructor. The first ID not found stops the
 * lookups and ends in a NullPointerException that names it, and the root must be a
 * NestedScrollView. bind can also be called directly on a view tree inflated elsewhere, and
 * instances hold only final references that do no work after construction.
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
import com.sytenia.cinema.v2.view.customview.AgeRetrictionTextView;

/**
 * Each public field is the child found under the R.id of the same name, so renaming an ID in the
 * layout means renaming both the field and its lookup in bind.
 */
public final class MovieTransactionDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; its static type is
   * NestedScrollView because bind casts the root to that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout blockNote;

  @NonNull
  public final CardView cardViewThumb;

  @NonNull
  public final TextView customWidgetHTML;

  @NonNull
  public final LinearLayout fmMovieContainer;

  @NonNull
  public final LinearLayout groupBottom;

  @NonNull
  public final ImageView imgMoviePortrait;

  @NonNull
  public final ImageView imgshowImageAds;

  @NonNull
  public final ImageView imvMovieQRCode;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final ImageView line;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final RelativeLayout rlGroupTop;

  @NonNull
  public final CardView showImageAds;

  @NonNull
  public final LinearLayout subscriptionTicketBlock;

  @NonNull
  public final AgeRetrictionTextView txtAgeRetriction;

  @NonNull
  public final TextView txtCOMovieShowDate;

  @NonNull
  public final TextView txtCOMovieShowTime;

  @NonNull
  public final TextView txtMovieBookingID;

  @NonNull
  public final TextView txtMovieCineName;

  @NonNull
  public final TextView txtMovieName;

  @NonNull
  public final TextView txtMovieScore;

  @NonNull
  public final TextView txtMovieScreenName;

  @NonNull
  public final TextView txtMovieShowDate;

  @NonNull
  public final TextView txtMovieShowTime;

  @NonNull
  public final TextView txtMovieSubtitle;

  @NonNull
  public final TextView txtMovieSummaryAmount;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtSubscriptionCodeNote;

  @NonNull
  public final TextView txtSubscriptionNationalId;

  @NonNull
  public final LinearLayout viewGroup1;

  @NonNull
  public final LinearLayout viewGroup2;

  /**
   * Private, so instances come only from bind, which passes every argument after a non-null check.
   * The argument order must match the call in bind: many parameters share the TextView, ImageView
   * or LinearLayout type, so a swap would still compile and bind views to the wrong fields.
   */
  private MovieTransactionDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout blockNote, @NonNull CardView cardViewThumb,
      @NonNull TextView customWidgetHTML, @NonNull LinearLayout fmMovieContainer,
      @NonNull LinearLayout groupBottom, @NonNull ImageView imgMoviePortrait,
      @NonNull ImageView imgshowImageAds, @NonNull ImageView imvMovieQRCode,
      @NonNull LinearLayout layout3, @NonNull ImageView line, @NonNull ImageView line2,
      @NonNull RelativeLayout rlGroupTop, @NonNull CardView showImageAds,
      @NonNull LinearLayout subscriptionTicketBlock, @NonNull AgeRetrictionTextView txtAgeRetriction,
      @NonNull TextView txtCOMovieShowDate, @NonNull TextView txtCOMovieShowTime,
      @NonNull TextView txtMovieBookingID, @NonNull TextView txtMovieCineName,
      @NonNull TextView txtMovieName, @NonNull TextView txtMovieScore,
      @NonNull TextView txtMovieScreenName, @NonNull TextView txtMovieShowDate,
      @NonNull TextView txtMovieShowTime, @NonNull TextView txtMovieSubtitle,
      @NonNull TextView txtMovieSummaryAmount, @NonNull TextView txtNote,
      @NonNull TextView txtSubscriptionCodeNote, @NonNull TextView txtSubscriptionNationalId,
      @NonNull LinearLayout viewGroup1, @NonNull LinearLayout viewGroup2) {
    this.rootView = rootView;
    this.blockNote = blockNote;
    this.cardViewThumb = cardViewThumb;
    this.customWidgetHTML = customWidgetHTML;
    this.fmMovieContainer = fmMovieContainer;
    this.groupBottom = groupBottom;
    this.imgMoviePortrait = imgMoviePortrait;
    this.imgshowImageAds = imgshowImageAds;
    this.imvMovieQRCode = imvMovieQRCode;
    this.layout3 = layout3;
    this.line = line;
    this.line2 = line2;
    this.rlGroupTop = rlGroupTop;
    this.showImageAds = showImageAds;
    this.subscriptionTicketBlock = subscriptionTicketBlock;
    this.txtAgeRetriction = txtAgeRetriction;
    this.txtCOMovieShowDate = txtCOMovieShowDate;
    this.txtCOMovieShowTime = txtCOMovieShowTime;
    this.txtMovieBookingID = txtMovieBookingID;
    this.txtMovieCineName = txtMovieCineName;
    this.txtMovieName = txtMovieName;
    this.txtMovieScore = txtMovieScore;
    this.txtMovieScreenName = txtMovieScreenName;
    this.txtMovieShowDate = txtMovieShowDate;
    this.txtMovieShowTime = txtMovieShowTime;
    this.txtMovieSubtitle = txtMovieSubtitle;
    this.txtMovieSummaryAmount = txtMovieSummaryAmount;
    this.txtNote = txtNote;
    this.txtSubscriptionCodeNote = txtSubscriptionCodeNote;
    this.txtSubscriptionNationalId = txtSubscriptionNationalId;
    this.viewGroup1 = viewGroup1;
    this.viewGroup2 = viewGroup2;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers can use scroll methods
   * without a cast; it returns the same object on every call.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes get no container to turn them into
   * layout parameters and the root is not attached; the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static MovieTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, otherwise the addView call below throws
   * NullPointerException.
   */
  @NonNull
  public static MovieTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater.inflate with attachToRoot true
    // returns the parent rather than the new view; a non-null parent still supplies the layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.movie_transaction_detail, parent, false);
    if (attachToParent) {
      // Attachment comes before bind, so if bind throws, the root has already been added to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieTransactionDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID kept for the error message.
    int id;
    // The return inside this block runs only when all 31 lookups succeed; falling out of the block
    // always leads to the throw below it.
    missingId: {
      id = R.id.blockNote;
      // ViewBindings.findChildViewById looks among the views below rootView and returns null when
      // none has the ID; its generic result is cast to the variable's declared type on assignment.
      LinearLayout blockNote = ViewBindings.findChildViewById(rootView, id);
      if (blockNote == null) {
        break missingId;
      }

      id = R.id.cardViewThumb;
      CardView cardViewThumb = ViewBindings.findChildViewById(rootView, id);
      if (cardViewThumb == null) {
        break missingId;
      }

      id = R.id.customWidgetHTML;
      TextView customWidgetHTML = ViewBindings.findChildViewById(rootView, id);
      if (customWidgetHTML == null) {
        break missingId;
      }

      id = R.id.fmMovieContainer;
      LinearLayout fmMovieContainer = ViewBindings.findChildViewById(rootView, id);
      if (fmMovieContainer == null) {
        break missingId;
      }

      id = R.id.groupBottom;
      LinearLayout groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.imgMoviePortrait;
      ImageView imgMoviePortrait = ViewBindings.findChildViewById(rootView, id);
      if (imgMoviePortrait == null) {
        break missingId;
      }

      id = R.id.imgshowImageAds;
      ImageView imgshowImageAds = ViewBindings.findChildViewById(rootView, id);
      if (imgshowImageAds == null) {
        break missingId;
      }

      id = R.id.imvMovieQRCode;
      ImageView imvMovieQRCode = ViewBindings.findChildViewById(rootView, id);
      if (imvMovieQRCode == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      ImageView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.rlGroupTop;
      RelativeLayout rlGroupTop = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupTop == null) {
        break missingId;
      }

      id = R.id.showImageAds;
      CardView showImageAds = ViewBindings.findChildViewById(rootView, id);
      if (showImageAds == null) {
        break missingId;
      }

      id = R.id.subscriptionTicketBlock;
      LinearLayout subscriptionTicketBlock = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTicketBlock == null) {
        break missingId;
      }

      id = R.id.txtAgeRetriction;
      // Typed as the app's own AgeRetrictionTextView, so a view of another class under this ID
      // fails with ClassCastException on this assignment rather than with the missing-ID
      // exception.
      AgeRetrictionTextView txtAgeRetriction = ViewBindings.findChildViewById(rootView, id);
      if (txtAgeRetriction == null) {
        break missingId;
      }

      id = R.id.txtCOMovieShowDate;
      TextView txtCOMovieShowDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCOMovieShowDate == null) {
        break missingId;
      }

      id = R.id.txtCOMovieShowTime;
      TextView txtCOMovieShowTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCOMovieShowTime == null) {
        break missingId;
      }

      id = R.id.txtMovieBookingID;
      TextView txtMovieBookingID = ViewBindings.findChildViewById(rootView, id);
      if (txtMovieBookingID == null) {
        break missingId;
      }

      id = R.id.txtMovieCineName;
      TextView txtMovieCineName = ViewBindings.findChildViewById(rootView, id);
      if (txtMovieCineName == null) {
        break missingId;
      }

      id = R.id.txtMovieName;
      TextView txtMovieName = ViewBindings.findChildViewById(rootView, id);
      if (txtMovieName == null) {
        break missingId;
      }

      id = R.id.txtMovieScore;
      TextView txtMovieScore = ViewBindings.findChildViewById(rootView, id);
      if (txtMovieScore == null) {
        break missingId;
      }

      id = R.id.txtMovieScreenName;
      TextView txtMovieScreenName = ViewBindings.findChildViewById(rootView, id);
      if (txtMovieScreenName == null) {
        break missingId;
      }

      id = R.id.txtMovieShowDate;
      TextView txtMovieShowDate = ViewBindings.findChildViewById(rootView, id);
      if (txtMovieShowDate == null) {
        break missingId;
      }

      id = R.id.txtMovieShowTime;
      TextView txtMovieShowTime = ViewBindings.findChildViewById(rootView, id);
      if (txtMovieShowTime == null) {
        break missingId;
      }

      id = R.id.txtMovieSubtitle;
      TextView txtMovieSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMovieSubtitle == null) {
        break missingId;
      }

      id = R.id.txtMovieSummaryAmount;
      TextView txtMovieSummaryAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtMovieSummaryAmount == null) {
        break missingId;
      }

      // Lookups after the first miss never run: if both txtNote and viewGroup2 were absent, bind
      // would break here and the message would name only txtNote.
      id = R.id.txtNote;
      TextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txtSubscriptionCodeNote;
      TextView txtSubscriptionCodeNote = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionCodeNote == null) {
        break missingId;
      }

      id = R.id.txtSubscriptionNationalId;
      TextView txtSubscriptionNationalId = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionNationalId == null) {
        break missingId;
      }

      id = R.id.viewGroup1;
      LinearLayout viewGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (viewGroup1 == null) {
        break missingId;
      }

      id = R.id.viewGroup2;
      LinearLayout viewGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (viewGroup2 == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a root that is not a NestedScrollView throws
      // ClassCastException here, and only after all 31 children were found.
      return new MovieTransactionDetailBinding((NestedScrollView) rootView, blockNote, cardViewThumb,
          customWidgetHTML, fmMovieContainer, groupBottom, imgMoviePortrait, imgshowImageAds,
          imvMovieQRCode, layout3, line, line2, rlGroupTop, showImageAds, subscriptionTicketBlock,
          txtAgeRetriction, txtCOMovieShowDate, txtCOMovieShowTime, txtMovieBookingID,
          txtMovieCineName, txtMovieName, txtMovieScore, txtMovieScreenName, txtMovieShowDate,
          txtMovieShowTime, txtMovieSubtitle, txtMovieSummaryAmount, txtNote,
          txtSubscriptionCodeNote, txtSubscriptionNationalId, viewGroup1, viewGroup2);
    }
    // getResourceName turns the numeric ID into a name of the form package:type/entry, for example
    // ending in id/viewGroup2, so the message shows which layout ID is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding means every public field of a returned
    // instance refers to a view that was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
