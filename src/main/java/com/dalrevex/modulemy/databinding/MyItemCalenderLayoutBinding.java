/*
 * Binds the my_item_calender_layout layout, whose root is itself a TextView, so rootView and
 * textView end up as the same object.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrevex.modulemy.R;

import java.util.Objects;

public final class MyItemCalenderLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private MyItemCalenderLayoutBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemCalenderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemCalenderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_item_calender_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemCalenderLayoutBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException with the message rootView if a null view is passed in, since no
    // child lookup would catch it.
    Objects.requireNonNull(rootView, "rootView");

    // There is no child lookup: the root must itself be a TextView, or this cast throws
    // ClassCastException.
    TextView textView = (TextView) rootView;

    // The same TextView is passed twice, so getRoot() and textView return one view.
    return new MyItemCalenderLayoutBinding((TextView) rootView, textView);
  }
}
