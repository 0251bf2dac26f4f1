/*
 * Binds the my_fragment_sign_calender layout to typed references to its views. Either inflate
 * overload builds the view tree and hands its root to bind, which looks up six child views by id.
 * bind stores them, together with the ConstraintLayout root, in one instance whose fields cannot
 * be reassigned. Callers reach views through the public final fields and use getRoot for the view
 * a fragment shows. If any required child is absent, bind throws before an instance exists, so
 * every field of a returned binding is non-null.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;
import com.dalrevex.modulemy.R;

public final class MyFragmentSignCalenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgBottom1;

  @NonNull
  public final View bgBottom2;

  @NonNull
  public final View bgView;

  /**
   * Filled from the child whose id is rv.
   */
  @NonNull
  public final SkinRecyclerView recyclerView;

  @NonNull
  public final TextView signMonthTv;

  @NonNull
  public final LinearLayout titleLayout;

  private MyFragmentSignCalenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgBottom1, @NonNull View bgBottom2, @NonNull View bgView,
      @NonNull SkinRecyclerView recyclerView, @NonNull TextView signMonthTv,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.bgBottom1 = bgBottom1;
    this.bgBottom2 = bgBottom2;
    this.bgView = bgView;
    this.recyclerView = recyclerView;
    this.signMonthTv = signMonthTv;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFragmentSignCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentSignCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // kept false here and done by hand below. When attachToParent is true, parent must not be
    // null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.my_fragment_sign_calender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFragmentSignCalenderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in this fixed order, so when several children are missing only the first in the
    // sequence is reported; id always holds the id of the most recent lookup.
    missingId: {
      id = R.id.bg_bottom1;
      View bgBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom1 == null) {
        break missingId;
      }

      id = R.id.bg_bottom2;
      View bgBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom2 == null) {
        break missingId;
      }

      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.rv;
      // The generic lookup result is cast to the declared type, so a child with this id but
      // another view class throws ClassCastException instead of breaking out.
      SkinRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sign_month_tv;
      TextView signMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (signMonthTv == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MyFragmentSignCalenderBinding((ConstraintLayout) rootView, bgBottom1, bgBottom2,
          bgView, recyclerView, signMonthTv, titleLayout);
    }
    // getResourceName turns the numeric id into a package:type/name string, so the message names
    // the missing view rather than showing its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
