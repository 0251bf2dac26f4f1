/*
 * Binds the children of my_layout_add_img to typed fields: an image LinearLayout and a title
 * TextView. The layout is inflated straight into a caller's container, and that container serves
 * as the root. inflate therefore needs a non-null parent: it adds the layout's views to the parent
 * and then binds against it.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyLayoutAddImgBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever container the views were added to.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout imgLl;

  @NonNull
  public final TextView titleTv;

  private MyLayoutAddImgBinding(@NonNull View rootView, @NonNull LinearLayout imgLl,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.imgLl = imgLl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLayoutAddImgBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so the lookups in bind
    // search inside parent.
    inflater.inflate(R.layout.my_layout_add_img, parent);
    return bind(parent);
  }

  @NonNull
  public static MyLayoutAddImgBinding bind(@NonNull View rootView) {
    // Look up each child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.img_ll;
      LinearLayout imgLl = ViewBindings.findChildViewById(rootView, id);
      if (imgLl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // No cast is made on the root, so any View type is accepted.
      return new MyLayoutAddImgBinding(rootView, imgLl, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
