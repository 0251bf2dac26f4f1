/*
 * Binds a bubble-style dialog layout made of a root LinearLayout and nine TextViews, exposing each
 * as a final public field. The inflate overloads inflate the layout resource and delegate to bind,
 * which is also the entry point when the caller already has the view tree. bind looks up the nine
 * children in a fixed order; only when every lookup succeeds does it call the private constructor,
 * otherwise it reports the first missing id through a NullPointerException. Because the fields are
 * final and set once, an instance always reflects the tree passed to bind.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelDialogListenPalyMoreBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView addMarksTv;

  @NonNull
  public final TextView addReportTv;

  @NonNull
  public final TextView addReturnTv;

  @NonNull
  public final TextView addTimingTv;

  @NonNull
  public final TextView addWuhenTv;

  @NonNull
  public final TextView addZhuidingTv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView listenDescTv;

  @NonNull
  public final TextView toReviewTv;

  /**
   * Arguments are positional and all nine children share the TextView type, so bind must pass them
   * in exactly this order; swapping two would still compile but wire the wrong views to the
   * fields.
   */
  private NovelDialogListenPalyMoreBubbleBinding(@NonNull LinearLayout root,
      @NonNull TextView addMarksTv, @NonNull TextView addReportTv, @NonNull TextView addReturnTv,
      @NonNull TextView addTimingTv, @NonNull TextView addWuhenTv, @NonNull TextView addZhuidingTv,
      @NonNull TextView cancelTv, @NonNull TextView listenDescTv, @NonNull TextView toReviewTv) {
    this.root = root;
    this.addMarksTv = addMarksTv;
    this.addReportTv = addReportTv;
    this.addReturnTv = addReturnTv;
    this.addTimingTv = addTimingTv;
    this.addWuhenTv = addWuhenTv;
    this.addZhuidingTv = addZhuidingTv;
    this.cancelTv = cancelTv;
    this.listenDescTv = listenDescTv;
    this.toReviewTv = toReviewTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NovelDialogListenPalyMoreBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the root is neither sized by a parent nor
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogListenPalyMoreBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null since addView is called on it after
    // inflation; bind then runs on the same root either way.
    View root = inflater.inflate(R.layout.novel_dialog_listen_paly_more_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogListenPalyMoreBubbleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labeled block with its id for the error message.
    int id;
    // Nine lookups run in the order shown; each stores its id in id first so a break leaves the
    // failing id there.
    missingId: {
      id = R.id.add_marks_tv;
      TextView addMarksTv = ViewBindings.findChildViewById(rootView, id);
      if (addMarksTv == null) {
        break missingId;
      }

      id = R.id.add_report_tv;
      TextView addReportTv = ViewBindings.findChildViewById(rootView, id);
      if (addReportTv == null) {
        break missingId;
      }

      id = R.id.add_return_tv;
      TextView addReturnTv = ViewBindings.findChildViewById(rootView, id);
      if (addReturnTv == null) {
        break missingId;
      }

      id = R.id.add_timing_tv;
      TextView addTimingTv = ViewBindings.findChildViewById(rootView, id);
      if (addTimingTv == null) {
        break missingId;
      }

      id = R.id.add_wuhen_tv;
      TextView addWuhenTv = ViewBindings.findChildViewById(rootView, id);
      if (addWuhenTv == null) {
        break missingId;
      }

      id = R.id.add_zhuiding_tv;
      TextView addZhuidingTv = ViewBindings.findChildViewById(rootView, id);
      if (addZhuidingTv == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.listen_desc_tv;
      TextView listenDescTv = ViewBindings.findChildViewById(rootView, id);
      if (listenDescTv == null) {
        break missingId;
      }

      id = R.id.to_review_tv;
      TextView toReviewTv = ViewBindings.findChildViewById(rootView, id);
      if (toReviewTv == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast to LinearLayout requires the
      // layout's top element to be one.
      return new NovelDialogListenPalyMoreBubbleBinding((LinearLayout) rootView, addMarksTv,
          addReportTv, addReturnTv, addTimingTv, addWuhenTv, addZhuidingTv, cancelTv, listenDescTv,
          toReviewTv);
    }
    // For example, if the first five views exist but add_zhuiding_tv does not, id holds
    // R.id.add_zhuiding_tv and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
