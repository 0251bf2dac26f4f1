/*
 * Binds the mall_view_refund_goods layout, a LinearLayout root with eight line views, five
 * progress icons and five progress texts, to public final fields. Both inflate overloads inflate
 * that layout and hand its root to bind. bind performs eighteen ordered lookups and constructs the
 * binding only when all succeed; otherwise it throws, naming the first absent id. It uses the same
 * id names, line_0, progress_0, tv_progress_0 and so on, as the mall_view_refund binding, and adds
 * higher indexes on top.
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

public final class MallViewRefundGoodsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the view given to bind.
   */
  @NonNull
  private final LinearLayout rootLayout;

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
   * line6 and line7 go beyond the six lines bound for mall_view_refund; they are still required,
   * so a layout without them fails in bind.
   */
  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final ImageView progressIcon0;

  @NonNull
  public final ImageView progressIcon1;

  @NonNull
  public final ImageView progressIcon2;

  @NonNull
  public final ImageView progressIcon3;

  /**
   * progressIcon4 and progressText4 add a fifth index; each index from 0 to 4 has both an icon and
   * a text, and bind requires all of them.
   */
  @NonNull
  public final ImageView progressIcon4;

  @NonNull
  public final TextView progressText0;

  @NonNull
  public final TextView progressText1;

  @NonNull
  public final TextView progressText2;

  @NonNull
  public final TextView progressText3;

  @NonNull
  public final TextView progressText4;

  /**
   * Called only from bind after all eighteen lookups return views, so no argument is null.
   */
  private MallViewRefundGoodsBinding(@NonNull LinearLayout rootLayout, @NonNull View line0,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull View line5, @NonNull View line6, @NonNull View line7, @NonNull ImageView progressIcon0,
      @NonNull ImageView progressIcon1, @NonNull ImageView progressIcon2,
      @NonNull ImageView progressIcon3, @NonNull ImageView progressIcon4,
      @NonNull TextView progressText0, @NonNull TextView progressText1,
      @NonNull TextView progressText2, @NonNull TextView progressText3,
      @NonNull TextView progressText4) {
    this.rootLayout = rootLayout;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.progressIcon0 = progressIcon0;
    this.progressIcon1 = progressIcon1;
    this.progressIcon2 = progressIcon2;
    this.progressIcon3 = progressIcon3;
    this.progressIcon4 = progressIcon4;
    this.progressText0 = progressText0;
    this.progressText1 = progressText1;
    this.progressText2 = progressText2;
    this.progressText3 = progressText3;
    this.progressText4 = progressText4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MallViewRefundGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewRefundGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind; parent only provides
    // LayoutParams here.
    View root = inflater.inflate(R.layout.mall_view_refund_goods, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewRefundGoodsBinding bind(@NonNull View rootView) {
    // Looks up each child by id; the id of the first missing one is reported.
    int id;
    // A failed lookup breaks out of this block with id holding that view's id. If only
    // tv_progress_4 is missing, all seventeen earlier lookups succeed and the break comes at the
    // last check, so the message names R.id.tv_progress_4.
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

      // line_6 and line_7 are searched right after line_5, before any icon, so their absence is
      // reported ahead of any missing icon or text.
      id = R.id.line_6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line_7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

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

      // progress_4 is the last icon check; the five texts follow only once it is found.
      id = R.id.progress_4;
      ImageView progressIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (progressIcon4 == null) {
        break missingId;
      }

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

      id = R.id.tv_progress_4;
      TextView progressText4 = ViewBindings.findChildViewById(rootView, id);
      if (progressText4 == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; another root type throws
      // ClassCastException even when all eighteen children exist.
      return new MallViewRefundGoodsBinding((LinearLayout) rootView, line0, line1, line2, line3,
          line4, line5, line6, line7, progressIcon0, progressIcon1, progressIcon2, progressIcon3,
          progressIcon4, progressText0, progressText1, progressText2, progressText3, progressText4);
    }
    // Reached only through a break; getResourceName converts the failed id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
