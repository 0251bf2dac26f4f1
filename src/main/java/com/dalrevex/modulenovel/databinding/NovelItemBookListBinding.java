/*
 * Binds the eight child views of novel_item_book_list, four text views, three ImageFilterViews and
 * an ImageButton under a ConstraintLayout, to final fields. inflate creates the tree and delegates
 * to bind, which looks up each ID in a fixed order and passes the views to the private constructor
 * only when all eight are found. Three text fields are bound from IDs with a booklist_ prefix, so
 * a field name does not match its ID name.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelItemBookListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from booklist_desc_tv, not an ID named after the field.
   */
  @NonNull
  public final TextView describeTv;

  /**
   * Bound from booklist_info_tv.
   */
  @NonNull
  public final TextView infoTv;

  /**
   * Bound from booklist_status_tv.
   */
  @NonNull
  public final TextView statusTv;

  /**
   * The three cover fields map one-to-one to cover_ifv1, cover_ifv2 and cover_ifv3; each is its
   * own required view.
   */
  @NonNull
  public final ImageFilterView coverIfv1;

  @NonNull
  public final ImageFilterView coverIfv2;

  @NonNull
  public final ImageFilterView coverIfv3;

  @NonNull
  public final ImageButton moreIbtn;

  @NonNull
  public final TextView titleTv;

  private NovelItemBookListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView describeTv, @NonNull TextView infoTv, @NonNull TextView statusTv,
      @NonNull ImageFilterView coverIfv1, @NonNull ImageFilterView coverIfv2,
      @NonNull ImageFilterView coverIfv3, @NonNull ImageButton moreIbtn,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.describeTv = describeTv;
    this.infoTv = infoTv;
    this.statusTv = statusTv;
    this.coverIfv1 = coverIfv1;
    this.coverIfv2 = coverIfv2;
    this.coverIfv3 = coverIfv3;
    this.moreIbtn = moreIbtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemBookListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and its layout_ attributes have no container to build
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so parent only supplies layout params during inflation; addView below
    // attaches and needs a non-null parent.
    View root = inflater.inflate(R.layout.novel_item_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemBookListBinding bind(@NonNull View rootView) {
    // id holds the current lookup's ID; the order is booklist_desc_tv, booklist_info_tv,
    // booklist_status_tv, cover_ifv1, cover_ifv2, cover_ifv3, more_ibtn, title_tv, and the first
    // miss ends the block.
    int id;
    missingId: {
      id = R.id.booklist_desc_tv;
      TextView describeTv = ViewBindings.findChildViewById(rootView, id);
      if (describeTv == null) {
        break missingId;
      }

      id = R.id.booklist_info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.booklist_status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // Each cover is checked on its own, so a layout with only two covers fails here at
      // cover_ifv3 rather than binding a partial set.
      id = R.id.cover_ifv1;
      ImageFilterView coverIfv1 = ViewBindings.findChildViewById(rootView, id);
      if (coverIfv1 == null) {
        break missingId;
      }

      id = R.id.cover_ifv2;
      ImageFilterView coverIfv2 = ViewBindings.findChildViewById(rootView, id);
      if (coverIfv2 == null) {
        break missingId;
      }

      id = R.id.cover_ifv3;
      ImageFilterView coverIfv3 = ViewBindings.findChildViewById(rootView, id);
      if (coverIfv3 == null) {
        break missingId;
      }

      id = R.id.more_ibtn;
      ImageButton moreIbtn = ViewBindings.findChildViewById(rootView, id);
      if (moreIbtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires a ConstraintLayout root.
      return new NovelItemBookListBinding((ConstraintLayout) rootView, describeTv, infoTv, statusTv,
          coverIfv1, coverIfv2, coverIfv3, moreIbtn, titleTv);
    }
    // Example: if every view but more_ibtn exists, seven lookups pass, id is R.id.more_ibtn, and
    // its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
