/*
 * Binds the novel_subscribe_layout views: a LinearLayout root, also exposed as containerLayout,
 * and five TextViews. inflate builds the tree and passes its root to bind. bind looks up the
 * TextViews by id in a fixed order and casts the root in between. The first id with no matching
 * view ends the lookup and is named in a NullPointerException, so a binding that is returned has
 * every field non-null.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelSubscribeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookGoldTv;

  @NonNull
  public final TextView chapterInfoTv;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView subscribeAllTv;

  @NonNull
  public final TextView subscribeCurrentTv;

  @NonNull
  public final TextView wuhenSubscribe;

  private NovelSubscribeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bookGoldTv, @NonNull TextView chapterInfoTv,
      @NonNull LinearLayout containerLayout, @NonNull TextView subscribeAllTv,
      @NonNull TextView subscribeCurrentTv, @NonNull TextView wuhenSubscribe) {
    this.rootView = rootView;
    this.bookGoldTv = bookGoldTv;
    this.chapterInfoTv = chapterInfoTv;
    this.containerLayout = containerLayout;
    this.subscribeAllTv = subscribeAllTv;
    this.subscribeCurrentTv = subscribeCurrentTv;
    this.wuhenSubscribe = wuhenSubscribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelSubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelSubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument to the inflater is always false, and the view is added below only when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.novel_subscribe_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelSubscribeLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    // id is reassigned just before each lookup. If book_gold_tv and chapter_info_tv exist but
    // subscribe_all_tv does not, id holds R.id.subscribe_all_tv when the block is left.
    missingId: {
      id = R.id.book_gold_tv;
      TextView bookGoldTv = ViewBindings.findChildViewById(rootView, id);
      if (bookGoldTv == null) {
        break missingId;
      }

      id = R.id.chapter_info_tv;
      TextView chapterInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterInfoTv == null) {
        break missingId;
      }

      id = R.id.subscribe_all_tv;
      TextView subscribeAllTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeAllTv == null) {
        break missingId;
      }

      id = R.id.subscribe_current_tv;
      TextView subscribeCurrentTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeCurrentTv == null) {
        break missingId;
      }

      // containerLayout is the root cast, not a lookup, so placing it between two lookups leaves
      // id unchanged. A missing wuhen_subscribe is still reported under its own id, and a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.wuhen_subscribe;
      TextView wuhenSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (wuhenSubscribe == null) {
        break missingId;
      }

      // The same LinearLayout goes in as both rootView and containerLayout, so getRoot() and
      // containerLayout refer to one view.
      return new NovelSubscribeLayoutBinding((LinearLayout) rootView, bookGoldTv, chapterInfoTv,
          containerLayout, subscribeAllTv, subscribeCurrentTv, wuhenSubscribe);
    }
    // Only the first missing view reaches this message. getResourceName converts its numeric id to
    // the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
