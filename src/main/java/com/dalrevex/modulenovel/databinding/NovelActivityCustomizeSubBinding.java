/*
 * Gives typed access to the views of the novel_activity_customize_sub layout. inflate builds the
 * tree and passes its root to bind, which resolves a title bar, two text views and a
 * SmartRecyclerView by id before calling the private constructor. If any of the four is absent,
 * bind throws instead, so a built binding never holds a null view.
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

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelActivityCustomizeSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Resolved from R.id.baseToolBar, while the other title bars in this package come from barView.
   */
  @NonNull
  public final CommonTitleBarView titleBar;

  @NonNull
  public final TextView goldTv;

  @NonNull
  public final SmartRecyclerView smartRecycler;

  @NonNull
  public final TextView toSubTv;

  private NovelActivityCustomizeSubBinding(@NonNull LinearLayout root,
      @NonNull CommonTitleBarView titleBar, @NonNull TextView goldTv,
      @NonNull SmartRecyclerView smartRecycler, @NonNull TextView toSubTv) {
    this.root = root;
    this.titleBar = titleBar;
    this.goldTv = goldTv;
    this.smartRecycler = smartRecycler;
    this.toSubTv = toSubTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NovelActivityCustomizeSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityCustomizeSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root itself, not the parent.
    View root = inflater.inflate(R.layout.novel_activity_customize_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityCustomizeSubBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception naming its id.
    int id;
    // Lookups run as title bar, gold_tv, srv, to_sub_tv; the first that returns null ends the
    // block with id set to it, and later views are never searched.
    missingId: {
      id = R.id.baseToolBar;
      CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.gold_tv;
      TextView goldTv = ViewBindings.findChildViewById(rootView, id);
      if (goldTv == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView smartRecycler = ViewBindings.findChildViewById(rootView, id);
      if (smartRecycler == null) {
        break missingId;
      }

      id = R.id.to_sub_tv;
      TextView toSubTv = ViewBindings.findChildViewById(rootView, id);
      if (toSubTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new NovelActivityCustomizeSubBinding((LinearLayout) rootView, titleBar, goldTv,
          smartRecycler, toSubTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
