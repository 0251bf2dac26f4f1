/*
 * Binds my_item_user_list_layout to typed fields: a ConstraintLayout root with an ImageFilterView
 * avatar and TextViews for attention, description and name. inflate builds the tree and passes its
 * root to bind. bind checks the children in the order attention, avatar, description, name and
 * throws a NullPointerException naming the first missing id. The returned binding therefore has
 * every field non-null.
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

public final class MyItemUserListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView attentionTv;

  @NonNull
  public final ImageFilterView avatarIfv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView nameTv;

  private MyItemUserListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attentionTv, @NonNull ImageFilterView avatarIfv, @NonNull TextView descTv,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.attentionTv = attentionTv;
    this.avatarIfv = avatarIfv;
    this.descTv = descTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemUserListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemUserListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_item_user_list_layout, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable but is dereferenced here, so a true flag needs a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemUserListLayoutBinding bind(@NonNull View rootView) {
    // Look up each child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.attention_tv;
      TextView attentionTv = ViewBindings.findChildViewById(rootView, id);
      if (attentionTv == null) {
        break missingId;
      }

      id = R.id.avatar_ifv;
      // The ImageFilterView type comes from the assignment target; a view with this id but of
      // another class throws ClassCastException instead of breaking out.
      ImageFilterView avatarIfv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIfv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      return new MyItemUserListLayoutBinding((ConstraintLayout) rootView, attentionTv, avatarIfv,
          descTv, nameTv);
    }
    // Converts the id of the failed lookup into its resource name for the message. For example, if
    // attention and avatar were found but description was not, the name comes from R.id.desc_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
