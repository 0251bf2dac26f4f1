/*
 * Wraps the inflated my_activity_guide layout so callers get typed, non-null references to its
 * title bar, section headings, resign button and the rows of CustomSuperTextView entries, instead
 * of calling findViewById themselves. Callers either inflate the layout through one of the two
 * inflate overloads or hand an existing view to bind; both paths end in bind. bind looks up each
 * of the 31 child views by resource id in a fixed order. Only when every lookup succeeds does it
 * call the private constructor, so a binding never exists with an empty field. The first absent id
 * stops the lookups and is reported by name in a NullPointerException.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.CustomSuperTextView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and set once by the constructor, so an instance stays tied to the single
 * view tree it was bound to.
 */
public final class MyActivityGuideBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it holds the same object that was passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final CommonTitleBarView titleBarView;

  @NonNull
  public final TextView accountTv;

  @NonNull
  public final TextView consumptionTv;

  @NonNull
  public final TextView gradeTv;

  @NonNull
  public final TextView operatingTv;

  @NonNull
  public final TextView otherTv;

  @NonNull
  public final TextView voteTv;

  /**
   * findChildViewById returns a generic type that is cast on assignment, so the view under
   * R.id.ibtn_resign must be a Button or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final Button resignButton;

  @NonNull
  public final CustomSuperTextView aboutAppView;

  @NonNull
  public final CustomSuperTextView authorGradeView;

  @NonNull
  public final CustomSuperTextView autoView;

  @NonNull
  public final CustomSuperTextView balanceView;

  @NonNull
  public final CustomSuperTextView beAuthorView;

  @NonNull
  public final CustomSuperTextView bookGroupView;

  @NonNull
  public final CustomSuperTextView consumptionRecordingView;

  @NonNull
  public final CustomSuperTextView contactUsView;

  @NonNull
  public final CustomSuperTextView fansView;

  @NonNull
  public final CustomSuperTextView forgetPasswordView;

  @NonNull
  public final CustomSuperTextView giftCoinView;

  @NonNull
  public final CustomSuperTextView listenVoteView;

  @NonNull
  public final CustomSuperTextView modifyAvatarView;

  @NonNull
  public final CustomSuperTextView modifyNameView;

  @NonNull
  public final CustomSuperTextView modifyPhoneView;

  @NonNull
  public final CustomSuperTextView monthVoteView;

  @NonNull
  public final CustomSuperTextView rechargeRecordingView;

  @NonNull
  public final CustomSuperTextView recommendVoteView;

  @NonNull
  public final CustomSuperTextView reminderNameView;

  @NonNull
  public final CustomSuperTextView reportView;

  @NonNull
  public final CustomSuperTextView userGradeView;

  @NonNull
  public final CustomSuperTextView vipView;

  /**
   * The field name and its id, R.id.stv_zuiding, differ, so search the layout for stv_zuiding, not
   * topView, when changing this row.
   */
  @NonNull
  public final CustomSuperTextView topView;

  private MyActivityGuideBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CommonTitleBarView titleBarView, @NonNull TextView accountTv,
      @NonNull TextView consumptionTv, @NonNull TextView gradeTv, @NonNull TextView operatingTv,
      @NonNull TextView otherTv, @NonNull TextView voteTv, @NonNull Button resignButton,
      @NonNull CustomSuperTextView aboutAppView, @NonNull CustomSuperTextView authorGradeView,
      @NonNull CustomSuperTextView autoView, @NonNull CustomSuperTextView balanceView,
      @NonNull CustomSuperTextView beAuthorView, @NonNull CustomSuperTextView bookGroupView,
      @NonNull CustomSuperTextView consumptionRecordingView,
      @NonNull CustomSuperTextView contactUsView, @NonNull CustomSuperTextView fansView,
      @NonNull CustomSuperTextView forgetPasswordView, @NonNull CustomSuperTextView giftCoinView,
      @NonNull CustomSuperTextView listenVoteView, @NonNull CustomSuperTextView modifyAvatarView,
      @NonNull CustomSuperTextView modifyNameView, @NonNull CustomSuperTextView modifyPhoneView,
      @NonNull CustomSuperTextView monthVoteView,
      @NonNull CustomSuperTextView rechargeRecordingView,
      @NonNull CustomSuperTextView recommendVoteView,
      @NonNull CustomSuperTextView reminderNameView, @NonNull CustomSuperTextView reportView,
      @NonNull CustomSuperTextView userGradeView, @NonNull CustomSuperTextView vipView,
      @NonNull CustomSuperTextView topView) {
    this.rootLayout = rootLayout;
    this.titleBarView = titleBarView;
    this.accountTv = accountTv;
    this.consumptionTv = consumptionTv;
    this.gradeTv = gradeTv;
    this.operatingTv = operatingTv;
    this.otherTv = otherTv;
    this.voteTv = voteTv;
    this.resignButton = resignButton;
    this.aboutAppView = aboutAppView;
    this.authorGradeView = authorGradeView;
    this.autoView = autoView;
    this.balanceView = balanceView;
    this.beAuthorView = beAuthorView;
    this.bookGroupView = bookGroupView;
    this.consumptionRecordingView = consumptionRecordingView;
    this.contactUsView = contactUsView;
    this.fansView = fansView;
    this.forgetPasswordView = forgetPasswordView;
    this.giftCoinView = giftCoinView;
    this.listenVoteView = listenVoteView;
    this.modifyAvatarView = modifyAvatarView;
    this.modifyNameView = modifyNameView;
    this.modifyPhoneView = modifyPhoneView;
    this.monthVoteView = monthVoteView;
    this.rechargeRecordingView = rechargeRecordingView;
    this.recommendVoteView = recommendVoteView;
    this.reminderNameView = reminderNameView;
    this.reportView = reportView;
    this.userGradeView = userGradeView;
    this.vipView = vipView;
    this.topView = topView;
  }

  /**
   * Returns the top node of the bound tree; every other field was found beneath this view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived LayoutParams and is not attached
   * anywhere.
   */
  @NonNull
  public static MyActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * view; when false, parent may be null.
   */
  @NonNull
  public static MyActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets LayoutInflater use parent only to build the root's LayoutParams.
    // Attaching is left to the explicit addView below, so bind always receives the layout root
    // rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.my_activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a required child is missing, the exception is thrown
    // after the view has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required ids. rootView itself must be a
   * ConstraintLayout, or the cast at construction throws ClassCastException after all lookups have
   * passed.
   */
  @NonNull
  public static MyActivityGuideBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and can be turned
    // into a resource name for the error message.
    int id;
    // Leaves the block with id set to the first view that could not be found.
    missingId: {
      // Each step overwrites id before searching, so the reported id is the first missing one in
      // this order, not necessarily the only one. For example, if barView is found but
      // guide_account_tv and stv_vip are both absent, the block breaks at guide_account_tv and the
      // message names that id.
      id = R.id.barView;
      CommonTitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.guide_account_tv;
      TextView accountTv = ViewBindings.findChildViewById(rootView, id);
      if (accountTv == null) {
        break missingId;
      }

      id = R.id.guide_consumption_tv;
      TextView consumptionTv = ViewBindings.findChildViewById(rootView, id);
      if (consumptionTv == null) {
        break missingId;
      }

      id = R.id.guide_grade_tv;
      TextView gradeTv = ViewBindings.findChildViewById(rootView, id);
      if (gradeTv == null) {
        break missingId;
      }

      id = R.id.guide_operating_tv;
      TextView operatingTv = ViewBindings.findChildViewById(rootView, id);
      if (operatingTv == null) {
        break missingId;
      }

      id = R.id.guide_other_tv;
      TextView otherTv = ViewBindings.findChildViewById(rootView, id);
      if (otherTv == null) {
        break missingId;
      }

      id = R.id.guide_vote_tv;
      TextView voteTv = ViewBindings.findChildViewById(rootView, id);
      if (voteTv == null) {
        break missingId;
      }

      id = R.id.ibtn_resign;
      Button resignButton = ViewBindings.findChildViewById(rootView, id);
      if (resignButton == null) {
        break missingId;
      }

      id = R.id.stv_about_gugu;
      CustomSuperTextView aboutAppView = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppView == null) {
        break missingId;
      }

      id = R.id.stv_author_grade;
      CustomSuperTextView authorGradeView = ViewBindings.findChildViewById(rootView, id);
      if (authorGradeView == null) {
        break missingId;
      }

      id = R.id.stv_auto;
      CustomSuperTextView autoView = ViewBindings.findChildViewById(rootView, id);
      if (autoView == null) {
        break missingId;
      }

      id = R.id.stv_balance;
      CustomSuperTextView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.stv_be_author;
      CustomSuperTextView beAuthorView = ViewBindings.findChildViewById(rootView, id);
      if (beAuthorView == null) {
        break missingId;
      }

      id = R.id.stv_book_group;
      CustomSuperTextView bookGroupView = ViewBindings.findChildViewById(rootView, id);
      if (bookGroupView == null) {
        break missingId;
      }

      id = R.id.stv_consumption_recording;
      CustomSuperTextView consumptionRecordingView = ViewBindings.findChildViewById(rootView, id);
      if (consumptionRecordingView == null) {
        break missingId;
      }

      id = R.id.stv_contact_us;
      CustomSuperTextView contactUsView = ViewBindings.findChildViewById(rootView, id);
      if (contactUsView == null) {
        break missingId;
      }

      id = R.id.stv_fans;
      CustomSuperTextView fansView = ViewBindings.findChildViewById(rootView, id);
      if (fansView == null) {
        break missingId;
      }

      id = R.id.stv_forget_password;
      CustomSuperTextView forgetPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordView == null) {
        break missingId;
      }

      id = R.id.stv_gift_coin;
      CustomSuperTextView giftCoinView = ViewBindings.findChildViewById(rootView, id);
      if (giftCoinView == null) {
        break missingId;
      }

      id = R.id.stv_listen_vote;
      CustomSuperTextView listenVoteView = ViewBindings.findChildViewById(rootView, id);
      if (listenVoteView == null) {
        break missingId;
      }

      // The field modifyAvatarView is bound to R.id.stv_modify_avotar, so renaming either side
      // needs the other updated to match.
      id = R.id.stv_modify_avotar;
      CustomSuperTextView modifyAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (modifyAvatarView == null) {
        break missingId;
      }

      id = R.id.stv_modify_name;
      CustomSuperTextView modifyNameView = ViewBindings.findChildViewById(rootView, id);
      if (modifyNameView == null) {
        break missingId;
      }

      id = R.id.stv_modify_phone;
      CustomSuperTextView modifyPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (modifyPhoneView == null) {
        break missingId;
      }

      id = R.id.stv_month_vote;
      CustomSuperTextView monthVoteView = ViewBindings.findChildViewById(rootView, id);
      if (monthVoteView == null) {
        break missingId;
      }

      id = R.id.stv_recharge_recording;
      CustomSuperTextView rechargeRecordingView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeRecordingView == null) {
        break missingId;
      }

      id = R.id.stv_recommond_vote;
      CustomSuperTextView recommendVoteView = ViewBindings.findChildViewById(rootView, id);
      if (recommendVoteView == null) {
        break missingId;
      }

      id = R.id.stv_reminder_name;
      CustomSuperTextView reminderNameView = ViewBindings.findChildViewById(rootView, id);
      if (reminderNameView == null) {
        break missingId;
      }

      id = R.id.stv_report;
      CustomSuperTextView reportView = ViewBindings.findChildViewById(rootView, id);
      if (reportView == null) {
        break missingId;
      }

      id = R.id.stv_user_grade;
      CustomSuperTextView userGradeView = ViewBindings.findChildViewById(rootView, id);
      if (userGradeView == null) {
        break missingId;
      }

      id = R.id.stv_vip;
      CustomSuperTextView vipView = ViewBindings.findChildViewById(rootView, id);
      if (vipView == null) {
        break missingId;
      }

      id = R.id.stv_zuiding;
      CustomSuperTextView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; any break skips this return and falls
      // through to the throw below.
      return new MyActivityGuideBinding((ConstraintLayout) rootView, titleBarView, accountTv,
          consumptionTv, gradeTv, operatingTv, otherTv, voteTv, resignButton, aboutAppView,
          authorGradeView, autoView, balanceView, beAuthorView, bookGroupView,
          consumptionRecordingView, contactUsView, fansView, forgetPasswordView, giftCoinView,
          listenVoteView, modifyAvatarView, modifyNameView, modifyPhoneView, monthVoteView,
          rechargeRecordingView, recommendVoteView, reminderNameView, reportView, userGradeView,
          vipView, topView);
    }
    // id still holds the value from the lookup that failed. getResourceName turns it into the full
    // package:type/entry form, for example a name ending in id/guide_account_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises an exception rather than returning null, so callers never receive a
    // partly bound object. The exception also propagates out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
