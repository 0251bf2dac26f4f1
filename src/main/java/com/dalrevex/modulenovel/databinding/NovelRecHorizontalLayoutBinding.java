/*
 * Binds the header text, more text and horizontal list of the novel_rec_horizontal_layout layout
 * to fields of one holder with a FrameLayout root. inflate creates the tree from the resource and
 * passes it to bind. bind needs all three ids present and otherwise throws, naming the first one
 * missing.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.HorizontalRecyclverView;

import androidx.viewbinding.ViewBinding;

public final class NovelRecHorizontalLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView headerTitleTv;

  @NonNull
  public final TextView moreTv;

  /**
   * Looked up under the id rv. The view there must be a HorizontalRecyclverView or a subclass, or
   * the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final HorizontalRecyclverView horizontalRv;

  private NovelRecHorizontalLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView headerTitleTv, @NonNull TextView moreTv,
      @NonNull HorizontalRecyclverView horizontalRv) {
    this.rootView = rootView;
    this.headerTitleTv = headerTitleTv;
    this.moreTv = moreTv;
    this.horizontalRv = horizontalRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelRecHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelRecHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root; any parent only
    // lends layout params until addView below attaches it on request.
    View root = inflater.inflate(R.layout.novel_rec_horizontal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelRecHorizontalLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order header_title_tv, more_tv, rv. A null breaks out with id naming that
    // view, so with header_title_tv absent the message names it even if rv is also absent.
    missingId: {
      id = R.id.header_title_tv;
      TextView headerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTv == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.rv;
      HorizontalRecyclverView horizontalRv = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRv == null) {
        break missingId;
      }

      // Reached only when all three views were found; rootView must be a FrameLayout for the cast.
      return new NovelRecHorizontalLayoutBinding((FrameLayout) rootView, headerTitleTv, moreTv,
          horizontalRv);
    }
    // getResourceName converts the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
