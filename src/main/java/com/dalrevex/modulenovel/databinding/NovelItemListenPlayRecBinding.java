/*
 * Binds the novel_item_listen_play_rec layout, whose root is a ConstraintLayout holding two
 * TextViews and an ImageFilterView. Both inflate methods end in bind, as does a caller that
 * already has an inflated root. bind looks up each child by id and builds the binding only if all
 * three are found.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelItemListenPlayRecBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final ImageFilterView coverIfv;

  @NonNull
  public final TextView titleTv;

  private NovelItemListenPlayRecBinding(@NonNull ConstraintLayout rootView, @NonNull TextView authorTv,
      @NonNull ImageFilterView coverIfv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.authorTv = authorTv;
    this.coverIfv = coverIfv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemListenPlayRecBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied until the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemListenPlayRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply, and the view stays detached. Attaching
    // happens by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.novel_item_listen_play_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemListenPlayRecBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; a missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.author_tv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.cover_ifv;
      ImageFilterView coverIfv = ViewBindings.findChildViewById(rootView, id);
      if (coverIfv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. It throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new NovelItemListenPlayRecBinding((ConstraintLayout) rootView, authorTv, coverIfv,
          titleTv);
    }
    // Lookups run author_tv, cover_ifv, title_tv. If both cover_ifv and title_tv are absent, id
    // still holds cover_ifv, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
