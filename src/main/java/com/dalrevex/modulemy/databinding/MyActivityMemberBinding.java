/*
 * Wraps the my_activity_member layout in an object that holds typed references to its root
 * LinearLayout and twenty-four child views, so callers reach them as fields instead of repeated
 * lookups. inflate builds the view tree and passes it to bind; bind can also be called directly on
 * a tree that already exists. bind resolves the children by id in a fixed order, then either
 * builds the instance through the private constructor or throws, naming the first id it could not
 * find. After construction no field is reassigned.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyActivityMemberBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot. bind gets it by casting the view it was
   * given, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * ivHigh, ivNormal, ivVip, ivVipHigh and ivVipTop are typed RelativeLayout, so callers get
   * container methods through them, not ImageView ones.
   */
  @NonNull
  public final RelativeLayout ivHigh;

  @NonNull
  public final RelativeLayout ivNormal;

  @NonNull
  public final RelativeLayout ivVip;

  @NonNull
  public final RelativeLayout ivVipHigh;

  @NonNull
  public final RelativeLayout ivVipTop;

  @NonNull
  public final TextView memberHigh;

  @NonNull
  public final TextView memberVip;

  @NonNull
  public final TextView memberVipHigh;

  @NonNull
  public final TextView memberVipTop;

  @NonNull
  public final TextView normal;

  /**
   * rlHigh through rlVipTop are a second set of RelativeLayout fields, resolved from the rl_ ids
   * rather than the iv_ ids.
   */
  @NonNull
  public final RelativeLayout rlHigh;

  @NonNull
  public final RelativeLayout rlNormal;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final RelativeLayout rlVipHigh;

  @NonNull
  public final RelativeLayout rlVipTop;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipHigh;

  @NonNull
  public final TextView tvVipTop;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found. The constructor only stores the references.
   */
  private MyActivityMemberBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleBarView barView,
      @NonNull ImageView ivAvatar, @NonNull RelativeLayout ivHigh, @NonNull RelativeLayout ivNormal,
      @NonNull RelativeLayout ivVip, @NonNull RelativeLayout ivVipHigh,
      @NonNull RelativeLayout ivVipTop, @NonNull TextView memberHigh, @NonNull TextView memberVip,
      @NonNull TextView memberVipHigh, @NonNull TextView memberVipTop, @NonNull TextView normal,
      @NonNull RelativeLayout rlHigh, @NonNull RelativeLayout rlNormal,
      @NonNull RelativeLayout rlVip, @NonNull RelativeLayout rlVipHigh,
      @NonNull RelativeLayout rlVipTop, @NonNull TextView tvHigh, @NonNull TextView tvInfo,
      @NonNull TextView tvName, @NonNull TextView tvNormal, @NonNull TextView tvVip,
      @NonNull TextView tvVipHigh, @NonNull TextView tvVipTop) {
    this.rootView = rootView;
    this.barView = barView;
    this.ivAvatar = ivAvatar;
    this.ivHigh = ivHigh;
    this.ivNormal = ivNormal;
    this.ivVip = ivVip;
    this.ivVipHigh = ivVipHigh;
    this.ivVipTop = ivVipTop;
    this.memberHigh = memberHigh;
    this.memberVip = memberVip;
    this.memberVipHigh = memberVipHigh;
    this.memberVipTop = memberVipTop;
    this.normal = normal;
    this.rlHigh = rlHigh;
    this.rlNormal = rlNormal;
    this.rlVip = rlVip;
    this.rlVipHigh = rlVipHigh;
    this.rlVipTop = rlVipTop;
    this.tvHigh = tvHigh;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvNormal = tvNormal;
    this.tvVip = tvVip;
    this.tvVipHigh = tvVipHigh;
    this.tvVipTop = tvVipTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; the caller must attach getRoot itself.
   */
  @NonNull
  public static MyActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, because inflating with true would return
    // the parent instead of the layout's own top view, which bind needs. Attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.my_activity_member, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflating. It works on any tree that has these ids below rootView, however that tree
   * was created.
   */
  @NonNull
  public static MyActivityMemberBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, with id
    // still holding that view's resource id. The return inside the block is reached only when all
    // lookups succeed.
    missingId: {
      // Each step assigns id before its lookup so that, on a break, id names exactly the failed
      // view. For example, if barView is found but iv_avatar is absent, the second check breaks
      // with id equal to R.id.iv_avatar, and the remaining twenty-two lookups are skipped.
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_high;
      RelativeLayout ivHigh = ViewBindings.findChildViewById(rootView, id);
      if (ivHigh == null) {
        break missingId;
      }

      id = R.id.iv_normal;
      RelativeLayout ivNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivNormal == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      RelativeLayout ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_vip_high;
      RelativeLayout ivVipHigh = ViewBindings.findChildViewById(rootView, id);
      if (ivVipHigh == null) {
        break missingId;
      }

      id = R.id.iv_vip_top;
      RelativeLayout ivVipTop = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTop == null) {
        break missingId;
      }

      id = R.id.member_high;
      TextView memberHigh = ViewBindings.findChildViewById(rootView, id);
      if (memberHigh == null) {
        break missingId;
      }

      id = R.id.member_vip;
      TextView memberVip = ViewBindings.findChildViewById(rootView, id);
      if (memberVip == null) {
        break missingId;
      }

      id = R.id.member_vip_high;
      TextView memberVipHigh = ViewBindings.findChildViewById(rootView, id);
      if (memberVipHigh == null) {
        break missingId;
      }

      id = R.id.member_vip_top;
      TextView memberVipTop = ViewBindings.findChildViewById(rootView, id);
      if (memberVipTop == null) {
        break missingId;
      }

      id = R.id.normal;
      TextView normal = ViewBindings.findChildViewById(rootView, id);
      if (normal == null) {
        break missingId;
      }

      id = R.id.rl_high;
      RelativeLayout rlHigh = ViewBindings.findChildViewById(rootView, id);
      if (rlHigh == null) {
        break missingId;
      }

      id = R.id.rl_normal;
      RelativeLayout rlNormal = ViewBindings.findChildViewById(rootView, id);
      if (rlNormal == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      RelativeLayout rlVip = ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.rl_vip_high;
      RelativeLayout rlVipHigh = ViewBindings.findChildViewById(rootView, id);
      if (rlVipHigh == null) {
        break missingId;
      }

      id = R.id.rl_vip_top;
      RelativeLayout rlVipTop = ViewBindings.findChildViewById(rootView, id);
      if (rlVipTop == null) {
        break missingId;
      }

      id = R.id.tv_high;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_high;
      TextView tvVipHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvVipHigh == null) {
        break missingId;
      }

      id = R.id.tv_vip_top;
      TextView tvVipTop = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, even
      // when every child was found.
      return new MyActivityMemberBinding((LinearLayout) rootView, barView, ivAvatar, ivHigh,
          ivNormal, ivVip, ivVipHigh, ivVipTop, memberHigh, memberVip, memberVipHigh, memberVipTop,
          normal, rlHigh, rlNormal, rlVip, rlVipHigh, rlVipTop, tvHigh, tvInfo, tvName, tvNormal,
          tvVip, tvVipHigh, tvVipTop);
    }
    // getResourceName turns the numeric id into a readable full name of the form package:id/entry,
    // such as one ending in id/iv_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the non-null result contract. Only the first
    // absent id is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
