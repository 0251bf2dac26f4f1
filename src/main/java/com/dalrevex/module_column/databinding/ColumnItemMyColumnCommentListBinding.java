/*
 * Binds one row of the column_item_my_column_comment_list layout: a ConstraintLayout root with
 * nine children. These are two FormatContentViews, an image grid, an ImageButton, four TextViews
 * and a divider View. inflate creates the row and may attach it to a parent, then hands it to
 * bind. bind looks up the nine ids in a fixed order and builds the holder only if all are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulecommon.ui.widget.GrideImageView;

import androidx.viewbinding.ViewBinding;

public final class ColumnItemMyColumnCommentListBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * All fields are final and non-null once built, since the constructor is only reached after
   * every lookup succeeded.
   */
  @NonNull
  public final FormatContentView content;

  @NonNull
  public final View divider;

  @NonNull
  public final GrideImageView imageGiv;

  @NonNull
  public final TextView likeNumberTv;

  @NonNull
  public final ImageButton moreIbtn;

  /**
   * The same widget type as content. The two are told apart only by id, content_fcv versus
   * reply_fcv, so swapping those ids in the layout swaps the fields without any error.
   */
  @NonNull
  public final FormatContentView reply;

  @NonNull
  public final TextView replyNumberTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so a binding exists only through bind.
   */
  private ColumnItemMyColumnCommentListBinding(@NonNull ConstraintLayout root,
      @NonNull FormatContentView content, @NonNull View divider, @NonNull GrideImageView imageGiv,
      @NonNull TextView likeNumberTv, @NonNull ImageButton moreIbtn,
      @NonNull FormatContentView reply, @NonNull TextView replyNumberTv, @NonNull TextView timeTv,
      @NonNull TextView titleTv) {
    this.root = root;
    this.content = content;
    this.divider = divider;
    this.imageGiv = imageGiv;
    this.likeNumberTv = likeNumberTv;
    this.moreIbtn = moreIbtn;
    this.reply = reply;
    this.replyNumberTv = replyNumberTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ColumnItemMyColumnCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnItemMyColumnCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but never attaches here; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.column_item_my_column_comment_list, parent, false);
    // When attachToParent is true, parent must be non-null, as addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnItemMyColumnCommentListBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      // Nine lookups in this order. For example, if content_fcv, divider_view and image_giv are
      // found but like_number_tv is not, the fourth break leaves id as R.id.like_number_tv.
      id = R.id.content_fcv;
      FormatContentView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_giv;
      // A view of another class at image_giv throws ClassCastException at this assignment instead
      // of breaking out.
      GrideImageView imageGiv = ViewBindings.findChildViewById(rootView, id);
      if (imageGiv == null) {
        break missingId;
      }

      id = R.id.like_number_tv;
      TextView likeNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (likeNumberTv == null) {
        break missingId;
      }

      id = R.id.more_ibtn;
      ImageButton moreIbtn = ViewBindings.findChildViewById(rootView, id);
      if (moreIbtn == null) {
        break missingId;
      }

      id = R.id.reply_fcv;
      FormatContentView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.reply_number_tv;
      TextView replyNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (replyNumberTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast fails if the root is not a
      // ConstraintLayout.
      return new ColumnItemMyColumnCommentListBinding((ConstraintLayout) rootView, content, divider,
          imageGiv, likeNumberTv, moreIbtn, reply, replyNumberTv, timeTv, titleTv);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
