/*
 * Binds the forumn_dialog_forum_select_bubble layout, a LinearLayout root holding three TextViews
 * with ids item1, item2 and item3. inflate loads the layout and hands the root to bind, which
 * checks the three children in that order and returns a holder only when all three are found.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.moduleforum.R;

import androidx.viewbinding.ViewBinding;

public final class ForumnDialogForumSelectBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView item1;

  @NonNull
  public final TextView item2;

  @NonNull
  public final TextView item3;

  /**
   * Private, so instances come only from bind once item1, item2 and item3 are all non-null.
   */
  private ForumnDialogForumSelectBubbleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView item1, @NonNull TextView item2, @NonNull TextView item3) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumnDialogForumSelectBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumnDialogForumSelectBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params. When attachToParent is true,
    // addView attaches the view, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.forumn_dialog_forum_select_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumnDialogForumSelectBubbleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // id tracks the lookup in progress. If item2 and item3 are both missing, the exception names
      // item2, the first one checked.
      id = R.id.item1;
      TextView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      TextView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      TextView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ForumnDialogForumSelectBubbleBinding((LinearLayout) rootView, item1, item2, item3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
