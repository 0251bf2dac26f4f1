/*
 * Binds the my_activity_recommend_setting layout to a LinearLayout root, a CommonTitleBarView and
 * four CustomSuperTextView rows found under the column_stv, listen_stv, man_stv and women_stv ids.
 * inflate turns the layout resource into views and hands the root to bind, while bind alone can
 * wrap a tree built elsewhere. bind creates the binding only after all five lookups succeed;
 * otherwise it throws with the resource name of the first missing id.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.CustomSuperTextView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyActivityRecommendSettingBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final CommonTitleBarView titleBar;

  /**
   * The four CustomSuperTextView fields share one type, so they are told apart only by the id each
   * was found under in bind.
   */
  @NonNull
  public final CustomSuperTextView columnSuperTextView;

  @NonNull
  public final CustomSuperTextView listenSuperTextView;

  @NonNull
  public final CustomSuperTextView manSuperTextView;

  @NonNull
  public final CustomSuperTextView womenSuperTextView;

  private MyActivityRecommendSettingBinding(
      @NonNull LinearLayout rootLayout,
      @NonNull CommonTitleBarView titleBar,
      @NonNull CustomSuperTextView columnSuperTextView,
      @NonNull CustomSuperTextView listenSuperTextView,
      @NonNull CustomSuperTextView manSuperTextView,
      @NonNull CustomSuperTextView womenSuperTextView) {
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.columnSuperTextView = columnSuperTextView;
    this.listenSuperTextView = listenSuperTextView;
    this.manSuperTextView = manSuperTextView;
    this.womenSuperTextView = womenSuperTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MyActivityRecommendSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityRecommendSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root and not parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.my_activity_recommend_setting, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityRecommendSettingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.barView;
      CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.column_stv;
      CustomSuperTextView columnSuperTextView = ViewBindings.findChildViewById(rootView, id);
      if (columnSuperTextView == null) {
        break missingId;
      }

      id = R.id.listen_stv;
      CustomSuperTextView listenSuperTextView = ViewBindings.findChildViewById(rootView, id);
      if (listenSuperTextView == null) {
        break missingId;
      }

      id = R.id.man_stv;
      CustomSuperTextView manSuperTextView = ViewBindings.findChildViewById(rootView, id);
      if (manSuperTextView == null) {
        break missingId;
      }

      id = R.id.women_stv;
      CustomSuperTextView womenSuperTextView = ViewBindings.findChildViewById(rootView, id);
      if (womenSuperTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new MyActivityRecommendSettingBinding((LinearLayout) rootView, titleBar,
          columnSuperTextView, listenSuperTextView, manSuperTextView, womenSuperTextView);
    }
    // Turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
