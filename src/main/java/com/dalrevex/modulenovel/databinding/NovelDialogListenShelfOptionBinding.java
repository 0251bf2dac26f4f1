/*
 * Binds a shelf-option dialog layout with a ConstraintLayout root and nineteen child views: a
 * cover ImageFilterView, a GridLayout, a CustomLevelView and sixteen TextViews. Callers obtain an
 * instance through one of the inflate overloads, which inflate the layout resource and pass the
 * tree to bind, or call bind directly on a tree they already hold. bind resolves the children one
 * by one in a fixed order, keeping the current id in a shared variable, and constructs the binding
 * only when all nineteen lookups succeed. The first missing view stops the lookup and raises a
 * NullPointerException naming that view's resource entry, so any mismatch between layout and
 * binding shows up as soon as binding is attempted. Every reference is final and set once by the
 * private constructor.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CustomLevelView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelDialogListenShelfOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final ImageFilterView coverIfv;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView detailsTv;

  @NonNull
  public final TextView downloadTv;

  @NonNull
  public final TextView fansCountTv;

  @NonNull
  public final TextView fansTitleTv;

  @NonNull
  public final TextView giftTv;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final TextView hurryTv;

  /**
   * The lookup's generic result is assigned to CustomLevelView, so a view with this id of another
   * class throws ClassCastException in bind rather than being reported as missing.
   */
  @NonNull
  public final CustomLevelView levelNlv;

  @NonNull
  public final TextView moveTv;

  @NonNull
  public final TextView novelNameTv;

  @NonNull
  public final TextView rewardTv;

  @NonNull
  public final TextView subscribeAutoTv;

  @NonNull
  public final TextView subscribeTv;

  @NonNull
  public final TextView topTv;

  @NonNull
  public final TextView updateTv;

  /**
   * Parameters are positional and sixteen of them are TextViews, so the call in bind must keep
   * this exact order; a swap would compile yet bind the wrong views.
   */
  private NovelDialogListenShelfOptionBinding(@NonNull ConstraintLayout root,
      @NonNull TextView authorTv, @NonNull TextView commentTv, @NonNull ImageFilterView coverIfv,
      @NonNull TextView deleteTv, @NonNull TextView detailsTv, @NonNull TextView downloadTv,
      @NonNull TextView fansCountTv, @NonNull TextView fansTitleTv, @NonNull TextView giftTv,
      @NonNull GridLayout gridLayout, @NonNull TextView hurryTv, @NonNull CustomLevelView levelNlv,
      @NonNull TextView moveTv, @NonNull TextView novelNameTv, @NonNull TextView rewardTv,
      @NonNull TextView subscribeAutoTv, @NonNull TextView subscribeTv, @NonNull TextView topTv,
      @NonNull TextView updateTv) {
    this.root = root;
    this.authorTv = authorTv;
    this.commentTv = commentTv;
    this.coverIfv = coverIfv;
    this.deleteTv = deleteTv;
    this.detailsTv = detailsTv;
    this.downloadTv = downloadTv;
    this.fansCountTv = fansCountTv;
    this.fansTitleTv = fansTitleTv;
    this.giftTv = giftTv;
    this.gridLayout = gridLayout;
    this.hurryTv = hurryTv;
    this.levelNlv = levelNlv;
    this.moveTv = moveTv;
    this.novelNameTv = novelNameTv;
    this.rewardTv = rewardTv;
    this.subscribeAutoTv = subscribeAutoTv;
    this.subscribeTv = subscribeTv;
    this.topTv = topTv;
    this.updateTv = updateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NovelDialogListenShelfOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false the root receives no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogListenShelfOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the inflater apply parent's layout params;
    // attaching happens below only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.novel_dialog_listen_shelf_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogListenShelfOptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labeled block with its id for the error message.
    int id;
    // Lookups follow the order listed and stop at the first failure, so with several views absent
    // only the earliest one in this sequence is reported.
    missingId: {
      id = R.id.author_tv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.cover_ifv;
      ImageFilterView coverIfv = ViewBindings.findChildViewById(rootView, id);
      if (coverIfv == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.details_tv;
      TextView detailsTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsTv == null) {
        break missingId;
      }

      id = R.id.download_tv;
      TextView downloadTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadTv == null) {
        break missingId;
      }

      id = R.id.fans_count_tv;
      TextView fansCountTv = ViewBindings.findChildViewById(rootView, id);
      if (fansCountTv == null) {
        break missingId;
      }

      id = R.id.fans_title_tv;
      TextView fansTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fansTitleTv == null) {
        break missingId;
      }

      id = R.id.gift_tv;
      TextView giftTv = ViewBindings.findChildViewById(rootView, id);
      if (giftTv == null) {
        break missingId;
      }

      id = R.id.grid_layout;
      // The GridLayout is looked up by its own id like any other child; nothing here binds its own
      // children separately.
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.hurry_tv;
      TextView hurryTv = ViewBindings.findChildViewById(rootView, id);
      if (hurryTv == null) {
        break missingId;
      }

      id = R.id.level_nlv;
      CustomLevelView levelNlv = ViewBindings.findChildViewById(rootView, id);
      if (levelNlv == null) {
        break missingId;
      }

      id = R.id.move_tv;
      TextView moveTv = ViewBindings.findChildViewById(rootView, id);
      if (moveTv == null) {
        break missingId;
      }

      id = R.id.novel_name_tv;
      TextView novelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (novelNameTv == null) {
        break missingId;
      }

      id = R.id.reward_tv;
      TextView rewardTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardTv == null) {
        break missingId;
      }

      id = R.id.subscribe_auto_tv;
      TextView subscribeAutoTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeAutoTv == null) {
        break missingId;
      }

      id = R.id.subscribe_tv;
      TextView subscribeTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTv == null) {
        break missingId;
      }

      id = R.id.top_tv;
      TextView topTv = ViewBindings.findChildViewById(rootView, id);
      if (topTv == null) {
        break missingId;
      }

      id = R.id.update_tv;
      TextView updateTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTv == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups return non-null views, so every field of the new
      // binding is set.
      return new NovelDialogListenShelfOptionBinding((ConstraintLayout) rootView, authorTv,
          commentTv, coverIfv, deleteTv, detailsTv, downloadTv, fansCountTv, fansTitleTv, giftTv,
          gridLayout, hurryTv, levelNlv, moveTv, novelNameTv, rewardTv, subscribeAutoTv, subscribeTv,
          topTv, updateTv);
    }
    // For example, if author_tv through gift_tv are present but grid_layout is not, id holds
    // R.id.grid_layout and the exception text names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
