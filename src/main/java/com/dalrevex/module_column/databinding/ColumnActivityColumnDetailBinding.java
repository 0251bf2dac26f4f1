/*
 * Binds the column detail screen, whose root is a SkinCoordinatorLayout, to typed fields for its
 * app bar header, tab indicator and ViewPager2. inflate loads column_activity_column_detail
 * without attaching, optionally adds it to the parent, and hands the root to bind. bind walks
 * fifteen ids in a fixed order, stops at the first one not found beneath the root and throws with
 * that id's resource name; otherwise it returns a binding whose fields are all non-null.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.dalrevex.module_column.R;
import com.dalrevex.module_column.ui.widget.ColumnTagView;
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.CustomAvatarView;
import com.dalrevex.modulecommon.ui.widget.SkinCoordinatorLayout;

import androidx.viewbinding.ViewBinding;

public final class ColumnActivityColumnDetailBinding implements ViewBinding {
  @NonNull
  private final SkinCoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final TextView attentionTv;

  @NonNull
  public final CustomAvatarView avatarCav;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final View bgView;

  /**
   * Same object as rootView and getRoot(), kept as a separate public field under the name the
   * layout gives its root.
   */
  @NonNull
  public final SkinCoordinatorLayout containerSkl;

  @NonNull
  public final ImageView columnBgIv;

  @NonNull
  public final ConstraintLayout columnHeaderLl;

  @NonNull
  public final ColumnTagView columnTagCtv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final CommonMagicIndicator mTab;

  @NonNull
  public final ImageView rangIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView usernameTv;

  @NonNull
  public final ViewPager2 viewpager2;

  private ColumnActivityColumnDetailBinding(@NonNull SkinCoordinatorLayout rootView,
      @NonNull AppBarLayout abl, @NonNull TextView attentionTv,
      @NonNull CustomAvatarView avatarCav, @NonNull CommonTitleBarView barView, @NonNull View bgView,
      @NonNull SkinCoordinatorLayout containerSkl, @NonNull ImageView columnBgIv,
      @NonNull ConstraintLayout columnHeaderLl, @NonNull ColumnTagView columnTagCtv,
      @NonNull TextView countTv, @NonNull TextView descTv, @NonNull CommonMagicIndicator mTab,
      @NonNull ImageView rangIv, @NonNull TextView titleTv, @NonNull TextView usernameTv,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.abl = abl;
    this.attentionTv = attentionTv;
    this.avatarCav = avatarCav;
    this.barView = barView;
    this.bgView = bgView;
    this.containerSkl = containerSkl;
    this.columnBgIv = columnBgIv;
    this.columnHeaderLl = columnHeaderLl;
    this.columnTagCtv = columnTagCtv;
    this.countTv = countTv;
    this.descTv = descTv;
    this.mTab = mTab;
    this.rangIv = rangIv;
    this.titleTv = titleTv;
    this.usernameTv = usernameTv;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public SkinCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnActivityColumnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnActivityColumnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root rather than the parent, while
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.column_activity_column_detail, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnActivityColumnDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; if mTab is absent, the ten lookups before it succeeded, the
    // block exits with id equal to R.id.mTab, and the message names mTab.
    int id;
    missingId: {
      id = R.id.abl;
      // findChildViewById searches the views beneath rootView; null means no descendant carries
      // this id.
      AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.attention_tv;
      TextView attentionTv = ViewBindings.findChildViewById(rootView, id);
      if (attentionTv == null) {
        break missingId;
      }

      id = R.id.avatar_cav;
      CustomAvatarView avatarCav = ViewBindings.findChildViewById(rootView, id);
      if (avatarCav == null) {
        break missingId;
      }

      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      // Placed after the bg_view check, so a root of the wrong type raises ClassCastException only
      // once the first five views were found; a missing one of those is reported first.
      SkinCoordinatorLayout containerSkl = (SkinCoordinatorLayout) rootView;

      id = R.id.column_bg_iv;
      ImageView columnBgIv = ViewBindings.findChildViewById(rootView, id);
      if (columnBgIv == null) {
        break missingId;
      }

      id = R.id.column_header_ll;
      ConstraintLayout columnHeaderLl = ViewBindings.findChildViewById(rootView, id);
      if (columnHeaderLl == null) {
        break missingId;
      }

      id = R.id.column_tag_ctv;
      ColumnTagView columnTagCtv = ViewBindings.findChildViewById(rootView, id);
      if (columnTagCtv == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.mTab;
      CommonMagicIndicator mTab = ViewBindings.findChildViewById(rootView, id);
      if (mTab == null) {
        break missingId;
      }

      id = R.id.rang_iv;
      ImageView rangIv = ViewBindings.findChildViewById(rootView, id);
      if (rangIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.username_tv;
      TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // rootView is cast again here instead of reusing containerSkl; both refer to the same
      // object.
      return new ColumnActivityColumnDetailBinding((SkinCoordinatorLayout) rootView, abl, attentionTv,
          avatarCav, barView, bgView, containerSkl, columnBgIv, columnHeaderLl, columnTagCtv,
          countTv, descTv, mTab, rangIv, titleTv, usernameTv, viewpager2);
    }
    // getResourceName yields the package:type/entry form, so the message identifies the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
