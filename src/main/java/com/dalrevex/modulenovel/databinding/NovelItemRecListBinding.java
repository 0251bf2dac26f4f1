/*
 * Binds the novel_item_rec_list layout, a ConstraintLayout with one ImageFilterView and six
 * TextViews, to public typed fields. inflate builds the view tree and hands it to bind. bind looks
 * up every child by id in a fixed order and creates the binding only when all seven are found. If
 * any lookup fails, bind throws and names the first absent id.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding
 */
public final class NovelItemRecListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView coverIfv;

  @NonNull
  public final TextView likeTitleTv;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvType;

  /**
   * Reached only from bind after every lookup has succeeded, so all eight fields are non-null.
   */
  private NovelItemRecListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView coverIfv, @NonNull TextView likeTitleTv, @NonNull TextView tvAuthor,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvState,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.coverIfv = coverIfv;
    this.likeTitleTv = likeTitleTv;
    this.tvAuthor = tvAuthor;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemRecListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemRecListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, supplies layout params; attaching is done separately and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.novel_item_rec_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemRecListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Every failed lookup breaks out of this block and skips the return. Lookups run cover_ifv,
    // like_title_tv, tv_author, tv_desc, tv_name, tv_state, tv_type, so only the first absent id
    // in that order is reported.
    missingId: {
      id = R.id.cover_ifv;
      ImageFilterView coverIfv = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (coverIfv == null) {
        break missingId;
      }

      id = R.id.like_title_tv;
      TextView likeTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (likeTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException instead of the
      // missing-id error.
      return new NovelItemRecListBinding((ConstraintLayout) rootView, coverIfv, likeTitleTv,
          tvAuthor, tvDesc, tvName, tvState, tvType);
    }
    // Example: if tv_desc is absent, the first three lookups pass and id is set to R.id.tv_desc.
    // The null check then breaks, and the message ends with that id's resource name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
