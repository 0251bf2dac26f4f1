/*
 * Binds the my_activity_message_index layout to typed fields: a LinearLayout root holding a title
 * bar, a count TextView and a SmartRecyclerView. inflate creates the tree and calls bind. bind
 * finds the three children in order and either builds the binding or throws, naming the first
 * absent id.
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

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyActivityMessageIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final TextView messageCountTv;

  @NonNull
  public final SmartRecyclerView srv;

  /**
   * Private, so instances come only from bind, after all three lookups have returned non-null
   * views.
   */
  private MyActivityMessageIndexBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView barView, @NonNull TextView messageCountTv,
      @NonNull SmartRecyclerView srv) {
    this.rootView = rootView;
    this.barView = barView;
    this.messageCountTv = messageCountTv;
    this.srv = srv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityMessageIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityMessageIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own top view; parent, when given, only
    // supplies layout params. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.my_activity_message_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityMessageIndexBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run barView, then message_count_tv, then srv. A break leaves id on the view not
    // found, so a tree without srv reports srv after the first two lookups succeed.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.message_count_tv;
      TextView messageCountTv = ViewBindings.findChildViewById(rootView, id);
      if (messageCountTv == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
      if (srv == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout and throws
      // ClassCastException otherwise.
      return new MyActivityMessageIndexBinding((LinearLayout) rootView, barView, messageCountTv,
          srv);
    }
    // getResourceName turns the numeric id into its package:id/entry name so the message shows
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
