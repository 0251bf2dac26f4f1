/*
 * Binds the novel_activity_read_layout layout, whose root is a FrameLayout, to public final fields
 * for seventeen child views looked up by id, plus the root itself. Both inflate overloads hand
 * their result to bind, and bind either fills every field or throws, so no field of a returned
 * binding is null. The readLayout field and getRoot share one object, because the root is stored
 * under both names. bind finds the stub by auto_page_view, so that id must still be found under
 * the root when bind runs.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.libfeatures.reader.page.ReadView;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.NovelListenView;
import com.dalrevex.modulenovel.ui.widget.ReadSettingView;
import com.dalrevex.modulenovel.ui.widget.SubscribeView;

public final class NovelActivityReadLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the ViewStub itself. Once the stub is inflated, Android swaps it out of the hierarchy,
   * so this field keeps pointing at the detached stub and the inflated view has to be taken from
   * the inflate call's return value.
   */
  @NonNull
  public final ViewStub autoPageView;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final ConstraintLayout bottomCl;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView chapterTipTv;

  @NonNull
  public final NovelListenView listenNlv;

  @NonNull
  public final TextView nextChapterTv;

  @NonNull
  public final SubscribeView novelSubscribeview;

  @NonNull
  public final TextView preChapterTv;

  @NonNull
  public final ImageButton readChapterIbtn;

  @NonNull
  public final ImageButton readCommentIbtn;

  /**
   * Not a looked-up child: bind stores the root view here, so readLayout and getRoot return the
   * same FrameLayout.
   */
  @NonNull
  public final FrameLayout readLayout;

  @NonNull
  public final ImageButton readFontIbtn;

  @NonNull
  public final ImageButton readGiftIbtn;

  @NonNull
  public final ReadSettingView readSettingView;

  @NonNull
  public final ImageButton readSunIbtn;

  @NonNull
  public final ReadView readView;

  @NonNull
  public final AppCompatSeekBar seekbar;

  /**
   * Arguments are positional and several share a type (five ImageButtons, three TextViews), so a
   * swapped pair would still compile and bind a field to the wrong view.
   */
  private NovelActivityReadLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub autoPageView, @NonNull CommonTitleBarView barView,
      @NonNull ConstraintLayout bottomCl, @NonNull LinearLayout bottomLl,
      @NonNull TextView chapterTipTv, @NonNull NovelListenView listenNlv,
      @NonNull TextView nextChapterTv, @NonNull SubscribeView novelSubscribeview,
      @NonNull TextView preChapterTv, @NonNull ImageButton readChapterIbtn,
      @NonNull ImageButton readCommentIbtn, @NonNull FrameLayout readLayout,
      @NonNull ImageButton readFontIbtn, @NonNull ImageButton readGiftIbtn,
      @NonNull ReadSettingView readSettingView, @NonNull ImageButton readSunIbtn,
      @NonNull ReadView readView, @NonNull AppCompatSeekBar seekbar) {
    this.rootView = rootView;
    this.autoPageView = autoPageView;
    this.barView = barView;
    this.bottomCl = bottomCl;
    this.bottomLl = bottomLl;
    this.chapterTipTv = chapterTipTv;
    this.listenNlv = listenNlv;
    this.nextChapterTv = nextChapterTv;
    this.novelSubscribeview = novelSubscribeview;
    this.preChapterTv = preChapterTv;
    this.readChapterIbtn = readChapterIbtn;
    this.readCommentIbtn = readCommentIbtn;
    this.readLayout = readLayout;
    this.readFontIbtn = readFontIbtn;
    this.readGiftIbtn = readGiftIbtn;
    this.readSettingView = readSettingView;
    this.readSunIbtn = readSunIbtn;
    this.readView = readView;
    this.seekbar = seekbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActivityReadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityReadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params while inflate still
    // returns the layout root rather than the parent. With attachToParent true the parent must be
    // non-null, otherwise addView throws.
    View root = inflater.inflate(R.layout.novel_activity_read_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityReadLayoutBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    // A failed check breaks to the code after this block with id still set to the id just tried.
    // Example: if both bottom_cl and seekbar were absent, bottom_cl is checked first and is the
    // one named.
    missingId: {
      id = R.id.auto_page_view;
      ViewStub autoPageView = ViewBindings.findChildViewById(rootView, id);
      if (autoPageView == null) {
        break missingId;
      }

      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.bottom_cl;
      ConstraintLayout bottomCl = ViewBindings.findChildViewById(rootView, id);
      if (bottomCl == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.chapter_tip_tv;
      TextView chapterTipTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterTipTv == null) {
        break missingId;
      }

      id = R.id.listen_nlv;
      NovelListenView listenNlv = ViewBindings.findChildViewById(rootView, id);
      if (listenNlv == null) {
        break missingId;
      }

      id = R.id.next_chapter_tv;
      TextView nextChapterTv = ViewBindings.findChildViewById(rootView, id);
      if (nextChapterTv == null) {
        break missingId;
      }

      id = R.id.novel_subscribeview;
      SubscribeView novelSubscribeview = ViewBindings.findChildViewById(rootView, id);
      if (novelSubscribeview == null) {
        break missingId;
      }

      id = R.id.pre_chapter_tv;
      TextView preChapterTv = ViewBindings.findChildViewById(rootView, id);
      if (preChapterTv == null) {
        break missingId;
      }

      id = R.id.read_chapter_ibtn;
      ImageButton readChapterIbtn = ViewBindings.findChildViewById(rootView, id);
      if (readChapterIbtn == null) {
        break missingId;
      }

      id = R.id.read_comment_ibtn;
      ImageButton readCommentIbtn = ViewBindings.findChildViewById(rootView, id);
      if (readCommentIbtn == null) {
        break missingId;
      }

      // The root needs no lookup: it is cast and reused, and id is left unchanged, so it can never
      // be reported as missing. A root that is not a FrameLayout fails here with
      // ClassCastException before the remaining checks run.
      FrameLayout readLayout = (FrameLayout) rootView;

      id = R.id.read_font_ibtn;
      ImageButton readFontIbtn = ViewBindings.findChildViewById(rootView, id);
      if (readFontIbtn == null) {
        break missingId;
      }

      id = R.id.read_gift_ibtn;
      ImageButton readGiftIbtn = ViewBindings.findChildViewById(rootView, id);
      if (readGiftIbtn == null) {
        break missingId;
      }

      id = R.id.read_setting_view;
      ReadSettingView readSettingView = ViewBindings.findChildViewById(rootView, id);
      if (readSettingView == null) {
        break missingId;
      }

      id = R.id.read_sun_ibtn;
      ImageButton readSunIbtn = ViewBindings.findChildViewById(rootView, id);
      if (readSunIbtn == null) {
        break missingId;
      }

      id = R.id.read_view;
      ReadView readView = ViewBindings.findChildViewById(rootView, id);
      if (readView == null) {
        break missingId;
      }

      id = R.id.seekbar;
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both casts target the same object
      // that readLayout holds.
      return new NovelActivityReadLayoutBinding((FrameLayout) rootView, autoPageView, barView,
          bottomCl, bottomLl, chapterTipTv, listenNlv, nextChapterTv, novelSubscribeview,
          preChapterTv, readChapterIbtn, readCommentIbtn, readLayout, readFontIbtn, readGiftIbtn,
          readSettingView, readSunIbtn, readView, seekbar);
    }
    // The id is turned into its package:id/entry name, so the exception text points at the exact
    // view, for example a name ending in id/read_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
