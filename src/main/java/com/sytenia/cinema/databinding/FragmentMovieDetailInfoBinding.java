/*
 * Binds the views of the fragment_movie_detail_info layout, whose root is a NestedScrollView. The
 * inflate overloads build the tree and pass it to bind, which checks nine children in a fixed
 * order and builds the binding only if all of them exist. Six of the nine references are ViewStubs
 * and three are TextViews. Callers therefore decide when each stub's content is inflated, while
 * the text views are usable at once.
 */
package com.sytenia.cinema.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cinema.R;

public final class FragmentMovieDetailInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each ViewStub field keeps the stub object. Once a stub is inflated it is removed from the
   * hierarchy, so its content must be read from the view returned by inflate, not from this field.
   */
  @NonNull
  public final ViewStub contentDivider;

  @NonNull
  public final ViewStub lnActorList;

  @NonNull
  public final ViewStub lnDirectorList;

  @NonNull
  public final ViewStub lnGalleryList;

  @NonNull
  public final ViewStub lnPreview;

  @NonNull
  public final ViewStub lnReview;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtContentTitle;

  @NonNull
  public final TextView txtSeeMore;

  /**
   * Stores what bind found. It is private, so no binding exists without every view having been
   * checked for null first.
   */
  private FragmentMovieDetailInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull ViewStub contentDivider, @NonNull ViewStub lnActorList,
      @NonNull ViewStub lnDirectorList, @NonNull ViewStub lnGalleryList,
      @NonNull ViewStub lnPreview, @NonNull ViewStub lnReview, @NonNull TextView txtContent,
      @NonNull TextView txtContentTitle, @NonNull TextView txtSeeMore) {
    this.rootView = rootView;
    this.contentDivider = contentDivider;
    this.lnActorList = lnActorList;
    this.lnDirectorList = lnDirectorList;
    this.lnGalleryList = lnGalleryList;
    this.lnPreview = lnPreview;
    this.lnReview = lnReview;
    this.txtContent = txtContent;
    this.txtContentTitle = txtContentTitle;
    this.txtSeeMore = txtSeeMore;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovieDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, letting the parent supply layout params. It then adds the root
    // by hand only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_movie_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovieDetailInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup so the thrown message can name whichever id was absent when the block
    // was left by break.
    int id;
    missingId: {
      id = R.id.contentDivider;
      // Lookups run in this order, so when several ids are missing, the exception reports the
      // first one in this sequence.
      ViewStub contentDivider = ViewBindings.findChildViewById(rootView, id);
      if (contentDivider == null) {
        break missingId;
      }

      id = R.id.lnActorList;
      ViewStub lnActorList = ViewBindings.findChildViewById(rootView, id);
      if (lnActorList == null) {
        break missingId;
      }

      id = R.id.lnDirectorList;
      ViewStub lnDirectorList = ViewBindings.findChildViewById(rootView, id);
      if (lnDirectorList == null) {
        break missingId;
      }

      id = R.id.lnGalleryList;
      ViewStub lnGalleryList = ViewBindings.findChildViewById(rootView, id);
      if (lnGalleryList == null) {
        break missingId;
      }

      id = R.id.lnPreview;
      ViewStub lnPreview = ViewBindings.findChildViewById(rootView, id);
      if (lnPreview == null) {
        break missingId;
      }

      id = R.id.lnReview;
      ViewStub lnReview = ViewBindings.findChildViewById(rootView, id);
      if (lnReview == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtContentTitle;
      TextView txtContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtContentTitle == null) {
        break missingId;
      }

      id = R.id.txtSeeMore;
      TextView txtSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeMore == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. A root that is not a NestedScrollView fails
      // this cast with ClassCastException after the lookups.
      return new FragmentMovieDetailInfoBinding((NestedScrollView) rootView, contentDivider,
          lnActorList, lnDirectorList, lnGalleryList, lnPreview, lnReview, txtContent,
          txtContentTitle, txtSeeMore);
    }
    // Converts the last assigned id to its resource name for the message. For example, if only
    // txtSeeMore is absent, the eight earlier lookups pass and the message names the txtSeeMore
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
