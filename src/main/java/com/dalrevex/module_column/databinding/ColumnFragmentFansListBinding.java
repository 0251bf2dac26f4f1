/*
 * Binds column_fragment_fans_list, whose SkinCoordinatorLayout root holds an app bar, a
 * SmartRecyclerView and three groups (first, second, third), each with an avatar, a level view and
 * a name TextView. bind resolves thirteen child ids in a fixed order and returns only when every
 * one is present. The first absent id becomes its resource name in the thrown exception. Several
 * field names differ from their ids: fans_title_cl fills firstContainer, header_cl fills
 * headerContainer, and the three_* ids fill the third* fields.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.CustomAvatarView;
import com.dalrevex.modulecommon.ui.widget.CustomLevelView;
import com.dalrevex.modulecommon.ui.widget.SkinCoordinatorLayout;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ColumnFragmentFansListBinding implements ViewBinding {
  @NonNull
  private final SkinCoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout firstContainer;

  @NonNull
  public final CustomAvatarView firstAvatar;

  @NonNull
  public final CustomLevelView firstLevel;

  @NonNull
  public final TextView firstNameTv;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final CustomAvatarView secondAvatar;

  @NonNull
  public final CustomLevelView secondLevel;

  @NonNull
  public final TextView secondNameTv;

  @NonNull
  public final SmartRecyclerView recyclerView;

  @NonNull
  public final CustomAvatarView thirdAvatar;

  @NonNull
  public final CustomLevelView thirdLevel;

  @NonNull
  public final TextView thirdNameTv;

  /**
   * The parameter order differs from the field order: recyclerView comes second and firstContainer
   * third. The three groups share types, so swapping two same-typed arguments still compiles and
   * silently binds the wrong view to a field.
   */
  private ColumnFragmentFansListBinding(@NonNull SkinCoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull SmartRecyclerView recyclerView,
      @NonNull ConstraintLayout firstContainer, @NonNull CustomAvatarView firstAvatar,
      @NonNull CustomLevelView firstLevel, @NonNull TextView firstNameTv,
      @NonNull ConstraintLayout headerContainer, @NonNull CustomAvatarView secondAvatar,
      @NonNull CustomLevelView secondLevel, @NonNull TextView secondNameTv,
      @NonNull CustomAvatarView thirdAvatar, @NonNull CustomLevelView thirdLevel,
      @NonNull TextView thirdNameTv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.firstContainer = firstContainer;
    this.firstAvatar = firstAvatar;
    this.firstLevel = firstLevel;
    this.firstNameTv = firstNameTv;
    this.headerContainer = headerContainer;
    this.secondAvatar = secondAvatar;
    this.secondLevel = secondLevel;
    this.secondNameTv = secondNameTv;
    this.recyclerView = recyclerView;
    this.thirdAvatar = thirdAvatar;
    this.thirdLevel = thirdLevel;
    this.thirdNameTv = thirdNameTv;
  }

  @Override
  @NonNull
  public SkinCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnFragmentFansListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnFragmentFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false plus a manual addView keeps parent's layout params. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.column_fragment_fans_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnFragmentFansListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The check order decides which id an error names. For example, if both abl and fans_srv are
      // absent, the message names abl.
      id = R.id.abl;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fans_srv;
      SmartRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This ConstraintLayout ends up in the firstContainer field, not a field named after the
      // title.
      id = R.id.fans_title_cl;
      ConstraintLayout fansTitleCl = ViewBindings.findChildViewById(rootView, id);
      if (fansTitleCl == null) {
        break missingId;
      }

      id = R.id.first_avatar_cav;
      CustomAvatarView firstAvatarCav = ViewBindings.findChildViewById(rootView, id);
      if (firstAvatarCav == null) {
        break missingId;
      }

      id = R.id.first_level_nlv;
      CustomLevelView firstLevelNlv = ViewBindings.findChildViewById(rootView, id);
      if (firstLevelNlv == null) {
        break missingId;
      }

      id = R.id.first_name_exp_tv;
      TextView firstNameExpTv = ViewBindings.findChildViewById(rootView, id);
      if (firstNameExpTv == null) {
        break missingId;
      }

      // header_cl is stored as headerContainer.
      id = R.id.header_cl;
      ConstraintLayout headerCl = ViewBindings.findChildViewById(rootView, id);
      if (headerCl == null) {
        break missingId;
      }

      id = R.id.second_avatar_cav;
      CustomAvatarView secondAvatarCav = ViewBindings.findChildViewById(rootView, id);
      if (secondAvatarCav == null) {
        break missingId;
      }

      id = R.id.second_level_nlv;
      CustomLevelView secondLevelNlv = ViewBindings.findChildViewById(rootView, id);
      if (secondLevelNlv == null) {
        break missingId;
      }

      id = R.id.second_name_exp_tv;
      TextView secondNameExpTv = ViewBindings.findChildViewById(rootView, id);
      if (secondNameExpTv == null) {
        break missingId;
      }

      // The three_* ids fill the thirdAvatar, thirdLevel and thirdNameTv fields.
      id = R.id.three_avatar_cav;
      CustomAvatarView threeAvatarCav = ViewBindings.findChildViewById(rootView, id);
      if (threeAvatarCav == null) {
        break missingId;
      }

      id = R.id.three_level_nlv;
      CustomLevelView threeLevelNlv = ViewBindings.findChildViewById(rootView, id);
      if (threeLevelNlv == null) {
        break missingId;
      }

      id = R.id.three_name_exp_tv;
      TextView threeNameExpTv = ViewBindings.findChildViewById(rootView, id);
      if (threeNameExpTv == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter list rather than the field order. Here
      // fansTitleCl goes in third and becomes firstContainer, and threeAvatarCav becomes
      // thirdAvatar. The root cast requires a SkinCoordinatorLayout.
      return new ColumnFragmentFansListBinding((SkinCoordinatorLayout) rootView, appBarLayout,
          recyclerView, fansTitleCl, firstAvatarCav, firstLevelNlv, firstNameExpTv, headerCl,
          secondAvatarCav, secondLevelNlv, secondNameExpTv, threeAvatarCav, threeLevelNlv,
          threeNameExpTv);
    }
    // id still holds the failed lookup. For example, if all checks through second_name_exp_tv pass
    // and three_avatar_cav is absent, the message names R.id.three_avatar_cav.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
