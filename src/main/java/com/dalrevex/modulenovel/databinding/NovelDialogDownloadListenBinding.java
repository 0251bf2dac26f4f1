/*
 * Exposes the views of the novel_dialog_download_listen layout: a LinearLayout root containing a
 * button row with two Buttons, a ProgressBar and a size TextView. inflate creates the view tree
 * and then calls bind, which resolves each id beneath the root. A missing id stops bind with a
 * NullPointerException naming it, so a returned binding always holds five non-null child views
 * plus the root.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelDialogDownloadListenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout found by button_ll, distinct from rootView even though both share the
   * same type.
   */
  @NonNull
  public final LinearLayout buttonLl;

  /**
   * Field and id keep the spelling cancle as it appears in the layout ids.
   */
  @NonNull
  public final Button cancleBtn;

  @NonNull
  public final ProgressBar downloadPb;

  @NonNull
  public final Button ensureBtn;

  @NonNull
  public final TextView sizeTv;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private NovelDialogDownloadListenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonLl, @NonNull Button cancleBtn, @NonNull ProgressBar downloadPb,
      @NonNull Button ensureBtn, @NonNull TextView sizeTv) {
    this.rootView = rootView;
    this.buttonLl = buttonLl;
    this.cancleBtn = cancleBtn;
    this.downloadPb = downloadPb;
    this.ensureBtn = ensureBtn;
    this.sizeTv = sizeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelDialogDownloadListenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogDownloadListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, keeping the cast in bind valid; the
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.novel_dialog_download_listen, parent, false);
    // Attaching requires a non-null parent because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogDownloadListenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // Lookups follow field order. On the first null, break skips the constructor call and leaves
    // id at the failing view. For example, a missing download_pb yields a message naming
    // download_pb, and ensure_btn and size_tv are never checked.
    missingId: {
      id = R.id.button_ll;
      LinearLayout buttonLl = ViewBindings.findChildViewById(rootView, id);
      if (buttonLl == null) {
        break missingId;
      }

      id = R.id.cancle_btn;
      Button cancleBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancleBtn == null) {
        break missingId;
      }

      id = R.id.download_pb;
      ProgressBar downloadPb = ViewBindings.findChildViewById(rootView, id);
      if (downloadPb == null) {
        break missingId;
      }

      id = R.id.ensure_btn;
      Button ensureBtn = ViewBindings.findChildViewById(rootView, id);
      if (ensureBtn == null) {
        break missingId;
      }

      id = R.id.size_tv;
      TextView sizeTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new NovelDialogDownloadListenBinding((LinearLayout) rootView, buttonLl, cancleBtn,
          downloadPb, ensureBtn, sizeTv);
    }
    // The numeric id becomes its full resource name so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
