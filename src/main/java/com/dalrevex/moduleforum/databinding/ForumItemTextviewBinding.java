/*
 * Wraps the forum_item_textview layout, whose root is itself a TextView, so the binding holds only
 * that root and looks up no children.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.moduleforum.R;

import androidx.viewbinding.ViewBinding;

public final class ForumItemTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ForumItemTextviewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumItemTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumItemTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.forum_item_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumItemTextviewBinding bind(@NonNull View rootView) {
    // With no child ids to look up, a null root is rejected here directly. The cast below throws
    // ClassCastException if the root is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ForumItemTextviewBinding((TextView) rootView);
  }
}
