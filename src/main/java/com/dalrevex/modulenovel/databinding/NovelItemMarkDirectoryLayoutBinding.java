/*
 * Binds the novel_item_mark_directory_layout layout, whose ConstraintLayout root holds two
 * TextViews and an ImageFilterView. The inflate methods produce the view tree and hand it to bind.
 * bind checks for each child and builds the binding only when all three exist, otherwise throwing
 * with the missing id's name.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelItemMarkDirectoryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageFilterView markCoverIv;

  @NonNull
  public final TextView nameTv;

  private NovelItemMarkDirectoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countTv, @NonNull ImageFilterView markCoverIv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.markCoverIv = markCoverIv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemMarkDirectoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and without parent layout params. The caller adds getRoot to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemMarkDirectoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the root itself. Attaching, if asked for,
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.novel_item_mark_directory_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemMarkDirectoryLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; a missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.count_tv;
      // A matching id on a view that is not a TextView fails here with ClassCastException, not
      // with the missing-view error.
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.mark_cover_iv;
      ImageFilterView markCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (markCoverIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // Built only when count_tv, mark_cover_iv and name_tv are all present. The root cast happens
      // after those checks.
      return new NovelItemMarkDirectoryLayoutBinding((ConstraintLayout) rootView, countTv,
          markCoverIv, nameTv);
    }
    // Lookups run count_tv, mark_cover_iv, name_tv. If only name_tv is absent, id holds name_tv
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
