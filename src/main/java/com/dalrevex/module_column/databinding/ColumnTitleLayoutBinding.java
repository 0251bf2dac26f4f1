/*
 * Binds the column_title_layout layout, whose root is a CustomQMUILinearLayout, to typed fields
 * for five text views, a notice Banner and a notice ImageView. inflate creates the tree detached,
 * attaches it to the parent only when asked, and delegates to bind. bind resolves each required
 * child ID in a fixed order and stops at the first one not found, naming it in a
 * NullPointerException. Otherwise every field is non-null.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.CustomQMUILinearLayout;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;

public final class ColumnTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final CustomQMUILinearLayout rootView;

  @NonNull
  public final TextView attentionTv;

  @NonNull
  public final TextView classTv;

  @NonNull
  public final TextView hotTv;

  @NonNull
  public final TextView rankTv;

  /**
   * Same object as rootView: the binding's root cast to its concrete type and exposed publicly.
   */
  @NonNull
  public final CustomQMUILinearLayout root;

  @NonNull
  public final TextView sortTv;

  @NonNull
  public final Banner noticeBanner;

  @NonNull
  public final ImageView noticeIv;

  private ColumnTitleLayoutBinding(@NonNull CustomQMUILinearLayout rootView,
      @NonNull TextView attentionTv, @NonNull TextView classTv, @NonNull TextView hotTv,
      @NonNull TextView rankTv, @NonNull TextView sortTv, @NonNull CustomQMUILinearLayout root,
      @NonNull Banner noticeBanner, @NonNull ImageView noticeIv) {
    this.rootView = rootView;
    this.attentionTv = attentionTv;
    this.classTv = classTv;
    this.hotTv = hotTv;
    this.rankTv = rankTv;
    this.sortTv = sortTv;
    this.root = root;
    this.noticeBanner = noticeBanner;
    this.noticeIv = noticeIv;
  }

  @Override
  @NonNull
  public CustomQMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed false so inflate returns the layout's own root. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.column_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnTitleLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the failure path can report which view was
    // missing.
    int id;
    missingId: {
      // The lookups run in declaration order. If, say, column_hot_tv is absent, the attention and
      // class views have already been found and the exception names column_hot_tv.
      id = R.id.column_attention_tv;
      TextView attentionTv = ViewBindings.findChildViewById(rootView, id);
      if (attentionTv == null) {
        break missingId;
      }

      id = R.id.column_class_tv;
      TextView classTv = ViewBindings.findChildViewById(rootView, id);
      if (classTv == null) {
        break missingId;
      }

      id = R.id.column_hot_tv;
      TextView hotTv = ViewBindings.findChildViewById(rootView, id);
      if (hotTv == null) {
        break missingId;
      }

      id = R.id.column_rank_tv;
      TextView rankTv = ViewBindings.findChildViewById(rootView, id);
      if (rankTv == null) {
        break missingId;
      }

      id = R.id.column_sort_tv;
      TextView sortTv = ViewBindings.findChildViewById(rootView, id);
      if (sortTv == null) {
        break missingId;
      }

      // The root needs no lookup; it is cast directly, and the cast fails if the inflated root is
      // not a CustomQMUILinearLayout.
      CustomQMUILinearLayout root = (CustomQMUILinearLayout) rootView;

      id = R.id.notice_banner;
      Banner noticeBanner = ViewBindings.findChildViewById(rootView, id);
      if (noticeBanner == null) {
        break missingId;
      }

      id = R.id.notice_iv;
      ImageView noticeIv = ViewBindings.findChildViewById(rootView, id);
      if (noticeIv == null) {
        break missingId;
      }

      return new ColumnTitleLayoutBinding((CustomQMUILinearLayout) rootView, attentionTv, classTv,
          hotTv, rankTv, sortTv, root, noticeBanner, noticeIv);
    }
    // Only reached through a break; getResourceName turns the failing ID back into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
