/*
 * Binds the mall_item_product_type_view layout, a LinearLayout holding a type TextView and an
 * XQMUIFloatLayout, so callers can set the label and add items to the float layout through fields.
 * inflate builds the tree and forwards the root to bind, which requires both children.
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

import com.dalrevex.modulecommon.ui.widget.XQMUIFloatLayout;
import com.dalrevex.modulemall.R;

import androidx.viewbinding.ViewBinding;

public final class MallItemProductTypeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final XQMUIFloatLayout typeQfl;

  @NonNull
  public final TextView typeTv;

  private MallItemProductTypeViewBinding(@NonNull LinearLayout root,
      @NonNull XQMUIFloatLayout typeQfl, @NonNull TextView typeTv) {
    this.root = root;
    this.typeQfl = typeQfl;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MallItemProductTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemProductTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below so the returned view is the new root; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mall_item_product_type_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemProductTypeViewBinding bind(@NonNull View rootView) {
    int id;
    // type_qfl is looked up before type_tv, so if both are absent the exception names type_qfl.
    missingId: {
      id = R.id.type_qfl;
      XQMUIFloatLayout typeQfl = ViewBindings.findChildViewById(rootView, id);
      if (typeQfl == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new MallItemProductTypeViewBinding((LinearLayout) rootView, typeQfl, typeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
