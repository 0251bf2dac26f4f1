/*
 * Holds typed references to the views of the timing layout: a close image, a title text, one
 * RadioGroup and eight RadioButtons under a ConstraintLayout root. Creating a new tree goes
 * through inflate, while an existing tree goes straight to bind. Bind resolves all eleven children
 * in a fixed order and builds the object only when none is missing, otherwise it throws naming the
 * first absent id. The group and each button are stored as separate fields, so callers can use the
 * group and address any single button directly.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

/**
 * Only bind creates instances, so all eleven fields always point into the tree that getRoot
 * returns.
 */
public final class NovelDialogTimingLayoutBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RadioButton timing15Radio;

  @NonNull
  public final RadioButton timing30Radio;

  @NonNull
  public final RadioButton timing45Radio;

  @NonNull
  public final RadioButton timing60Radio;

  @NonNull
  public final RadioButton timing90Radio;

  @NonNull
  public final RadioButton timingEpisode10Radio;

  @NonNull
  public final RadioButton timingEpisodeRadio;

  @NonNull
  public final RadioButton timingNotRadio;

  /**
   * Declared and looked up after the eight buttons, so a missing group is reported only once every
   * button has been found.
   */
  @NonNull
  public final RadioGroup timingGroup;

  @NonNull
  public final TextView titleText;

  /**
   * Private constructor that copies the root and eleven children into the fields. Its parameter
   * order must match the argument order in bind, because most of the arguments share a type and a
   * swap would still compile.
   */
  private NovelDialogTimingLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView closeImage, @NonNull RadioButton timing15Radio,
      @NonNull RadioButton timing30Radio, @NonNull RadioButton timing45Radio,
      @NonNull RadioButton timing60Radio, @NonNull RadioButton timing90Radio,
      @NonNull RadioButton timingEpisode10Radio, @NonNull RadioButton timingEpisodeRadio,
      @NonNull RadioButton timingNotRadio, @NonNull RadioGroup timingGroup,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.closeImage = closeImage;
    this.timing15Radio = timing15Radio;
    this.timing30Radio = timing30Radio;
    this.timing45Radio = timing45Radio;
    this.timing60Radio = timing60Radio;
    this.timing90Radio = timing90Radio;
    this.timingEpisode10Radio = timingEpisode10Radio;
    this.timingEpisodeRadio = timingEpisodeRadio;
    this.timingNotRadio = timingNotRadio;
    this.timingGroup = timingGroup;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates without a parent, leaving the root detached and without container-specific
   * LayoutParams.
   */
  @NonNull
  public static NovelDialogTimingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false returns the new root, not the parent, and still lets the
   * inflater size LayoutParams for the parent. Attaching happens by hand, so attachToParent true
   * needs a non-null parent.
   */
  @NonNull
  public static NovelDialogTimingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_dialog_timing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the eleven lookups inside a labeled block. Any null breaks out with id still set to that
   * lookup's id, and the exception after the block is reached only that way.
   */
  @NonNull
  public static NovelDialogTimingLayoutBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so the failure message names the id that was actually missing.
    int id;
    missingId: {
      // The close image is looked up first, so if it is absent none of the radio buttons are
      // looked up.
      id = R.id.close_iv;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.timing_15_rb;
      // Every RadioButton lookup relies on the local's declared type. A view with this id of
      // another class throws ClassCastException on the assignment, not the missing-view exception.
      RadioButton timing15Radio = ViewBindings.findChildViewById(rootView, id);
      if (timing15Radio == null) {
        break missingId;
      }

      id = R.id.timing_30_rb;
      RadioButton timing30Radio = ViewBindings.findChildViewById(rootView, id);
      if (timing30Radio == null) {
        break missingId;
      }

      id = R.id.timing_45_rb;
      RadioButton timing45Radio = ViewBindings.findChildViewById(rootView, id);
      if (timing45Radio == null) {
        break missingId;
      }

      id = R.id.timing_60_rb;
      RadioButton timing60Radio = ViewBindings.findChildViewById(rootView, id);
      if (timing60Radio == null) {
        break missingId;
      }

      id = R.id.timing_90_rb;
      RadioButton timing90Radio = ViewBindings.findChildViewById(rootView, id);
      if (timing90Radio == null) {
        break missingId;
      }

      // Example of ordering: if the 15 through 90 buttons resolve but timing_episode_10_rb does
      // not, the error names timing_episode_10_rb and the remaining four ids go unchecked.
      id = R.id.timing_episode_10_rb;
      RadioButton timingEpisode10Radio = ViewBindings.findChildViewById(rootView, id);
      if (timingEpisode10Radio == null) {
        break missingId;
      }

      id = R.id.timing_episode_rb;
      RadioButton timingEpisodeRadio = ViewBindings.findChildViewById(rootView, id);
      if (timingEpisodeRadio == null) {
        break missingId;
      }

      id = R.id.timing_not_rb;
      RadioButton timingNotRadio = ViewBindings.findChildViewById(rootView, id);
      if (timingNotRadio == null) {
        break missingId;
      }

      id = R.id.timing_rg;
      RadioGroup timingGroup = ViewBindings.findChildViewById(rootView, id);
      if (timingGroup == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. The eight RadioButton arguments share
      // one type, so their order here has to match the constructor's parameter order exactly.
      return new NovelDialogTimingLayoutBinding((ConstraintLayout) rootView, closeImage,
          timing15Radio, timing30Radio, timing45Radio, timing60Radio, timing90Radio,
          timingEpisode10Radio, timingEpisodeRadio, timingNotRadio, timingGroup, titleText);
    }
    // Converts the failed integer id to its package:type/entry resource name and raises it as a
    // NullPointerException. Only one missing view is reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
