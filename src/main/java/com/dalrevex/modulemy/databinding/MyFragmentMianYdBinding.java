/*
 * Gives typed access to 23 child views of the my_fragment_mian_yd layout, whose top view must be a
 * RelativeLayout. Its members mostly match the my_fragment_mian binding. Here titleBg is a
 * SkinQMUIConstraintLayout, and the layout has title_tv and user_bg_view in place of white_bg.
 * Both inflate overloads pass the new root to bind, which looks up every child by id in order and
 * throws on the first one absent. Because every check must pass before the constructor runs, all
 * fields of an instance are non-null.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.ADBannerView;
import com.dalrevex.modulecommon.ui.widget.SkinQMUIConstraintLayout;
import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyFragmentMianYdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ADBannerView adBanner;

  @NonNull
  public final TextView arrowTv;

  @NonNull
  public final ImageFilterView avatarIfv;

  @NonNull
  public final ConstraintLayout barCl;

  @NonNull
  public final TextView bookGoldTv;

  @NonNull
  public final SkinRecyclerView bottomRv;

  @NonNull
  public final ImageButton dateIbtn;

  @NonNull
  public final SkinRecyclerView headerRv;

  @NonNull
  public final TextView messageCountTv;

  @NonNull
  public final ImageButton messageIbtn;

  @NonNull
  public final TextView monthTicketTv;

  @NonNull
  public final TextView nameApplyingTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView recommendTicketTv;

  @NonNull
  public final ImageButton scanIbtn;

  @NonNull
  public final ImageButton settingIbtn;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Declared as SkinQMUIConstraintLayout, so the view with id title_bg in this layout must have
   * that class or bind throws ClassCastException when assigning it.
   */
  @NonNull
  public final SkinQMUIConstraintLayout titleBg;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView toRechargeTv;

  /**
   * Typed only as View, so only View methods are reachable through this field.
   */
  @NonNull
  public final View userBgView;

  @NonNull
  public final TextView userLevelTitleTv;

  @NonNull
  public final TextView userLevelTv;

  /**
   * Private; bind calls it only after all 23 lookups have found a view.
   */
  private MyFragmentMianYdBinding(@NonNull RelativeLayout root, @NonNull ADBannerView adBanner,
      @NonNull TextView arrowTv, @NonNull ImageFilterView avatarIfv,
      @NonNull ConstraintLayout barCl, @NonNull TextView bookGoldTv,
      @NonNull SkinRecyclerView bottomRv, @NonNull ImageButton dateIbtn,
      @NonNull SkinRecyclerView headerRv, @NonNull TextView messageCountTv,
      @NonNull ImageButton messageIbtn, @NonNull TextView monthTicketTv,
      @NonNull TextView nameApplyingTv, @NonNull TextView nameTv, @NonNull TextView recommendTicketTv,
      @NonNull ImageButton scanIbtn, @NonNull ImageButton settingIbtn,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull SkinQMUIConstraintLayout titleBg,
      @NonNull TextView titleTv, @NonNull TextView toRechargeTv, @NonNull View userBgView,
      @NonNull TextView userLevelTitleTv, @NonNull TextView userLevelTv) {
    this.root = root;
    this.adBanner = adBanner;
    this.arrowTv = arrowTv;
    this.avatarIfv = avatarIfv;
    this.barCl = barCl;
    this.bookGoldTv = bookGoldTv;
    this.bottomRv = bottomRv;
    this.dateIbtn = dateIbtn;
    this.headerRv = headerRv;
    this.messageCountTv = messageCountTv;
    this.messageIbtn = messageIbtn;
    this.monthTicketTv = monthTicketTv;
    this.nameApplyingTv = nameApplyingTv;
    this.nameTv = nameTv;
    this.recommendTicketTv = recommendTicketTv;
    this.scanIbtn = scanIbtn;
    this.settingIbtn = settingIbtn;
    this.swipeRefresh = swipeRefresh;
    this.titleBg = titleBg;
    this.titleTv = titleTv;
    this.toRechargeTv = toRechargeTv;
    this.userBgView = userBgView;
    this.userLevelTitleTv = userLevelTitleTv;
    this.userLevelTv = userLevelTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyFragmentMianYdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is built without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentMianYdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; the root is added by hand below, which needs a
    // non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.my_fragment_mian_yd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFragmentMianYdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ad_banner;
      // The generic lookup takes its type from the variable, so a view of another class under this
      // id throws ClassCastException rather than giving null.
      ADBannerView adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.arrow_tv;
      TextView arrowTv = ViewBindings.findChildViewById(rootView, id);
      if (arrowTv == null) {
        break missingId;
      }

      id = R.id.avatar_ifv;
      ImageFilterView avatarIfv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIfv == null) {
        break missingId;
      }

      id = R.id.bar_cl;
      ConstraintLayout barCl = ViewBindings.findChildViewById(rootView, id);
      if (barCl == null) {
        break missingId;
      }

      id = R.id.book_gold_tv;
      TextView bookGoldTv = ViewBindings.findChildViewById(rootView, id);
      if (bookGoldTv == null) {
        break missingId;
      }

      id = R.id.bottom_rv;
      SkinRecyclerView bottomRv = ViewBindings.findChildViewById(rootView, id);
      if (bottomRv == null) {
        break missingId;
      }

      id = R.id.date_ibtn;
      ImageButton dateIbtn = ViewBindings.findChildViewById(rootView, id);
      if (dateIbtn == null) {
        break missingId;
      }

      id = R.id.header_rv;
      SkinRecyclerView headerRv = ViewBindings.findChildViewById(rootView, id);
      if (headerRv == null) {
        break missingId;
      }

      id = R.id.message_count_tv;
      TextView messageCountTv = ViewBindings.findChildViewById(rootView, id);
      if (messageCountTv == null) {
        break missingId;
      }

      id = R.id.message_ibtn;
      ImageButton messageIbtn = ViewBindings.findChildViewById(rootView, id);
      if (messageIbtn == null) {
        break missingId;
      }

      id = R.id.month_ticket_tv;
      TextView monthTicketTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTicketTv == null) {
        break missingId;
      }

      id = R.id.name_applying_tv;
      TextView nameApplyingTv = ViewBindings.findChildViewById(rootView, id);
      if (nameApplyingTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.recommend_ticket_tv;
      TextView recommendTicketTv = ViewBindings.findChildViewById(rootView, id);
      if (recommendTicketTv == null) {
        break missingId;
      }

      id = R.id.scan_ibtn;
      ImageButton scanIbtn = ViewBindings.findChildViewById(rootView, id);
      if (scanIbtn == null) {
        break missingId;
      }

      id = R.id.setting_ibtn;
      ImageButton settingIbtn = ViewBindings.findChildViewById(rootView, id);
      if (settingIbtn == null) {
        break missingId;
      }

      // The id srl feeds the swipeRefresh field; renaming either side means changing this lookup.
      id = R.id.srl;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The view with id title_bg must have this type here; a plain View would fail the
      // assignment.
      id = R.id.title_bg;
      SkinQMUIConstraintLayout titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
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

      // user_bg_view is looked up only in this binding; the LinearLayout-rooted binding uses
      // white_bg instead.
      id = R.id.user_bg_view;
      View userBgView = ViewBindings.findChildViewById(rootView, id);
      if (userBgView == null) {
        break missingId;
      }

      id = R.id.user_level_title_tv;
      TextView userLevelTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (userLevelTitleTv == null) {
        break missingId;
      }

      id = R.id.user_level_tv;
      TextView userLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (userLevelTv == null) {
        break missingId;
      }

      // The argument order matches the constructor parameters, not the field declarations alone;
      // the cast throws ClassCastException if the top view is not a RelativeLayout.
      return new MyFragmentMianYdBinding((RelativeLayout) rootView, adBanner, arrowTv, avatarIfv,
          barCl, bookGoldTv, bottomRv, dateIbtn, headerRv, messageCountTv, messageIbtn, monthTicketTv,
          nameApplyingTv, nameTv, recommendTicketTv, scanIbtn, settingIbtn, swipeRefresh, titleBg,
          titleTv, toRechargeTv, userBgView, userLevelTitleTv, userLevelTv);
    }
    // Only the first missing view is reported: if ad_banner is absent, the message names ad_banner
    // and none of the other 22 ids are looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
