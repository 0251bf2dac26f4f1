/*
 * Binds the views of the novel_rec_carousel_layout layout, rooted in a ConstraintLayout, into
 * public final fields. inflate builds the tree from that resource, attaches it to a parent on
 * request, and calls bind. bind looks up seven child views by id, reuses the root as container,
 * and returns the filled instance. Otherwise it throws a NullPointerException naming the first id
 * it could not find.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.HorizontalRecyclverView;

import androidx.viewbinding.ViewBinding;

public final class NovelRecCarouselLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final ImageFilterView avatarIfv;

  /**
   * Not a child view: bind assigns the root itself, so container and getRoot() refer to the same
   * object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView headerTitleTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView moreTv;

  /**
   * Resolved from the id rv, not from an id matching the field name. The view there must be a
   * HorizontalRecyclverView or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final HorizontalRecyclverView carouselRv;

  @NonNull
  public final TextView titleTv;

  /**
   * Called only from bind, after every lookup returned non-null.
   */
  private NovelRecCarouselLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorTv, @NonNull ImageFilterView avatarIfv,
      @NonNull ConstraintLayout container, @NonNull TextView headerTitleTv,
      @NonNull TextView infoTv, @NonNull TextView moreTv,
      @NonNull HorizontalRecyclverView carouselRv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.authorTv = authorTv;
    this.avatarIfv = avatarIfv;
    this.container = container;
    this.headerTitleTv = headerTitleTv;
    this.infoTv = infoTv;
    this.moreTv = moreTv;
    this.carouselRv = carouselRv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelRecCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelRecCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; addView below does the
    // attaching when attachToParent is true.
    View root = inflater.inflate(R.layout.novel_rec_carousel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelRecCarouselLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out past the return, with id still naming that view. Example: if
    // author_tv and avatar_ifv are found but header_title_tv is not, the message names
    // header_title_tv.
    missingId: {
      id = R.id.author_tv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.avatar_ifv;
      ImageFilterView avatarIfv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIfv == null) {
        break missingId;
      }

      // This cast runs between lookups. A root of another type fails with a ClassCastException
      // after author_tv and avatar_ifv are found, before the remaining lookups.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.header_title_tv;
      TextView headerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTv == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.rv;
      HorizontalRecyclverView carouselRv = ViewBindings.findChildViewById(rootView, id);
      if (carouselRv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView and container receive the same reference.
      return new NovelRecCarouselLayoutBinding((ConstraintLayout) rootView, authorTv, avatarIfv,
          container, headerTitleTv, infoTv, moreTv, carouselRv, titleTv);
    }
    // getResourceName turns the failing int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
