/*
 * Binds the novel urge layout, whose views are inflated straight into a caller-supplied parent
 * rather than under a root of their own. inflate adds the layout's views to the parent and then
 * binds the parent, so getRoot() returns that parent. bind finds each of the eight child views by
 * id and fails fast, naming the first id it cannot find, instead of returning a partial binding.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelUrgeLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View line1View;

  @NonNull
  public final View line2View;

  @NonNull
  public final TextView novelToGiftTv;

  @NonNull
  public final TextView novelToMonthTv;

  @NonNull
  public final TextView novelToRecommondTv;

  @NonNull
  public final TextView novelToRewardTv;

  @NonNull
  public final TextView novelToUrgeTv;

  @NonNull
  public final LinearLayout novelUrgeLayout;

  private NovelUrgeLayoutBinding(@NonNull View rootView, @NonNull View line1View,
      @NonNull View line2View, @NonNull TextView novelToGiftTv, @NonNull TextView novelToMonthTv,
      @NonNull TextView novelToRecommondTv, @NonNull TextView novelToRewardTv,
      @NonNull TextView novelToUrgeTv, @NonNull LinearLayout novelUrgeLayout) {
    this.rootView = rootView;
    this.line1View = line1View;
    this.line2View = line2View;
    this.novelToGiftTv = novelToGiftTv;
    this.novelToMonthTv = novelToMonthTv;
    this.novelToRecommondTv = novelToRecommondTv;
    this.novelToRewardTv = novelToRewardTv;
    this.novelToUrgeTv = novelToUrgeTv;
    this.novelUrgeLayout = novelUrgeLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelUrgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is required because the inflated views are attached to it and it becomes the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches the views to parent, which is why parent itself, not the
    // returned view, is passed to bind.
    inflater.inflate(R.layout.novel_urge_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static NovelUrgeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // The labeled block lets any failed lookup skip the constructor and reach one shared error
    // path; id holds the id last tried, e.g. if line1 and line2 are found but novel_to_gift_tv is
    // not, id is R.id.novel_to_gift_tv when the block exits.
    missingId: {
      id = R.id.line1;
      View line1View = ViewBindings.findChildViewById(rootView, id);
      if (line1View == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2View = ViewBindings.findChildViewById(rootView, id);
      if (line2View == null) {
        break missingId;
      }

      id = R.id.novel_to_gift_tv;
      TextView novelToGiftTv = ViewBindings.findChildViewById(rootView, id);
      if (novelToGiftTv == null) {
        break missingId;
      }

      id = R.id.novel_to_month_tv;
      TextView novelToMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (novelToMonthTv == null) {
        break missingId;
      }

      id = R.id.novel_to_recommond_tv;
      TextView novelToRecommondTv = ViewBindings.findChildViewById(rootView, id);
      if (novelToRecommondTv == null) {
        break missingId;
      }

      id = R.id.novel_to_reward_tv;
      TextView novelToRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (novelToRewardTv == null) {
        break missingId;
      }

      id = R.id.novel_to_urge_tv;
      TextView novelToUrgeTv = ViewBindings.findChildViewById(rootView, id);
      if (novelToUrgeTv == null) {
        break missingId;
      }

      id = R.id.novel_urge_ll;
      LinearLayout novelUrgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (novelUrgeLayout == null) {
        break missingId;
      }

      return new NovelUrgeLayoutBinding(rootView, line1View, line2View, novelToGiftTv,
          novelToMonthTv, novelToRecommondTv, novelToRewardTv, novelToUrgeTv, novelUrgeLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
