/*
 * Binds the two text views of the novel_layout_read_color_foot layout and its LinearLayout root
 * into one holder. inflate builds the tree from the layout resource and hands it to bind, which
 * looks up tv_custom_bg and then tv_font_color under the root. An instance is built only if both
 * are present; otherwise a NullPointerException names the missing id.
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

public final class NovelLayoutReadColorFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the id tv_custom_bg; the field name and the id use a different word order.
   */
  @NonNull
  public final TextView customBgTv;

  @NonNull
  public final TextView fontColorTv;

  private NovelLayoutReadColorFootBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customBgTv, @NonNull TextView fontColorTv) {
    this.rootView = rootView;
    this.customBgTv = customBgTv;
    this.fontColorTv = fontColorTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelLayoutReadColorFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelLayoutReadColorFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's own root; when attaching is
    // requested, addView below does it.
    View root = inflater.inflate(R.layout.novel_layout_read_color_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelLayoutReadColorFootBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the block with id set to that view's id. So if only tv_font_color is
    // absent, the thrown message names tv_font_color.
    missingId: {
      id = R.id.tv_custom_bg;
      TextView customBgTv = ViewBindings.findChildViewById(rootView, id);
      if (customBgTv == null) {
        break missingId;
      }

      id = R.id.tv_font_color;
      TextView fontColorTv = ViewBindings.findChildViewById(rootView, id);
      if (fontColorTv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new NovelLayoutReadColorFootBinding((LinearLayout) rootView, customBgTv, fontColorTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
