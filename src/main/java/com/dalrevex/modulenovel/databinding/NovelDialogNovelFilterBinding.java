/*
 * Exposes the required views of the novel filter dialog layout as typed final fields: a close
 * button, confirm and reset buttons, six XQMUIFloatLayout groups, and the root LinearLayout.
 * inflate creates the tree detached, attaches it by hand only on request, and passes it to bind.
 * bind looks up nine child IDs in a fixed order, reuses the root view itself as rootLayout, and
 * builds the binding only when every lookup succeeds. The first missing ID ends binding with a
 * NullPointerException that names it.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.XQMUIFloatLayout;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelDialogNovelFilterBinding implements ViewBinding {
  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final Button ensureBtn;

  @NonNull
  public final Button resetBtn;

  /**
   * Holds the same LinearLayout object as rootLayout, since bind passes rootView for both.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Not a separate child view: it is the root view cast to LinearLayout, so it is identical to
   * getRoot().
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final XQMUIFloatLayout sortFinishQfl;

  @NonNull
  public final XQMUIFloatLayout sortFontQfl;

  @NonNull
  public final XQMUIFloatLayout sortStateQfl;

  @NonNull
  public final XQMUIFloatLayout sortTypeQfl;

  @NonNull
  public final XQMUIFloatLayout sortUpdateQfl;

  @NonNull
  public final XQMUIFloatLayout threeTypeQfl;

  /**
   * Private so that only bind, after its checks, can create instances.
   */
  private NovelDialogNovelFilterBinding(@NonNull LinearLayout root, @NonNull ImageButton closeBtn,
      @NonNull LinearLayout rootLayout, @NonNull Button ensureBtn, @NonNull Button resetBtn,
      @NonNull XQMUIFloatLayout sortFinishQfl, @NonNull XQMUIFloatLayout sortFontQfl,
      @NonNull XQMUIFloatLayout sortStateQfl, @NonNull XQMUIFloatLayout sortTypeQfl,
      @NonNull XQMUIFloatLayout sortUpdateQfl, @NonNull XQMUIFloatLayout threeTypeQfl) {
    this.root = root;
    this.closeBtn = closeBtn;
    this.rootLayout = rootLayout;
    this.ensureBtn = ensureBtn;
    this.resetBtn = resetBtn;
    this.sortFinishQfl = sortFinishQfl;
    this.sortFontQfl = sortFontQfl;
    this.sortStateQfl = sortStateQfl;
    this.sortTypeQfl = sortTypeQfl;
    this.sortUpdateQfl = sortUpdateQfl;
    this.threeTypeQfl = threeTypeQfl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NovelDialogNovelFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the full overload with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogNovelFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false; a non-null parent only provides layout params, and
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.novel_dialog_novel_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogNovelFilterBinding bind(@NonNull View rootView) {
    // Any failed lookup leaves the block and reports the ID it was looking for.
    int id;
    missingId: {
      id = R.id.close_btn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // Taken directly from rootView without a lookup, so it can never be why bind fails, and id
      // is left at R.id.close_btn here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.ensure_btn;
      Button ensureBtn = ViewBindings.findChildViewById(rootView, id);
      if (ensureBtn == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      Button resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.sort_finish_qfl;
      // Each of these six lookups is typed as XQMUIFloatLayout, so a view of another type under
      // the ID fails with ClassCastException rather than the missing-view path.
      XQMUIFloatLayout sortFinishQfl = ViewBindings.findChildViewById(rootView, id);
      if (sortFinishQfl == null) {
        break missingId;
      }

      id = R.id.sort_font_qfl;
      XQMUIFloatLayout sortFontQfl = ViewBindings.findChildViewById(rootView, id);
      if (sortFontQfl == null) {
        break missingId;
      }

      id = R.id.sort_state_qfl;
      XQMUIFloatLayout sortStateQfl = ViewBindings.findChildViewById(rootView, id);
      if (sortStateQfl == null) {
        break missingId;
      }

      id = R.id.sort_type_qfl;
      XQMUIFloatLayout sortTypeQfl = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeQfl == null) {
        break missingId;
      }

      id = R.id.sort_update_qfl;
      XQMUIFloatLayout sortUpdateQfl = ViewBindings.findChildViewById(rootView, id);
      if (sortUpdateQfl == null) {
        break missingId;
      }

      id = R.id.three_type_qfl;
      XQMUIFloatLayout threeTypeQfl = ViewBindings.findChildViewById(rootView, id);
      if (threeTypeQfl == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; rootView is passed both as root and,
      // through rootLayout, as the rootLayout field.
      return new NovelDialogNovelFilterBinding((LinearLayout) rootView, closeBtn, rootLayout,
          ensureBtn, resetBtn, sortFinishQfl, sortFontQfl, sortStateQfl, sortTypeQfl, sortUpdateQfl,
          threeTypeQfl);
    }
    // id records the failing lookup; e.g. if reset_btn is absent, close_btn and ensure_btn passed
    // and the message names reset_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
