/*
 * Binds novel_auto_view, whose root is itself an AutoPageView and which has no child views to look
 * up, so the binding carries only that root. inflate passes the inflated view to bind, which
 * checks it for null and casts it.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.AutoPageView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class NovelAutoViewBinding implements ViewBinding {
  @NonNull
  private final AutoPageView rootView;

  private NovelAutoViewBinding(@NonNull AutoPageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AutoPageView getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelAutoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelAutoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_auto_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelAutoViewBinding bind(@NonNull View rootView) {
    // A null rootView fails here with the message "rootView". A non-null view of another class
    // throws ClassCastException at the cast below.
    Objects.requireNonNull(rootView, "rootView");

    return new NovelAutoViewBinding((AutoPageView) rootView);
  }
}
