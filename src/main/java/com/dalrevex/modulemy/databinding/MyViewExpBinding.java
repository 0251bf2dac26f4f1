/*
 * Holds typed references to the children of the my_view_exp layout, whose root is a LinearLayout.
 * Both inflate overloads create that layout and hand the new view to bind. bind looks up nine
 * required children by ID and builds the binding only when every one is found; otherwise it
 * throws, naming the first missing ID. Callers may also call bind directly on a view inflated
 * elsewhere, provided its root is a LinearLayout with those children.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyViewExpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivMiddle;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ProgressBar progressBarLeft;

  @NonNull
  public final ProgressBar progressBarMiddle;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvRight;

  /**
   * Typed as a plain View, so a child of any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewExtend;

  private MyViewExpBinding(@NonNull LinearLayout root, @NonNull ImageView ivLeft,
      @NonNull ImageView ivMiddle, @NonNull ImageView ivRight, @NonNull ProgressBar progressBarLeft,
      @NonNull ProgressBar progressBarMiddle, @NonNull TextView tvLeft, @NonNull TextView tvMiddle,
      @NonNull TextView tvRight, @NonNull View viewExtend) {
    this.root = root;
    this.ivLeft = ivLeft;
    this.ivMiddle = ivMiddle;
    this.ivRight = ivRight;
    this.progressBarLeft = progressBarLeft;
    this.progressBarMiddle = progressBarMiddle;
    this.tvLeft = tvLeft;
    this.tvMiddle = tvMiddle;
    this.tvRight = tvRight;
    this.viewExtend = viewExtend;
  }

  /**
   * Returns the LinearLayout that bind cast from the view it was given; this is the view to add to
   * a hierarchy or set as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyViewExpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyViewExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when a parent is given, so the parent only supplies
    // layout params and the returned view is the layout root, not the parent; attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.my_view_exp, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyViewExpBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    // Each step sets id before searching, so after a break id still holds the ID that failed.
    // Checks run in field order: with both iv_middle and tv_right missing, the message names
    // iv_middle.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_middle;
      ImageView ivMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivMiddle == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.progressBarLeft;
      ProgressBar progressBarLeft = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLeft == null) {
        break missingId;
      }

      id = R.id.progressBarMiddle;
      ProgressBar progressBarMiddle = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMiddle == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_middle;
      TextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.view_extend;
      View viewExtend = ViewBindings.findChildViewById(rootView, id);
      if (viewExtend == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all
      // children were found.
      return new MyViewExpBinding((LinearLayout) rootView, ivLeft, ivMiddle, ivRight,
          progressBarLeft, progressBarMiddle, tvLeft, tvMiddle, tvRight, viewExtend);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
