/*
 * Binds the novel_activity_read_setting layout, whose root is a LinearLayout, to public final
 * fields for twenty-four child views: one SkinRecyclerView, three TextViews, five
 * CustomSuperTextViews, three RadioGroups and twelve RadioButtons. Both inflate overloads funnel
 * into bind, and bind is the only caller of the private constructor, so an instance exists only
 * when every view was found. Groups and buttons are bound as separate fields, so callers can read
 * a group or reach a single button directly.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CustomSuperTextView;
import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;
import com.dalrevex.modulenovel.R;

public final class NovelActivityReadSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SkinRecyclerView animationRv;

  @NonNull
  public final TextView bothTv;

  @NonNull
  public final TextView bottomTv;

  @NonNull
  public final TextView defaultTv;

  @NonNull
  public final CustomSuperTextView horizontalStv;

  @NonNull
  public final RadioButton lineLargerRbtn;

  @NonNull
  public final RadioButton lineLeastRbtn;

  @NonNull
  public final RadioButton lineLessRbtn;

  @NonNull
  public final RadioButton lineMaximumRbtn;

  @NonNull
  public final RadioButton lineModerateRbtn;

  /**
   * Which buttons sit in this group is decided by the layout, not here. The binding stores each
   * group and each button as an unrelated field.
   */
  @NonNull
  public final RadioGroup lineRg;

  @NonNull
  public final RadioButton pageLargerRbtn;

  @NonNull
  public final RadioButton pageLeastRbtn;

  @NonNull
  public final RadioButton pageLessRbtn;

  @NonNull
  public final RadioButton pageMaximumRbtn;

  @NonNull
  public final RadioButton pageModerateRbtn;

  @NonNull
  public final RadioGroup pageRg;

  @NonNull
  public final CustomSuperTextView showChapterCommentStv;

  @NonNull
  public final CustomSuperTextView showSegmentStv;

  @NonNull
  public final RadioGroup simpTraRg;

  @NonNull
  public final RadioButton simplifiedRbtn;

  @NonNull
  public final CustomSuperTextView singleStv;

  @NonNull
  public final RadioButton traditionalRbtn;

  @NonNull
  public final CustomSuperTextView volumeCst;

  /**
   * Arguments are positional and twelve of them are RadioButtons with near-identical names, so
   * swapping two would still compile and hand callers the wrong button. The order here must match
   * the argument order in bind's constructor call.
   */
  private NovelActivityReadSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SkinRecyclerView animationRv, @NonNull TextView bothTv, @NonNull TextView bottomTv,
      @NonNull TextView defaultTv, @NonNull CustomSuperTextView horizontalStv,
      @NonNull RadioButton lineLargerRbtn, @NonNull RadioButton lineLeastRbtn,
      @NonNull RadioButton lineLessRbtn, @NonNull RadioButton lineMaximumRbtn,
      @NonNull RadioButton lineModerateRbtn, @NonNull RadioGroup lineRg,
      @NonNull RadioButton pageLargerRbtn, @NonNull RadioButton pageLeastRbtn,
      @NonNull RadioButton pageLessRbtn, @NonNull RadioButton pageMaximumRbtn,
      @NonNull RadioButton pageModerateRbtn, @NonNull RadioGroup pageRg,
      @NonNull CustomSuperTextView showChapterCommentStv,
      @NonNull CustomSuperTextView showSegmentStv, @NonNull RadioGroup simpTraRg,
      @NonNull RadioButton simplifiedRbtn, @NonNull CustomSuperTextView singleStv,
      @NonNull RadioButton traditionalRbtn, @NonNull CustomSuperTextView volumeCst) {
    this.rootView = rootView;
    this.animationRv = animationRv;
    this.bothTv = bothTv;
    this.bottomTv = bottomTv;
    this.defaultTv = defaultTv;
    this.horizontalStv = horizontalStv;
    this.lineLargerRbtn = lineLargerRbtn;
    this.lineLeastRbtn = lineLeastRbtn;
    this.lineLessRbtn = lineLessRbtn;
    this.lineMaximumRbtn = lineMaximumRbtn;
    this.lineModerateRbtn = lineModerateRbtn;
    this.lineRg = lineRg;
    this.pageLargerRbtn = pageLargerRbtn;
    this.pageLeastRbtn = pageLeastRbtn;
    this.pageLessRbtn = pageLessRbtn;
    this.pageMaximumRbtn = pageMaximumRbtn;
    this.pageModerateRbtn = pageModerateRbtn;
    this.pageRg = pageRg;
    this.showChapterCommentStv = showChapterCommentStv;
    this.showSegmentStv = showSegmentStv;
    this.simpTraRg = simpTraRg;
    this.simplifiedRbtn = simplifiedRbtn;
    this.singleStv = singleStv;
    this.traditionalRbtn = traditionalRbtn;
    this.volumeCst = volumeCst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActivityReadSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no parent layout params
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityReadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, because attachToRoot is false and
    // inflate therefore returns the layout root. With attachToParent true a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.novel_activity_read_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityReadSettingBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor. id keeps the
    // last id assigned, which is the one that was not found, and the code after the block turns it
    // into a name.
    missingId: {
      id = R.id.animation_rv;
      SkinRecyclerView animationRv = ViewBindings.findChildViewById(rootView, id);
      if (animationRv == null) {
        break missingId;
      }

      id = R.id.both_tv;
      TextView bothTv = ViewBindings.findChildViewById(rootView, id);
      if (bothTv == null) {
        break missingId;
      }

      id = R.id.bottom_tv;
      TextView bottomTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomTv == null) {
        break missingId;
      }

      id = R.id.default_tv;
      TextView defaultTv = ViewBindings.findChildViewById(rootView, id);
      if (defaultTv == null) {
        break missingId;
      }

      id = R.id.horizontal_stv;
      CustomSuperTextView horizontalStv = ViewBindings.findChildViewById(rootView, id);
      if (horizontalStv == null) {
        break missingId;
      }

      id = R.id.line_larger_rbtn;
      RadioButton lineLargerRbtn = ViewBindings.findChildViewById(rootView, id);
      if (lineLargerRbtn == null) {
        break missingId;
      }

      id = R.id.line_least_rbtn;
      RadioButton lineLeastRbtn = ViewBindings.findChildViewById(rootView, id);
      if (lineLeastRbtn == null) {
        break missingId;
      }

      id = R.id.line_less_rbtn;
      RadioButton lineLessRbtn = ViewBindings.findChildViewById(rootView, id);
      if (lineLessRbtn == null) {
        break missingId;
      }

      id = R.id.line_maximum_rbtn;
      RadioButton lineMaximumRbtn = ViewBindings.findChildViewById(rootView, id);
      if (lineMaximumRbtn == null) {
        break missingId;
      }

      id = R.id.line_moderate_rbtn;
      RadioButton lineModerateRbtn = ViewBindings.findChildViewById(rootView, id);
      if (lineModerateRbtn == null) {
        break missingId;
      }

      // Checks run in alphabetical order of id name, so each group is checked after the buttons
      // listed before it. When line_less_rbtn and line_rg are both absent, only line_less_rbtn is
      // named.
      id = R.id.line_rg;
      RadioGroup lineRg = ViewBindings.findChildViewById(rootView, id);
      if (lineRg == null) {
        break missingId;
      }

      id = R.id.page_larger_rbtn;
      RadioButton pageLargerRbtn = ViewBindings.findChildViewById(rootView, id);
      if (pageLargerRbtn == null) {
        break missingId;
      }

      id = R.id.page_least_rbtn;
      RadioButton pageLeastRbtn = ViewBindings.findChildViewById(rootView, id);
      if (pageLeastRbtn == null) {
        break missingId;
      }

      id = R.id.page_less_rbtn;
      RadioButton pageLessRbtn = ViewBindings.findChildViewById(rootView, id);
      if (pageLessRbtn == null) {
        break missingId;
      }

      id = R.id.page_maximum_rbtn;
      RadioButton pageMaximumRbtn = ViewBindings.findChildViewById(rootView, id);
      if (pageMaximumRbtn == null) {
        break missingId;
      }

      id = R.id.page_moderate_rbtn;
      RadioButton pageModerateRbtn = ViewBindings.findChildViewById(rootView, id);
      if (pageModerateRbtn == null) {
        break missingId;
      }

      id = R.id.page_rg;
      RadioGroup pageRg = ViewBindings.findChildViewById(rootView, id);
      if (pageRg == null) {
        break missingId;
      }

      id = R.id.show_chapter_comment_stv;
      CustomSuperTextView showChapterCommentStv = ViewBindings.findChildViewById(rootView, id);
      if (showChapterCommentStv == null) {
        break missingId;
      }

      id = R.id.show_segment_stv;
      CustomSuperTextView showSegmentStv = ViewBindings.findChildViewById(rootView, id);
      if (showSegmentStv == null) {
        break missingId;
      }

      // In the same alphabetical order, simp_tra_rg comes before simplified_rbtn and
      // traditional_rbtn, the reverse of the line and page groups.
      id = R.id.simp_tra_rg;
      RadioGroup simpTraRg = ViewBindings.findChildViewById(rootView, id);
      if (simpTraRg == null) {
        break missingId;
      }

      id = R.id.simplified_rbtn;
      RadioButton simplifiedRbtn = ViewBindings.findChildViewById(rootView, id);
      if (simplifiedRbtn == null) {
        break missingId;
      }

      id = R.id.single_stv;
      CustomSuperTextView singleStv = ViewBindings.findChildViewById(rootView, id);
      if (singleStv == null) {
        break missingId;
      }

      id = R.id.traditional_rbtn;
      RadioButton traditionalRbtn = ViewBindings.findChildViewById(rootView, id);
      if (traditionalRbtn == null) {
        break missingId;
      }

      id = R.id.volume_cst;
      CustomSuperTextView volumeCst = ViewBindings.findChildViewById(rootView, id);
      if (volumeCst == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind gets a root that is not a LinearLayout; this
      // is reached only after all twenty-four lookups succeed.
      return new NovelActivityReadSettingBinding((LinearLayout) rootView, animationRv, bothTv,
          bottomTv, defaultTv, horizontalStv, lineLargerRbtn, lineLeastRbtn, lineLessRbtn,
          lineMaximumRbtn, lineModerateRbtn, lineRg, pageLargerRbtn, pageLeastRbtn, pageLessRbtn,
          pageMaximumRbtn, pageModerateRbtn, pageRg, showChapterCommentStv, showSegmentStv,
          simpTraRg, simplifiedRbtn, singleStv, traditionalRbtn, volumeCst);
    }
    // getResourceName yields the package:id/entry form, so a missing volume_cst, for example,
    // produces a message ending in id/volume_cst.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
