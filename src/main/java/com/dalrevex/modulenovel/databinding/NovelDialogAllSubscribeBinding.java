/*
 * Holds typed references to the views of the novel_dialog_all_subscribe layout: a ConstraintLayout
 * root with one Button and nine TextViews. Callers either inflate the layout through inflate,
 * which hands the new root to bind, or pass an already inflated root straight to bind. bind
 * resolves every required id beneath the root and throws a NullPointerException naming the first
 * id it cannot find. Because of that check, an instance never exists with a null view. All fields
 * are final, so one instance always refers to the same view tree.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelDialogAllSubscribeBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ConstraintLayout type rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button allSubBtn;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final TextView chapter20Btn;

  @NonNull
  public final TextView chapterAllBtn;

  @NonNull
  public final TextView downloadAllTv;

  @NonNull
  public final TextView openCustomizeBtn;

  @NonNull
  public final TextView openSubBtn;

  @NonNull
  public final TextView payGoldTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView toRechargeTv;

  /**
   * Private, so instances only come from bind, after every argument has been checked against null.
   */
  private NovelDialogAllSubscribeBinding(@NonNull ConstraintLayout rootView, @NonNull Button allSubBtn,
      @NonNull TextView balanceTv, @NonNull TextView chapter20Btn, @NonNull TextView chapterAllBtn,
      @NonNull TextView downloadAllTv, @NonNull TextView openCustomizeBtn,
      @NonNull TextView openSubBtn, @NonNull TextView payGoldTv, @NonNull TextView titleTv,
      @NonNull TextView toRechargeTv) {
    this.rootView = rootView;
    this.allSubBtn = allSubBtn;
    this.balanceTv = balanceTv;
    this.chapter20Btn = chapter20Btn;
    this.chapterAllBtn = chapterAllBtn;
    this.downloadAllTv = downloadAllTv;
    this.openCustomizeBtn = openCustomizeBtn;
    this.openSubBtn = openSubBtn;
    this.payGoldTv = payGoldTv;
    this.titleTv = titleTv;
    this.toRechargeTv = toRechargeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static NovelDialogAllSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogAllSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; with true the inflater would
    // return parent instead, and bind would search and cast the wrong view. Parent is still used
    // to build the root's layout params.
    View root = inflater.inflate(R.layout.novel_dialog_all_subscribe, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a tree whose root is a ConstraintLayout holding all ten ids; the cast in the
   * constructor call throws ClassCastException for any other root type.
   */
  @NonNull
  public static NovelDialogAllSubscribeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id just tried,
    // skipping the constructor call. For example, if balance_tv is absent, the first check passes,
    // the second breaks, and the exception names balance_tv rather than all_sub_btn.
    missingId: {
      id = R.id.all_sub_btn;
      Button allSubBtn = ViewBindings.findChildViewById(rootView, id);
      if (allSubBtn == null) {
        break missingId;
      }

      id = R.id.balance_tv;
      TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.chapter20_btn;
      TextView chapter20Btn = ViewBindings.findChildViewById(rootView, id);
      if (chapter20Btn == null) {
        break missingId;
      }

      id = R.id.chapter_all_btn;
      TextView chapterAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (chapterAllBtn == null) {
        break missingId;
      }

      id = R.id.download_all_tv;
      TextView downloadAllTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadAllTv == null) {
        break missingId;
      }

      id = R.id.open_customize_btn;
      TextView openCustomizeBtn = ViewBindings.findChildViewById(rootView, id);
      if (openCustomizeBtn == null) {
        break missingId;
      }

      id = R.id.open_sub_btn;
      TextView openSubBtn = ViewBindings.findChildViewById(rootView, id);
      if (openSubBtn == null) {
        break missingId;
      }

      id = R.id.pay_gold_tv;
      TextView payGoldTv = ViewBindings.findChildViewById(rootView, id);
      if (payGoldTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.to_recharge_tv;
      TextView toRechargeTv = ViewBindings.findChildViewById(rootView, id);
      if (toRechargeTv == null) {
        break missingId;
      }

      return new NovelDialogAllSubscribeBinding((ConstraintLayout) rootView, allSubBtn, balanceTv,
          chapter20Btn, chapterAllBtn, downloadAllTv, openCustomizeBtn, openSubBtn, payGoldTv,
          titleTv, toRechargeTv);
    }
    // getResourceName turns the numeric id into its package:type/entry text, so the message shows
    // a readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
