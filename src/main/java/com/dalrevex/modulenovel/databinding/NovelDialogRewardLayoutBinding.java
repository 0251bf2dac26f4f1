/*
 * Exposes the tab indicator and ViewPager2 of the reward dialog layout as typed final fields.
 * inflate builds the layout without letting the inflater attach it, adds it to a parent when
 * asked, and delegates to bind. bind requires both views to be present and otherwise throws a
 * NullPointerException that names the missing ID.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelDialogRewardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CommonMagicIndicator tabIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; only bind constructs instances, after both views were found.
   */
  private NovelDialogRewardLayoutBinding(@NonNull LinearLayout root,
      @NonNull CommonMagicIndicator tabIndicator, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NovelDialogRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full overload with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attachToParent true relies on a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.novel_dialog_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogRewardLayoutBinding bind(@NonNull View rootView) {
    // Any failed lookup leaves the block and reports the ID it was looking for.
    int id;
    missingId: {
      // The ID is tab while the field is tabIndicator; a view under it that is not a
      // CommonMagicIndicator fails with ClassCastException.
      id = R.id.tab;
      CommonMagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      // The field viewPager is found under the viewpager2 ID.
      id = R.id.viewpager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new NovelDialogRewardLayoutBinding((LinearLayout) rootView, tabIndicator, viewPager);
    }
    // id is the ID that was not found, e.g. R.id.viewpager2 if only the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
