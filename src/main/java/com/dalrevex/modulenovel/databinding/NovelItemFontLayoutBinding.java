/*
 * Wraps the divider, progress bar and title text of the novel_item_font_layout resource under a
 * RelativeLayout root. inflate creates the view tree, and bind looks up the three children by id,
 * failing on the first absent one.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelItemFontLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so any view class placed under divider_view satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ProgressBar downloadPb;

  @NonNull
  public final TextView fontTitleTv;

  private NovelItemFontLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View dividerView,
      @NonNull ProgressBar downloadPb, @NonNull TextView fontTitleTv) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.downloadPb = downloadPb;
    this.fontTitleTv = fontTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemFontLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemFontLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout parameters. Attaching is a separate step, so a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.novel_item_font_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemFontLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.download_pb;
      ProgressBar downloadPb = ViewBindings.findChildViewById(rootView, id);
      if (downloadPb == null) {
        break missingId;
      }

      id = R.id.font_title_tv;
      TextView fontTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fontTitleTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new NovelItemFontLayoutBinding((RelativeLayout) rootView, dividerView, downloadPb,
          fontTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the package-qualified name of the missing id. For example, it gives
    // the font_title_tv entry when the divider and progress bar exist but the title does not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
