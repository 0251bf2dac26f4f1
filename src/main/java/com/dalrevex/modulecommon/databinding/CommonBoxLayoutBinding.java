/*
 * Binds the common_box_layout resource. inflate creates the layout, and bind finds the avatar
 * image, background view, icon and content text by id, reusing the ConstraintLayout root as
 * contentContainer. All of these plus the root are kept in final fields, and the first absent view
 * stops binding with an exception that names it.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.R;

import androidx.viewbinding.ViewBinding;

public final class CommonBoxLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView avatarImage;

  /**
   * Typed as plain View, so any view class under bg_view satisfies the lookup.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageView boxIcon;

  @NonNull
  public final TextView contentText;

  private CommonBoxLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView avatarImage, @NonNull View bgView,
      @NonNull ConstraintLayout contentContainer, @NonNull ImageView boxIcon,
      @NonNull TextView contentText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.bgView = bgView;
    this.contentContainer = contentContainer;
    this.boxIcon = boxIcon;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_box_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBoxLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go avatar_ifv, bg_view, box_iv, content_tv; the id variable tracks the current one
    // so the failure below reports exactly the first missing view.
    missingId: {
      id = R.id.avatar_ifv;
      ImageFilterView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      // Not a lookup: the root is cast directly, so this line cannot trigger the missing-id path
      // but throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout contentContainer = (ConstraintLayout) rootView;

      id = R.id.box_iv;
      ImageView boxIcon = ViewBindings.findChildViewById(rootView, id);
      if (boxIcon == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // contentContainer and getRoot return the same object.
      return new CommonBoxLayoutBinding((ConstraintLayout) rootView, avatarImage, bgView,
          contentContainer, boxIcon, contentText);
    }
    // Only reached by a break; getResourceName gives the package:type/name form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
