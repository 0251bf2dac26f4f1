/*
 * Binds the four child views of novel_header_to_novel, three text views and an ImageFilterView
 * under a ConstraintLayout, to final fields. inflate creates the tree and delegates to bind, and
 * bind resolves the IDs one by one, building the holder only when every view is found. The four
 * IDs are the same names novel_header_to_chapter uses, without its chapter_tv.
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

public final class NovelHeaderToNovelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView novelAuthorTv;

  @NonNull
  public final ImageFilterView novelCoverIv;

  @NonNull
  public final TextView novelNameTv;

  @NonNull
  public final TextView novelToTv;

  private NovelHeaderToNovelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView novelAuthorTv, @NonNull ImageFilterView novelCoverIv,
      @NonNull TextView novelNameTv, @NonNull TextView novelToTv) {
    this.rootView = rootView;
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
  public static NovelHeaderToNovelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelHeaderToNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so parent only shapes the root's layout params; the real attach is the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.novel_header_to_novel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelHeaderToNovelBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; lookups run novel_author_tv, novel_cover_iv,
    // novel_name_tv, novel_to_tv, and the first one that returns null ends the block.
    int id;
    missingId: {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new NovelHeaderToNovelBinding((ConstraintLayout) rootView, novelAuthorTv, novelCoverIv,
          novelNameTv, novelToTv);
    }
    // Example: if only novel_to_tv is absent, three lookups succeed, id is R.id.novel_to_tv, and
    // its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
