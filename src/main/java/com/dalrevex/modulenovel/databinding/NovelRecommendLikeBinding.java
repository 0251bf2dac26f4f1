/*
 * Binds the novel_recommend_like layout, whose root is a CustomQMUILinearLayout exposed both as
 * the root and as containerLayout. bind looks up change_tv and then rv by id. The first of these
 * that is missing stops the lookup and is named in a NullPointerException, so a binding that is
 * returned has every field set.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CustomQMUILinearLayout;
import com.dalrevex.modulenovel.R;

public final class NovelRecommendLikeBinding implements ViewBinding {
  @NonNull
  private final CustomQMUILinearLayout rootView;

  @NonNull
  public final TextView changeTv;

  @NonNull
  public final CustomQMUILinearLayout containerLayout;

  @NonNull
  public final RecyclerView rv;

  private NovelRecommendLikeBinding(@NonNull CustomQMUILinearLayout rootView,
      @NonNull TextView changeTv, @NonNull CustomQMUILinearLayout containerLayout,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.changeTv = changeTv;
    this.containerLayout = containerLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public CustomQMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelRecommendLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelRecommendLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_recommend_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelRecommendLikeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    // id is reassigned just before each lookup. If change_tv is missing, id holds R.id.change_tv
    // on the error path; if only rv is missing, it holds R.id.rv.
    missingId: {
      id = R.id.change_tv;
      TextView changeTv = ViewBindings.findChildViewById(rootView, id);
      if (changeTv == null) {
        break missingId;
      }

      // containerLayout is the root itself, cast rather than looked up, so it needs no null check
      // and leaves id untouched. If the root has another type, the cast throws ClassCastException.
      CustomQMUILinearLayout containerLayout = (CustomQMUILinearLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The same root object is passed twice, so getRoot() and containerLayout refer to one view.
      return new NovelRecommendLikeBinding((CustomQMUILinearLayout) rootView, changeTv,
          containerLayout, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
