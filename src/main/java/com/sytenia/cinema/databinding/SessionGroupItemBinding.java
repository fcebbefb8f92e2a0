/*
 * Binds the session_group_item layout to one holder object: a LinearLayout root with image, text,
 * container and list views, plus an included divider. inflate builds the tree from that layout and
 * gives its root to bind. bind resolves sixteen child ids in the same order as the fields, wraps
 * the divider's root in its own DividerBinding, then passes everything to the private constructor.
 * The holder keeps no state beyond these final references, all pointing into that one tree. The
 * first id that cannot be found stops bind with a NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;
import com.sytenia.cinema.v2.view.customview.AgeRetrictionTextView;

public final class SessionGroupItemBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; unlike the other fields it is not looked up but cast
   * from the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView fmSmallAvatarSessionGroupItem;

  @NonNull
  public final ImageView imvExpandSessionGroupItem;

  @NonNull
  public final ImageView imvSmallImageSessionGroupItem;

  @NonNull
  public final ImageView imvStarSessionGroupItem;

  @NonNull
  public final LinearLayout lnBasicInfoSessionGroupItem;

  @NonNull
  public final RelativeLayout lnLayoutCinemaNameSessionGroupItem;

  @NonNull
  public final LinearLayout lnLayoutMovieInfoSessionGroupItem;

  /**
   * Not a View but the binding of an included layout, so the divider's views are reached through
   * it, and its root is the view found under this id.
   */
  @NonNull
  public final DividerBinding recylerDividerSessionGroupItem;

  /**
   * Inner list inside each item; this binding only locates it, and nothing here sets its adapter
   * or layout manager.
   */
  @NonNull
  public final RecyclerView rvSessionVersionSessionGroupItem;

  /**
   * Declared with the app's own AgeRetrictionTextView type, so the view under this id must be of
   * that class, or the generic lookup fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final AgeRetrictionTextView txtAgeRetrictionSessionGroupItem;

  @NonNull
  public final TextView txtCinemaNameSessionGroupItem;

  @NonNull
  public final TextView txtDistanceSessionGroupItem;

  @NonNull
  public final TextView txtDurationSessionGroupItem;

  @NonNull
  public final TextView txtMovieNameSessionGroupItem;

  @NonNull
  public final TextView txtRatingSessionGroupItem;

  @NonNull
  public final TextView txtStartDateSessionGroupItem;

  /**
   * Private, so instances come only from bind, after every argument has been found; the fields are
   * final and never reassigned.
   */
  private SessionGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView fmSmallAvatarSessionGroupItem,
      @NonNull ImageView imvExpandSessionGroupItem,
      @NonNull ImageView imvSmallImageSessionGroupItem, @NonNull ImageView imvStarSessionGroupItem,
      @NonNull LinearLayout lnBasicInfoSessionGroupItem,
      @NonNull RelativeLayout lnLayoutCinemaNameSessionGroupItem,
      @NonNull LinearLayout lnLayoutMovieInfoSessionGroupItem,
      @NonNull DividerBinding recylerDividerSessionGroupItem,
      @NonNull RecyclerView rvSessionVersionSessionGroupItem,
      @NonNull AgeRetrictionTextView txtAgeRetrictionSessionGroupItem,
      @NonNull TextView txtCinemaNameSessionGroupItem, @NonNull TextView txtDistanceSessionGroupItem,
      @NonNull TextView txtDurationSessionGroupItem,
      @NonNull TextView txtMovieNameSessionGroupItem, @NonNull TextView txtRatingSessionGroupItem,
      @NonNull TextView txtStartDateSessionGroupItem) {
    this.rootView = rootView;
    this.fmSmallAvatarSessionGroupItem = fmSmallAvatarSessionGroupItem;
    this.imvExpandSessionGroupItem = imvExpandSessionGroupItem;
    this.imvSmallImageSessionGroupItem = imvSmallImageSessionGroupItem;
    this.imvStarSessionGroupItem = imvStarSessionGroupItem;
    this.lnBasicInfoSessionGroupItem = lnBasicInfoSessionGroupItem;
    this.lnLayoutCinemaNameSessionGroupItem = lnLayoutCinemaNameSessionGroupItem;
    this.lnLayoutMovieInfoSessionGroupItem = lnLayoutMovieInfoSessionGroupItem;
    this.recylerDividerSessionGroupItem = recylerDividerSessionGroupItem;
    this.rvSessionVersionSessionGroupItem = rvSessionVersionSessionGroupItem;
    this.txtAgeRetrictionSessionGroupItem = txtAgeRetrictionSessionGroupItem;
    this.txtCinemaNameSessionGroupItem = txtCinemaNameSessionGroupItem;
    this.txtDistanceSessionGroupItem = txtDistanceSessionGroupItem;
    this.txtDurationSessionGroupItem = txtDurationSessionGroupItem;
    this.txtMovieNameSessionGroupItem = txtMovieNameSessionGroupItem;
    this.txtRatingSessionGroupItem = txtRatingSessionGroupItem;
    this.txtStartDateSessionGroupItem = txtStartDateSessionGroupItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that root is the item's LinearLayout and not the
    // parent; a given parent only shapes layout params. Attaching happens below and needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.session_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionGroupItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before searching, so a failed check leaves id at the view that was
      // absent. For example, if only txtRatingSessionGroupItem is missing, the block passes
      // fourteen checks and breaks with id equal to R.id.txtRatingSessionGroupItem.
      id = R.id.fmSmallAvatarSessionGroupItem;
      CardView fmSmallAvatarSessionGroupItem = ViewBindings.findChildViewById(rootView, id);
      if (fmSmallAvatarSessionGroupItem == null) {
        break missingId;
      }

      id = R.id.imvExpandSessionGroupItem;
      ImageView imvExpandSessionGroupItem = ViewBindings.findChildViewById(rootView, id);
      if (imvExpandSessionGroupItem == null) {
        break missingId;
      }

      id = R.id.imvSmallImageSessionGroupItem;
      ImageView imvSmallImageSessionGroupItem = ViewBindings.findChildViewById(rootView, id);
      if (imvSmallImageSessionGroupItem == null) {
        break missingId;
      }

      id = R.id.imvStarSessionGroupItem;
      ImageView imvStarSessionGroupItem = ViewBindings.findChildViewById(rootView, id);
      if (imvStarSessionGroupItem == null) {
        break missingId;
      }

      id = R.id.lnBasicInfoSessionGroupItem;
      LinearLayout lnBasicInfoSessionGroupItem = ViewBindings.findChildViewById(rootView, id);
      if (lnBasicInfoSessionGroupItem == null) {
        break missingId;
      }

      id = R.id.lnLayoutCinemaNameSessionGroupItem;
      RelativeLayout lnLayoutCinemaNameSessionGroupItem = ViewBindings.findChildViewById(rootView, id);
      if (lnLayoutCinemaNameSessionGroupItem == null) {
        break missingId;
      }

      id = R.id.lnLayoutMovieInfoSessionGroupItem;
      LinearLayout lnLayoutMovieInfoSessionGroupItem = ViewBindings.findChildViewById(rootView, id);
      if (lnLayoutMovieInfoSessionGroupItem == null) {
        break missingId;
      }

      id = R.id.recylerDividerSessionGroupItem;
      // Kept as a plain View because this id marks the root of an included layout; only its
      // presence is checked here.
      View recylerDividerSessionGroupItem = ViewBindings.findChildViewById(rootView, id);
      if (recylerDividerSessionGroupItem == null) {
        break missingId;
      }
      // Wraps the found divider root in its own binding before the later lookups run, so any
      // failure inside DividerBinding.bind surfaces ahead of the checks for the remaining ids.
      DividerBinding binding_recylerDividerSessionGroupItem = DividerBinding.bind(recylerDividerSessionGroupItem);

      id = R.id.rvSessionVersionSessionGroupItem;
      RecyclerView rvSessionVersionSessionGroupItem = ViewBindings.findChildViewById(rootView, id);
      if (rvSessionVersionSessionGroupItem == null) {
        break missingId;
      }

      id = R.id.txtAgeRetrictionSessionGroupItem;
      AgeRetrictionTextView txtAgeRetrictionSessionGroupItem = ViewBindings.findChildViewById(rootView, id);
      if (txtAgeRetrictionSessionGroupItem == null) {
        break missingId;
      }

      id = R.id.txtCinemaNameSessionGroupItem;
      TextView txtCinemaNameSessionGroupItem = ViewBindings.findChildViewById(rootView, id);
      if (txtCinemaNameSessionGroupItem == null) {
        break missingId;
      }

      id = R.id.txtDistanceSessionGroupItem;
      TextView txtDistanceSessionGroupItem = ViewBindings.findChildViewById(rootView, id);
      if (txtDistanceSessionGroupItem == null) {
        break missingId;
      }

      id = R.id.txtDurationSessionGroupItem;
      TextView txtDurationSessionGroupItem = ViewBindings.findChildViewById(rootView, id);
      if (txtDurationSessionGroupItem == null) {
        break missingId;
      }

      id = R.id.txtMovieNameSessionGroupItem;
      TextView txtMovieNameSessionGroupItem = ViewBindings.findChildViewById(rootView, id);
      if (txtMovieNameSessionGroupItem == null) {
        break missingId;
      }

      id = R.id.txtRatingSessionGroupItem;
      TextView txtRatingSessionGroupItem = ViewBindings.findChildViewById(rootView, id);
      if (txtRatingSessionGroupItem == null) {
        break missingId;
      }

      id = R.id.txtStartDateSessionGroupItem;
      TextView txtStartDateSessionGroupItem = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDateSessionGroupItem == null) {
        break missingId;
      }

      // Reached only after all sixteen checks pass. The root cast to LinearLayout comes last, so
      // with every id present, a root of another type throws ClassCastException instead of the
      // missing-view error.
      return new SessionGroupItemBinding((LinearLayout) rootView, fmSmallAvatarSessionGroupItem,
          imvExpandSessionGroupItem, imvSmallImageSessionGroupItem, imvStarSessionGroupItem,
          lnBasicInfoSessionGroupItem, lnLayoutCinemaNameSessionGroupItem,
          lnLayoutMovieInfoSessionGroupItem, binding_recylerDividerSessionGroupItem,
          rvSessionVersionSessionGroupItem, txtAgeRetrictionSessionGroupItem,
          txtCinemaNameSessionGroupItem, txtDistanceSessionGroupItem, txtDurationSessionGroupItem,
          txtMovieNameSessionGroupItem, txtRatingSessionGroupItem, txtStartDateSessionGroupItem);
    }
    // Converts the int recorded in id into its full resource name, so the exception names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
