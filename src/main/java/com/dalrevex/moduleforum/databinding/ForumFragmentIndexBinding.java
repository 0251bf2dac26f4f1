/*
 * Binds the forum index fragment layout, whose root is a CustomSwipeRefreshLayout, to typed
 * fields. These cover an AppBarLayout, a banner, a RadioGroup and three RadioButtons, a list and a
 * FloatingActionButton. inflate loads forum_fragment_index and calls bind, which looks up ten
 * children in a fixed order and throws a NullPointerException naming the first absent one. The
 * root is exposed twice, through getRoot and as container, and every field is non-null once bind
 * returns.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalrevex.modulecommon.ui.widget.ADBannerView;
import com.dalrevex.modulecommon.ui.widget.CustomQMUILinearLayout;
import com.dalrevex.modulecommon.ui.widget.CustomSwipeRefreshLayout;
import com.dalrevex.modulecommon.ui.widget.SkinCoordinatorLayout;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.moduleforum.R;

import androidx.viewbinding.ViewBinding;

public final class ForumFragmentIndexBinding implements ViewBinding {
  @NonNull
  private final CustomSwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final RadioButton allRbtn;

  @NonNull
  public final RadioButton attentionRbtn;

  @NonNull
  public final SkinCoordinatorLayout cl;

  @NonNull
  public final RadioGroup commnetSelectRg;

  /**
   * The same object as rootView, because bind passes the one cast root for both.
   */
  @NonNull
  public final CustomSwipeRefreshLayout container;

  @NonNull
  public final FloatingActionButton forumAdd;

  @NonNull
  public final ADBannerView headerAdbv;

  @NonNull
  public final RadioButton hotRbtn;

  @NonNull
  public final SmartRecyclerView srv;

  @NonNull
  public final CustomQMUILinearLayout topQmuiLl;

  private ForumFragmentIndexBinding(@NonNull CustomSwipeRefreshLayout rootView,
      @NonNull AppBarLayout abl, @NonNull RadioButton allRbtn,
      @NonNull RadioButton attentionRbtn, @NonNull SkinCoordinatorLayout cl,
      @NonNull RadioGroup commnetSelectRg, @NonNull CustomSwipeRefreshLayout container,
      @NonNull FloatingActionButton forumAdd, @NonNull ADBannerView headerAdbv,
      @NonNull RadioButton hotRbtn, @NonNull SmartRecyclerView srv,
      @NonNull CustomQMUILinearLayout topQmuiLl) {
    this.rootView = rootView;
    this.abl = abl;
    this.allRbtn = allRbtn;
    this.attentionRbtn = attentionRbtn;
    this.cl = cl;
    this.commnetSelectRg = commnetSelectRg;
    this.container = container;
    this.forumAdd = forumAdd;
    this.headerAdbv = headerAdbv;
    this.hotRbtn = hotRbtn;
    this.srv = srv;
    this.topQmuiLl = topQmuiLl;
  }

  @Override
  @NonNull
  public CustomSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumFragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumFragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent adds the root afterward and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.forum_fragment_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumFragmentIndexBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order decides the error: if both abl and srv are missing, only abl is reported, since
    // the break skips every later lookup.
    missingId: {
      id = R.id.abl;
      AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.all_rbtn;
      RadioButton allRbtn = ViewBindings.findChildViewById(rootView, id);
      if (allRbtn == null) {
        break missingId;
      }

      id = R.id.attention_rbtn;
      RadioButton attentionRbtn = ViewBindings.findChildViewById(rootView, id);
      if (attentionRbtn == null) {
        break missingId;
      }

      id = R.id.cl;
      SkinCoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.commnet_select_rg;
      RadioGroup commnetSelectRg = ViewBindings.findChildViewById(rootView, id);
      if (commnetSelectRg == null) {
        break missingId;
      }

      // The cast sits between lookups. A missing id from abl through commnet_select_rg is still
      // reported as a NullPointerException first. A root of the wrong type throws
      // ClassCastException only once those five were found.
      CustomSwipeRefreshLayout container = (CustomSwipeRefreshLayout) rootView;

      id = R.id.forum_add;
      FloatingActionButton forumAdd = ViewBindings.findChildViewById(rootView, id);
      if (forumAdd == null) {
        break missingId;
      }

      id = R.id.header_adbv;
      ADBannerView headerAdbv = ViewBindings.findChildViewById(rootView, id);
      if (headerAdbv == null) {
        break missingId;
      }

      // hot_rbtn also appears in ForumCommentHeaderLayoutBinding; the search is limited to this
      // root, so the two layouts' buttons never mix.
      id = R.id.hot_rbtn;
      RadioButton hotRbtn = ViewBindings.findChildViewById(rootView, id);
      if (hotRbtn == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
      if (srv == null) {
        break missingId;
      }

      // The id is top_qmuill while the field is topQmuiLl. The message for a missing view uses the
      // id's resource name, so search the layout for top_qmuill.
      id = R.id.top_qmuill;
      CustomQMUILinearLayout topQmuiLl = ViewBindings.findChildViewById(rootView, id);
      if (topQmuiLl == null) {
        break missingId;
      }

      return new ForumFragmentIndexBinding((CustomSwipeRefreshLayout) rootView, abl, allRbtn,
          attentionRbtn, cl, commnetSelectRg, container, forumAdd, headerAdbv, hotRbtn, srv,
          topQmuiLl);
    }
    // id is the last id assigned before the break; getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
