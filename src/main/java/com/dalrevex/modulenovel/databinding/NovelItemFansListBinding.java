/*
 * Exposes the five child views of the novel_item_fans_list resource under a LinearLayout root,
 * including an avatar and a level view from the common widget package. bind resolves each child by
 * id in a fixed order and constructs the binding only when all are present. The inflate overloads
 * inflate the layout, optionally attach it, and defer to bind.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CustomAvatarView;
import com.dalrevex.modulecommon.ui.widget.CustomLevelView;
import com.dalrevex.modulenovel.R;

public final class NovelItemFansListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.fans_avatar_cav, so the field name does not match the layout id.
   */
  @NonNull
  public final CustomAvatarView avatarCav;

  @NonNull
  public final TextView fansIndexTv;

  @NonNull
  public final TextView fansNameTv;

  @NonNull
  public final TextView fansNumberTv;

  @NonNull
  public final CustomLevelView levelNlv;

  private NovelItemFansListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomAvatarView avatarCav, @NonNull TextView fansIndexTv,
      @NonNull TextView fansNameTv, @NonNull TextView fansNumberTv,
      @NonNull CustomLevelView levelNlv) {
    this.rootView = rootView;
    this.avatarCav = avatarCav;
    this.fansIndexTv = fansIndexTv;
    this.fansNameTv = fansNameTv;
    this.fansNumberTv = fansNumberTv;
    this.levelNlv = levelNlv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemFansListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and a false flag, the root stays detached and has no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below so bind always receives the inflated LinearLayout
    // itself, and passing true with a null parent throws there.
    View root = inflater.inflate(R.layout.novel_item_fans_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemFansListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.fans_avatar_cav;
      CustomAvatarView avatarCav = ViewBindings.findChildViewById(rootView, id);
      if (avatarCav == null) {
        break missingId;
      }

      id = R.id.fans_index_tv;
      TextView fansIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (fansIndexTv == null) {
        break missingId;
      }

      id = R.id.fans_name_tv;
      TextView fansNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fansNameTv == null) {
        break missingId;
      }

      id = R.id.fans_number_tv;
      TextView fansNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (fansNumberTv == null) {
        break missingId;
      }

      id = R.id.level_nlv;
      CustomLevelView levelNlv = ViewBindings.findChildViewById(rootView, id);
      if (levelNlv == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout, and any other root type throws ClassCastException at
      // this cast.
      return new NovelItemFansListBinding((LinearLayout) rootView, avatarCav, fansIndexTv,
          fansNameTv, fansNumberTv, levelNlv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if fans_number_tv is missing, id still holds its value from the last assignment
    // and level_nlv is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
