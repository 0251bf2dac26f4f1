/*
 * Holds typed references to the my_activity_edit_nickname layout: a LinearLayout root with a title
 * bar, an EditText and two TextViews. Both inflate overloads finish in bind, which checks every
 * child by ID. bind returns an immutable binding only when all four children exist, and otherwise
 * throws, naming the first missing one.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyActivityEditNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyingTv;

  @NonNull
  public final CommonTitleBarView barView;

  /**
   * Only the EditText reference is held; reading, validating or limiting its text is left to the
   * caller.
   */
  @NonNull
  public final EditText etNickname;

  @NonNull
  public final TextView tvChance;

  private MyActivityEditNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyingTv, @NonNull CommonTitleBarView barView,
      @NonNull EditText etNickname, @NonNull TextView tvChance) {
    this.rootView = rootView;
    this.applyingTv = applyingTv;
    this.barView = barView;
    this.etNickname = etNickname;
    this.tvChance = tvChance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent only provides layout params. parent must be non-null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.my_activity_edit_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityEditNicknameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break skips the return and falls through to the throw. Since id is set before each lookup,
    // it identifies the view that was not found.
    missingId: {
      id = R.id.applying_tv;
      TextView applyingTv = ViewBindings.findChildViewById(rootView, id);
      if (applyingTv == null) {
        break missingId;
      }

      // Uses the barView spelling, like the box screen, not the lowercase barview the config
      // screen expects.
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.tv_chance;
      TextView tvChance = ViewBindings.findChildViewById(rootView, id);
      if (tvChance == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new MyActivityEditNicknameBinding((LinearLayout) rootView, applyingTv, barView,
          etNickname, tvChance);
    }
    // Converts the failing ID to its package:type/entry name, so a missing et_nickname is named in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
