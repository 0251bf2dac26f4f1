/*
 * Wraps the forum_fragment_investor_list layout in a typed holder. Callers reach its header row,
 * three parallel groups of avatar, container, image, level text and name views, and the
 * SmartRecyclerView without repeated id lookups. Either inflate overload builds the view tree and
 * hands it to bind, which finds every required child by id and only then calls the private
 * constructor. The object holds only final references, so it always reflects the views found at
 * bind time.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.library.CircleImageView;
import com.dalrevex.moduleforum.R;

import androidx.viewbinding.ViewBinding;

/**
 * Instances are created only through bind, so every public field is non-null once construction
 * succeeds.
 */
public final class ForumFragmentInvestorListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout investorHeaderLl;

  @NonNull
  public final CircleImageView oneAvatarCiv;

  @NonNull
  public final ConstraintLayout oneCv;

  @NonNull
  public final ImageView oneIv;

  @NonNull
  public final TextView oneLevelTv;

  @NonNull
  public final TextView oneName;

  /**
   * This is the only list view in the layout; its full class name is written out because the type
   * is not imported.
   */
  @NonNull
  public final com.dalrevex.modulecommon.ui.widget.SmartRecyclerView srv;

  @NonNull
  public final CircleImageView threeAvatarCiv;

  @NonNull
  public final ConstraintLayout threeCv;

  @NonNull
  public final ImageView threeIv;

  @NonNull
  public final TextView threeLevelTv;

  @NonNull
  public final TextView threeName;

  @NonNull
  public final CircleImageView twoAvatarCiv;

  @NonNull
  public final ConstraintLayout twoCv;

  @NonNull
  public final ImageView twoIv;

  @NonNull
  public final TextView twoLevelTv;

  @NonNull
  public final TextView twoName;

  /**
   * Stores views that bind has already found and performs no checks of its own, so bind is the one
   * place where missing views are detected.
   */
  private ForumFragmentInvestorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout investorHeaderLl, @NonNull CircleImageView oneAvatarCiv,
      @NonNull ConstraintLayout oneCv, @NonNull ImageView oneIv, @NonNull TextView oneLevelTv,
      @NonNull TextView oneName, @NonNull com.dalrevex.modulecommon.ui.widget.SmartRecyclerView srv,
      @NonNull CircleImageView threeAvatarCiv, @NonNull ConstraintLayout threeCv,
      @NonNull ImageView threeIv, @NonNull TextView threeLevelTv, @NonNull TextView threeName,
      @NonNull CircleImageView twoAvatarCiv, @NonNull ConstraintLayout twoCv,
      @NonNull ImageView twoIv, @NonNull TextView twoLevelTv, @NonNull TextView twoName) {
    this.rootView = rootView;
    this.investorHeaderLl = investorHeaderLl;
    this.oneAvatarCiv = oneAvatarCiv;
    this.oneCv = oneCv;
    this.oneIv = oneIv;
    this.oneLevelTv = oneLevelTv;
    this.oneName = oneName;
    this.srv = srv;
    this.threeAvatarCiv = threeAvatarCiv;
    this.threeCv = threeCv;
    this.threeIv = threeIv;
    this.threeLevelTv = threeLevelTv;
    this.threeName = threeName;
    this.twoAvatarCiv = twoAvatarCiv;
    this.twoCv = twoCv;
    this.twoIv = twoIv;
    this.twoLevelTv = twoLevelTv;
    this.twoName = twoName;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is the view callers attach or
   * display.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumFragmentInvestorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumFragmentInvestorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root pick up parent's layout
    // params, while adding it to parent is left to the next lines.
    View root = inflater.inflate(R.layout.forum_fragment_investor_list, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; passing null with true throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumFragmentInvestorListBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported by name.
    int id;
    // Lookups run in alphabetical id order. If both one_cv and two_name are absent, the exception
    // names one_cv, and two_name is reported only on a later run once one_cv exists.
    missingId: {
      id = R.id.investor_header_ll;
      LinearLayout investorHeaderLl = ViewBindings.findChildViewById(rootView, id);
      if (investorHeaderLl == null) {
        break missingId;
      }

      id = R.id.one_avatar_civ;
      CircleImageView oneAvatarCiv = ViewBindings.findChildViewById(rootView, id);
      if (oneAvatarCiv == null) {
        break missingId;
      }

      id = R.id.one_cv;
      ConstraintLayout oneCv = ViewBindings.findChildViewById(rootView, id);
      if (oneCv == null) {
        break missingId;
      }

      id = R.id.one_iv;
      ImageView oneIv = ViewBindings.findChildViewById(rootView, id);
      if (oneIv == null) {
        break missingId;
      }

      id = R.id.one_level_tv;
      TextView oneLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (oneLevelTv == null) {
        break missingId;
      }

      id = R.id.one_name;
      TextView oneName = ViewBindings.findChildViewById(rootView, id);
      if (oneName == null) {
        break missingId;
      }

      id = R.id.srv;
      com.dalrevex.modulecommon.ui.widget.SmartRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
      if (srv == null) {
        break missingId;
      }

      id = R.id.three_avatar_civ;
      CircleImageView threeAvatarCiv = ViewBindings.findChildViewById(rootView, id);
      if (threeAvatarCiv == null) {
        break missingId;
      }

      id = R.id.three_cv;
      ConstraintLayout threeCv = ViewBindings.findChildViewById(rootView, id);
      if (threeCv == null) {
        break missingId;
      }

      id = R.id.three_iv;
      ImageView threeIv = ViewBindings.findChildViewById(rootView, id);
      if (threeIv == null) {
        break missingId;
      }

      id = R.id.three_level_tv;
      TextView threeLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (threeLevelTv == null) {
        break missingId;
      }

      id = R.id.three_name;
      TextView threeName = ViewBindings.findChildViewById(rootView, id);
      if (threeName == null) {
        break missingId;
      }

      id = R.id.two_avatar_civ;
      CircleImageView twoAvatarCiv = ViewBindings.findChildViewById(rootView, id);
      if (twoAvatarCiv == null) {
        break missingId;
      }

      id = R.id.two_cv;
      ConstraintLayout twoCv = ViewBindings.findChildViewById(rootView, id);
      if (twoCv == null) {
        break missingId;
      }

      id = R.id.two_iv;
      ImageView twoIv = ViewBindings.findChildViewById(rootView, id);
      if (twoIv == null) {
        break missingId;
      }

      id = R.id.two_level_tv;
      TextView twoLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (twoLevelTv == null) {
        break missingId;
      }

      id = R.id.two_name;
      TextView twoName = ViewBindings.findChildViewById(rootView, id);
      if (twoName == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast requires the layout root to be
      // a ConstraintLayout; any other root throws ClassCastException here.
      return new ForumFragmentInvestorListBinding((ConstraintLayout) rootView, investorHeaderLl,
          oneAvatarCiv, oneCv, oneIv, oneLevelTv, oneName, srv, threeAvatarCiv, threeCv, threeIv,
          threeLevelTv, threeName, twoAvatarCiv, twoCv, twoIv, twoLevelTv, twoName);
    }
    // id still holds the value set just before the failed lookup, so getResourceName turns that
    // integer back into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
