/*
 * Collects the AppBarLayout, Toolbar, btnClose, the three ImageViews, layoutBarCode, the
 * SwitchView and the TextViews of the fragment_user_code layout into final fields. Inflating
 * always goes through bind, which searches for each child in field order. bind reuses the
 * RelativeLayout root as both rootView and rootLayout. It then either builds the binding or throws
 * for the first ID it could not find. The SwitchView comes from an external widget library and is
 * looked up like any other view.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;
import com.google.android.material.appbar.AppBarLayout;

import vn.luongvo.widget.iosswitchview.SwitchView;

public final class FragmentUserCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView imvBarcode;

  @NonNull
  public final ImageView imvQRCode;

  @NonNull
  public final LinearLayout layoutBarCode;

  @NonNull
  public final ImageView qrcode;

  /**
   * The same object as rootView. bind fills both from the root cast to RelativeLayout, so there is
   * no separate lookup for it that could fail.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SwitchView swtCode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtMemberID;

  private FragmentUserCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView btnClose,
      @NonNull FrameLayout contentFrame, @NonNull ImageView imvBarcode,
      @NonNull ImageView imvQRCode, @NonNull LinearLayout layoutBarCode,
      @NonNull ImageView qrcode, @NonNull RelativeLayout rootLayout, @NonNull SwitchView swtCode,
      @NonNull Toolbar toolbar, @NonNull TextView txt, @NonNull TextView txtMemberID) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnClose = btnClose;
    this.contentFrame = contentFrame;
    this.imvBarcode = imvBarcode;
    this.imvQRCode = imvQRCode;
    this.layoutBarCode = layoutBarCode;
    this.qrcode = qrcode;
    this.rootLayout = rootLayout;
    this.swtCode = swtCode;
    this.toolbar = toolbar;
    this.txt = txt;
    this.txtMemberID = txtMemberID;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always receives the layout root itself. A parent is
    // still required when attachToParent is true, for the addView below.
    View root = inflater.inflate(R.layout.fragment_user_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id always names the lookup in progress, so leaving the block by break reports exactly that
    // view. For example, if everything up to imvQRCode resolves but layoutBarCode does not, id is
    // R.id.layoutBarCode when the error path runs.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The resource ID is content_frame while the field is contentFrame, so a search for this ID
      // in layouts must use the underscore form.
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.imvBarcode;
      ImageView imvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imvBarcode == null) {
        break missingId;
      }

      id = R.id.imvQRCode;
      ImageView imvQRCode = ViewBindings.findChildViewById(rootView, id);
      if (imvQRCode == null) {
        break missingId;
      }

      id = R.id.layoutBarCode;
      LinearLayout layoutBarCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarCode == null) {
        break missingId;
      }

      id = R.id.qrcode;
      ImageView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, and id is not changed here. A failure on
      // swtCode below therefore still reports swtCode, never rootLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.swtCode;
      SwitchView swtCode = ViewBindings.findChildViewById(rootView, id);
      if (swtCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txtMemberID;
      TextView txtMemberID = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberID == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed.
      return new FragmentUserCodeBinding((RelativeLayout) rootView, appBarLayout, btnClose,
          contentFrame, imvBarcode, imvQRCode, layoutBarCode, qrcode, rootLayout, swtCode, toolbar,
          txt, txtMemberID);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
