/*
 * Binds the novel_dialog_font_layout views: a LinearLayout root, a divider view, a RecyclerView
 * and a title TextView. The content field points at the root itself. inflate builds the tree and
 * calls bind, which looks up three ids beneath the root. A missing id ends bind with a
 * NullPointerException naming it, so a returned binding never holds a null view.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelDialogFontLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerView;

  /**
   * Same object as rootView; bind takes it from the root rather than looking up an id.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView fontRv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; bind passes the root twice, as rootView and as content.
   */
  private NovelDialogFontLayoutBinding(@NonNull LinearLayout rootView, @NonNull View dividerView,
      @NonNull LinearLayout content, @NonNull RecyclerView fontRv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.content = content;
    this.fontRv = fontRv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelDialogFontLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogFontLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout root, which bind casts; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.novel_dialog_font_layout, parent, false);
    // A true flag needs a non-null parent because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogFontLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // A break leaves id at the view just tried. For example, if font_rv is absent, the message
    // names font_rv and title_tv is never searched.
    missingId: {
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Needs no null check, but throws ClassCastException right here if the root is not a
      // LinearLayout.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.font_rv;
      RecyclerView fontRv = ViewBindings.findChildViewById(rootView, id);
      if (fontRv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new NovelDialogFontLayoutBinding((LinearLayout) rootView, dividerView, content, fontRv,
          titleTv);
    }
    // Reached only by a break; the numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
