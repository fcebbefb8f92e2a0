/*
 * Holds typed references to the views of the user_rank_layout resource, so callers can reach them
 * without doing their own id lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each child by id in a fixed order, stops at the first one that is
 * absent and throws; otherwise it passes every found view to the private constructor. Each field
 * is assigned once in that constructor and never changed afterwards.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class UserRankLayoutBinding implements ViewBinding {
  /**
   * Root of the tree passed to bind, held as a FrameLayout because bind casts it to that type; it
   * is exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field below is filled only by bind after a lookup that returned a view, which is
   * why each one can carry the non-null mark.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The thumbnail, amount text, item layout and view fields come in sets numbered 1 to 3. Each is
   * its own id lookup in bind, and a missing member of any set fails the whole bind.
   */
  @NonNull
  public final ImageView imgThumb1;

  @NonNull
  public final ImageView imgThumb2;

  @NonNull
  public final ImageView imgThumb3;

  @NonNull
  public final ProgressBar progressBarExp;

  @NonNull
  public final TextView txtRequiredAmount1;

  @NonNull
  public final TextView txtRequiredAmount2;

  @NonNull
  public final TextView txtRequiredAmount3;

  @NonNull
  public final RelativeLayout userRankItem1;

  @NonNull
  public final RelativeLayout userRankItem2;

  @NonNull
  public final RelativeLayout userRankItem3;

  @NonNull
  public final View viewMaker1;

  @NonNull
  public final View viewMaker2;

  @NonNull
  public final View viewMaker3;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked for null before it arrives here.
   */
  private UserRankLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imgThumb1,
      @NonNull ImageView imgThumb2, @NonNull ImageView imgThumb3,
      @NonNull ProgressBar progressBarExp, @NonNull TextView txtRequiredAmount1,
      @NonNull TextView txtRequiredAmount2, @NonNull TextView txtRequiredAmount3,
      @NonNull RelativeLayout userRankItem1, @NonNull RelativeLayout userRankItem2,
      @NonNull RelativeLayout userRankItem3, @NonNull View viewMaker1, @NonNull View viewMaker2,
      @NonNull View viewMaker3) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imgThumb1 = imgThumb1;
    this.imgThumb2 = imgThumb2;
    this.imgThumb3 = imgThumb3;
    this.progressBarExp = progressBarExp;
    this.txtRequiredAmount1 = txtRequiredAmount1;
    this.txtRequiredAmount2 = txtRequiredAmount2;
    this.txtRequiredAmount3 = txtRequiredAmount3;
    this.userRankItem1 = userRankItem1;
    this.userRankItem2 = userRankItem2;
    this.userRankItem3 = userRankItem3;
    this.viewMaker1 = viewMaker1;
    this.viewMaker2 = viewMaker2;
    this.viewMaker3 = viewMaker3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. The parent then only
    // supplies layout params, and bind always receives the inflated root rather than the parent
    // that an attaching inflate would return.
    View root = inflater.inflate(R.layout.user_rank_layout, parent, false);
    // A true attachToParent needs a non-null parent, because parent is dereferenced here to add
    // the root by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRankLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block acts as a single error exit. A failed lookup breaks out with id still
    // holding the id that was not found, and only a full pass reaches the return inside.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imgThumb1;
      ImageView imgThumb1 = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb1 == null) {
        break missingId;
      }

      id = R.id.imgThumb2;
      ImageView imgThumb2 = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb2 == null) {
        break missingId;
      }

      id = R.id.imgThumb3;
      ImageView imgThumb3 = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb3 == null) {
        break missingId;
      }

      id = R.id.progressBarExp;
      ProgressBar progressBarExp = ViewBindings.findChildViewById(rootView, id);
      if (progressBarExp == null) {
        break missingId;
      }

      id = R.id.txtRequiredAmount1;
      TextView txtRequiredAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (txtRequiredAmount1 == null) {
        break missingId;
      }

      id = R.id.txtRequiredAmount2;
      TextView txtRequiredAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (txtRequiredAmount2 == null) {
        break missingId;
      }

      id = R.id.txtRequiredAmount3;
      TextView txtRequiredAmount3 = ViewBindings.findChildViewById(rootView, id);
      if (txtRequiredAmount3 == null) {
        break missingId;
      }

      id = R.id.userRankItem1;
      RelativeLayout userRankItem1 = ViewBindings.findChildViewById(rootView, id);
      if (userRankItem1 == null) {
        break missingId;
      }

      id = R.id.userRankItem2;
      RelativeLayout userRankItem2 = ViewBindings.findChildViewById(rootView, id);
      if (userRankItem2 == null) {
        break missingId;
      }

      id = R.id.userRankItem3;
      RelativeLayout userRankItem3 = ViewBindings.findChildViewById(rootView, id);
      if (userRankItem3 == null) {
        break missingId;
      }

      id = R.id.viewMaker1;
      View viewMaker1 = ViewBindings.findChildViewById(rootView, id);
      if (viewMaker1 == null) {
        break missingId;
      }

      id = R.id.viewMaker2;
      View viewMaker2 = ViewBindings.findChildViewById(rootView, id);
      if (viewMaker2 == null) {
        break missingId;
      }

      id = R.id.viewMaker3;
      View viewMaker3 = ViewBindings.findChildViewById(rootView, id);
      if (viewMaker3 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; a root of any other type makes it
      // throw ClassCastException.
      return new UserRankLayoutBinding((FrameLayout) rootView, constraintLayout, imgThumb1,
          imgThumb2, imgThumb3, progressBarExp, txtRequiredAmount1, txtRequiredAmount2,
          txtRequiredAmount3, userRankItem1, userRankItem2, userRankItem3, viewMaker1, viewMaker2,
          viewMaker3);
    }
    // Reached only through a break. getResourceName turns the integer id into a readable name for
    // the message. Lookups run in field order, so only the first missing view is reported: if
    // imgThumb2 and viewMaker3 are both absent, the message names imgThumb2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
