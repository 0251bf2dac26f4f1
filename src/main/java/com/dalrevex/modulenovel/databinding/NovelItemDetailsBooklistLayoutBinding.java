/*
 * Gives typed access to the five child views of the novel_item_details_booklist_layout resource,
 * an avatar view and four text views, under a ConstraintLayout root. The inflate overloads produce
 * the root view, and bind resolves the children by id in a fixed order. A binding therefore exists
 * only once every child has been found, and getRoot returns the same ConstraintLayout that was
 * bound.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CustomAvatarView;
import com.dalrevex.modulenovel.R;

public final class NovelItemDetailsBooklistLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomAvatarView avatarCav;

  @NonNull
  public final TextView booklistCountTv;

  @NonNull
  public final TextView booklistIntroTv;

  @NonNull
  public final TextView booklistNameTv;

  @NonNull
  public final TextView moreTv;

  private NovelItemDetailsBooklistLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomAvatarView avatarCav, @NonNull TextView booklistCountTv,
      @NonNull TextView booklistIntroTv, @NonNull TextView booklistNameTv,
      @NonNull TextView moreTv) {
    this.rootView = rootView;
    this.avatarCav = avatarCav;
    this.booklistCountTv = booklistCountTv;
    this.booklistIntroTv = booklistIntroTv;
    this.booklistNameTv = booklistNameTv;
    this.moreTv = moreTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemDetailsBooklistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemDetailsBooklistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes root the inflated layout rather than the parent,
    // while a given parent still supplies its layout parameters. A true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.novel_item_details_booklist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemDetailsBooklistLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.avatar_cav;
      CustomAvatarView avatarCav = ViewBindings.findChildViewById(rootView, id);
      if (avatarCav == null) {
        break missingId;
      }

      id = R.id.booklist_count_tv;
      TextView booklistCountTv = ViewBindings.findChildViewById(rootView, id);
      if (booklistCountTv == null) {
        break missingId;
      }

      id = R.id.booklist_intro_tv;
      TextView booklistIntroTv = ViewBindings.findChildViewById(rootView, id);
      if (booklistIntroTv == null) {
        break missingId;
      }

      id = R.id.booklist_name_tv;
      TextView booklistNameTv = ViewBindings.findChildViewById(rootView, id);
      if (booklistNameTv == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if bind is given a root of another
      // type, even after all five lookups succeed.
      return new NovelItemDetailsBooklistLayoutBinding((ConstraintLayout) rootView, avatarCav,
          booklistCountTv, booklistIntroTv, booklistNameTv, moreTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the id left by the failed lookup, such as the
    // more_tv entry when only that child is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
