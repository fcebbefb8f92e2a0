/*
 * Wraps one inflated fragment_apply_point view tree, whose root is a FrameLayout, and exposes its
 * widgets as typed final fields. Callers use inflate to create the tree or bind to wrap an
 * existing one; both end in bind, which finds each widget by id and hands them all to the private
 * constructor. bind either returns a binding with every reference non-null or throws a
 * NullPointerException naming the first id it could not find. Apart from these references the
 * binding holds no state.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentApplyPointBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; unlike some other bindings there is no public field
   * that aliases it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnApplyPoint;

  /**
   * The one EditText in this layout, so it is the widget whose text can be edited; the other text
   * widgets are plain TextViews.
   */
  @NonNull
  public final EditText edtStar;

  @NonNull
  public final LinearLayout groupUser;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final CircleImageView imgThumb;

  @NonNull
  public final LinearLayout inputPoint;

  @NonNull
  public final LinearLayout inputPointStart;

  @NonNull
  public final LinearLayout profileUser;

  /**
   * Despite its name, this is a NestedScrollView found by id somewhere below the root, not the
   * FrameLayout root itself.
   */
  @NonNull
  public final NestedScrollView rootLayoutApplyPointStart;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvStarPoint;

  @NonNull
  public final TextView tvUserType;

  /**
   * Holds the WebView that is in the tree; only the reference is stored, and nothing here loads
   * content or configures it.
   */
  @NonNull
  public final WebView webViewApplyPointStar;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentApplyPointBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnApplyPoint, @NonNull EditText edtStar, @NonNull LinearLayout groupUser,
      @NonNull ImageView imgGift, @NonNull ImageView imgStar, @NonNull CircleImageView imgThumb,
      @NonNull LinearLayout inputPoint, @NonNull LinearLayout inputPointStart,
      @NonNull LinearLayout profileUser, @NonNull NestedScrollView rootLayoutApplyPointStart,
      @NonNull TextView tvFullName, @NonNull TextView tvStarPoint, @NonNull TextView tvUserType,
      @NonNull WebView webViewApplyPointStar) {
    this.rootView = rootView;
    this.btnApplyPoint = btnApplyPoint;
    this.edtStar = edtStar;
    this.groupUser = groupUser;
    this.imgGift = imgGift;
    this.imgStar = imgStar;
    this.imgThumb = imgThumb;
    this.inputPoint = inputPoint;
    this.inputPointStart = inputPointStart;
    this.profileUser = profileUser;
    this.rootLayoutApplyPointStart = rootLayoutApplyPointStart;
    this.tvFullName = tvFullName;
    this.tvStarPoint = tvStarPoint;
    this.tvUserType = tvUserType;
    this.webViewApplyPointStar = webViewApplyPointStar;
  }

  /**
   * Returns the FrameLayout that inflate added to the parent, or that the caller must attach when
   * nothing was attached.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until the caller
   * adds it to one.
   */
  @NonNull
  public static FragmentApplyPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the same root object is returned either way; when attaching
    // is requested it is done below with addView.
    View root = inflater.inflate(R.layout.fragment_apply_point, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException, so
    // callers must pass a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyPointBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up, so when a lookup returns null, id holds that
    // widget's id as control leaves the block.
    missingId: {
      id = R.id.btnApplyPoint;
      // Each id is looked up among the views below rootView; a view with a matching id whose type
      // differs from the declared one fails with a ClassCastException here.
      TextView btnApplyPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyPoint == null) {
        break missingId;
      }

      id = R.id.edtStar;
      EditText edtStar = ViewBindings.findChildViewById(rootView, id);
      if (edtStar == null) {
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

      id = R.id.imgStar;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.imgThumb;
      CircleImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.inputPoint;
      LinearLayout inputPoint = ViewBindings.findChildViewById(rootView, id);
      if (inputPoint == null) {
        break missingId;
      }

      id = R.id.inputPointStart;
      LinearLayout inputPointStart = ViewBindings.findChildViewById(rootView, id);
      if (inputPointStart == null) {
        break missingId;
      }

      id = R.id.profileUser;
      LinearLayout profileUser = ViewBindings.findChildViewById(rootView, id);
      if (profileUser == null) {
        break missingId;
      }

      id = R.id.rootLayoutApplyPointStart;
      NestedScrollView rootLayoutApplyPointStart = ViewBindings.findChildViewById(rootView, id);
      if (rootLayoutApplyPointStart == null) {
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

      id = R.id.webViewApplyPointStar;
      WebView webViewApplyPointStar = ViewBindings.findChildViewById(rootView, id);
      if (webViewApplyPointStar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a root of any other type throws ClassCastException even
      // if all the widgets were found.
      return new FragmentApplyPointBinding((FrameLayout) rootView, btnApplyPoint, edtStar,
          groupUser, imgGift, imgStar, imgThumb, inputPoint, inputPointStart, profileUser,
          rootLayoutApplyPointStart, tvFullName, tvStarPoint, tvUserType, webViewApplyPointStar);
    }
    // If, for example, edtStar and imgGift were both absent, only edtStar would be reported,
    // because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
