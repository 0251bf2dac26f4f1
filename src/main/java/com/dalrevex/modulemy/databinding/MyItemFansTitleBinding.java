/*
 * Binds the my_item_fans_title layout. inflate builds the tree, then bind looks up tagView and
 * tv_content in that order, casts the root to CustomQMUILinearLayout and hands all three to the
 * private constructor. The returned object exposes the two children as final public fields and the
 * root through getRoot, so a holder can keep it instead of calling findViewById each time.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CustomLevelView;
import com.dalrevex.modulecommon.ui.widget.CustomQMUILinearLayout;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyItemFansTitleBinding implements ViewBinding {
  @NonNull
  private final CustomQMUILinearLayout rootView;

  @NonNull
  public final CustomLevelView tagView;

  @NonNull
  public final TextView tvContent;

  private MyItemFansTitleBinding(@NonNull CustomQMUILinearLayout rootView,
      @NonNull CustomLevelView tagView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tagView = tagView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public CustomQMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemFansTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemFansTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attachToParent is true, so the attach happens once, through
    // addView, after inflation.
    View root = inflater.inflate(R.layout.my_item_fans_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemFansTitleBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id; a missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tagView;
      CustomLevelView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new MyItemFansTitleBinding((CustomQMUILinearLayout) rootView, tagView, tvContent);
    }
    // Reached only through a break; getResourceName turns the failed id into a readable name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
