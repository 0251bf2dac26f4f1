/*
 * Binds column_comment_header_layout, which holds a title TextView and a RadioGroup with three
 * RadioButtons. The root is exposed both through getRoot and as the public container field. bind
 * casts the root first, then looks up each child in order and throws a NullPointerException naming
 * the first missing id. ColumnArticleDetailHeaderLayoutBinding also calls bind on an included copy
 * of this layout.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.module_column.R;

import androidx.viewbinding.ViewBinding;

public final class ColumnCommentHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; both are set from the one root passed to bind.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final RadioGroup selectGroup;

  @NonNull
  public final RadioButton hotButton;

  @NonNull
  public final RadioButton newButton;

  @NonNull
  public final RadioButton oldButton;

  /**
   * Private. bind is the only caller and passes the root twice, once as rootView and once as
   * container.
   */
  private ColumnCommentHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView title,
      @NonNull RadioGroup selectGroup, @NonNull RadioButton hotButton,
      @NonNull RadioButton newButton, @NonNull RadioButton oldButton) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
    this.selectGroup = selectGroup;
    this.hotButton = hotButton;
    this.newButton = newButton;
    this.oldButton = oldButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnCommentHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnCommentHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the optional parent only provides layout
    // params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.column_comment_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root before any lookup, so a root that is not a ConstraintLayout throws
   * ClassCastException even when every child is present. findChildViewById skips the root itself,
   * which is why container comes from the cast rather than from an id.
   */
  @NonNull
  public static ColumnCommentHeaderLayoutBinding bind(@NonNull View rootView) {
    // The root view itself is also exposed as the container.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // Leaves the block with the id of the first missing view still in `id`.
    int id;
    missingId: {
      id = R.id.comment_title_tv;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The RadioButtons are looked up from the root just like the group. They are found as long
      // as they sit anywhere under the root, not only inside the RadioGroup.
      id = R.id.commnet_select_rg;
      RadioGroup selectGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectGroup == null) {
        break missingId;
      }

      id = R.id.hot_rbtn;
      RadioButton hotButton = ViewBindings.findChildViewById(rootView, id);
      if (hotButton == null) {
        break missingId;
      }

      id = R.id.new_rbtn;
      RadioButton newButton = ViewBindings.findChildViewById(rootView, id);
      if (newButton == null) {
        break missingId;
      }

      id = R.id.old_rbtn;
      RadioButton oldButton = ViewBindings.findChildViewById(rootView, id);
      if (oldButton == null) {
        break missingId;
      }

      // Reached only after all five lookups. This cast repeats the one at the start of bind and
      // cannot fail here.
      return new ColumnCommentHeaderLayoutBinding((ConstraintLayout) rootView, container, title,
          selectGroup, hotButton, newButton, oldButton);
    }
    // If the title is missing, id is R.id.comment_title_tv and the message carries its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
