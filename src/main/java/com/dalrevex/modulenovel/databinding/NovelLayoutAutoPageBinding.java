/*
 * Gives typed access to the RelativeLayout root of the novel_layout_auto_page layout and ten views
 * inside it: an IndicatorSeekBar from the com.warkiz.widget library, a RadioGroup, two
 * RadioButtons, an ImageView and five TextViews. Both inflate methods end in bind, which resolves
 * all ten ids in a fixed order and builds the binding through the private constructor only when
 * none is missing.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dalrevex.modulenovel.R;
import com.warkiz.widget.IndicatorSeekBar;

import androidx.viewbinding.ViewBinding;

public final class NovelLayoutAutoPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView autoExitIv;

  @NonNull
  public final TextView autoFastTv;

  /**
   * autoModeRg, coverRbtn and scrollRbtn are held as separate fields and looked up independently;
   * nothing here ties the buttons to the group.
   */
  @NonNull
  public final RadioGroup autoModeRg;

  @NonNull
  public final TextView autoNormalTv;

  @NonNull
  public final TextView autoSlowTv;

  /**
   * Typed to the com.warkiz.widget library class, so the view at auto_speed_sb must be an
   * IndicatorSeekBar or a subclass of it.
   */
  @NonNull
  public final IndicatorSeekBar autoSpeedSb;

  @NonNull
  public final TextView autoTitleTv;

  @NonNull
  public final RadioButton coverRbtn;

  @NonNull
  public final TextView exitTv;

  @NonNull
  public final RadioButton scrollRbtn;

  private NovelLayoutAutoPageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView autoExitIv, @NonNull TextView autoFastTv,
      @NonNull RadioGroup autoModeRg, @NonNull TextView autoNormalTv,
      @NonNull TextView autoSlowTv, @NonNull IndicatorSeekBar autoSpeedSb,
      @NonNull TextView autoTitleTv, @NonNull RadioButton coverRbtn, @NonNull TextView exitTv,
      @NonNull RadioButton scrollRbtn) {
    this.rootView = rootView;
    this.autoExitIv = autoExitIv;
    this.autoFastTv = autoFastTv;
    this.autoModeRg = autoModeRg;
    this.autoNormalTv = autoNormalTv;
    this.autoSlowTv = autoSlowTv;
    this.autoSpeedSb = autoSpeedSb;
    this.autoTitleTv = autoTitleTv;
    this.coverRbtn = coverRbtn;
    this.exitTv = exitTv;
    this.scrollRbtn = scrollRbtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelLayoutAutoPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root has no container layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelLayoutAutoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens through addView below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.novel_layout_auto_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelLayoutAutoPageBinding bind(@NonNull View rootView) {
    // Looks up each child view; on the first missing one, breaks out with its id.
    int id;
    // Ten lookups in field order; the first null skips the rest, and a full success returns from
    // inside the block.
    missingId: {
      id = R.id.auto_exit_iv;
      ImageView autoExitIv = ViewBindings.findChildViewById(rootView, id);
      if (autoExitIv == null) {
        break missingId;
      }

      id = R.id.auto_fast_tv;
      TextView autoFastTv = ViewBindings.findChildViewById(rootView, id);
      if (autoFastTv == null) {
        break missingId;
      }

      id = R.id.auto_mode_rg;
      RadioGroup autoModeRg = ViewBindings.findChildViewById(rootView, id);
      if (autoModeRg == null) {
        break missingId;
      }

      id = R.id.auto_normal_tv;
      TextView autoNormalTv = ViewBindings.findChildViewById(rootView, id);
      if (autoNormalTv == null) {
        break missingId;
      }

      id = R.id.auto_slow_tv;
      TextView autoSlowTv = ViewBindings.findChildViewById(rootView, id);
      if (autoSlowTv == null) {
        break missingId;
      }

      id = R.id.auto_speed_sb;
      // A view at auto_speed_sb of another class makes this assignment throw ClassCastException
      // instead of breaking out.
      IndicatorSeekBar autoSpeedSb = ViewBindings.findChildViewById(rootView, id);
      if (autoSpeedSb == null) {
        break missingId;
      }

      id = R.id.auto_title_tv;
      TextView autoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (autoTitleTv == null) {
        break missingId;
      }

      id = R.id.cover_rbtn;
      RadioButton coverRbtn = ViewBindings.findChildViewById(rootView, id);
      if (coverRbtn == null) {
        break missingId;
      }

      id = R.id.exit_tv;
      TextView exitTv = ViewBindings.findChildViewById(rootView, id);
      if (exitTv == null) {
        break missingId;
      }

      id = R.id.scroll_rbtn;
      RadioButton scrollRbtn = ViewBindings.findChildViewById(rootView, id);
      if (scrollRbtn == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, matching getRoot's return type, or the cast throws
      // ClassCastException.
      return new NovelLayoutAutoPageBinding((RelativeLayout) rootView, autoExitIv, autoFastTv,
          autoModeRg, autoNormalTv, autoSlowTv, autoSpeedSb, autoTitleTv, coverRbtn, exitTv,
          scrollRbtn);
    }
    // If auto_exit_iv through auto_title_tv resolve but cover_rbtn does not, id is cover_rbtn and
    // its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
