/*
 * Binds the novel_activity_rank layout, whose root is a ConstraintLayout, to public final fields
 * for seven of its child views. Both inflate overloads end in bind, which is the only caller of
 * the private constructor. bind either fills every field or throws, so a returned binding never
 * holds a null view. getRoot returns the same root view.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class NovelActivityRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final SkinRecyclerView leftRankRv;

  @NonNull
  public final MagicIndicator mIndicator;

  @NonNull
  public final TextView rankSortTv;

  @NonNull
  public final SmartRecyclerView rankSrv;

  @NonNull
  public final FrameLayout rankTitleFl;

  @NonNull
  public final TextView rankTitleTv;

  private NovelActivityRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleBarView barView, @NonNull SkinRecyclerView leftRankRv,
      @NonNull MagicIndicator mIndicator, @NonNull TextView rankSortTv,
      @NonNull SmartRecyclerView rankSrv, @NonNull FrameLayout rankTitleFl,
      @NonNull TextView rankTitleTv) {
    this.rootView = rootView;
    this.barView = barView;
    this.leftRankRv = leftRankRv;
    this.mIndicator = mIndicator;
    this.rankSortTv = rankSortTv;
    this.rankSrv = rankSrv;
    this.rankTitleFl = rankTitleFl;
    this.rankTitleTv = rankTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params: with attachToRoot false, inflate returns the
    // layout's own root, and attaching is done by hand below. With attachToParent true the parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.novel_activity_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityRankBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    // A failed check breaks out of this labeled block past the constructor, leaving id at the last
    // id tried. Checks run in this order, so if rank_srv and rank_title_tv are both absent, only
    // rank_srv is named.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.left_rank_rv;
      SkinRecyclerView leftRankRv = ViewBindings.findChildViewById(rootView, id);
      if (leftRankRv == null) {
        break missingId;
      }

      id = R.id.mIndicator;
      MagicIndicator mIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mIndicator == null) {
        break missingId;
      }

      id = R.id.rank_sort_tv;
      TextView rankSortTv = ViewBindings.findChildViewById(rootView, id);
      if (rankSortTv == null) {
        break missingId;
      }

      id = R.id.rank_srv;
      SmartRecyclerView rankSrv = ViewBindings.findChildViewById(rootView, id);
      if (rankSrv == null) {
        break missingId;
      }

      id = R.id.rank_title_fl;
      FrameLayout rankTitleFl = ViewBindings.findChildViewById(rootView, id);
      if (rankTitleFl == null) {
        break missingId;
      }

      id = R.id.rank_title_tv;
      TextView rankTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (rankTitleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a
      // ConstraintLayout.
      return new NovelActivityRankBinding((ConstraintLayout) rootView, barView, leftRankRv,
          mIndicator, rankSortTv, rankSrv, rankTitleFl, rankTitleTv);
    }
    // getResourceName returns the package:id/entry form, so a missing left_rank_rv shows up as a
    // name ending in id/left_rank_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
