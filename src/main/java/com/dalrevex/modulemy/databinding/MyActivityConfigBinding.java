/*
 * Holds typed references to the views of the my_activity_config layout, a LinearLayout root
 * containing a title bar, section headings, image and layout containers and many
 * CustomSuperTextView rows. Both inflate overloads inflate the layout and hand the root to bind.
 * bind looks up twenty-nine children by ID, takes llButton straight from the root, and builds the
 * immutable binding only when nothing is missing. The first absent ID aborts bind with an
 * exception naming that resource, so a partial binding is never returned.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.CustomSuperTextView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyActivityConfigBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. The same object is also published as llButton.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from the lowercase ID barview, not the barView spelling used by the box and nickname
   * screens. The layout must define barview or bind fails at its first step.
   */
  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final ImageView ivButton;

  @NonNull
  public final TextView likeTitleTv;

  /**
   * Not looked up as a child: bind assigns the root itself here, so llButton and getRoot() always
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView moreTitleTv;

  /**
   * One of many CustomSuperTextView rows in this binding. This class only holds the reference;
   * text, listeners and state on the rows are set by the caller.
   */
  @NonNull
  public final CustomSuperTextView privacyXr;

  @NonNull
  public final CustomSuperTextView sdkXr;

  @NonNull
  public final CustomSuperTextView serviceAgreementXr;

  @NonNull
  public final TextView settingTitleTv;

  @NonNull
  public final TextView shellTitleTv;

  @NonNull
  public final CustomSuperTextView tvAutoRetrospective;

  @NonNull
  public final CustomSuperTextView tvAutoSubscription;

  @NonNull
  public final CustomSuperTextView tvBind;

  @NonNull
  public final CustomSuperTextView tvClear;

  @NonNull
  public final CustomSuperTextView tvCode;

  @NonNull
  public final CustomSuperTextView tvColumn;

  @NonNull
  public final CustomSuperTextView tvOther;

  /**
   * A plain TextView. Most neighbouring tv fields are CustomSuperTextView, so code that configures
   * this one must use the TextView API.
   */
  @NonNull
  public final TextView tvOverseas;

  @NonNull
  public final CustomSuperTextView tvPhone;

  @NonNull
  public final CustomSuperTextView tvPrefer;

  @NonNull
  public final CustomSuperTextView tvPush;

  @NonNull
  public final CustomSuperTextView tvReadSetting;

  @NonNull
  public final CustomSuperTextView tvRecommendSetting;

  /**
   * The other tv field typed as a plain TextView rather than CustomSuperTextView.
   */
  @NonNull
  public final TextView tvResign;

  @NonNull
  public final CustomSuperTextView tvShell;

  @NonNull
  public final CustomSuperTextView tvSkin;

  @NonNull
  public final CustomSuperTextView tvStyleSetting;

  @NonNull
  public final CustomSuperTextView tvXr;

  @NonNull
  public final CustomSuperTextView userInfoXr;

  /**
   * Takes thirty-one arguments: the root followed by every field in declaration order. Many
   * adjacent parameters share a type, so an out-of-order argument in the bind call would still
   * compile but would put views in the wrong fields.
   */
  private MyActivityConfigBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView barView, @NonNull LinearLayout bottomLl, @NonNull ImageView ivButton,
      @NonNull TextView likeTitleTv, @NonNull LinearLayout llButton, @NonNull TextView moreTitleTv,
      @NonNull CustomSuperTextView privacyXr, @NonNull CustomSuperTextView sdkXr,
      @NonNull CustomSuperTextView serviceAgreementXr, @NonNull TextView settingTitleTv,
      @NonNull TextView shellTitleTv, @NonNull CustomSuperTextView tvAutoRetrospective,
      @NonNull CustomSuperTextView tvAutoSubscription, @NonNull CustomSuperTextView tvBind,
      @NonNull CustomSuperTextView tvClear, @NonNull CustomSuperTextView tvCode,
      @NonNull CustomSuperTextView tvColumn, @NonNull CustomSuperTextView tvOther,
      @NonNull TextView tvOverseas, @NonNull CustomSuperTextView tvPhone,
      @NonNull CustomSuperTextView tvPrefer, @NonNull CustomSuperTextView tvPush,
      @NonNull CustomSuperTextView tvReadSetting, @NonNull CustomSuperTextView tvRecommendSetting,
      @NonNull TextView tvResign, @NonNull CustomSuperTextView tvShell,
      @NonNull CustomSuperTextView tvSkin, @NonNull CustomSuperTextView tvStyleSetting,
      @NonNull CustomSuperTextView tvXr, @NonNull CustomSuperTextView userInfoXr) {
    this.rootView = rootView;
    this.barView = barView;
    this.bottomLl = bottomLl;
    this.ivButton = ivButton;
    this.likeTitleTv = likeTitleTv;
    this.llButton = llButton;
    this.moreTitleTv = moreTitleTv;
    this.privacyXr = privacyXr;
    this.sdkXr = sdkXr;
    this.serviceAgreementXr = serviceAgreementXr;
    this.settingTitleTv = settingTitleTv;
    this.shellTitleTv = shellTitleTv;
    this.tvAutoRetrospective = tvAutoRetrospective;
    this.tvAutoSubscription = tvAutoSubscription;
    this.tvBind = tvBind;
    this.tvClear = tvClear;
    this.tvCode = tvCode;
    this.tvColumn = tvColumn;
    this.tvOther = tvOther;
    this.tvOverseas = tvOverseas;
    this.tvPhone = tvPhone;
    this.tvPrefer = tvPrefer;
    this.tvPush = tvPush;
    this.tvReadSetting = tvReadSetting;
    this.tvRecommendSetting = tvRecommendSetting;
    this.tvResign = tvResign;
    this.tvShell = tvShell;
    this.tvSkin = tvSkin;
    this.tvStyleSetting = tvStyleSetting;
    this.tvXr = tvXr;
    this.userInfoXr = userInfoXr;
  }

  /**
   * Returns the root given to bind, which is the same instance as llButton.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is left unattached
   * for the caller to place.
   */
  @NonNull
  public static MyActivityConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then attaches by hand, so parent only shapes the layout params. parent
   * must be non-null when attachToParent is true, since addView is called on it directly.
   */
  @NonNull
  public static MyActivityConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_activity_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attachment, so if bind throws, the root may already be inside parent.
    return bind(root);
  }

  @NonNull
  public static MyActivityConfigBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break skips the return below and falls through to the throw. Because id is assigned before
    // each lookup, it always names the lookup that failed.
    missingId: {
      // The lookups run in field order. If several views are absent, only the first in this
      // sequence is reported, starting with barview.
      id = R.id.barview;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.iv_button;
      ImageView ivButton = ViewBindings.findChildViewById(rootView, id);
      if (ivButton == null) {
        break missingId;
      }

      id = R.id.like_title_tv;
      TextView likeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (likeTitleTv == null) {
        break missingId;
      }

      // No lookup and no null check, so llButton can never be reported missing. The cast throws
      // ClassCastException if the root is not a LinearLayout, once the four lookups before it have
      // succeeded.
      LinearLayout llButton = (LinearLayout) rootView;

      id = R.id.more_title_tv;
      TextView moreTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTitleTv == null) {
        break missingId;
      }

      id = R.id.privacy_xr;
      CustomSuperTextView privacyXr = ViewBindings.findChildViewById(rootView, id);
      if (privacyXr == null) {
        break missingId;
      }

      id = R.id.sdk_xr;
      CustomSuperTextView sdkXr = ViewBindings.findChildViewById(rootView, id);
      if (sdkXr == null) {
        break missingId;
      }

      id = R.id.service_agreement_xr;
      CustomSuperTextView serviceAgreementXr = ViewBindings.findChildViewById(rootView, id);
      if (serviceAgreementXr == null) {
        break missingId;
      }

      id = R.id.setting_title_tv;
      TextView settingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (settingTitleTv == null) {
        break missingId;
      }

      id = R.id.shell_title_tv;
      TextView shellTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (shellTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_auto_retrospective;
      CustomSuperTextView tvAutoRetrospective = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRetrospective == null) {
        break missingId;
      }

      id = R.id.tv_auto_subscription;
      CustomSuperTextView tvAutoSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoSubscription == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      CustomSuperTextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      CustomSuperTextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_code;
      CustomSuperTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_column;
      CustomSuperTextView tvColumn = ViewBindings.findChildViewById(rootView, id);
      if (tvColumn == null) {
        break missingId;
      }

      id = R.id.tv_other;
      CustomSuperTextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      // Typed as TextView to match the field. Unlike the surrounding CustomSuperTextView lookups,
      // any TextView subclass with this ID is accepted.
      id = R.id.tv_overseas;
      TextView tvOverseas = ViewBindings.findChildViewById(rootView, id);
      if (tvOverseas == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      CustomSuperTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_prefer;
      CustomSuperTextView tvPrefer = ViewBindings.findChildViewById(rootView, id);
      if (tvPrefer == null) {
        break missingId;
      }

      id = R.id.tv_push;
      CustomSuperTextView tvPush = ViewBindings.findChildViewById(rootView, id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.tv_read_setting;
      CustomSuperTextView tvReadSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvReadSetting == null) {
        break missingId;
      }

      id = R.id.tv_recommend_setting;
      CustomSuperTextView tvRecommendSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendSetting == null) {
        break missingId;
      }

      // Like tv_overseas, this is read into a plain TextView.
      id = R.id.tv_resign;
      TextView tvResign = ViewBindings.findChildViewById(rootView, id);
      if (tvResign == null) {
        break missingId;
      }

      id = R.id.tv_shell;
      CustomSuperTextView tvShell = ViewBindings.findChildViewById(rootView, id);
      if (tvShell == null) {
        break missingId;
      }

      id = R.id.tv_skin;
      CustomSuperTextView tvSkin = ViewBindings.findChildViewById(rootView, id);
      if (tvSkin == null) {
        break missingId;
      }

      id = R.id.tv_style_setting;
      CustomSuperTextView tvStyleSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleSetting == null) {
        break missingId;
      }

      id = R.id.tv_xr;
      CustomSuperTextView tvXr = ViewBindings.findChildViewById(rootView, id);
      if (tvXr == null) {
        break missingId;
      }

      // The last lookup; a null here is reported as user_info_xr.
      id = R.id.user_info_xr;
      CustomSuperTextView userInfoXr = ViewBindings.findChildViewById(rootView, id);
      if (userInfoXr == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeeded. rootView and llButton both receive
      // the same root object.
      return new MyActivityConfigBinding((LinearLayout) rootView, barView, bottomLl, ivButton,
          likeTitleTv, llButton, moreTitleTv, privacyXr, sdkXr, serviceAgreementXr, settingTitleTv,
          shellTitleTv, tvAutoRetrospective, tvAutoSubscription, tvBind, tvClear, tvCode, tvColumn,
          tvOther, tvOverseas, tvPhone, tvPrefer, tvPush, tvReadSetting, tvRecommendSetting,
          tvResign, tvShell, tvSkin, tvStyleSetting, tvXr, userInfoXr);
    }
    // Converts the failing numeric ID to its package:type/entry name. For example, a missing
    // tv_push gives a message ending in id/tv_push.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever sees a binding with null fields. The
    // exception also passes out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
