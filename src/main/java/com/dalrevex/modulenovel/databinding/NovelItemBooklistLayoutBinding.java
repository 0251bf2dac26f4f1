/*
 * Inflates or adopts the R.layout.novel_item_booklist_layout view tree and holds typed references
 * to its LinearLayout root and nine descendant views. Both inflate overloads lead into bind, which
 * looks up every required ID under the root in a fixed order. It either builds the binding or
 * throws, naming the first ID it could not find. Callers keep the returned instance and read its
 * public final fields; nothing is looked up again later, so the references stay tied to that one
 * view tree.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulenovel.R;
import com.dalrevex.union_basic.widget.CenterTextView;

/**
 * Every field is set once, in the private constructor, and bind is the only caller of that
 * constructor.
 */
public final class NovelItemBooklistLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers get the root typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView booklistMoreIv;

  @NonNull
  public final ImageFilterView ivPoster;

  @NonNull
  public final LinearLayout llTools;

  @NonNull
  public final CenterTextView tvAdd;

  @NonNull
  public final FormatContentView tvBookDesc;

  @NonNull
  public final CenterTextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CenterTextView tvRead;

  @NonNull
  public final TextView tvSub;

  /**
   * Takes views that bind has already resolved and checks nothing itself, so every argument must
   * come from the same inflated tree.
   */
  private NovelItemBooklistLayoutBinding(@NonNull LinearLayout root,
      @NonNull ImageView booklistMoreIv, @NonNull ImageFilterView ivPoster,
      @NonNull LinearLayout llTools, @NonNull CenterTextView tvAdd,
      @NonNull FormatContentView tvBookDesc, @NonNull CenterTextView tvLike,
      @NonNull TextView tvName, @NonNull CenterTextView tvRead, @NonNull TextView tvSub) {
    this.root = root;
    this.booklistMoreIv = booklistMoreIv;
    this.ivPoster = ivPoster;
    this.llTools = llTools;
    this.tvAdd = tvAdd;
    this.tvBookDesc = tvBookDesc;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvRead = tvRead;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NovelItemBooklistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent; same as
    // inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemBooklistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type, and it still returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.novel_item_booklist_layout, parent, false);
    // The view is added by hand only when asked; if attachToParent is true, parent must not be
    // null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemBooklistLayoutBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it names exactly the view
    // that was not found.
    int id;
    // Each lookup breaks out of this labeled block on its first null, and the lookups after it are
    // skipped. IDs are checked in ascending order of their resource names, so only the first
    // missing one in that order is reported.
    missingId: {
      id = R.id.booklist_more_iv;
      ImageView booklistMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (booklistMoreIv == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      ImageFilterView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.ll_tools;
      LinearLayout llTools = ViewBindings.findChildViewById(rootView, id);
      if (llTools == null) {
        break missingId;
      }

      id = R.id.tv_add;
      CenterTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_book_desc;
      FormatContentView tvBookDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBookDesc == null) {
        break missingId;
      }

      id = R.id.tv_like;
      CenterTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_read;
      CenterTextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a LinearLayout, even when all nine
      // children were found.
      return new NovelItemBooklistLayoutBinding((LinearLayout) rootView, booklistMoreIv, ivPoster,
          llTools, tvAdd, tvBookDesc, tvLike, tvName, tvRead, tvSub);
    }
    // Turns the numeric ID into its resource name, so the exception message shows a readable name
    // instead of an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
