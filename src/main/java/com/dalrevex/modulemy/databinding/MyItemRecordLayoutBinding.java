/*
 * Binds the views of my_item_record_layout to typed fields: a LinearLayout root plus four
 * TextViews for chapter, novel, record and time. Both inflate overloads inflate the layout and
 * hand its root to bind. bind looks up every child by id once and throws if one is absent, so a
 * returned binding always has all fields set.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyItemRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chapterTv;

  @NonNull
  public final TextView novelTv;

  @NonNull
  public final TextView recordTv;

  @NonNull
  public final TextView timeTv;

  private MyItemRecordLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView chapterTv,
      @NonNull TextView novelTv, @NonNull TextView recordTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.chapterTv = chapterTv;
    this.novelTv = novelTv;
    this.recordTv = recordTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but false keeps
    // the root detached until the flag below. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.my_item_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemRecordLayoutBinding bind(@NonNull View rootView) {
    // Look up each child in turn; the first missing id is reported below.
    int id;
    // A failed lookup breaks out of this block past the return and leaves id set to the id just
    // searched. For example, if tv_chapter is found but tv_novel is not, the message names
    // tv_novel.
    missingId: {
      id = R.id.tv_chapter;
      TextView chapterTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterTv == null) {
        break missingId;
      }

      id = R.id.tv_novel;
      TextView novelTv = ViewBindings.findChildViewById(rootView, id);
      if (novelTv == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView recordTv = ViewBindings.findChildViewById(rootView, id);
      if (recordTv == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout.
      return new MyItemRecordLayoutBinding((LinearLayout) rootView, chapterTv, novelTv, recordTv,
          timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
