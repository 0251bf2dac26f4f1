/*
 * Gives typed access to 22 child views of the my_fragment_mian layout, whose top view must be a
 * LinearLayout. Both inflate overloads pass the inflated root to bind, and bind may also be called
 * on a view that is already inflated. bind looks up each child by id in a fixed order, stores the
 * results through the private constructor, and throws on the first id it cannot find, so callers
 * never see a partly filled object. getRoot returns the same view that was passed to bind.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.ADBannerView;
import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyFragmentMianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ADBannerView adBanner;

  @NonNull
  public final TextView arrowTv;

  /**
   * Declared as ImageFilterView, so the view with id avatar_ifv in the layout must have that type
   * or bind fails when assigning it.
   */
  @NonNull
  public final ImageFilterView avatarIfv;

  @NonNull
  public final ConstraintLayout barCl;

  @NonNull
  public final TextView bookGoldTv;

  /**
   * bottomRv and headerRv share the type SkinRecyclerView but are found through separate ids,
   * bottom_rv and header_rv.
   */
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

  /**
   * Filled from the view with id srl, not from an id spelled like the field name.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Typed only as View, so just View methods are reachable through this field.
   */
  @NonNull
  public final View titleBg;

  @NonNull
  public final TextView toRechargeTv;

  @NonNull
  public final TextView userLevelTitleTv;

  @NonNull
  public final TextView userLevelTv;

  @NonNull
  public final View whiteBg;

  /**
   * Private; bind is the only caller and passes every view after it has been found.
   */
  private MyFragmentMianBinding(@NonNull LinearLayout root, @NonNull ADBannerView adBanner,
      @NonNull TextView arrowTv, @NonNull ImageFilterView avatarIfv,
      @NonNull ConstraintLayout barCl, @NonNull TextView bookGoldTv,
      @NonNull SkinRecyclerView bottomRv, @NonNull ImageButton dateIbtn,
      @NonNull SkinRecyclerView headerRv, @NonNull TextView messageCountTv,
      @NonNull ImageButton messageIbtn, @NonNull TextView monthTicketTv,
      @NonNull TextView nameApplyingTv, @NonNull TextView nameTv, @NonNull TextView recommendTicketTv,
      @NonNull ImageButton scanIbtn, @NonNull ImageButton settingIbtn,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull View titleBg, @NonNull TextView toRechargeTv,
      @NonNull TextView userLevelTitleTv, @NonNull TextView userLevelTv, @NonNull View whiteBg) {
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
    this.toRechargeTv = toRechargeTv;
    this.userLevelTitleTv = userLevelTitleTv;
    this.userLevelTv = userLevelTv;
    this.whiteBg = whiteBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyFragmentMianBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentMianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can build layout params for the root; attaching is
    // done by hand below, and a null parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.my_fragment_mian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFragmentMianBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ad_banner;
      // findChildViewById returns the type of the variable it is assigned to, so a view with the
      // right id but another class throws ClassCastException on assignment instead of giving null.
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

      // The id srl feeds the swipeRefresh field; renaming either one means changing this lookup.
      id = R.id.srl;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.title_bg;
      View titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.to_recharge_tv;
      TextView toRechargeTv = ViewBindings.findChildViewById(rootView, id);
      if (toRechargeTv == null) {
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

      id = R.id.white_bg;
      View whiteBg = ViewBindings.findChildViewById(rootView, id);
      if (whiteBg == null) {
        break missingId;
      }

      // The constructor takes the views in the same order as the lookups above; the cast throws
      // ClassCastException if the top view is not a LinearLayout.
      return new MyFragmentMianBinding((LinearLayout) rootView, adBanner, arrowTv, avatarIfv,
          barCl, bookGoldTv, bottomRv, dateIbtn, headerRv, messageCountTv, messageIbtn, monthTicketTv,
          nameApplyingTv, nameTv, recommendTicketTv, scanIbtn, settingIbtn, swipeRefresh, titleBg,
          toRechargeTv, userLevelTitleTv, userLevelTv, whiteBg);
    }
    // id still holds the last id tried, so if ad_banner through bar_cl are found but book_gold_tv
    // is not, the message names book_gold_tv and the other 17 ids are never checked.
    // Resources.getResourceName gives the full name, including the package and the id type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
