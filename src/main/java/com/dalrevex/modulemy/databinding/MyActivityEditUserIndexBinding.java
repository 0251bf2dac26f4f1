/*
 * Wraps the my_activity_edit_user_index layout so callers reach its views through typed final
 * fields instead of repeated id lookups: one ImageFilterView and twenty-seven CustomSuperTextView
 * rows under a LinearLayout root. Control runs from either inflate overload into bind, and bind is
 * the only code that calls the private constructor. bind looks up every required id under the
 * given root in a fixed order and throws on the first one it cannot find. An instance therefore
 * exists only when all twenty-eight child views were found. Its fields are set once and are never
 * reassigned.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CustomSuperTextView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

/**
 * Immutable holder for one inflated view tree; it keeps references to views but does no work after
 * construction.
 */
public final class MyActivityEditUserIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageFilterView ivHead;

  /**
   * The row fields are public and final, so callers read them directly; bind refuses to build the
   * binding if any row is absent, so none of them is null.
   */
  @NonNull
  public final CustomSuperTextView tvAuto;

  @NonNull
  public final CustomSuperTextView tvAvatar;

  @NonNull
  public final CustomSuperTextView tvBookList;

  @NonNull
  public final CustomSuperTextView tvChargeRecord;

  @NonNull
  public final CustomSuperTextView tvCoin;

  @NonNull
  public final CustomSuperTextView tvComment;

  @NonNull
  public final CustomSuperTextView tvConsumeRecord;

  @NonNull
  public final CustomSuperTextView tvExpInfo;

  @NonNull
  public final CustomSuperTextView tvFinanceLevel;

  @NonNull
  public final CustomSuperTextView tvGiftRecord;

  @NonNull
  public final CustomSuperTextView tvHurryRecord;

  @NonNull
  public final CustomSuperTextView tvId;

  @NonNull
  public final CustomSuperTextView tvLastLogin;

  @NonNull
  public final CustomSuperTextView tvLevel;

  @NonNull
  public final CustomSuperTextView tvLevelInfo;

  @NonNull
  public final CustomSuperTextView tvMonthLeft;

  @NonNull
  public final CustomSuperTextView tvMonthNext;

  @NonNull
  public final CustomSuperTextView tvNickname;

  @NonNull
  public final CustomSuperTextView tvPay365;

  @NonNull
  public final CustomSuperTextView tvRecommendLeft;

  @NonNull
  public final CustomSuperTextView tvRegisterDate;

  @NonNull
  public final CustomSuperTextView tvReply;

  @NonNull
  public final CustomSuperTextView tvRewardRecord;

  @NonNull
  public final CustomSuperTextView tvShell;

  @NonNull
  public final CustomSuperTextView tvSign;

  @NonNull
  public final CustomSuperTextView tvSubscribeRecord;

  @NonNull
  public final CustomSuperTextView tvZhuiding;

  /**
   * Private so that each instance has passed bind's checks; the argument order here must match the
   * positional call at the end of bind.
   */
  private MyActivityEditUserIndexBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageFilterView ivHead, @NonNull CustomSuperTextView tvAuto,
      @NonNull CustomSuperTextView tvAvatar, @NonNull CustomSuperTextView tvBookList,
      @NonNull CustomSuperTextView tvChargeRecord, @NonNull CustomSuperTextView tvCoin,
      @NonNull CustomSuperTextView tvComment, @NonNull CustomSuperTextView tvConsumeRecord,
      @NonNull CustomSuperTextView tvExpInfo, @NonNull CustomSuperTextView tvFinanceLevel,
      @NonNull CustomSuperTextView tvGiftRecord, @NonNull CustomSuperTextView tvHurryRecord,
      @NonNull CustomSuperTextView tvId, @NonNull CustomSuperTextView tvLastLogin,
      @NonNull CustomSuperTextView tvLevel, @NonNull CustomSuperTextView tvLevelInfo,
      @NonNull CustomSuperTextView tvMonthLeft, @NonNull CustomSuperTextView tvMonthNext,
      @NonNull CustomSuperTextView tvNickname, @NonNull CustomSuperTextView tvPay365,
      @NonNull CustomSuperTextView tvRecommendLeft, @NonNull CustomSuperTextView tvRegisterDate,
      @NonNull CustomSuperTextView tvReply, @NonNull CustomSuperTextView tvRewardRecord,
      @NonNull CustomSuperTextView tvShell, @NonNull CustomSuperTextView tvSign,
      @NonNull CustomSuperTextView tvSubscribeRecord, @NonNull CustomSuperTextView tvZhuiding) {
    // Twenty-seven of these parameters share the CustomSuperTextView type, so swapping two
    // arguments in bind would still compile but would bind each field to the wrong row.
    this.rootLayout = rootLayout;
    this.ivHead = ivHead;
    this.tvAuto = tvAuto;
    this.tvAvatar = tvAvatar;
    this.tvBookList = tvBookList;
    this.tvChargeRecord = tvChargeRecord;
    this.tvCoin = tvCoin;
    this.tvComment = tvComment;
    this.tvConsumeRecord = tvConsumeRecord;
    this.tvExpInfo = tvExpInfo;
    this.tvFinanceLevel = tvFinanceLevel;
    this.tvGiftRecord = tvGiftRecord;
    this.tvHurryRecord = tvHurryRecord;
    this.tvId = tvId;
    this.tvLastLogin = tvLastLogin;
    this.tvLevel = tvLevel;
    this.tvLevelInfo = tvLevelInfo;
    this.tvMonthLeft = tvMonthLeft;
    this.tvMonthNext = tvMonthNext;
    this.tvNickname = tvNickname;
    this.tvPay365 = tvPay365;
    this.tvRecommendLeft = tvRecommendLeft;
    this.tvRegisterDate = tvRegisterDate;
    this.tvReply = tvReply;
    this.tvRewardRecord = tvRewardRecord;
    this.tvShell = tvShell;
    this.tvSign = tvSign;
    this.tvSubscribeRecord = tvSubscribeRecord;
    this.tvZhuiding = tvZhuiding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MyActivityEditUserIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityEditUserIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for its layout params, but attaching is always false here; inflating
    // with attach set to true would return the parent, not the layout root that bind needs.
    View root = inflater.inflate(R.layout.my_activity_edit_user_index, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, or addView is called on
    // null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in the same checks as a caller who inflated the view some other way
    // and calls bind directly.
    return bind(root);
  }

  @NonNull
  public static MyActivityEditUserIndexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The success path returns from inside this block, so the code after it runs only after a
    // break.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id of the
      // view that was not found.
      id = R.id.iv_head;
      // A null result means no view with this id exists under rootView.
      ImageFilterView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_auto;
      CustomSuperTextView tvAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tv_avatar;
      CustomSuperTextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_book_list;
      CustomSuperTextView tvBookList = ViewBindings.findChildViewById(rootView, id);
      if (tvBookList == null) {
        break missingId;
      }

      id = R.id.tv_charge_record;
      CustomSuperTextView tvChargeRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeRecord == null) {
        break missingId;
      }

      // Example: if the layout has no tv_coin, the six lookups from iv_head through
      // tv_charge_record succeed, id is left at R.id.tv_coin, and the error message names tv_coin.
      id = R.id.tv_coin;
      CustomSuperTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      CustomSuperTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_consume_record;
      CustomSuperTextView tvConsumeRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeRecord == null) {
        break missingId;
      }

      id = R.id.tv_exp_info;
      CustomSuperTextView tvExpInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExpInfo == null) {
        break missingId;
      }

      id = R.id.tv_finance_level;
      CustomSuperTextView tvFinanceLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvFinanceLevel == null) {
        break missingId;
      }

      id = R.id.tv_gift_record;
      CustomSuperTextView tvGiftRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftRecord == null) {
        break missingId;
      }

      id = R.id.tv_hurry_record;
      CustomSuperTextView tvHurryRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvHurryRecord == null) {
        break missingId;
      }

      id = R.id.tv_id;
      CustomSuperTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_last_login;
      CustomSuperTextView tvLastLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLogin == null) {
        break missingId;
      }

      id = R.id.tv_level;
      CustomSuperTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_info;
      CustomSuperTextView tvLevelInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelInfo == null) {
        break missingId;
      }

      id = R.id.tv_month_left;
      CustomSuperTextView tvMonthLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthLeft == null) {
        break missingId;
      }

      id = R.id.tv_month_next;
      CustomSuperTextView tvMonthNext = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthNext == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      CustomSuperTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_pay_365;
      CustomSuperTextView tvPay365 = ViewBindings.findChildViewById(rootView, id);
      if (tvPay365 == null) {
        break missingId;
      }

      id = R.id.tv_recommend_left;
      CustomSuperTextView tvRecommendLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendLeft == null) {
        break missingId;
      }

      id = R.id.tv_register_date;
      CustomSuperTextView tvRegisterDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterDate == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      CustomSuperTextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_reward_record;
      CustomSuperTextView tvRewardRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardRecord == null) {
        break missingId;
      }

      id = R.id.tv_shell;
      CustomSuperTextView tvShell = ViewBindings.findChildViewById(rootView, id);
      if (tvShell == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      CustomSuperTextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_record;
      CustomSuperTextView tvSubscribeRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeRecord == null) {
        break missingId;
      }

      id = R.id.tv_zhuiding;
      CustomSuperTextView tvZhuiding = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuiding == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type fails here
      // with a ClassCastException, not with the missing-view error below.
      return new MyActivityEditUserIndexBinding((LinearLayout) rootView, ivHead, tvAuto, tvAvatar,
          tvBookList, tvChargeRecord, tvCoin, tvComment, tvConsumeRecord, tvExpInfo,
          tvFinanceLevel, tvGiftRecord, tvHurryRecord, tvId, tvLastLogin, tvLevel, tvLevelInfo,
          tvMonthLeft, tvMonthNext, tvNickname, tvPay365, tvRecommendLeft, tvRegisterDate, tvReply,
          tvRewardRecord, tvShell, tvSign, tvSubscribeRecord, tvZhuiding);
    }
    // getResourceName turns the integer id into its full "package:type/entry" name, so the message
    // names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; a layout that lacks several views shows them one at a
    // time as each is added back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
