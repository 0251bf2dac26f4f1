/*
 * Binds the common_common_message_list_layout resource. inflate creates the layout and bind finds
 * the message count text and the recycler view by id, keeping them with the LinearLayout root in
 * final fields. If either is absent, binding stops with an exception naming the missing resource.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.R;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class CommonCommonMessageListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageCountText;

  @NonNull
  public final SmartRecyclerView recyclerView;

  private CommonCommonMessageListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageCountText, @NonNull SmartRecyclerView recyclerView) {
    this.rootView = rootView;
    this.messageCountText = messageCountText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCommonMessageListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCommonMessageListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params; adding to the parent is done
    // below and throws a NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.common_common_message_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCommonMessageListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // message_count_tv is searched before srv, and id holds the one being searched, so a missing
    // count view is reported even when srv is also absent.
    missingId: {
      id = R.id.message_count_tv;
      TextView messageCountText = ViewBindings.findChildViewById(rootView, id);
      if (messageCountText == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new CommonCommonMessageListLayoutBinding((LinearLayout) rootView, messageCountText,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
