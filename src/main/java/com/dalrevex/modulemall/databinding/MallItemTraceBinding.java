/*
 * Binds the mall_item_trace layout, a LinearLayout root holding two TextViews, to typed fields.
 * inflate creates the tree and delegates to bind, which requires both children to be present and
 * otherwise throws with the name of the first one not found.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemall.R;

import androidx.viewbinding.ViewBinding;

public final class MallItemTraceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView timeText;

  private MallItemTraceBinding(@NonNull LinearLayout rootLayout, @NonNull TextView descText,
      @NonNull TextView timeText) {
    this.rootLayout = rootLayout;
    this.descText = descText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MallItemTraceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind needs; parent
    // only supplies LayoutParams until the manual addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_item_trace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemTraceBinding bind(@NonNull View rootView) {
    // Looks up each child by id; the id of the first missing one is reported.
    int id;
    // tv_desc is checked before tv_time, so if neither exists the message names tv_desc.
    missingId: {
      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws.
      return new MallItemTraceBinding((LinearLayout) rootView, descText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
