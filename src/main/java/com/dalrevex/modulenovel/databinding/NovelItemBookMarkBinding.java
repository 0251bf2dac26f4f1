/*
 * Holds the check box and two text views of novel_item_book_mark under a LinearLayout root.
 * inflate creates the tree and delegates to bind, which looks up checkbox, mark_title_tv and
 * time_tv in that order and calls the private constructor only when all three are found. A missing
 * view ends in a NullPointerException naming its ID, and a root that is not a LinearLayout ends in
 * a ClassCastException.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelItemBookMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView markTitleTv;

  @NonNull
  public final TextView timeTv;

  private NovelItemBookMarkBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull TextView markTitleTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.markTitleTv = markTitleTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemBookMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemBookMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only shapes the root's layout params; the addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.novel_item_book_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemBookMarkBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.mark_title_tv;
      TextView markTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (markTitleTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new NovelItemBookMarkBinding((LinearLayout) rootView, checkbox, markTitleTv, timeTv);
    }
    // Example: a layout missing only time_tv passes the first two lookups and reports R.id.time_tv
    // by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
