/*
 * Gives typed access to the views of the book-comment layout, whose root is a
 * SkinCoordinatorLayout. The inflate methods build the hierarchy and pass its root to bind. bind
 * resolves twelve views by id in a fixed order and builds the binding, or throws naming the first
 * id it cannot find. One field, contentLayout, is not a lookup: it is the root view itself, so it
 * and getRoot hand out the same object.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SkinCoordinatorLayout;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelActivityBookCommentBinding implements ViewBinding {
  @NonNull
  private final SkinCoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CommonTitleBarView titleBar;

  @NonNull
  public final ImageView bgImage;

  /**
   * Same object as rootView. bind takes it from the cast root instead of an id search, so it is
   * never missing once bind returns.
   */
  @NonNull
  public final SkinCoordinatorLayout contentLayout;

  @NonNull
  public final ImageFilterView coverImage;

  @NonNull
  public final FloatingActionButton addFab;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final CommonMagicIndicator tabIndicator;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView updateText;

  @NonNull
  public final ViewPager2 viewPager;

  private NovelActivityBookCommentBinding(@NonNull SkinCoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CommonTitleBarView titleBar,
      @NonNull ImageView bgImage, @NonNull SkinCoordinatorLayout contentLayout,
      @NonNull ImageFilterView coverImage, @NonNull FloatingActionButton addFab,
      @NonNull ConstraintLayout headerLayout, @NonNull ImageView playImage,
      @NonNull CommonMagicIndicator tabIndicator, @NonNull TextView titleText, @NonNull TextView typeText,
      @NonNull TextView updateText, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.titleBar = titleBar;
    this.bgImage = bgImage;
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
    this.addFab = addFab;
    this.headerLayout = headerLayout;
    this.playImage = playImage;
    this.tabIndicator = tabIndicator;
    this.titleText = titleText;
    this.typeText = typeText;
    this.updateText = updateText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SkinCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActivityBookCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, leaving the root detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityBookCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the call returns the layout root, not the parent.
    // The parent only supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.novel_activity_book_comment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityBookCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this order, and id is overwritten before each one. After a break it names
      // the first missing view: with bg_iv and tab both absent, the message reports bg_iv.
      id = R.id.abl;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.barView;
      CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.bg_iv;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      // findChildViewById searches only below the view it is given, so the root cannot be found by
      // its own id and is taken by a cast instead. A root of another type throws
      // ClassCastException here, before cover_ifv and the later views are checked, even if some of
      // those are missing too.
      SkinCoordinatorLayout contentLayout = (SkinCoordinatorLayout) rootView;

      id = R.id.cover_ifv;
      ImageFilterView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.fab_add;
      FloatingActionButton addFab = ViewBindings.findChildViewById(rootView, id);
      if (addFab == null) {
        break missingId;
      }

      id = R.id.header_cl;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The constant must match the id declared in the layout exactly; the playImage field is
      // bound to whatever view carries paly_iv.
      id = R.id.paly_iv;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.tab;
      CommonMagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.update_tv;
      TextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Built only after all twelve lookups succeed; the root is cast again and passed as both
      // rootView and contentLayout.
      return new NovelActivityBookCommentBinding((SkinCoordinatorLayout) rootView, appBarLayout,
          titleBar, bgImage, contentLayout, coverImage, addFab, headerLayout, playImage,
          tabIndicator, titleText, typeText, updateText, viewPager);
    }
    // Converts the failed id to its resource name, so the exception text identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
