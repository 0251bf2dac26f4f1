/*
 * Binds the investor item layout. inflate loads forum_item_investor_layout and passes the root to
 * bind, which resolves four child views by id and wraps them, with the ConstraintLayout root, in a
 * holder whose fields cannot change. bind throws a NullPointerException naming the first id it
 * cannot find, so callers get either a fully populated binding or none.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CustomAvatarView;
import com.dalrevex.moduleforum.R;

import androidx.viewbinding.ViewBinding;

public final class ForumItemInvestorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomAvatarView investorAvatorCiv;

  @NonNull
  public final TextView investorIndexTv;

  @NonNull
  public final TextView investorLevelTv;

  @NonNull
  public final TextView investorNameTv;

  /**
   * Only bind calls this, after confirming that each of the four views is non-null.
   */
  private ForumItemInvestorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomAvatarView investorAvatorCiv, @NonNull TextView investorIndexTv,
      @NonNull TextView investorLevelTv, @NonNull TextView investorNameTv) {
    this.rootView = rootView;
    this.investorAvatorCiv = investorAvatorCiv;
    this.investorIndexTv = investorIndexTv;
    this.investorLevelTv = investorLevelTv;
    this.investorNameTv = investorNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumItemInvestorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumItemInvestorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. The view is added to it separately when
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.forum_item_investor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumItemInvestorLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Lookups run in the order avatar, index, level, name. If several views are missing, only
      // the earliest in this order is named in the exception.
      id = R.id.investor_avator_civ;
      CustomAvatarView investorAvatorCiv = ViewBindings.findChildViewById(rootView, id);
      if (investorAvatorCiv == null) {
        break missingId;
      }

      id = R.id.investor_index_tv;
      TextView investorIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (investorIndexTv == null) {
        break missingId;
      }

      id = R.id.investor_level_tv;
      TextView investorLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (investorLevelTv == null) {
        break missingId;
      }

      id = R.id.investor_name_tv;
      TextView investorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (investorNameTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException if
      // it is not.
      return new ForumItemInvestorLayoutBinding((ConstraintLayout) rootView, investorAvatorCiv,
          investorIndexTv, investorLevelTv, investorNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
