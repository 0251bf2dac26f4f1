/*
 * Holds typed references for one row of the column_item_fans_list layout: a LinearLayout root with
 * an avatar, three TextViews and a level widget. inflate builds the row and optionally attaches it
 * to a parent. bind then resolves the five children by id and returns a binding only when every
 * one is present. A missing child ends in a NullPointerException that names the first id not
 * found.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.CustomAvatarView;
import com.dalrevex.modulecommon.ui.widget.CustomLevelView;

import androidx.viewbinding.ViewBinding;

public final class ColumnItemFansListBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CustomAvatarView avatar;

  @NonNull
  public final TextView indexTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numberTv;

  /**
   * The last lookup in bind, so a missing level_nlv is reported only when all four fans_ ids were
   * found first.
   */
  @NonNull
  public final CustomLevelView level;

  private ColumnItemFansListBinding(@NonNull LinearLayout root, @NonNull CustomAvatarView avatar,
      @NonNull TextView indexTv, @NonNull TextView nameTv, @NonNull TextView numberTv,
      @NonNull CustomLevelView level) {
    this.root = root;
    this.avatar = avatar;
    this.indexTv = indexTv;
    this.nameTv = nameTv;
    this.numberTv = numberTv;
    this.level = level;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ColumnItemFansListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnItemFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned root is always the inflated row
    // itself.
    View root = inflater.inflate(R.layout.column_item_fans_list, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnItemFansListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the block can name whichever lookup broke
    // out.
    int id;
    missingId: {
      // Order matters for the message. For example, with fans_avatar_cav present and fans_index_tv
      // absent, the second break leaves id as R.id.fans_index_tv.
      id = R.id.fans_avatar_cav;
      CustomAvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.fans_index_tv;
      TextView indexTv = ViewBindings.findChildViewById(rootView, id);
      if (indexTv == null) {
        break missingId;
      }

      id = R.id.fans_name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.fans_number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.level_nlv;
      // The variable type drives the cast. A view of another class at level_nlv throws
      // ClassCastException here rather than breaking out.
      CustomLevelView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast fails if the row's root is not a
      // LinearLayout.
      return new ColumnItemFansListBinding((LinearLayout) rootView, avatar, indexTv, nameTv,
          numberTv, level);
    }
    // Converts the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
