/*
 * Binds the novel_item_shelf_filter_layout layout, whose root is a ShelfFilterItemView. The root
 * is exposed both through getRoot and the filterItem field. inflate builds the view and calls
 * bind, which null-checks and casts it. No child is looked up by id.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.ShelfFilterItemView;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding
 */
public final class NovelItemShelfFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final ShelfFilterItemView rootView;

  /**
   * Same object as rootView, because the layout root is this view.
   */
  @NonNull
  public final ShelfFilterItemView filterItem;

  private NovelItemShelfFilterLayoutBinding(@NonNull ShelfFilterItemView rootView,
      @NonNull ShelfFilterItemView filterItem) {
    this.rootView = rootView;
    this.filterItem = filterItem;
  }

  @Override
  @NonNull
  public ShelfFilterItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemShelfFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemShelfFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching happens once, below, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.novel_item_shelf_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemShelfFilterLayoutBinding bind(@NonNull View rootView) {
    // Guards the cast below, so a null view gives a NullPointerException naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a ShelfFilterItemView or a subclass of it.
    ShelfFilterItemView filterItem = (ShelfFilterItemView) rootView;

    return new NovelItemShelfFilterLayoutBinding((ShelfFilterItemView) rootView, filterItem);
  }
}
