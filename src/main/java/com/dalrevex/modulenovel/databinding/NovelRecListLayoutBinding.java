/*
 * Binds the header text, list container, more text and list view of the novel_rec_list_layout
 * layout, whose root is a FrameLayout. inflate builds the tree from the resource, attaches it on
 * request, and calls bind. bind looks up the four views by id in a fixed order and builds the
 * instance only when every one is found. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CustomQMUILinearLayout;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelRecListLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView headerTitleTv;

  /**
   * Looked up under list_qfl. The view there must be a CustomQMUILinearLayout or a subclass, or
   * the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CustomQMUILinearLayout listQfl;

  @NonNull
  public final TextView moreTv;

  /**
   * Bound from the id rv and typed as RecyclerView, so any RecyclerView subclass under that id is
   * accepted.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private NovelRecListLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView headerTitleTv,
      @NonNull CustomQMUILinearLayout listQfl, @NonNull TextView moreTv,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerTitleTv = headerTitleTv;
    this.listQfl = listQfl;
    this.moreTv = moreTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelRecListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelRecListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; addView below attaches it
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.novel_rec_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelRecListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block past the return, with id holding the id of the view
    // that was not found.
    missingId: {
      id = R.id.header_title_tv;
      TextView headerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTv == null) {
        break missingId;
      }

      id = R.id.list_qfl;
      CustomQMUILinearLayout listQfl = ViewBindings.findChildViewById(rootView, id);
      if (listQfl == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // All four views were found; the cast requires rootView to be a FrameLayout.
      return new NovelRecListLayoutBinding((FrameLayout) rootView, headerTitleTv, listQfl, moreTv,
          recyclerView);
    }
    // getResourceName gives the readable full name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
