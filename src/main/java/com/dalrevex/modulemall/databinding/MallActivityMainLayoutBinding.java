/*
 * Binds the eleven child views of mall_activity_main_layout, whose root is a ConstraintLayout
 * rather than the LinearLayout used by the other bindings here. It exposes a banner view, a title
 * bar, a SwipeRefreshLayout, a search label, four SkinRecyclerViews and three CommonTextViews.
 * inflate builds the tree and passes its root to bind. bind resolves every view by id and throws
 * NullPointerException naming the first one it cannot find; otherwise it calls the private
 * constructor, after which the fields never change.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.library.CommonTextView;
import com.dalrevex.modulecommon.ui.widget.ADBannerView;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;
import com.dalrevex.modulemall.R;

import androidx.viewbinding.ViewBinding;

public final class MallActivityMainLayoutBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that class and bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ADBannerView adBannerView;

  @NonNull
  public final CommonTitleBarView titleBarView;

  @NonNull
  public final SkinRecyclerView editorsRecyclerView;

  @NonNull
  public final CommonTextView editorsTextView;

  @NonNull
  public final SkinRecyclerView hotRecyclerView;

  @NonNull
  public final CommonTextView hotTextView;

  /**
   * Bound to mall_srl. findChildViewById searches below the root, so this view must be a
   * descendant of the ConstraintLayout, not the root itself.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final SkinRecyclerView newRecyclerView;

  @NonNull
  public final CommonTextView newTextView;

  /**
   * recommendRecyclerView has no CommonTextView partner among the fields, unlike the editors, hot
   * and new lists.
   */
  @NonNull
  public final SkinRecyclerView recommendRecyclerView;

  @NonNull
  public final TextView searchTextView;

  private MallActivityMainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ADBannerView adBannerView, @NonNull CommonTitleBarView titleBarView,
      @NonNull SkinRecyclerView editorsRecyclerView, @NonNull CommonTextView editorsTextView,
      @NonNull SkinRecyclerView hotRecyclerView, @NonNull CommonTextView hotTextView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull SkinRecyclerView newRecyclerView,
      @NonNull CommonTextView newTextView, @NonNull SkinRecyclerView recommendRecyclerView,
      @NonNull TextView searchTextView) {
    this.rootView = rootView;
    this.adBannerView = adBannerView;
    this.titleBarView = titleBarView;
    this.editorsRecyclerView = editorsRecyclerView;
    this.editorsTextView = editorsTextView;
    this.hotRecyclerView = hotRecyclerView;
    this.hotTextView = hotTextView;
    this.refreshLayout = refreshLayout;
    this.newRecyclerView = newRecyclerView;
    this.newTextView = newTextView;
    this.recommendRecyclerView = recommendRecyclerView;
    this.searchTextView = searchTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the ConstraintLayout root receives no container layout parameters and is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, which bind casts to
    // ConstraintLayout. Otherwise bind would receive parent and search beneath the wrong view.
    View root = inflater.inflate(R.layout.mall_activity_main_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityMainLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ad_banner;
      ADBannerView adBannerView = ViewBindings.findChildViewById(rootView, id);
      if (adBannerView == null) {
        break missingId;
      }

      id = R.id.barView;
      CommonTitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.editors_rv;
      SkinRecyclerView editorsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (editorsRecyclerView == null) {
        break missingId;
      }

      id = R.id.editors_tv;
      // The implicit cast to CommonTextView throws ClassCastException if editors_tv exists but
      // holds a different view class.
      CommonTextView editorsTextView = ViewBindings.findChildViewById(rootView, id);
      if (editorsTextView == null) {
        break missingId;
      }

      id = R.id.hot_rv;
      SkinRecyclerView hotRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hotRecyclerView == null) {
        break missingId;
      }

      id = R.id.hot_tv;
      CommonTextView hotTextView = ViewBindings.findChildViewById(rootView, id);
      if (hotTextView == null) {
        break missingId;
      }

      id = R.id.mall_srl;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.new_rv;
      SkinRecyclerView newRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newRecyclerView == null) {
        break missingId;
      }

      id = R.id.new_tv;
      CommonTextView newTextView = ViewBindings.findChildViewById(rootView, id);
      if (newTextView == null) {
        break missingId;
      }

      id = R.id.recommend_rv;
      SkinRecyclerView recommendRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recommendRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a LinearLayout root, like those of the other
      // bindings, fails this cast with ClassCastException.
      return new MallActivityMainLayoutBinding((ConstraintLayout) rootView, adBannerView,
          titleBarView, editorsRecyclerView, editorsTextView, hotRecyclerView, hotTextView,
          refreshLayout, newRecyclerView, newTextView, recommendRecyclerView, searchTextView);
    }
    // Example: if ad_banner is present but barView is missing, the lookup stops at the second
    // check with id set to R.id.barView, and the nine later views are not searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
