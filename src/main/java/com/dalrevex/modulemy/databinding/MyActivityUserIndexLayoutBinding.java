/*
 * Exposes eleven views of my_activity_user_index_layout as final fields under a LinearLayout root,
 * among them an AppBarLayout, a SkinCoordinatorLayout, a CommonMagicIndicator, a ViewPager2, an
 * ImageFilterView, a FrameLayout and several TextViews. inflate produces the tree, and bind
 * resolves each id in alphabetical order. bind stops at the first absent view with a
 * NullPointerException that names it. Construction happens only after every lookup succeeds, so
 * callers never see a partly filled instance. The search covers all descendants of the root, not
 * only its direct children.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SkinCoordinatorLayout;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyActivityUserIndexLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final TextView attentionDescTv;

  @NonNull
  public final TextView authorHomeTv;

  @NonNull
  public final ImageFilterView avatarIfv;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final SkinCoordinatorLayout cl;

  @NonNull
  public final TextView medalTv;

  @NonNull
  public final CommonMagicIndicator tabCmi;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final FrameLayout userTitleFl;

  @NonNull
  public final ViewPager2 viewpager2;

  private MyActivityUserIndexLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout abl, @NonNull TextView attentionDescTv,
      @NonNull TextView authorHomeTv, @NonNull ImageFilterView avatarIfv,
      @NonNull CommonTitleBarView barView, @NonNull SkinCoordinatorLayout cl,
      @NonNull TextView medalTv, @NonNull CommonMagicIndicator tabCmi,
      @NonNull TextView userNameTv, @NonNull FrameLayout userTitleFl,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.abl = abl;
    this.attentionDescTv = attentionDescTv;
    this.authorHomeTv = authorHomeTv;
    this.avatarIfv = avatarIfv;
    this.barView = barView;
    this.cl = cl;
    this.medalTv = medalTv;
    this.tabCmi = tabCmi;
    this.userNameTv = userNameTv;
    this.userTitleFl = userTitleFl;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityUserIndexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityUserIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the LinearLayout root itself, which bind requires. Attaching
    // happens afterwards through addView, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.my_activity_user_index_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityUserIndexLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, and after a break it holds the failing id. For
    // example, if medal_tv is absent, the later lookups from tab_cmi on never run and the message
    // names medal_tv.
    missingId: {
      id = R.id.abl;
      AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.attention_desc_tv;
      TextView attentionDescTv = ViewBindings.findChildViewById(rootView, id);
      if (attentionDescTv == null) {
        break missingId;
      }

      id = R.id.author_home_tv;
      TextView authorHomeTv = ViewBindings.findChildViewById(rootView, id);
      if (authorHomeTv == null) {
        break missingId;
      }

      id = R.id.avatar_ifv;
      ImageFilterView avatarIfv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIfv == null) {
        break missingId;
      }

      // R.id.barView is the same id used by the style setting, suggest and text content bindings.
      // The lookup is scoped to this rootView, so other inflated layouts do not interfere.
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.cl;
      SkinCoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.medal_tv;
      TextView medalTv = ViewBindings.findChildViewById(rootView, id);
      if (medalTv == null) {
        break missingId;
      }

      id = R.id.tab_cmi;
      CommonMagicIndicator tabCmi = ViewBindings.findChildViewById(rootView, id);
      if (tabCmi == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_title_fl;
      FrameLayout userTitleFl = ViewBindings.findChildViewById(rootView, id);
      if (userTitleFl == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // All eleven references are passed in declaration order; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new MyActivityUserIndexLayoutBinding((LinearLayout) rootView, abl, attentionDescTv,
          authorHomeTv, avatarIfv, barView, cl, medalTv, tabCmi, userNameTv, userTitleFl,
          viewpager2);
    }
    // getResourceName yields the full package:type/name string, which is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
