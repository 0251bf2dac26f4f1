package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import b.e0_2;
import b.g0_2;

import com.dalrevex.modulecommon.ui.widget.ADBannerView;
import com.dalrevex.modulecommon.ui.widget.CustomAvatarView;
import com.dalrevex.moduleforum.R;

import o.a_2;

/**
 * Binds forum_header_forum_index: a banner, three avatar views and a text view, all required. bind
 * throws rather than leave a field null.
 */
public final class ForumHeaderForumIndexBinding implements a_2 {
  @e0_2
  private final LinearLayout rootView;

  @e0_2
  public final TextView allTv;

  @e0_2
  public final CustomAvatarView firstCav;

  @e0_2
  public final ADBannerView headerBanner;

  @e0_2
  public final CustomAvatarView secondCav;

  @e0_2
  public final CustomAvatarView thirdCav;

  private ForumHeaderForumIndexBinding(@e0_2 LinearLayout rootView, @e0_2 TextView allTv,
      @e0_2 CustomAvatarView firstCav, @e0_2 ADBannerView headerBanner,
      @e0_2 CustomAvatarView secondCav, @e0_2 CustomAvatarView thirdCav) {
    this.rootView = rootView;
    this.allTv = allTv;
    this.firstCav = firstCav;
    this.headerBanner = headerBanner;
    this.secondCav = secondCav;
    this.thirdCav = thirdCav;
  }

  @Override
  @e0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @e0_2
  public static ForumHeaderForumIndexBinding inflate(@e0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @e0_2
  public static ForumHeaderForumIndexBinding inflate(@e0_2 LayoutInflater inflater,
      @g0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not the parent, is what bind receives.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.forum_header_forum_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @e0_2
  public static ForumHeaderForumIndexBinding bind(@e0_2 View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.all_tv;
      TextView allTv = ViewBindings.findChildViewById(rootView, id);
      if (allTv == null) {
        break missingId;
      }

      // Lookups run in id-name order: all_tv, first_cav, header_banner, second_cav, third_cav.
      // When several are absent, the earliest in that order is the one reported.
      id = R.id.first_cav;
      CustomAvatarView firstCav = ViewBindings.findChildViewById(rootView, id);
      if (firstCav == null) {
        break missingId;
      }

      id = R.id.header_banner;
      ADBannerView headerBanner = ViewBindings.findChildViewById(rootView, id);
      if (headerBanner == null) {
        break missingId;
      }

      id = R.id.second_cav;
      CustomAvatarView secondCav = ViewBindings.findChildViewById(rootView, id);
      if (secondCav == null) {
        break missingId;
      }

      id = R.id.third_cav;
      CustomAvatarView thirdCav = ViewBindings.findChildViewById(rootView, id);
      if (thirdCav == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a LinearLayout.
      return new ForumHeaderForumIndexBinding((LinearLayout) rootView, allTv, firstCav,
          headerBanner, secondCav, thirdCav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
