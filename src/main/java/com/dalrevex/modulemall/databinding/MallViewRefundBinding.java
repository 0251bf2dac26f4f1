/*
 * Holds typed references to the mall_view_refund layout: six line views, four progress icons and
 * four progress texts under a LinearLayout root. inflate builds the tree and passes its root to
 * bind. bind looks up all fourteen children by id, lines first, then icons, then texts, and builds
 * the binding only if every one is found. The fields are exposed as they are, and what these views
 * show is left to the caller holding the binding.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemall.R;

import androidx.viewbinding.ViewBinding;

public final class MallViewRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * line0 through line5 are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  /**
   * The icons map to R.id.progress_0 through progress_3 and the texts to tv_progress_0 through
   * tv_progress_3, with the same index suffix in each field name.
   */
  @NonNull
  public final ImageView progressIcon0;

  @NonNull
  public final ImageView progressIcon1;

  @NonNull
  public final ImageView progressIcon2;

  @NonNull
  public final ImageView progressIcon3;

  @NonNull
  public final TextView progressText0;

  @NonNull
  public final TextView progressText1;

  @NonNull
  public final TextView progressText2;

  @NonNull
  public final TextView progressText3;

  /**
   * Only bind calls this constructor, after all fourteen lookups succeed, so every argument is
   * non-null.
   */
  private MallViewRefundBinding(@NonNull LinearLayout rootLayout, @NonNull View line0,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull View line5, @NonNull ImageView progressIcon0, @NonNull ImageView progressIcon1,
      @NonNull ImageView progressIcon2, @NonNull ImageView progressIcon3,
      @NonNull TextView progressText0, @NonNull TextView progressText1,
      @NonNull TextView progressText2, @NonNull TextView progressText3) {
    this.rootLayout = rootLayout;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.progressIcon0 = progressIcon0;
    this.progressIcon1 = progressIcon1;
    this.progressIcon2 = progressIcon2;
    this.progressIcon3 = progressIcon3;
    this.progressText0 = progressText0;
    this.progressText1 = progressText1;
    this.progressText2 = progressText2;
    this.progressText3 = progressText3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MallViewRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root is unattached and has no LayoutParams
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns this layout's root instead of parent; parent
    // still supplies LayoutParams, and attaching is done separately below.
    View root = inflater.inflate(R.layout.mall_view_refund, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewRefundBinding bind(@NonNull View rootView) {
    // Looks up each child by id; the id of the first missing one is reported.
    int id;
    // Lookup order decides the reported id. With line_3 and tv_progress_0 both absent, the break
    // happens at line_3, the fourth check, and no icon or text is ever searched.
    missingId: {
      id = R.id.line_0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line_5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      // Icons are looked up only after all six lines have been found.
      id = R.id.progress_0;
      ImageView progressIcon0 = ViewBindings.findChildViewById(rootView, id);
      if (progressIcon0 == null) {
        break missingId;
      }

      id = R.id.progress_1;
      ImageView progressIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (progressIcon1 == null) {
        break missingId;
      }

      id = R.id.progress_2;
      ImageView progressIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (progressIcon2 == null) {
        break missingId;
      }

      id = R.id.progress_3;
      ImageView progressIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (progressIcon3 == null) {
        break missingId;
      }

      // Texts come last, so a missing text is reported only when every line and icon exists.
      id = R.id.tv_progress_0;
      TextView progressText0 = ViewBindings.findChildViewById(rootView, id);
      if (progressText0 == null) {
        break missingId;
      }

      id = R.id.tv_progress_1;
      TextView progressText1 = ViewBindings.findChildViewById(rootView, id);
      if (progressText1 == null) {
        break missingId;
      }

      id = R.id.tv_progress_2;
      TextView progressText2 = ViewBindings.findChildViewById(rootView, id);
      if (progressText2 == null) {
        break missingId;
      }

      id = R.id.tv_progress_3;
      TextView progressText3 = ViewBindings.findChildViewById(rootView, id);
      if (progressText3 == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after all fourteen
      // children were found.
      return new MallViewRefundBinding((LinearLayout) rootView, line0, line1, line2, line3, line4,
          line5, progressIcon0, progressIcon1, progressIcon2, progressIcon3, progressText0,
          progressText1, progressText2, progressText3);
    }
    // getResourceName gives the readable package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
