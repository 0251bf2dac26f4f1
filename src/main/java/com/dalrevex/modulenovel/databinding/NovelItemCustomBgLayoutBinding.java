/*
 * Holds typed references to the three child views of the novel_item_custom_bg_layout resource
 * under a ConstraintLayout root. Both inflate overloads inflate that layout unattached, add it to
 * the parent if asked, and pass the root to bind. bind finds each child by id and returns an
 * instance only when all three exist.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelItemCustomBgLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView bgIfv;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final ImageView selectedIv;

  private NovelItemCustomBgLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView bgIfv, @NonNull ImageView deleteIv, @NonNull ImageView selectedIv) {
    this.rootView = rootView;
    this.bgIfv = bgIfv;
    this.deleteIv = deleteIv;
    this.selectedIv = selectedIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemCustomBgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemCustomBgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching happens below, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.novel_item_custom_bg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemCustomBgLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.bg_ifv;
      ImageFilterView bgIfv = ViewBindings.findChildViewById(rootView, id);
      if (bgIfv == null) {
        break missingId;
      }

      id = R.id.delete_iv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.selected_iv;
      ImageView selectedIv = ViewBindings.findChildViewById(rootView, id);
      if (selectedIv == null) {
        break missingId;
      }

      return new NovelItemCustomBgLayoutBinding((ConstraintLayout) rootView, bgIfv, deleteIv,
          selectedIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is the first missing child. For example, with bg_ifv
    // present and delete_iv absent it names delete_iv, and selected_iv is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
