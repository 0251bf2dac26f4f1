/*
 * Gives typed access to the my_item_mention_list views: the avatar_iv ImageFilterView as avatar
 * and the name_tv TextView as name, both under a ConstraintLayout root. Both inflate overloads end
 * in bind, so every instance has passed the same id checks and root cast.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyItemMentionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView avatar;

  @NonNull
  public final TextView name;

  private MyItemMentionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView avatar, @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemMentionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemMentionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root from it, while false
    // keeps the view detached until addView runs below.
    View root = inflater.inflate(R.layout.my_item_mention_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemMentionListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id; a missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.avatar_iv;
      ImageFilterView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root itself is not looked up, only cast; anything but a ConstraintLayout throws
      // ClassCastException.
      return new MyItemMentionListBinding((ConstraintLayout) rootView, avatar, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException that carries the name of the failed id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
