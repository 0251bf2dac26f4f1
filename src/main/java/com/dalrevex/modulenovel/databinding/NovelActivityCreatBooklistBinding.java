/*
 * Gives typed access to the views of the create-booklist layout under a ConstraintLayout root. The
 * inflate methods create the hierarchy and pass its root to bind. bind finds four required views
 * in a fixed order and builds the binding only if all exist. Otherwise it throws a
 * NullPointerException naming the first id that was not found.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.CustomEditView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelActivityCreatBooklistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleBarView titleBar;

  @NonNull
  public final CustomEditView descView;

  @NonNull
  public final Button ensureButton;

  @NonNull
  public final EditText titleEditText;

  private NovelActivityCreatBooklistBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleBarView titleBar, @NonNull CustomEditView descView,
      @NonNull Button ensureButton, @NonNull EditText titleEditText) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.descView = descView;
    this.ensureButton = ensureButton;
    this.titleEditText = titleEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActivityCreatBooklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so placing the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityCreatBooklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns this root, not the parent. The parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.novel_activity_creat_booklist, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityCreatBooklistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups stop at the first miss, with id left on that view. If ensure_btn and et_title are
      // both missing, the exception names ensure_btn.
      id = R.id.barView;
      CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.desc_cev;
      CustomEditView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.ensure_btn;
      Button ensureButton = ViewBindings.findChildViewById(rootView, id);
      if (ensureButton == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText titleEditText = ViewBindings.findChildViewById(rootView, id);
      if (titleEditText == null) {
        break missingId;
      }

      // Runs only after all four views were found.
      return new NovelActivityCreatBooklistBinding((ConstraintLayout) rootView, titleBar, descView,
          ensureButton, titleEditText);
    }
    // Maps the failed id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
