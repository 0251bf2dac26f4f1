/*
 * Binds the novel_item_rec_rank layout, a RelativeLayout holding a cover ImageFilterView and three
 * TextViews, to typed fields. inflate creates the tree and passes it to bind. bind resolves the
 * four children by id one after another. The binding is built only if all four exist; otherwise a
 * NullPointerException names the first absent id.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding
 */
public final class NovelItemRecRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView coverIfv;

  @NonNull
  public final TextView rankIndexTv;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvName;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found.
   */
  private NovelItemRecRankBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView coverIfv, @NonNull TextView rankIndexTv, @NonNull TextView tvAuthor,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.coverIfv = coverIfv;
    this.rankIndexTv = rankIndexTv;
    this.tvAuthor = tvAuthor;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemRecRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemRecRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when present, is used for layout params only; the view is attached in the branch
    // below, which needs parent non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.novel_item_rec_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemRecRankBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null and jump past the return. The order is cover_ifv,
    // rank_index_tv, tv_author, tv_name, and it decides which id the error reports.
    missingId: {
      id = R.id.cover_ifv;
      ImageFilterView coverIfv = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (coverIfv == null) {
        break missingId;
      }

      id = R.id.rank_index_tv;
      TextView rankIndexTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rankIndexTv == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new NovelItemRecRankBinding((RelativeLayout) rootView, coverIfv, rankIndexTv,
          tvAuthor, tvName);
    }
    // Example: with cover_ifv and rank_index_tv present but tv_author absent, id holds
    // R.id.tv_author when the break occurs. The message then carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
