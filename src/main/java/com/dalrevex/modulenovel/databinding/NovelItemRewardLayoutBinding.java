/*
 * Wraps the novel_item_reward_layout layout, whose root is a lone TextView, in a binding that
 * exposes only getRoot. inflate creates the view and passes it to bind. bind null-checks the view
 * and casts it. There are no child lookups.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding
 */
public final class NovelItemRewardLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Keeps just the root; callers read or set its text through getRoot.
   */
  private NovelItemRewardLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if any, supplies layout params; attaching is done only in the branch below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.novel_item_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemRewardLayoutBinding bind(@NonNull View rootView) {
    // Fails fast with a message naming the argument instead of failing later on first use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a TextView.
    return new NovelItemRewardLayoutBinding((TextView) rootView);
  }
}
