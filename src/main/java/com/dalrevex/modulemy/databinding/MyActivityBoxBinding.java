/*
 * Holds typed references to the views of the my_activity_box layout, whose root is a
 * ConstraintLayout. Callers get the title bar, text and image views, two buttons, a LinearLayout
 * and a RecyclerView without repeated findViewById calls. Both inflate overloads end in bind, and
 * bind can also take a root the caller has already inflated. bind resolves every child by ID and
 * only then calls the private constructor, so a binding either has all seventeen child views or is
 * never created. Every field is final and set once.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyActivityBoxBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is ConstraintLayout because bind casts
   * the supplied root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView attentionTv;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final ImageFilterView avatarIfv;

  /**
   * Found under the ID barView, the same spelling the nickname screen uses.
   */
  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final View bgBottomView;

  @NonNull
  public final View bgView;

  @NonNull
  public final TextView boxOpenTv;

  @NonNull
  public final ImageView boxTitleBgIv;

  @NonNull
  public final TextView boxTitleTv;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageFilterView coverIfv;

  @NonNull
  public final Button getPrizeBtn;

  @NonNull
  public final LinearLayout novelLl;

  @NonNull
  public final TextView novelTitleTv;

  /**
   * Only the RecyclerView reference is held here; its adapter and layout manager are not set by
   * this class.
   */
  @NonNull
  public final RecyclerView prizeRv;

  @NonNull
  public final TextView timeTv;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check. The
   * constructor only stores the references.
   */
  private MyActivityBoxBinding(@NonNull ConstraintLayout rootView, @NonNull TextView attentionTv,
      @NonNull TextView authorTv, @NonNull ImageFilterView avatarIfv,
      @NonNull CommonTitleBarView barView, @NonNull View bgBottomView, @NonNull View bgView,
      @NonNull TextView boxOpenTv, @NonNull ImageView boxTitleBgIv, @NonNull TextView boxTitleTv,
      @NonNull Button cancelBtn, @NonNull TextView countTv, @NonNull ImageFilterView coverIfv,
      @NonNull Button getPrizeBtn, @NonNull LinearLayout novelLl, @NonNull TextView novelTitleTv,
      @NonNull RecyclerView prizeRv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.attentionTv = attentionTv;
    this.authorTv = authorTv;
    this.avatarIfv = avatarIfv;
    this.barView = barView;
    this.bgBottomView = bgBottomView;
    this.bgView = bgView;
    this.boxOpenTv = boxOpenTv;
    this.boxTitleBgIv = boxTitleBgIv;
    this.boxTitleTv = boxTitleTv;
    this.cancelBtn = cancelBtn;
    this.countTv = countTv;
    this.coverIfv = coverIfv;
    this.getPrizeBtn = getPrizeBtn;
    this.novelLl = novelLl;
    this.novelTitleTv = novelTitleTv;
    this.prizeRv = prizeRv;
    this.timeTv = timeTv;
  }

  /**
   * Implements the ViewBinding contract with a narrower return type. It returns the exact root
   * object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container. This suits callers that attach it themselves, such as through setContentView.
   */
  @NonNull
  public static MyActivityBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always runs detached (third argument false), so parent only supplies layout params,
   * and attachment is done by hand below. When attachToParent is true, parent must be non-null
   * because addView is called on it directly.
   */
  @NonNull
  public static MyActivityBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_activity_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a failing bind throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static MyActivityBoxBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break skips the return at the end of the block and falls through to the throw below. Each
    // step assigns id before its lookup, so id still names the view that was not found.
    missingId: {
      id = R.id.attention_tv;
      // findChildViewById searches below rootView. A null here ends the scan at attention_tv
      // before any later ID is tried.
      TextView attentionTv = ViewBindings.findChildViewById(rootView, id);
      if (attentionTv == null) {
        break missingId;
      }

      id = R.id.author_tv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.avatar_ifv;
      ImageFilterView avatarIfv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIfv == null) {
        break missingId;
      }

      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.bg_bottom_view;
      View bgBottomView = ViewBindings.findChildViewById(rootView, id);
      if (bgBottomView == null) {
        break missingId;
      }

      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.box_open_tv;
      TextView boxOpenTv = ViewBindings.findChildViewById(rootView, id);
      if (boxOpenTv == null) {
        break missingId;
      }

      id = R.id.box_title_bg_iv;
      ImageView boxTitleBgIv = ViewBindings.findChildViewById(rootView, id);
      if (boxTitleBgIv == null) {
        break missingId;
      }

      id = R.id.box_title_tv;
      TextView boxTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (boxTitleTv == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.cover_ifv;
      ImageFilterView coverIfv = ViewBindings.findChildViewById(rootView, id);
      if (coverIfv == null) {
        break missingId;
      }

      id = R.id.get_prize_btn;
      Button getPrizeBtn = ViewBindings.findChildViewById(rootView, id);
      if (getPrizeBtn == null) {
        break missingId;
      }

      id = R.id.novel_ll;
      LinearLayout novelLl = ViewBindings.findChildViewById(rootView, id);
      if (novelLl == null) {
        break missingId;
      }

      id = R.id.novel_title_tv;
      TextView novelTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (novelTitleTv == null) {
        break missingId;
      }

      id = R.id.prize_rv;
      RecyclerView prizeRv = ViewBindings.findChildViewById(rootView, id);
      if (prizeRv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // the supplied root is not a ConstraintLayout.
      return new MyActivityBoxBinding((ConstraintLayout) rootView, attentionTv, authorTv, avatarIfv,
          barView, bgBottomView, bgView, boxOpenTv, boxTitleBgIv, boxTitleTv, cancelBtn, countTv,
          coverIfv, getPrizeBtn, novelLl, novelTitleTv, prizeRv, timeTv);
    }
    // Converts the numeric ID to its package:type/entry name. For example, if cover_ifv is
    // missing, the message ends in id/cover_ifv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with null fields.
    // The exception also passes out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
