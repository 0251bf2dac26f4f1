/*
 * Holds typed references to the views of the shelf filter layout, a RelativeLayout root with
 * eighteen required children. Callers either inflate a new tree or pass an existing one; both
 * paths end in bind. Bind looks up every child by id and only then calls the private constructor,
 * so a caller gets either a fully populated object or an exception, never a partly filled one. The
 * fields are public and final, so callers read the views straight from the object after binding.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;
import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.ShelfFilterItemView;

/**
 * Instances exist only through bind, so every public field refers to a view in the same tree whose
 * root getRoot returns. The references are fixed at construction and never looked up again.
 */
public final class NovelDialogShelfFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShelfFilterItemView allFilterView;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final Button ensureBtn;

  @NonNull
  public final SkinRecyclerView femaleRecycler;

  @NonNull
  public final TextView femaleText;

  @NonNull
  public final SkinRecyclerView maleRecycler;

  @NonNull
  public final TextView maleText;

  @NonNull
  public final TextView novelStatusText;

  @NonNull
  public final SkinRecyclerView readStatusRecycler;

  @NonNull
  public final TextView readStatusText;

  @NonNull
  public final Button resetBtn;

  @NonNull
  public final View statusBgView;

  @NonNull
  public final SkinRecyclerView statusRecycler;

  @NonNull
  public final TextView statusTitleText;

  @NonNull
  public final View styleBgView;

  @NonNull
  public final TextView styleTitleText;

  @NonNull
  public final SkinRecyclerView updateStatusRecycler;

  @NonNull
  public final TextView updateStatusText;

  /**
   * Private, so no instance can be built from views that bind has not checked. It copies its
   * nineteen arguments, the root plus eighteen children, into the matching fields.
   */
  private NovelDialogShelfFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull ShelfFilterItemView allFilterView, @NonNull CommonTitleBarView barView,
      @NonNull Button ensureBtn, @NonNull SkinRecyclerView femaleRecycler,
      @NonNull TextView femaleText, @NonNull SkinRecyclerView maleRecycler,
      @NonNull TextView maleText, @NonNull TextView novelStatusText,
      @NonNull SkinRecyclerView readStatusRecycler, @NonNull TextView readStatusText,
      @NonNull Button resetBtn, @NonNull View statusBgView,
      @NonNull SkinRecyclerView statusRecycler, @NonNull TextView statusTitleText,
      @NonNull View styleBgView, @NonNull TextView styleTitleText,
      @NonNull SkinRecyclerView updateStatusRecycler, @NonNull TextView updateStatusText) {
    this.rootView = rootView;
    this.allFilterView = allFilterView;
    this.barView = barView;
    this.ensureBtn = ensureBtn;
    this.femaleRecycler = femaleRecycler;
    this.femaleText = femaleText;
    this.maleRecycler = maleRecycler;
    this.maleText = maleText;
    this.novelStatusText = novelStatusText;
    this.readStatusRecycler = readStatusRecycler;
    this.readStatusText = readStatusText;
    this.resetBtn = resetBtn;
    this.statusBgView = statusBgView;
    this.statusRecycler = statusRecycler;
    this.statusTitleText = statusTitleText;
    this.styleBgView = styleBgView;
    this.styleTitleText = styleTitleText;
    this.updateStatusRecycler = updateStatusRecycler;
    this.updateStatusText = updateStatusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static NovelDialogShelfFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater lets it build the root's LayoutParams for that parent.
   * attachToRoot is always false, so inflate returns the new root rather than the parent, and
   * attaching is then done by hand. When attachToParent is true, parent must be non-null for
   * addView to succeed.
   */
  @NonNull
  public static NovelDialogShelfFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_dialog_shelf_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view by id, in a fixed order, inside a labeled block. A null result
   * breaks out of the block, so the code after it runs only when some view was not found.
   */
  @NonNull
  public static NovelDialogShelfFilterBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that failed.
    int id;
    // Example: if all_sfiv and barView resolve but ensure_btn does not, the third check breaks
    // out, the exception names ensure_btn, and the later ids are never looked up.
    missingId: {
      id = R.id.all_sfiv;
      // The local's declared type fixes the generic return type, so a view with this id but a
      // different class fails with ClassCastException at this assignment, not at the null check.
      ShelfFilterItemView allFilterView = ViewBindings.findChildViewById(rootView, id);
      if (allFilterView == null) {
        break missingId;
      }

      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.ensure_btn;
      Button ensureBtn = ViewBindings.findChildViewById(rootView, id);
      if (ensureBtn == null) {
        break missingId;
      }

      id = R.id.female_mrv;
      SkinRecyclerView femaleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (femaleRecycler == null) {
        break missingId;
      }

      id = R.id.female_tv;
      TextView femaleText = ViewBindings.findChildViewById(rootView, id);
      if (femaleText == null) {
        break missingId;
      }

      id = R.id.male_mrv;
      SkinRecyclerView maleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (maleRecycler == null) {
        break missingId;
      }

      id = R.id.male_tv;
      TextView maleText = ViewBindings.findChildViewById(rootView, id);
      if (maleText == null) {
        break missingId;
      }

      id = R.id.novel_status_tv;
      TextView novelStatusText = ViewBindings.findChildViewById(rootView, id);
      if (novelStatusText == null) {
        break missingId;
      }

      id = R.id.read_status_mrv;
      SkinRecyclerView readStatusRecycler = ViewBindings.findChildViewById(rootView, id);
      if (readStatusRecycler == null) {
        break missingId;
      }

      id = R.id.read_status_tv;
      TextView readStatusText = ViewBindings.findChildViewById(rootView, id);
      if (readStatusText == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      Button resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.status_bg_view;
      View statusBgView = ViewBindings.findChildViewById(rootView, id);
      if (statusBgView == null) {
        break missingId;
      }

      id = R.id.status_mrv;
      SkinRecyclerView statusRecycler = ViewBindings.findChildViewById(rootView, id);
      if (statusRecycler == null) {
        break missingId;
      }

      id = R.id.status_title_tv;
      TextView statusTitleText = ViewBindings.findChildViewById(rootView, id);
      if (statusTitleText == null) {
        break missingId;
      }

      id = R.id.style_bg_view;
      View styleBgView = ViewBindings.findChildViewById(rootView, id);
      if (styleBgView == null) {
        break missingId;
      }

      id = R.id.style_title_tv;
      TextView styleTitleText = ViewBindings.findChildViewById(rootView, id);
      if (styleTitleText == null) {
        break missingId;
      }

      id = R.id.update_status_mrv;
      SkinRecyclerView updateStatusRecycler = ViewBindings.findChildViewById(rootView, id);
      if (updateStatusRecycler == null) {
        break missingId;
      }

      id = R.id.update_status_tv;
      TextView updateStatusText = ViewBindings.findChildViewById(rootView, id);
      if (updateStatusText == null) {
        break missingId;
      }

      // This cast needs the layout root to be a RelativeLayout. A tree with another root type
      // throws ClassCastException here even when every child was found.
      return new NovelDialogShelfFilterBinding((RelativeLayout) rootView, allFilterView, barView,
          ensureBtn, femaleRecycler, femaleText, maleRecycler, maleText, novelStatusText,
          readStatusRecycler, readStatusText, resetBtn, statusBgView, statusRecycler, statusTitleText,
          styleBgView, styleTitleText, updateStatusRecycler, updateStatusText);
    }
    // Turns the numeric id into its package:type/entry resource name so the message is readable.
    // Only the first missing view in lookup order is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
