/*
 * Holds typed references to the views of the novel_dialog_dubbing_bottom layout: image views, text
 * views and a CheckBox under a ConstraintLayout root. inflate creates the tree and passes its root
 * to bind. bind resolves eleven ids beneath the root and throws a NullPointerException naming the
 * first missing one. It also fills market from the root itself rather than from a lookup. Once
 * built, every field is non-null and fixed.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelDialogDubbingBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView audioWavesIv;

  @NonNull
  public final TextView dubbingContentTv;

  @NonNull
  public final TextView dubbingStateTv;

  @NonNull
  public final ImageView dubbingStopIv;

  @NonNull
  public final CheckBox dubbingSynchronizeCb;

  @NonNull
  public final TextView dubbingTimeTv;

  @NonNull
  public final TextView dubbingTv;

  @NonNull
  public final ImageView ivClose;

  /**
   * Refers to the same object as rootView, so getRoot() and market are interchangeable; it is
   * never searched for by id.
   */
  @NonNull
  public final ConstraintLayout market;

  /**
   * The field is spelled payl while the constructor parameter and layout id use paly; the
   * constructor maps one onto the other.
   */
  @NonNull
  public final TextView paylStopTv;

  @NonNull
  public final TextView recordTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; bind is the only caller and passes the root twice, once as rootView and once as
   * market.
   */
  private NovelDialogDubbingBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView audioWavesIv, @NonNull TextView dubbingContentTv,
      @NonNull TextView dubbingStateTv, @NonNull ImageView dubbingStopIv,
      @NonNull CheckBox dubbingSynchronizeCb, @NonNull TextView dubbingTimeTv,
      @NonNull TextView dubbingTv, @NonNull ImageView ivClose, @NonNull ConstraintLayout market,
      @NonNull TextView palyStopTv, @NonNull TextView recordTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.audioWavesIv = audioWavesIv;
    this.dubbingContentTv = dubbingContentTv;
    this.dubbingStateTv = dubbingStateTv;
    this.dubbingStopIv = dubbingStopIv;
    this.dubbingSynchronizeCb = dubbingSynchronizeCb;
    this.dubbingTimeTv = dubbingTimeTv;
    this.dubbingTv = dubbingTv;
    this.ivClose = ivClose;
    this.market = market;
    this.paylStopTv = palyStopTv;
    this.recordTv = recordTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelDialogDubbingBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogDubbingBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind then searches and casts;
    // the parent only contributes layout params.
    View root = inflater.inflate(R.layout.novel_dialog_dubbing_bottom, parent, false);
    // Attaching needs a non-null parent because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogDubbingBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // Each lookup sets id first, so a break leaves id at the view that was missing. For example,
    // if dubbing_time_tv is absent, six lookups succeed, the seventh breaks, and the message names
    // dubbing_time_tv.
    missingId: {
      id = R.id.audio_waves_iv;
      ImageView audioWavesIv = ViewBindings.findChildViewById(rootView, id);
      if (audioWavesIv == null) {
        break missingId;
      }

      id = R.id.dubbing_content_tv;
      TextView dubbingContentTv = ViewBindings.findChildViewById(rootView, id);
      if (dubbingContentTv == null) {
        break missingId;
      }

      id = R.id.dubbing_state_tv;
      TextView dubbingStateTv = ViewBindings.findChildViewById(rootView, id);
      if (dubbingStateTv == null) {
        break missingId;
      }

      id = R.id.dubbing_stop_iv;
      ImageView dubbingStopIv = ViewBindings.findChildViewById(rootView, id);
      if (dubbingStopIv == null) {
        break missingId;
      }

      id = R.id.dubbing_synchronize_cb;
      CheckBox dubbingSynchronizeCb = ViewBindings.findChildViewById(rootView, id);
      if (dubbingSynchronizeCb == null) {
        break missingId;
      }

      id = R.id.dubbing_time_tv;
      TextView dubbingTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dubbingTimeTv == null) {
        break missingId;
      }

      id = R.id.dubbing_tv;
      TextView dubbingTv = ViewBindings.findChildViewById(rootView, id);
      if (dubbingTv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // No id lookup and no null check happen here; the cast throws ClassCastException before any
      // later lookup if the root is not a ConstraintLayout.
      ConstraintLayout market = (ConstraintLayout) rootView;

      // Looks up paly_stop_tv by that exact spelling.
      id = R.id.paly_stop_tv;
      TextView palyStopTv = ViewBindings.findChildViewById(rootView, id);
      if (palyStopTv == null) {
        break missingId;
      }

      id = R.id.record_tv;
      TextView recordTv = ViewBindings.findChildViewById(rootView, id);
      if (recordTv == null) {
        break missingId;
      }

      // Shares the title_tv id name with other layouts in this package; the search only covers
      // this root's tree.
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new NovelDialogDubbingBottomBinding((ConstraintLayout) rootView, audioWavesIv,
          dubbingContentTv, dubbingStateTv, dubbingStopIv, dubbingSynchronizeCb, dubbingTimeTv,
          dubbingTv, ivClose, market, palyStopTv, recordTv, titleTv);
    }
    // Turns the stored id into its resource name so the exception names the view instead of
    // showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
