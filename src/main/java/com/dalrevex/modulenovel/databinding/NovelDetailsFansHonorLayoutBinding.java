/*
 * Binds novel_details_fans_honor_layout, which is inflated directly into a parent supplied by the
 * caller; that parent then serves as the root. It exposes twelve views whose ids refer to fans,
 * urge and honor items: list labels, avatars, crown icons, a current-honor image and text, a
 * ConstraintLayout, and the plain views line3 and line4. inflate attaches the layout to the parent
 * and hands off to bind. bind resolves all twelve children in alphabetical order of their ids and
 * constructs the binding only when none is missing.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;

import com.dalrevex.modulenovel.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class NovelDetailsFansHonorLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageFilterView fansAvatarIv;

  @NonNull
  public final ConstraintLayout fansCl;

  @NonNull
  public final ImageView fansCrownIv;

  @NonNull
  public final TextView fanslistTv;

  @NonNull
  public final ImageView honorCurrentIv;

  @NonNull
  public final TextView honorCurrentTv;

  @NonNull
  public final TextView honorlistTv;

  @NonNull
  public final ImageFilterView urgeAvatarIv;

  @NonNull
  public final ImageView urgeCrownIv;

  @NonNull
  public final TextView urgelistTv;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  /**
   * Parameters follow bind's lookup order, not the field declaration order. Several share a type
   * (four TextViews, three ImageViews, two Views, two ImageFilterViews), so a misplaced argument
   * in bind would still compile. Keep bind's call matched to this parameter list.
   */
  private NovelDetailsFansHonorLayoutBinding(@NonNull View rootView,
      @NonNull ImageFilterView fansAvatarIv, @NonNull ConstraintLayout fansCl,
      @NonNull ImageView fansCrownIv, @NonNull View line3, @NonNull View line4,
      @NonNull TextView fanslistTv, @NonNull ImageView honorCurrentIv,
      @NonNull TextView honorCurrentTv, @NonNull TextView honorlistTv,
      @NonNull TextView urgelistTv, @NonNull ImageFilterView urgeAvatarIv,
      @NonNull ImageView urgeCrownIv) {
    this.rootView = rootView;
    this.fansAvatarIv = fansAvatarIv;
    this.fansCl = fansCl;
    this.fansCrownIv = fansCrownIv;
    this.fanslistTv = fanslistTv;
    this.honorCurrentIv = honorCurrentIv;
    this.honorCurrentTv = honorCurrentTv;
    this.honorlistTv = honorlistTv;
    this.urgeAvatarIv = urgeAvatarIv;
    this.urgeCrownIv = urgeCrownIv;
    this.urgelistTv = urgelistTv;
    this.line3 = line3;
    this.line4 = line4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelDetailsFansHonorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // A null parent fails with the message "parent". Otherwise the layout's views are attached to
    // the parent, and the parent itself is then searched and kept as the root.
    inflater.inflate(R.layout.novel_details_fans_honor_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static NovelDetailsFansHonorLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Runs twelve lookups, from fans_avatar_iv to urge_crown_iv. For example, if
    // novel_honor_current_tv is absent, the first seven lookups succeed and the eighth breaks with
    // id set to that resource. The remaining four are never checked, so only that one id is
    // reported.
    missingId: {
      id = R.id.fans_avatar_iv;
      ImageFilterView fansAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (fansAvatarIv == null) {
        break missingId;
      }

      id = R.id.fans_cl;
      ConstraintLayout fansCl = ViewBindings.findChildViewById(rootView, id);
      if (fansCl == null) {
        break missingId;
      }

      id = R.id.fans_crown_iv;
      ImageView fansCrownIv = ViewBindings.findChildViewById(rootView, id);
      if (fansCrownIv == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.novel_fanslist_tv;
      TextView fanslistTv = ViewBindings.findChildViewById(rootView, id);
      if (fanslistTv == null) {
        break missingId;
      }

      id = R.id.novel_honor_current_iv;
      ImageView honorCurrentIv = ViewBindings.findChildViewById(rootView, id);
      if (honorCurrentIv == null) {
        break missingId;
      }

      id = R.id.novel_honor_current_tv;
      TextView honorCurrentTv = ViewBindings.findChildViewById(rootView, id);
      if (honorCurrentTv == null) {
        break missingId;
      }

      id = R.id.novel_honorlist_tv;
      TextView honorlistTv = ViewBindings.findChildViewById(rootView, id);
      if (honorlistTv == null) {
        break missingId;
      }

      id = R.id.novel_urgelist_tv;
      TextView urgelistTv = ViewBindings.findChildViewById(rootView, id);
      if (urgelistTv == null) {
        break missingId;
      }

      id = R.id.urge_avatar_iv;
      ImageFilterView urgeAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (urgeAvatarIv == null) {
        break missingId;
      }

      id = R.id.urge_crown_iv;
      ImageView urgeCrownIv = ViewBindings.findChildViewById(rootView, id);
      if (urgeCrownIv == null) {
        break missingId;
      }

      // No cast is applied: the root stays a plain View, either the parent passed to inflate or
      // any view handed to bind.
      return new NovelDetailsFansHonorLayoutBinding(rootView, fansAvatarIv, fansCl, fansCrownIv,
          line3, line4, fanslistTv, honorCurrentIv, honorCurrentTv, honorlistTv, urgelistTv,
          urgeAvatarIv, urgeCrownIv);
    }
    // getResourceName turns the int id back into its package:type/name form, so the message names
    // the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
