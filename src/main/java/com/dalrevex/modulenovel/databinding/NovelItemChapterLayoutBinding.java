/*
 * Binds the R.layout.novel_item_chapter_layout tree: a ConstraintLayout root plus seven descendant
 * views found by ID. inflate builds the tree, optionally adds it to a parent, and hands it to
 * bind. bind resolves the IDs in a fixed order and throws on the first one that is absent. The
 * root is stored twice, as the private root returned by getRoot and as the public rootCopy field,
 * and both point to the same object.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelItemChapterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView chapterTitleTv;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageButton downloadIbtn;

  @NonNull
  public final ImageButton payStateIbtn;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView timeTv;

  /**
   * The same instance as root; it comes from casting the view passed to bind, not from an ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootCopy;

  /**
   * Receives views already resolved by bind. root and rootCopy are passed the same object.
   */
  private NovelItemChapterLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull TextView chapterTitleTv, @NonNull CheckBox checkbox, @NonNull View dividerView,
      @NonNull ImageButton downloadIbtn, @NonNull ImageButton payStateIbtn,
      @NonNull TextView priceTv, @NonNull TextView timeTv, @NonNull ConstraintLayout rootCopy) {
    this.root = root;
    this.chapterTitleTv = chapterTitleTv;
    this.checkbox = checkbox;
    this.dividerView = dividerView;
    this.downloadIbtn = downloadIbtn;
    this.payStateIbtn = payStateIbtn;
    this.priceTv = priceTv;
    this.timeTv = timeTv;
    this.rootCopy = rootCopy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NovelItemChapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemChapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for that parent, and the
    // inflated root itself is returned.
    View root = inflater.inflate(R.layout.novel_item_chapter_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemChapterLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the error after a break names the missing view.
    int id;
    // The first null lookup breaks out of this block, and later IDs are never checked. With both
    // price_tv and time_tv absent, for example, the message names price_tv.
    missingId: {
      id = R.id.chapter_title_tv;
      TextView chapterTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterTitleTv == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.download_ibtn;
      ImageButton downloadIbtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadIbtn == null) {
        break missingId;
      }

      id = R.id.pay_state_ibtn;
      ImageButton payStateIbtn = ViewBindings.findChildViewById(rootView, id);
      if (payStateIbtn == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // This value needs no lookup, so it can never take the missing-ID path. A root that is not a
      // ConstraintLayout throws ClassCastException here, after all seven children were found.
      ConstraintLayout rootCopy = (ConstraintLayout) rootView;

      return new NovelItemChapterLayoutBinding((ConstraintLayout) rootView, chapterTitleTv,
          checkbox, dividerView, downloadIbtn, payStateIbtn, priceTv, timeTv, rootCopy);
    }
    // Reached only through a break; getResourceName turns the ID held in id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
