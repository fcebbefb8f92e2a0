/*
 * Gives typed access to the profile header layout: a root RelativeLayout plus twelve child views
 * found by ID. Either inflate call builds the view tree and passes it to bind, and bind can also
 * wrap a view tree that already exists. bind looks up the children in a fixed order and stops at
 * the first one it cannot find. It then throws an exception naming that ID. Every field is final
 * and set once by the private constructor, so a binding keeps the same views for its whole life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutProfileHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its RelativeLayout type
   * rather than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout groupScanCode;

  @NonNull
  public final LinearLayout groupUser;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final ImageView imgScanCode;

  @NonNull
  public final ImageView imgStar;

  /**
   * Typed as the third-party CircleImageView, so the view with this ID in the layout must be that
   * class or a subclass of it.
   */
  @NonNull
  public final CircleImageView imgThumb;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvStarPoint;

  @NonNull
  public final TextView tvUserType;

  @NonNull
  public final TextView txtInformation;

  @NonNull
  public final TextView txtNotification;

  @NonNull
  public final TextView txtOrderTransaction;

  /**
   * Private, so bind is the only source of instances, and each argument has already passed its
   * null check there.
   */
  private LayoutProfileHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout groupScanCode, @NonNull LinearLayout groupUser,
      @NonNull ImageView imgGift, @NonNull ImageView imgScanCode, @NonNull ImageView imgStar,
      @NonNull CircleImageView imgThumb, @NonNull TextView tvFullName,
      @NonNull TextView tvStarPoint, @NonNull TextView tvUserType, @NonNull TextView txtInformation,
      @NonNull TextView txtNotification, @NonNull TextView txtOrderTransaction) {
    this.rootView = rootView;
    this.groupScanCode = groupScanCode;
    this.groupUser = groupUser;
    this.imgGift = imgGift;
    this.imgScanCode = imgScanCode;
    this.imgStar = imgStar;
    this.imgThumb = imgThumb;
    this.tvFullName = tvFullName;
    this.tvStarPoint = tvStarPoint;
    this.tvUserType = tvUserType;
    this.txtInformation = txtInformation;
    this.txtNotification = txtNotification;
    this.txtOrderTransaction = txtOrderTransaction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root gets no layout params from a container; the
    // caller must size and place it when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root rather than the
    // parent. The parent, when given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.layout_profile_header, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws only after the root is already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutProfileHeaderBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Any break from this labeled block skips the return below and falls through to the exception
    // code.
    missingId: {
      id = R.id.groupScanCode;
      // findChildViewById searches the root's descendants, not the root itself, so an ID that is
      // on the root never matches here.
      RelativeLayout groupScanCode = ViewBindings.findChildViewById(rootView, id);
      if (groupScanCode == null) {
        break missingId;
      }

      id = R.id.groupUser;
      LinearLayout groupUser = ViewBindings.findChildViewById(rootView, id);
      if (groupUser == null) {
        break missingId;
      }

      id = R.id.imgGift;
      ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.imgScanCode;
      ImageView imgScanCode = ViewBindings.findChildViewById(rootView, id);
      if (imgScanCode == null) {
        break missingId;
      }

      id = R.id.imgStar;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.imgThumb;
      // Because the generic result is assigned to a CircleImageView, a view of another class with
      // this ID fails with ClassCastException, not with the missing-view exception.
      CircleImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvStarPoint;
      TextView tvStarPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvStarPoint == null) {
        break missingId;
      }

      id = R.id.tvUserType;
      TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      id = R.id.txtInformation;
      TextView txtInformation = ViewBindings.findChildViewById(rootView, id);
      if (txtInformation == null) {
        break missingId;
      }

      id = R.id.txtNotification;
      TextView txtNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtNotification == null) {
        break missingId;
      }

      id = R.id.txtOrderTransaction;
      TextView txtOrderTransaction = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderTransaction == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException.
      return new LayoutProfileHeaderBinding((RelativeLayout) rootView, groupScanCode, groupUser,
          imgGift, imgScanCode, imgStar, imgThumb, tvFullName, tvStarPoint, tvUserType,
          txtInformation, txtNotification, txtOrderTransaction);
    }
    // Worked case: if the first seven lookups succeed and tvStarPoint is absent, id still holds
    // R.id.tvStarPoint, and getResourceName turns it into a name of the form
    // package:id/tvStarPoint.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException, and bind never returns a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
