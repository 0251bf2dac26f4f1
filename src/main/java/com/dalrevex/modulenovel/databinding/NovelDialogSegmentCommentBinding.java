/*
 * Exposes the required views of the segment comment dialog layout as typed final fields, with a
 * RelativeLayout root. inflate creates the view tree detached, attaches it by hand only on
 * request, and passes the root to bind. bind finds the four children in order and constructs the
 * binding only when all exist. On the first missing one it throws a NullPointerException carrying
 * that ID's resource name.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelDialogSegmentCommentBinding implements ViewBinding {
  @NonNull
  public final ImageButton dismissIbtn;

  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView segmentContentTv;

  @NonNull
  public final CommonMagicIndicator tabIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so every instance has passed bind's lookups.
   */
  private NovelDialogSegmentCommentBinding(@NonNull RelativeLayout root,
      @NonNull ImageButton dismissIbtn, @NonNull TextView segmentContentTv,
      @NonNull CommonMagicIndicator tabIndicator, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.dismissIbtn = dismissIbtn;
    this.segmentContentTv = segmentContentTv;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received.
    return root;
  }

  @NonNull
  public static NovelDialogSegmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so no layout params are applied and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogSegmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true therefore needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.novel_dialog_segment_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogSegmentCommentBinding bind(@NonNull View rootView) {
    // Any failed lookup leaves the block and reports the ID it was looking for.
    int id;
    missingId: {
      // Checked first, so if several views are missing, dismiss_ibtn is the one reported.
      id = R.id.dismiss_ibtn;
      ImageButton dismissIbtn = ViewBindings.findChildViewById(rootView, id);
      if (dismissIbtn == null) {
        break missingId;
      }

      id = R.id.segment_content_tv;
      TextView segmentContentTv = ViewBindings.findChildViewById(rootView, id);
      if (segmentContentTv == null) {
        break missingId;
      }

      // Shares the tab and viewpager2 IDs with the reward dialog binding; here too the fields are
      // named tabIndicator and viewPager.
      id = R.id.tab;
      CommonMagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, not the
      // missing-view error.
      return new NovelDialogSegmentCommentBinding((RelativeLayout) rootView, dismissIbtn,
          segmentContentTv, tabIndicator, viewPager);
    }
    // id still holds the failed lookup's ID; with segment_content_tv missing, the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
