/*
 * Gives typed access to the views of the novel_activity_custom_read_bg layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up a title bar, three text
 * views and two RecyclerViews by id, then hands them to the private constructor. The constructor
 * is private and bind throws on the first missing view, so every instance holds all six views;
 * callers use the public fields for the children and getRoot for the whole tree.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelActivityCustomReadBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Bound from R.id.barView, so the field name and the layout id differ; bind holds the only link
   * between them.
   */
  @NonNull
  public final CommonTitleBarView titleBar;

  @NonNull
  public final TextView explainTv;

  @NonNull
  public final RecyclerView selfBgRecycler;

  @NonNull
  public final RecyclerView styleRecycler;

  @NonNull
  public final TextView titleSelfTv;

  @NonNull
  public final TextView titleTv;

  private NovelActivityCustomReadBgBinding(@NonNull LinearLayout root,
      @NonNull CommonTitleBarView titleBar, @NonNull TextView explainTv,
      @NonNull RecyclerView selfBgRecycler, @NonNull RecyclerView styleRecycler,
      @NonNull TextView titleSelfTv, @NonNull TextView titleTv) {
    this.root = root;
    this.titleBar = titleBar;
    this.explainTv = explainTv;
    this.selfBgRecycler = selfBgRecycler;
    this.styleRecycler = styleRecycler;
    this.titleSelfTv = titleSelfTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NovelActivityCustomReadBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityCustomReadBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the parent, when given, only supplies layout params here,
    // and attaching is done separately below.
    View root = inflater.inflate(R.layout.novel_activity_custom_read_bg, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityCustomReadBgBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception naming its id.
    int id;
    // Each id is assigned just before its lookup, so after a break id still names the view that
    // came back null. If both explain_tv and title_tv were missing, the message would name
    // explain_tv, which is checked first.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.explain_tv;
      TextView explainTv = ViewBindings.findChildViewById(rootView, id);
      if (explainTv == null) {
        break missingId;
      }

      id = R.id.self_bg_rv;
      RecyclerView selfBgRecycler = ViewBindings.findChildViewById(rootView, id);
      if (selfBgRecycler == null) {
        break missingId;
      }

      id = R.id.style_rv;
      RecyclerView styleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (styleRecycler == null) {
        break missingId;
      }

      id = R.id.title_self_tv;
      TextView titleSelfTv = ViewBindings.findChildViewById(rootView, id);
      if (titleSelfTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root type fails this cast with a
      // ClassCastException.
      return new NovelActivityCustomReadBgBinding((LinearLayout) rootView, titleBar, explainTv,
          selfBgRecycler, styleRecycler, titleSelfTv, titleTv);
    }
    // getResourceName expands the numeric id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
