/*
 * Gives typed access to the novel_item_rank_title_tv layout, whose root view is a single TextView.
 * Both inflate overloads end in bind, which checks the view for null, casts it and wraps it. No id
 * lookup is needed because the root is the only view.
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
public final class NovelItemRankTitleTvBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Holds the same object as rootView, since the layout's root is the title text view itself.
   */
  @NonNull
  public final TextView titleTv;

  private NovelItemRankTitleTvBinding(@NonNull TextView rootView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemRankTitleTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemRankTitleTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. Attach stays false so the
    // view is added at most once, by the branch below. That branch needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.novel_item_rank_title_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemRankTitleTvBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    TextView titleTv = (TextView) rootView;

    return new NovelItemRankTitleTvBinding((TextView) rootView, titleTv);
  }
}
