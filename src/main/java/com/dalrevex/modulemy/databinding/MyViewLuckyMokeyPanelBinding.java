/*
 * Binds the my_view_lucky_mokey_panel layout, rooted in a ConstraintLayout, to typed fields: two
 * background images, a center image and text, and eight PanelItemView cells. inflate creates the
 * layout and delegates to bind. bind resolves twelve children by ID in a fixed order and fails
 * with a NullPointerException naming the first absent one. The cells are item1 to item4 and item6
 * to item9; no item5 is looked up or required.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;
import com.dalrevex.modulemy.ui.widget.PanelItemView;

import androidx.viewbinding.ViewBinding;

public final class MyViewLuckyMokeyPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView bg1;

  @NonNull
  public final ImageView bg2;

  @NonNull
  public final ImageView centerIv;

  @NonNull
  public final TextView centerTv;

  /**
   * PanelItemView fields are found through the generic lookup like the plain views; a child with
   * this ID but of another class fails with ClassCastException when assigned in bind.
   */
  @NonNull
  public final PanelItemView item1;

  @NonNull
  public final PanelItemView item2;

  @NonNull
  public final PanelItemView item3;

  @NonNull
  public final PanelItemView item4;

  /**
   * item6 follows item4 directly, so code that indexes the cells must allow for the gap at 5.
   */
  @NonNull
  public final PanelItemView item6;

  @NonNull
  public final PanelItemView item7;

  @NonNull
  public final PanelItemView item8;

  @NonNull
  public final PanelItemView item9;

  private MyViewLuckyMokeyPanelBinding(@NonNull ConstraintLayout root, @NonNull ImageView bg1,
      @NonNull ImageView bg2, @NonNull ImageView centerIv, @NonNull TextView centerTv,
      @NonNull PanelItemView item1, @NonNull PanelItemView item2, @NonNull PanelItemView item3,
      @NonNull PanelItemView item4, @NonNull PanelItemView item6, @NonNull PanelItemView item7,
      @NonNull PanelItemView item8, @NonNull PanelItemView item9) {
    this.root = root;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.centerIv = centerIv;
    this.centerTv = centerTv;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
    this.item9 = item9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The ConstraintLayout cast in bind, which contains every child referenced by this binding.
    return root;
  }

  @NonNull
  public static MyViewLuckyMokeyPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyViewLuckyMokeyPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the panel root, which bind needs;
    // attaching is done separately by addView.
    View root = inflater.inflate(R.layout.my_view_lucky_mokey_panel, parent, false);
    // The parent must be non-null here whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyViewLuckyMokeyPanelBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    // id is reassigned before each search so the code after the block can report exactly which
    // lookup failed. For example, if center_tv is missing, bg1, bg2 and center_iv succeed, the
    // message names center_tv, and the items are never checked.
    missingId: {
      id = R.id.bg1;
      ImageView bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg2;
      ImageView bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.center_iv;
      ImageView centerIv = ViewBindings.findChildViewById(rootView, id);
      if (centerIv == null) {
        break missingId;
      }

      id = R.id.center_tv;
      TextView centerTv = ViewBindings.findChildViewById(rootView, id);
      if (centerTv == null) {
        break missingId;
      }

      id = R.id.item1;
      PanelItemView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      PanelItemView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      PanelItemView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      PanelItemView item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item6;
      PanelItemView item6 = ViewBindings.findChildViewById(rootView, id);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.item7;
      PanelItemView item7 = ViewBindings.findChildViewById(rootView, id);
      if (item7 == null) {
        break missingId;
      }

      id = R.id.item8;
      PanelItemView item8 = ViewBindings.findChildViewById(rootView, id);
      if (item8 == null) {
        break missingId;
      }

      id = R.id.item9;
      PanelItemView item9 = ViewBindings.findChildViewById(rootView, id);
      if (item9 == null) {
        break missingId;
      }

      // All twelve children exist at this point; the remaining failure is the cast, which throws
      // if the root is not a ConstraintLayout.
      return new MyViewLuckyMokeyPanelBinding((ConstraintLayout) rootView, bg1, bg2, centerIv,
          centerTv, item1, item2, item3, item4, item6, item7, item8, item9);
    }
    // Resolving through the root's resources gives the readable resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
