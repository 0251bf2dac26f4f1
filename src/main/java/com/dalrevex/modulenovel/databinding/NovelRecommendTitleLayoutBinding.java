/*
 * Binds the novel_recommend_title_layout views: the SkinQMUIConstraintLayout root, also exposed as
 * containerLayout, a notice Banner, a background View, a notice ImageView and five TextViews.
 * inflate builds the tree and passes its root to bind. bind casts the root first and then finds
 * each child by id in a fixed order. The first id with no matching view ends the lookup and is
 * named in a NullPointerException, so a partly filled binding is never returned.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.SkinQMUIConstraintLayout;
import com.dalrevex.modulenovel.R;
import com.youth.banner.Banner;

public final class NovelRecommendTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final SkinQMUIConstraintLayout rootView;

  @NonNull
  public final SkinQMUIConstraintLayout containerLayout;

  @NonNull
  public final Banner noticeBanner;

  @NonNull
  public final View noticeBgView;

  @NonNull
  public final ImageView noticeIv;

  @NonNull
  public final TextView recFinishTv;

  @NonNull
  public final TextView recNewTv;

  @NonNull
  public final TextView recRankTv;

  @NonNull
  public final TextView recSortTv;

  @NonNull
  public final TextView recUpdateTv;

  private NovelRecommendTitleLayoutBinding(@NonNull SkinQMUIConstraintLayout rootView,
      @NonNull SkinQMUIConstraintLayout containerLayout, @NonNull Banner noticeBanner,
      @NonNull View noticeBgView, @NonNull ImageView noticeIv, @NonNull TextView recFinishTv,
      @NonNull TextView recNewTv, @NonNull TextView recRankTv, @NonNull TextView recSortTv,
      @NonNull TextView recUpdateTv) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.noticeBanner = noticeBanner;
    this.noticeBgView = noticeBgView;
    this.noticeIv = noticeIv;
    this.recFinishTv = recFinishTv;
    this.recNewTv = recNewTv;
    this.recRankTv = recRankTv;
    this.recSortTv = recSortTv;
    this.recUpdateTv = recUpdateTv;
  }

  @Override
  @NonNull
  public SkinQMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelRecommendTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelRecommendTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument to the inflater is always false; attaching happens below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.novel_recommend_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelRecommendTitleLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException even when every child is present.
      SkinQMUIConstraintLayout containerLayout = (SkinQMUIConstraintLayout) rootView;

      id = R.id.notice_banner;
      // findChildViewById is generic, so its result is cast to Banner on assignment. A view of
      // another class under this id throws ClassCastException rather than taking the missing-view
      // path.
      Banner noticeBanner = ViewBindings.findChildViewById(rootView, id);
      if (noticeBanner == null) {
        break missingId;
      }

      id = R.id.notice_bg_view;
      // Typed as plain View, so a view of any class with this id satisfies the lookup; only its
      // presence is checked.
      View noticeBgView = ViewBindings.findChildViewById(rootView, id);
      if (noticeBgView == null) {
        break missingId;
      }

      id = R.id.notice_iv;
      ImageView noticeIv = ViewBindings.findChildViewById(rootView, id);
      if (noticeIv == null) {
        break missingId;
      }

      id = R.id.rec_finish_tv;
      TextView recFinishTv = ViewBindings.findChildViewById(rootView, id);
      if (recFinishTv == null) {
        break missingId;
      }

      id = R.id.rec_new_tv;
      TextView recNewTv = ViewBindings.findChildViewById(rootView, id);
      if (recNewTv == null) {
        break missingId;
      }

      id = R.id.rec_rank_tv;
      TextView recRankTv = ViewBindings.findChildViewById(rootView, id);
      if (recRankTv == null) {
        break missingId;
      }

      id = R.id.rec_sort_tv;
      TextView recSortTv = ViewBindings.findChildViewById(rootView, id);
      if (recSortTv == null) {
        break missingId;
      }

      id = R.id.rec_update_tv;
      TextView recUpdateTv = ViewBindings.findChildViewById(rootView, id);
      if (recUpdateTv == null) {
        break missingId;
      }

      // Reached only when all eight child lookups succeed. The root goes in twice, as rootView and
      // as containerLayout.
      return new NovelRecommendTitleLayoutBinding((SkinQMUIConstraintLayout) rootView,
          containerLayout, noticeBanner, noticeBgView, noticeIv, recFinishTv, recNewTv, recRankTv,
          recSortTv, recUpdateTv);
    }
    // Here id names the first missing view. For example, with notice_banner through rec_rank_tv
    // present and rec_sort_tv absent, the message reports rec_sort_tv, and rec_update_tv is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
