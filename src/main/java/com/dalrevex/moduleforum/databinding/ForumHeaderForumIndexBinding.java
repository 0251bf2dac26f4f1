/*
 * Gives typed access to the forum_header_forum_index layout: an ADBannerView, three
 * CustomAvatarView slots and an all_tv TextView under a LinearLayout root. Callers use inflate,
 * optionally attaching to a parent, and both paths end in bind, which finds all five children by
 * id before the constructor runs. A missing child stops construction with a NullPointerException
 * naming that id, so a holder never exists with a null field.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.ADBannerView;
import com.dalrevex.modulecommon.ui.widget.CustomAvatarView;
import com.dalrevex.moduleforum.R;

import androidx.viewbinding.ViewBinding;

public final class ForumHeaderForumIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allTv;

  /**
   * firstCav, secondCav and thirdCav share one type and differ only by id. Swapping their ids in
   * the layout swaps which position each field fills, and no error is raised.
   */
  @NonNull
  public final CustomAvatarView firstCav;

  @NonNull
  public final ADBannerView headerBanner;

  @NonNull
  public final CustomAvatarView secondCav;

  @NonNull
  public final CustomAvatarView thirdCav;

  private ForumHeaderForumIndexBinding(@NonNull LinearLayout rootView, @NonNull TextView allTv,
      @NonNull CustomAvatarView firstCav, @NonNull ADBannerView headerBanner,
      @NonNull CustomAvatarView secondCav, @NonNull CustomAvatarView thirdCav) {
    this.rootView = rootView;
    this.allTv = allTv;
    this.firstCav = firstCav;
    this.headerBanner = headerBanner;
    this.secondCav = secondCav;
    this.thirdCav = thirdCav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumHeaderForumIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; getRoot has to be added to a
    // container separately before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumHeaderForumIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forum_header_forum_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumHeaderForumIndexBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported by name.
    int id;
    missingId: {
      // The order is all_tv, first_cav, header_banner, second_cav, third_cav, so header_banner is
      // checked between the first and second avatars. The first null in this order decides which
      // id is reported.
      id = R.id.all_tv;
      TextView allTv = ViewBindings.findChildViewById(rootView, id);
      if (allTv == null) {
        break missingId;
      }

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

      return new ForumHeaderForumIndexBinding((LinearLayout) rootView, allTv, firstCav,
          headerBanner, secondCav, thirdCav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
