/*
 * Ties the number and title text views of the novel_item_group_list resource to a ConstraintLayout
 * root. inflate produces the root, and bind resolves both children by id before constructing the
 * binding.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelItemGroupListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView groupNumberTv;

  @NonNull
  public final TextView groupTitleTv;

  /**
   * Private and reached only from bind, so both text fields are non-null once built.
   */
  private NovelItemGroupListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView groupNumberTv, @NonNull TextView groupTitleTv) {
    this.rootView = rootView;
    this.groupNumberTv = groupNumberTv;
    this.groupTitleTv = groupTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only, and a true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.novel_item_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemGroupListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.group_number_tv;
      TextView groupNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (groupNumberTv == null) {
        break missingId;
      }

      id = R.id.group_title_tv;
      TextView groupTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (groupTitleTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeed, and the cast then requires a ConstraintLayout
      // root.
      return new NovelItemGroupListBinding((ConstraintLayout) rootView, groupNumberTv,
          groupTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If group_number_tv is missing, the break happens before group_title_tv is searched, so only
    // the first is named in the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
