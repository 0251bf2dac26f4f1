/*
 * Binds the novel_item_releaase_directory_list layout, a ConstraintLayout with three TextViews,
 * two ImageFilterViews and a FrameLayout, to typed fields. inflate builds the views and delegates
 * to bind. bind looks each child up by id and builds the binding only once all six are found. If
 * any lookup returns null, bind throws with the resource name of the first absent id.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
public final class NovelItemReleaaseDirectoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorNameTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageFilterView coverIv;

  /**
   * Both listenCover and listenFl are required; bind refuses a layout lacking either one.
   */
  @NonNull
  public final ImageFilterView listenCover;

  @NonNull
  public final FrameLayout listenFl;

  @NonNull
  public final TextView nameTv;

  /**
   * Only bind calls this, and only after every lookup returned a view.
   */
  private NovelItemReleaaseDirectoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorNameTv, @NonNull TextView contentTv,
      @NonNull ImageFilterView coverIv, @NonNull ImageFilterView listenCover,
      @NonNull FrameLayout listenFl, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.authorNameTv = authorNameTv;
    this.contentTv = contentTv;
    this.coverIv = coverIv;
    this.listenCover = listenCover;
    this.listenFl = listenFl;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemReleaaseDirectoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemReleaaseDirectoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. Attaching happens once, below,
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.novel_item_releaase_directory_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemReleaaseDirectoryListBinding bind(@NonNull View rootView) {
    // Kept outside the block so it still names the failed id after a break.
    int id;
    // Lookups run author_name_tv, content_tv, cover_iv, listen_cover, listen_fl, name_tv. Any null
    // breaks out before construction, so the earliest absent id in this order is the one reported.
    missingId: {
      id = R.id.author_name_tv;
      TextView authorNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (authorNameTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      ImageFilterView coverIv = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.listen_cover;
      ImageFilterView listenCover = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (listenCover == null) {
        break missingId;
      }

      id = R.id.listen_fl;
      // The cast expects listen_fl to be a FrameLayout; a different view type under that id throws
      // ClassCastException rather than the missing-id error.
      FrameLayout listenFl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (listenFl == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new NovelItemReleaaseDirectoryListBinding((ConstraintLayout) rootView, authorNameTv,
          contentTv, coverIv, listenCover, listenFl, nameTv);
    }
    // Example: if the first four lookups succeed and listen_fl is absent, the break leaves id
    // equal to R.id.listen_fl. getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
