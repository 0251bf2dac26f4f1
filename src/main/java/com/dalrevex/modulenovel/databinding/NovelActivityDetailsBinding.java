/*
 * Gives typed access to the views of the novel_activity_details layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes it to bind, which resolves thirteen views
 * by id in a fixed order: buttons, text views, two FrameLayouts, the title bar, a RelativeLayout
 * and a LinearLayout, a NestedScrollView and an ImageView. bind constructs the binding only after
 * every lookup succeeds, so each public field is non-null; the first missing id is reported in the
 * thrown exception.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelActivityDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button addshelfBtn;

  @NonNull
  public final TextView addshelfTv;

  /**
   * Filled from also_readed_fl; moreSameRecFrame comes from moreSameRec_fl.
   */
  @NonNull
  public final FrameLayout alsoReadFrame;

  @NonNull
  public final Button backshelfBtn;

  /**
   * Resolved from R.id.barView; it is the fifth lookup in bind, after the shelf buttons and the
   * also-read frame.
   */
  @NonNull
  public final CommonTitleBarView titleBar;

  /**
   * A RelativeLayout from bottom_ll, while bottomLayout2 is a LinearLayout from bottom_ll2. Each
   * layout view must have its field's type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout bottomLayout2;

  @NonNull
  public final TextView listenerTv;

  @NonNull
  public final FrameLayout moreSameRecFrame;

  /**
   * Bound from nsv; topBgImage below comes from top_bg_iv.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Button toReadBtn;

  @NonNull
  public final ImageView topBgImage;

  @NonNull
  public final TextView zhizuoTv;

  private NovelActivityDetailsBinding(@NonNull ConstraintLayout root, @NonNull Button addshelfBtn,
      @NonNull TextView addshelfTv, @NonNull FrameLayout alsoReadFrame,
      @NonNull Button backshelfBtn, @NonNull CommonTitleBarView titleBar,
      @NonNull RelativeLayout bottomLayout, @NonNull LinearLayout bottomLayout2,
      @NonNull TextView listenerTv, @NonNull FrameLayout moreSameRecFrame,
      @NonNull NestedScrollView scrollView, @NonNull Button toReadBtn,
      @NonNull ImageView topBgImage, @NonNull TextView zhizuoTv) {
    this.root = root;
    this.addshelfBtn = addshelfBtn;
    this.addshelfTv = addshelfTv;
    this.alsoReadFrame = alsoReadFrame;
    this.backshelfBtn = backshelfBtn;
    this.titleBar = titleBar;
    this.bottomLayout = bottomLayout;
    this.bottomLayout2 = bottomLayout2;
    this.listenerTv = listenerTv;
    this.moreSameRecFrame = moreSameRecFrame;
    this.scrollView = scrollView;
    this.toReadBtn = toReadBtn;
    this.topBgImage = topBgImage;
    this.zhizuoTv = zhizuoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NovelActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself; with true it would return the parent, and
    // bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.novel_activity_details, parent, false);
    if (attachToParent) {
      // parent.addView needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception naming its id.
    int id;
    // The labeled block lets every failed null check break to the same exit, where id still holds
    // the id just searched. If both backshelf_btn and nsv were missing, only backshelf_btn is
    // named, because it is checked fourth and nsv tenth.
    missingId: {
      id = R.id.addshelf_btn;
      Button addshelfBtn = ViewBindings.findChildViewById(rootView, id);
      if (addshelfBtn == null) {
        break missingId;
      }

      id = R.id.addshelf_tv;
      TextView addshelfTv = ViewBindings.findChildViewById(rootView, id);
      if (addshelfTv == null) {
        break missingId;
      }

      id = R.id.also_readed_fl;
      FrameLayout alsoReadFrame = ViewBindings.findChildViewById(rootView, id);
      if (alsoReadFrame == null) {
        break missingId;
      }

      id = R.id.backshelf_btn;
      Button backshelfBtn = ViewBindings.findChildViewById(rootView, id);
      if (backshelfBtn == null) {
        break missingId;
      }

      id = R.id.barView;
      CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_ll2;
      LinearLayout bottomLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout2 == null) {
        break missingId;
      }

      id = R.id.listener_tv;
      TextView listenerTv = ViewBindings.findChildViewById(rootView, id);
      if (listenerTv == null) {
        break missingId;
      }

      id = R.id.moreSameRec_fl;
      FrameLayout moreSameRecFrame = ViewBindings.findChildViewById(rootView, id);
      if (moreSameRecFrame == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toRead_btn;
      Button toReadBtn = ViewBindings.findChildViewById(rootView, id);
      if (toReadBtn == null) {
        break missingId;
      }

      id = R.id.top_bg_iv;
      ImageView topBgImage = ViewBindings.findChildViewById(rootView, id);
      if (topBgImage == null) {
        break missingId;
      }

      id = R.id.zhizuo_tv;
      TextView zhizuoTv = ViewBindings.findChildViewById(rootView, id);
      if (zhizuoTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order; the
      // root must be a ConstraintLayout or the cast throws.
      return new NovelActivityDetailsBinding((ConstraintLayout) rootView, addshelfBtn, addshelfTv,
          alsoReadFrame, backshelfBtn, titleBar, bottomLayout, bottomLayout2, listenerTv,
          moreSameRecFrame, scrollView, toReadBtn, topBgImage, zhizuoTv);
    }
    // Builds the message from the full resource name, so the failing view can be found in the
    // layout file by its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
