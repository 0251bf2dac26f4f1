/*
 * Gives typed access to the RelativeLayout root of the novel_layout_color_picker layout and four
 * views inside it: a FontBrightnessGradientView, a FontColorGradientView and two TextViews. The
 * inflate methods hand their root to bind, which resolves the four ids in order and creates the
 * binding only if all are present.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.fontcolor.FontBrightnessGradientView;
import com.dalrevex.modulenovel.ui.widget.fontcolor.FontColorGradientView;

import androidx.viewbinding.ViewBinding;

public final class NovelLayoutColorPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontBrightnessGradientView colorPickerBright;

  @NonNull
  public final FontColorGradientView colorPickerPanel;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final TextView titleTv;

  private NovelLayoutColorPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull FontBrightnessGradientView colorPickerBright,
      @NonNull FontColorGradientView colorPickerPanel, @NonNull TextView resetTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.colorPickerBright = colorPickerBright;
    this.colorPickerPanel = colorPickerPanel;
    this.resetTv = resetTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelLayoutColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelLayoutColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout parameters, and addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.novel_layout_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelLayoutColorPickerBinding bind(@NonNull View rootView) {
    // Looks up each child view; on the first missing one, breaks out with its id.
    int id;
    // The block ends only by break or by the return inside it; after a break, id holds the id of
    // the first missing view.
    missingId: {
      id = R.id.color_picker_bright;
      // The found view must be a FontBrightnessGradientView; a view of another class under
      // color_picker_bright throws ClassCastException at this assignment.
      FontBrightnessGradientView colorPickerBright = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerBright == null) {
        break missingId;
      }

      id = R.id.color_picker_panel;
      FontColorGradientView colorPickerPanel = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerPanel == null) {
        break missingId;
      }

      id = R.id.reset_tv;
      TextView resetTv = ViewBindings.findChildViewById(rootView, id);
      if (resetTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new NovelLayoutColorPickerBinding((RelativeLayout) rootView, colorPickerBright,
          colorPickerPanel, resetTv, titleTv);
    }
    // If color_picker_bright and color_picker_panel resolve but reset_tv does not, the message
    // carries reset_tv's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
