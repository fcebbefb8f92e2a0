/*
 * Binds the notification_list_item layout: a LinearLayout root and six children found by ID,
 * namely a FrameLayout, two ImageViews and three TextViews. inflate builds the view tree and
 * passes its root to bind. bind looks the children up in a fixed order and hands them to the
 * private constructor. The first ID not found ends the lookups with a NullPointerException that
 * names it, and a root that is not a LinearLayout fails the cast in the final step.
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

/**
 * Each public field is the child under the R.id of the same name, and all of them are non-null
 * once bind returns.
 */
public final class NotificationListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmImageContainerNotiListItem;

  @NonNull
  public final ImageView imvBlueDotNotiListItem;

  @NonNull
  public final ImageView readStatusNotiListItem;

  @NonNull
  public final TextView txtNoDaysAgoNotiListItem;

  @NonNull
  public final TextView txtNoticeDescriptionNotiListItem;

  @NonNull
  public final TextView txtNoticeNameNotiListItem;

  /**
   * The two ImageView and three TextView parameters share types, so their order must match the
   * call in bind; a swap would compile and bind views to the wrong fields.
   */
  private NotificationListItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmImageContainerNotiListItem,
      @NonNull ImageView imvBlueDotNotiListItem, @NonNull ImageView readStatusNotiListItem,
      @NonNull TextView txtNoDaysAgoNotiListItem,
      @NonNull TextView txtNoticeDescriptionNotiListItem,
      @NonNull TextView txtNoticeNameNotiListItem) {
    this.rootView = rootView;
    this.fmImageContainerNotiListItem = fmImageContainerNotiListItem;
    this.imvBlueDotNotiListItem = imvBlueDotNotiListItem;
    this.readStatusNotiListItem = readStatusNotiListItem;
    this.txtNoDaysAgoNotiListItem = txtNoDaysAgoNotiListItem;
    this.txtNoticeDescriptionNotiListItem = txtNoticeDescriptionNotiListItem;
    this.txtNoticeNameNotiListItem = txtNoticeNameNotiListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new row rather than parent; when a parent is given, it
    // still supplies the row's layout parameters.
    View root = inflater.inflate(R.layout.notification_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationListItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID kept for the error message.
    int id;
    // Example: with readStatusNotiListItem absent, the two earlier lookups succeed, the third
    // breaks, and the message names readStatusNotiListItem, without the three TextView lookups
    // being tried.
    missingId: {
      id = R.id.fmImageContainerNotiListItem;
      FrameLayout fmImageContainerNotiListItem = ViewBindings.findChildViewById(rootView, id);
      if (fmImageContainerNotiListItem == null) {
        break missingId;
      }

      id = R.id.imvBlueDotNotiListItem;
      ImageView imvBlueDotNotiListItem = ViewBindings.findChildViewById(rootView, id);
      if (imvBlueDotNotiListItem == null) {
        break missingId;
      }

      id = R.id.readStatusNotiListItem;
      ImageView readStatusNotiListItem = ViewBindings.findChildViewById(rootView, id);
      if (readStatusNotiListItem == null) {
        break missingId;
      }

      id = R.id.txtNoDaysAgoNotiListItem;
      TextView txtNoDaysAgoNotiListItem = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDaysAgoNotiListItem == null) {
        break missingId;
      }

      id = R.id.txtNoticeDescriptionNotiListItem;
      TextView txtNoticeDescriptionNotiListItem = ViewBindings.findChildViewById(rootView, id);
      if (txtNoticeDescriptionNotiListItem == null) {
        break missingId;
      }

      id = R.id.txtNoticeNameNotiListItem;
      TextView txtNoticeNameNotiListItem = ViewBindings.findChildViewById(rootView, id);
      if (txtNoticeNameNotiListItem == null) {
        break missingId;
      }

      return new NotificationListItemBinding((LinearLayout) rootView, fmImageContainerNotiListItem,
          imvBlueDotNotiListItem, readStatusNotiListItem, txtNoDaysAgoNotiListItem,
          txtNoticeDescriptionNotiListItem, txtNoticeNameNotiListItem);
    }
    // getResourceName yields a package:type/entry name for the missing ID, which is appended to
    // the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
