/*
 * Holds typed references to the views of the shelf option layout, a ConstraintLayout root with
 * twenty-two required children. The views are text views, one ImageFilterView and one
 * CustomLevelView. Inflating creates a tree and passes it to bind, and bind can also take a tree
 * built elsewhere. Bind resolves every child before the private constructor runs, so a returned
 * object never has a null field. Field names do not mirror the resource ids, and the pairing
 * between them is fixed only by the assignments in bind.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CustomLevelView;
import com.dalrevex.modulenovel.R;

/**
 * Only bind creates instances, so each field points into the tree that getRoot returns and is
 * never re-resolved after construction.
 */
public final class NovelDialogShelfOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView allSubText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final ImageFilterView coverImage;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView detailsGridText;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final TextView fansCountText;

  @NonNull
  public final TextView fansTitleText;

  @NonNull
  public final TextView giftText;

  @NonNull
  public final TextView hurryText;

  @NonNull
  public final CustomLevelView levelView;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView moveText;

  @NonNull
  public final TextView novelNameText;

  @NonNull
  public final TextView recommendText;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView subscribeAutoText;

  @NonNull
  public final TextView subscribeText;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView updateText;

  /**
   * Private so that every instance passes through the lookups in bind first. It copies the root
   * and the twenty-two children into the fields and does nothing else.
   */
  private NovelDialogShelfOptionBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView allSubText, @NonNull TextView authorText,
      @NonNull ImageFilterView coverImage, @NonNull TextView deleteText,
      @NonNull TextView detailsGridText, @NonNull TextView detailsText,
      @NonNull TextView downloadText, @NonNull TextView fansCountText,
      @NonNull TextView fansTitleText, @NonNull TextView giftText, @NonNull TextView hurryText,
      @NonNull CustomLevelView levelView, @NonNull TextView monthText, @NonNull TextView moveText,
      @NonNull TextView novelNameText, @NonNull TextView recommendText,
      @NonNull TextView rewardText, @NonNull TextView shareText,
      @NonNull TextView subscribeAutoText, @NonNull TextView subscribeText,
      @NonNull TextView topText, @NonNull TextView updateText) {
    this.rootLayout = rootLayout;
    this.allSubText = allSubText;
    this.authorText = authorText;
    this.coverImage = coverImage;
    this.deleteText = deleteText;
    this.detailsGridText = detailsGridText;
    this.detailsText = detailsText;
    this.downloadText = downloadText;
    this.fansCountText = fansCountText;
    this.fansTitleText = fansTitleText;
    this.giftText = giftText;
    this.hurryText = hurryText;
    this.levelView = levelView;
    this.monthText = monthText;
    this.moveText = moveText;
    this.novelNameText = novelNameText;
    this.recommendText = recommendText;
    this.rewardText = rewardText;
    this.shareText = shareText;
    this.subscribeAutoText = subscribeAutoText;
    this.subscribeText = subscribeText;
    this.topText = topText;
    this.updateText = updateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent: the root gets no parent LayoutParams and is left detached for the
   * caller to place.
   */
  @NonNull
  public static NovelDialogShelfOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so it can generate suitable LayoutParams for the
   * root. attachToRoot stays false, so the returned view is the new root itself, and it is added
   * to parent afterwards only when asked. With attachToParent true, parent must not be null.
   */
  @NonNull
  public static NovelDialogShelfOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_dialog_shelf_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the twenty-two children one after another inside the labeled block. Falling off the
   * end of the block means a lookup returned null, and the code below then raises the error.
   */
  @NonNull
  public static NovelDialogShelfOptionBinding bind(@NonNull View rootView) {
    // Overwritten before every lookup so that, after a break, it names the view that was absent.
    int id;
    missingId: {
      id = R.id.all_sub_tv;
      // If this first id is missing, the block exits at once and none of the other twenty-one ids
      // are looked up.
      TextView allSubText = ViewBindings.findChildViewById(rootView, id);
      if (allSubText == null) {
        break missingId;
      }

      id = R.id.author_tv;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      // The cover is the only ImageFilterView here. Because the generic return type follows the
      // local's type, a view with this id of another class throws ClassCastException on this line.
      id = R.id.cover_ifv;
      ImageFilterView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.details_grid_tv;
      TextView detailsGridText = ViewBindings.findChildViewById(rootView, id);
      if (detailsGridText == null) {
        break missingId;
      }

      id = R.id.details_tv;
      TextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.download_tv;
      TextView downloadText = ViewBindings.findChildViewById(rootView, id);
      if (downloadText == null) {
        break missingId;
      }

      id = R.id.fans_count_tv;
      TextView fansCountText = ViewBindings.findChildViewById(rootView, id);
      if (fansCountText == null) {
        break missingId;
      }

      id = R.id.fans_title_tv;
      TextView fansTitleText = ViewBindings.findChildViewById(rootView, id);
      if (fansTitleText == null) {
        break missingId;
      }

      id = R.id.gift_tv;
      TextView giftText = ViewBindings.findChildViewById(rootView, id);
      if (giftText == null) {
        break missingId;
      }

      id = R.id.hurry_tv;
      TextView hurryText = ViewBindings.findChildViewById(rootView, id);
      if (hurryText == null) {
        break missingId;
      }

      // If this id resolves to a view that is not a CustomLevelView, the failure is a
      // ClassCastException on this line, not the missing-view exception below.
      id = R.id.level_nlv;
      CustomLevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.month_tv;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.move_tv;
      TextView moveText = ViewBindings.findChildViewById(rootView, id);
      if (moveText == null) {
        break missingId;
      }

      id = R.id.novel_name_tv;
      TextView novelNameText = ViewBindings.findChildViewById(rootView, id);
      if (novelNameText == null) {
        break missingId;
      }

      id = R.id.recommend_tv;
      TextView recommendText = ViewBindings.findChildViewById(rootView, id);
      if (recommendText == null) {
        break missingId;
      }

      id = R.id.reward_tv;
      TextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.subscribe_auto_tv;
      TextView subscribeAutoText = ViewBindings.findChildViewById(rootView, id);
      if (subscribeAutoText == null) {
        break missingId;
      }

      id = R.id.subscribe_tv;
      TextView subscribeText = ViewBindings.findChildViewById(rootView, id);
      if (subscribeText == null) {
        break missingId;
      }

      id = R.id.top_tv;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor call means all twenty-two children
      // were found.
      id = R.id.update_tv;
      TextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout requires that exact root type. Any other root throws
      // ClassCastException here after all child lookups have passed.
      return new NovelDialogShelfOptionBinding((ConstraintLayout) rootView, allSubText, authorText,
          coverImage, deleteText, detailsGridText, detailsText, downloadText, fansCountText,
          fansTitleText, giftText, hurryText, levelView, monthText, moveText, novelNameText,
          recommendText, rewardText, shareText, subscribeAutoText, subscribeText, topText,
          updateText);
    }
    // Builds the message from the package:type/entry name of the failed id, which is clearer than
    // the raw integer. A NullPointerException carries it to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
