/*
 * Provides the seven child views of the novel_item_guide_layout resource under a
 * SkinQMUIConstraintLayout root: a button, a cover image, four text views and a tag view from the
 * novel widget package. Callers inflate the layout through either inflate overload or pass an
 * existing root to bind. bind resolves every child by id and constructs the binding only when all
 * are present, exposing the root through getRoot.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.SkinQMUIConstraintLayout;
import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.NovelTagView;

public final class NovelItemGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final SkinQMUIConstraintLayout rootView;

  /**
   * The field names drop the item_ prefix of the layout ids they are bound from, such as
   * item_addshelf_btn for this one.
   */
  @NonNull
  public final Button addshelfBtn;

  @NonNull
  public final TextView authorNumberTv;

  @NonNull
  public final ImageFilterView coverIv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView readTv;

  @NonNull
  public final NovelTagView novelTagNtv;

  /**
   * Instances come only from bind, so every field is non-null.
   */
  private NovelItemGuideLayoutBinding(@NonNull SkinQMUIConstraintLayout rootView,
      @NonNull Button addshelfBtn, @NonNull TextView authorNumberTv,
      @NonNull ImageFilterView coverIv, @NonNull TextView descTv, @NonNull TextView nameTv,
      @NonNull TextView readTv, @NonNull NovelTagView novelTagNtv) {
    this.rootView = rootView;
    this.addshelfBtn = addshelfBtn;
    this.authorNumberTv = authorNumberTv;
    this.coverIv = coverIv;
    this.descTv = descTv;
    this.nameTv = nameTv;
    this.readTv = readTv;
    this.novelTagNtv = novelTagNtv;
  }

  @Override
  @NonNull
  public SkinQMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the returned binding always wraps the inflated root itself.
    // attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.novel_item_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemGuideLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.item_addshelf_btn;
      Button addshelfBtn = ViewBindings.findChildViewById(rootView, id);
      if (addshelfBtn == null) {
        break missingId;
      }

      id = R.id.item_author_number_tv;
      TextView authorNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (authorNumberTv == null) {
        break missingId;
      }

      id = R.id.item_cover_iv;
      ImageFilterView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.item_desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.item_read_tv;
      TextView readTv = ViewBindings.findChildViewById(rootView, id);
      if (readTv == null) {
        break missingId;
      }

      id = R.id.novel_tag_ntv;
      NovelTagView novelTagNtv = ViewBindings.findChildViewById(rootView, id);
      if (novelTagNtv == null) {
        break missingId;
      }

      // The root must be a SkinQMUIConstraintLayout, or this cast throws ClassCastException after
      // all seven lookups have succeeded.
      return new NovelItemGuideLayoutBinding((SkinQMUIConstraintLayout) rootView, addshelfBtn,
          authorNumberTv, coverIv, descTv, nameTv, readTv, novelTagNtv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only novel_tag_ntv is absent, the six earlier lookups succeed, id ends as
    // novel_tag_ntv, and its resource name goes into the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
