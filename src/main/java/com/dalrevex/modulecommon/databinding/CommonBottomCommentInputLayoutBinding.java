/*
 * Binds the common_bottom_comment_input_layout resource. inflate creates the layout and passes its
 * ConstraintLayout root to bind, which finds seven child views by id and stores them in final
 * fields for the emoji button, emoji tab indicator, image grid, image preview, text input, send
 * button and pager. The first absent view ends the lookups and raises an exception with its
 * resource name, so a binding is built only when every view exists.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.R;
import com.dalrevex.modulecommon.ui.widget.CustomEditText;
import com.dalrevex.modulecommon.ui.widget.GrideImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;

public final class CommonBottomCommentInputLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names differ from the layout ids; each lookup in bind below shows which id fills which
   * field.
   */
  @NonNull
  public final ImageButton emojiButton;

  @NonNull
  public final MagicIndicator emojiIndicator;

  @NonNull
  public final GrideImageView gridImageView;

  @NonNull
  public final ImageFilterView imageFilterView;

  @NonNull
  public final CustomEditText inputEditText;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; instances come only from bind, which has checked that every argument is non-null.
   */
  private CommonBottomCommentInputLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton emojiButton, @NonNull MagicIndicator emojiIndicator,
      @NonNull GrideImageView gridImageView, @NonNull ImageFilterView imageFilterView,
      @NonNull CustomEditText inputEditText, @NonNull Button sendButton,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.emojiButton = emojiButton;
    this.emojiIndicator = emojiIndicator;
    this.gridImageView = gridImageView;
    this.imageFilterView = imageFilterView;
    this.inputEditText = inputEditText;
    this.sendButton = sendButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBottomCommentInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBottomCommentInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout params be resolved against it, while attaching is
    // left to the next step; attachToParent true with a null parent throws a NullPointerException
    // there.
    View root = inflater.inflate(R.layout.common_bottom_comment_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBottomCommentInputLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the id of the failed view;
    // lookups run emoji_ibtn, emoji_tab, giv, image_ifv, input_et, send_btn, viewpager2, and only
    // the first missing one is reported.
    missingId: {
      id = R.id.emoji_ibtn;
      ImageButton emojiButton = ViewBindings.findChildViewById(rootView, id);
      if (emojiButton == null) {
        break missingId;
      }

      id = R.id.emoji_tab;
      MagicIndicator emojiIndicator = ViewBindings.findChildViewById(rootView, id);
      if (emojiIndicator == null) {
        break missingId;
      }

      id = R.id.giv;
      GrideImageView gridImageView = ViewBindings.findChildViewById(rootView, id);
      if (gridImageView == null) {
        break missingId;
      }

      id = R.id.image_ifv;
      ImageFilterView imageFilterView = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterView == null) {
        break missingId;
      }

      id = R.id.input_et;
      CustomEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.send_btn;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // The pager field comes from the id viewpager2; if the view found there is not a ViewPager2,
      // the generic lookup throws ClassCastException on assignment.
      id = R.id.viewpager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout.
      return new CommonBottomCommentInputLayoutBinding((ConstraintLayout) rootView, emojiButton,
          emojiIndicator, gridImageView, imageFilterView, inputEditText, sendButton, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
