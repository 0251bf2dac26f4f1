/*
 * Binds the views of the common_layout_base_toolbar layout: skin-aware image buttons and text
 * views, plus an ImageFilterView and a divider. This layout has no parentless inflate. It is
 * inflated straight into a required parent, and that parent becomes the binding's root. bind then
 * finds the ten child views beneath that root in a fixed order and throws on the first one
 * missing.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;

import com.dalrevex.modulecommon.R;

import androidx.viewbinding.ViewBinding;

import skin.support.widget.SkinCompatImageButton;
import skin.support.widget.SkinCompatTextView;
import skin.support.widget.SkinCompatView;

public final class CommonLayoutBaseToolbarBinding implements ViewBinding {
  /**
   * Plain View because bind accepts any container, and inflate passes the caller's parent rather
   * than a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SkinCompatImageButton backIbtn;

  @NonNull
  public final SkinCompatView dividerView;

  @NonNull
  public final ImageFilterView leftImage;

  @NonNull
  public final SkinCompatTextView leftTv;

  @NonNull
  public final SkinCompatImageButton rightIbtn;

  @NonNull
  public final SkinCompatImageButton rightIbtn2;

  @NonNull
  public final SkinCompatImageButton rightIbtn3;

  @NonNull
  public final SkinCompatTextView rightTv;

  @NonNull
  public final SkinCompatTextView smallTitleTv;

  @NonNull
  public final SkinCompatTextView titleTv;

  /**
   * Stores the root without a cast; the ten children arrive already checked as non-null by bind.
   */
  private CommonLayoutBaseToolbarBinding(@NonNull View rootView,
      @NonNull SkinCompatImageButton backIbtn, @NonNull SkinCompatView dividerView,
      @NonNull ImageFilterView leftImage, @NonNull SkinCompatTextView leftTv,
      @NonNull SkinCompatImageButton rightIbtn, @NonNull SkinCompatImageButton rightIbtn2,
      @NonNull SkinCompatImageButton rightIbtn3, @NonNull SkinCompatTextView rightTv,
      @NonNull SkinCompatTextView smallTitleTv, @NonNull SkinCompatTextView titleTv) {
    this.rootView = rootView;
    this.backIbtn = backIbtn;
    this.dividerView = dividerView;
    this.leftImage = leftImage;
    this.leftTv = leftTv;
    this.rightIbtn = rightIbtn;
    this.rightIbtn2 = rightIbtn2;
    this.rightIbtn3 = rightIbtn3;
    this.rightTv = rightTv;
    this.smallTitleTv = smallTitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into an immediate NullPointerException with the
    // message parent, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate adds the layout's views to parent and
    // returns parent, so the children are looked up under parent.
    inflater.inflate(R.layout.common_layout_base_toolbar, parent);
    // bind must receive parent, because that is where the toolbar's children now live. Calling
    // this twice on the same parent adds a second set of views with the same ids, and lookups then
    // return the first match found.
    return bind(parent);
  }

  @NonNull
  public static CommonLayoutBaseToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is reassigned before each lookup so that, on a break, it identifies the missing view. For
    // instance, a layout lacking right_ibtn3 fails after six successful lookups, with id equal to
    // R.id.right_ibtn3.
    missingId: {
      id = R.id.back_ibtn;
      SkinCompatImageButton backIbtn = ViewBindings.findChildViewById(rootView, id);
      if (backIbtn == null) {
        break missingId;
      }

      id = R.id.divider_view;
      SkinCompatView dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.left_image;
      ImageFilterView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.left_tv;
      SkinCompatTextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.right_ibtn;
      SkinCompatImageButton rightIbtn = ViewBindings.findChildViewById(rootView, id);
      if (rightIbtn == null) {
        break missingId;
      }

      id = R.id.right_ibtn2;
      SkinCompatImageButton rightIbtn2 = ViewBindings.findChildViewById(rootView, id);
      if (rightIbtn2 == null) {
        break missingId;
      }

      id = R.id.right_ibtn3;
      SkinCompatImageButton rightIbtn3 = ViewBindings.findChildViewById(rootView, id);
      if (rightIbtn3 == null) {
        break missingId;
      }

      id = R.id.right_tv;
      SkinCompatTextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.small_title_tv;
      SkinCompatTextView smallTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (smallTitleTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      SkinCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // No cast is applied to rootView here, so any View that contains all ten ids can back this
      // binding.
      return new CommonLayoutBaseToolbarBinding(rootView, backIbtn, dividerView, leftImage, leftTv,
          rightIbtn, rightIbtn2, rightIbtn3, rightTv, smallTitleTv, titleTv);
    }
    // Resolves the int id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
