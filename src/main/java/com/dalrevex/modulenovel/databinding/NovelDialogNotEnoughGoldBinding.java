/*
 * Exposes the required views of the not-enough-gold dialog layout, its two buttons among them, as
 * typed final fields. inflate builds the layout without letting the inflater attach it, adds it to
 * a parent only when asked, and then calls bind. bind finds each view by ID in order and creates
 * the binding only when all four are present; otherwise it throws.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelDialogNotEnoughGoldBinding implements ViewBinding {
  @NonNull
  public final ImageView attentionIv;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView goldTv;

  @NonNull
  public final Button rechargeBtn;

  @NonNull
  private final ConstraintLayout root;

  /**
   * Private; bind is the only caller, after confirming that every view exists.
   */
  private NovelDialogNotEnoughGoldBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView attentionIv, @NonNull Button cancelBtn, @NonNull TextView goldTv,
      @NonNull Button rechargeBtn) {
    this.root = root;
    this.attentionIv = attentionIv;
    this.cancelBtn = cancelBtn;
    this.goldTv = goldTv;
    this.rechargeBtn = rechargeBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NovelDialogNotEnoughGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogNotEnoughGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it is done below, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.novel_dialog_not_enough_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogNotEnoughGoldBinding bind(@NonNull View rootView) {
    // Any failed lookup leaves the block and reports the ID it was looking for.
    int id;
    missingId: {
      id = R.id.attention_iv;
      ImageView attentionIv = ViewBindings.findChildViewById(rootView, id);
      if (attentionIv == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      // Declared as Button, so a view under this ID that is not a Button causes a
      // ClassCastException rather than the missing-view error.
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.gold_tv;
      TextView goldTv = ViewBindings.findChildViewById(rootView, id);
      if (goldTv == null) {
        break missingId;
      }

      id = R.id.recharge_btn;
      Button rechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout.
      return new NovelDialogNotEnoughGoldBinding((ConstraintLayout) rootView, attentionIv,
          cancelBtn, goldTv, rechargeBtn);
    }
    // id names the first absent view; with cancel_btn missing, attention_iv has passed and the
    // message reports cancel_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
