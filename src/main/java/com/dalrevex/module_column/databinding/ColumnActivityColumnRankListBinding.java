/*
 * Binds the column ranking list screen: a back button, a RadioGroup with three ranking
 * RadioButtons, a sort label, a divider, a background view and a SmartRecyclerView for the list.
 * inflate loads column_activity_column_rank_list and delegates to bind, which resolves nine ids in
 * order and throws on the first absent one, naming it. The root is cast to ConstraintLayout only
 * when constructing the binding, after every lookup succeeded.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ColumnActivityColumnRankListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backItbn;

  @NonNull
  public final View bgView;

  @NonNull
  public final View divider;

  @NonNull
  public final RadioButton rankHotRbtn;

  @NonNull
  public final RadioButton rankRewardRbtn;

  @NonNull
  public final RadioGroup rankRg;

  @NonNull
  public final RadioButton rankUpdateRbtn;

  @NonNull
  public final TextView sortTv;

  @NonNull
  public final SmartRecyclerView srv;

  private ColumnActivityColumnRankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backItbn, @NonNull View bgView, @NonNull View divider,
      @NonNull RadioButton rankHotRbtn, @NonNull RadioButton rankRewardRbtn,
      @NonNull RadioGroup rankRg, @NonNull RadioButton rankUpdateRbtn, @NonNull TextView sortTv,
      @NonNull SmartRecyclerView srv) {
    this.rootView = rootView;
    this.backItbn = backItbn;
    this.bgView = bgView;
    this.divider = divider;
    this.rankHotRbtn = rankHotRbtn;
    this.rankRewardRbtn = rankRewardRbtn;
    this.rankRg = rankRg;
    this.rankUpdateRbtn = rankUpdateRbtn;
    this.sortTv = sortTv;
    this.srv = srv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnActivityColumnRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnActivityColumnRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.column_activity_column_rank_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true, else addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnActivityColumnRankListBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the exception after a break names it; with sort_tv
    // missing, the seven earlier lookups succeeded and the message ends with sort_tv's resource
    // name.
    int id;
    missingId: {
      id = R.id.back_itbn;
      ImageButton backItbn = ViewBindings.findChildViewById(rootView, id);
      if (backItbn == null) {
        break missingId;
      }

      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Each RadioButton is looked up from the root, not from rankRg, so the binding does not
      // depend on the buttons being direct children of that group.
      id = R.id.rank_hot_rbtn;
      RadioButton rankHotRbtn = ViewBindings.findChildViewById(rootView, id);
      if (rankHotRbtn == null) {
        break missingId;
      }

      id = R.id.rank_reward_rbtn;
      RadioButton rankRewardRbtn = ViewBindings.findChildViewById(rootView, id);
      if (rankRewardRbtn == null) {
        break missingId;
      }

      id = R.id.rank_rg;
      RadioGroup rankRg = ViewBindings.findChildViewById(rootView, id);
      if (rankRg == null) {
        break missingId;
      }

      id = R.id.rank_update_rbtn;
      RadioButton rankUpdateRbtn = ViewBindings.findChildViewById(rootView, id);
      if (rankUpdateRbtn == null) {
        break missingId;
      }

      id = R.id.sort_tv;
      TextView sortTv = ViewBindings.findChildViewById(rootView, id);
      if (sortTv == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
      if (srv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException rather than the
      // missing-view error, since all nine lookups already passed.
      return new ColumnActivityColumnRankListBinding((ConstraintLayout) rootView, backItbn, bgView,
          divider, rankHotRbtn, rankRewardRbtn, rankRg, rankUpdateRbtn, sortTv, srv);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
