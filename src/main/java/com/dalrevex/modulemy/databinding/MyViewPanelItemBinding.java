/*
 * Binds the my_view_panel_item layout, whose RelativeLayout root holds an image and a text view.
 * inflate creates the layout and passes it to bind. bind requires iv_src and tv_src and throws a
 * NullPointerException naming whichever is missing first.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyViewPanelItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Same object as root: bind passes the cast root view for both, so this is not a separate child
   * view.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView ivSrc;

  @NonNull
  public final TextView tvSrc;

  private MyViewPanelItemBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout layout,
      @NonNull ImageView ivSrc, @NonNull TextView tvSrc) {
    this.root = root;
    this.layout = layout;
    this.ivSrc = ivSrc;
    this.tvSrc = tvSrc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyViewPanelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyViewPanelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false plus a manual addView keeps the returned view as the item layout rather than
    // the parent.
    View root = inflater.inflate(R.layout.my_view_panel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyViewPanelItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    RelativeLayout layout = (RelativeLayout) rootView;

    // The root was already cast to RelativeLayout above, so a root of the wrong type fails with
    // ClassCastException before any child is checked.
    int id;
    // Only two children are looked up, iv_src first, so if both are absent the error names iv_src.
    missingId: {
      id = R.id.iv_src;
      ImageView ivSrc = ViewBindings.findChildViewById(rootView, id);
      if (ivSrc == null) {
        break missingId;
      }

      id = R.id.tv_src;
      TextView tvSrc = ViewBindings.findChildViewById(rootView, id);
      if (tvSrc == null) {
        break missingId;
      }

      return new MyViewPanelItemBinding((RelativeLayout) rootView, layout, ivSrc, tvSrc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
