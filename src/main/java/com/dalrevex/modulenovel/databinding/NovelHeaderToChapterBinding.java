/*
 * Binds the five child views of novel_header_to_chapter, a ConstraintLayout with four text views
 * and an ImageFilterView, to final fields. Callers get an instance only through inflate or bind:
 * inflate creates the tree and delegates to bind, which resolves the IDs in a fixed order and
 * passes the views to the private constructor. A missing ID ends in a NullPointerException naming
 * it, and a root of another type ends in a ClassCastException.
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

import androidx.viewbinding.ViewBinding;

public final class NovelHeaderToChapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * chapter_tv is the one ID here beyond the four this layout shares by name with
   * novel_header_to_novel.
   */
  @NonNull
  public final TextView chapterTv;

  @NonNull
  public final TextView novelAuthorTv;

  @NonNull
  public final ImageFilterView novelCoverIv;

  @NonNull
  public final TextView novelNameTv;

  @NonNull
  public final TextView novelToTv;

  private NovelHeaderToChapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chapterTv, @NonNull TextView novelAuthorTv,
      @NonNull ImageFilterView novelCoverIv, @NonNull TextView novelNameTv,
      @NonNull TextView novelToTv) {
    this.rootView = rootView;
    this.chapterTv = chapterTv;
    this.novelAuthorTv = novelAuthorTv;
    this.novelCoverIv = novelCoverIv;
    this.novelNameTv = novelNameTv;
    this.novelToTv = novelToTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelHeaderToChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and its layout_ attributes have no container to build
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelHeaderToChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and done by addView below; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.novel_header_to_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelHeaderToChapterBinding bind(@NonNull View rootView) {
    // id holds the ID of the current lookup, so after a break it names the failing view; order is
    // chapter_tv, novel_author_tv, novel_cover_iv, novel_name_tv, novel_to_tv.
    int id;
    missingId: {
      id = R.id.chapter_tv;
      TextView chapterTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterTv == null) {
        break missingId;
      }

      id = R.id.novel_author_tv;
      TextView novelAuthorTv = ViewBindings.findChildViewById(rootView, id);
      if (novelAuthorTv == null) {
        break missingId;
      }

      id = R.id.novel_cover_iv;
      ImageFilterView novelCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (novelCoverIv == null) {
        break missingId;
      }

      id = R.id.novel_name_tv;
      TextView novelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (novelNameTv == null) {
        break missingId;
      }

      id = R.id.novel_to_tv;
      TextView novelToTv = ViewBindings.findChildViewById(rootView, id);
      if (novelToTv == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires a ConstraintLayout root.
      return new NovelHeaderToChapterBinding((ConstraintLayout) rootView, chapterTv, novelAuthorTv,
          novelCoverIv, novelNameTv, novelToTv);
    }
    // Example: a layout lacking novel_cover_iv stops at the third lookup, and this line turns that
    // ID into the name placed after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
