/*
 * Wraps the my_activity_exp layout in typed final fields: a title bar, an ExpView, an inner
 * LinearLayout, a SkinArcProgress, one CustomSuperTextView and five plain TextViews under a
 * LinearLayout root. Both inflate overloads funnel into bind, which checks all ten ids in a fixed
 * order and alone calls the private constructor. Either every field is set or no instance is made.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.CustomSuperTextView;
import com.dalrevex.modulemy.R;
import com.dalrevex.modulemy.ui.widget.ExpView;
import com.dalrevex.modulemy.ui.widget.SkinArcProgress;

import androidx.viewbinding.ViewBinding;

public final class MyActivityExpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final ExpView expView;

  /**
   * An inner container bound by id, distinct from the root LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final SkinArcProgress progress;

  @NonNull
  public final TextView tvAuthorLevel;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final CustomSuperTextView tvInfo;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so each instance has passed bind's lookups; the parameter order must match the
   * positional call in bind.
   */
  private MyActivityExpBinding(@NonNull LinearLayout rootLayout,
      @NonNull CommonTitleBarView barView, @NonNull ExpView expView,
      @NonNull LinearLayout llInfo, @NonNull SkinArcProgress progress,
      @NonNull TextView tvAuthorLevel, @NonNull TextView tvCondition, @NonNull TextView tvExp,
      @NonNull CustomSuperTextView tvInfo, @NonNull TextView tvLevel, @NonNull TextView tvTip) {
    // The five TextView parameters share one type, so a reordering in bind would compile and
    // silently bind each field to the wrong view.
    this.rootLayout = rootLayout;
    this.barView = barView;
    this.expView = expView;
    this.llInfo = llInfo;
    this.progress = progress;
    this.tvAuthorLevel = tvAuthorLevel;
    this.tvCondition = tvCondition;
    this.tvExp = tvExp;
    this.tvInfo = tvInfo;
    this.tvLevel = tvLevel;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MyActivityExpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in the inflater call so that the layout root, not the parent,
    // comes back for bind; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.my_activity_exp, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityExpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The ten lookups run in field order, and the first one that returns null ends the block.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.expView;
      ExpView expView = ViewBindings.findChildViewById(rootView, id);
      if (expView == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.progress;
      SkinArcProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_author_level;
      TextView tvAuthorLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorLevel == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_exp;
      TextView tvExp = ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tv_info;
      CustomSuperTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The tv_level id also appears in the edit-user binding; each lookup searches only under its
      // own rootView, so the same id name does not clash across layouts.
      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new MyActivityExpBinding((LinearLayout) rootView, barView, expView, llInfo, progress,
          tvAuthorLevel, tvCondition, tvExp, tvInfo, tvLevel, tvTip);
    }
    // Reached only by a break; id still holds the failing lookup's id, which getResourceName turns
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
