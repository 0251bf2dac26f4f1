/*
 * Binds the my_activity_record_list layout, with a ConstraintLayout root, to a title bar, two
 * TextViews and a SmartRecyclerView. inflate builds the views from the layout resource and passes
 * the root to bind, and bind can also be used on an existing tree. bind looks up four ids in order
 * and throws NullPointerException naming the first one absent, so a returned binding has every
 * field set.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyActivityRecordListBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * The title bar is found under the baseToolBar id, not the barView id the other layouts here
   * use.
   */
  @NonNull
  public final CommonTitleBarView titleBar;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView selectedTv;

  @NonNull
  public final SmartRecyclerView smartRecyclerView;

  private MyActivityRecordListBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull CommonTitleBarView titleBar,
      @NonNull TextView dateTv,
      @NonNull TextView selectedTv,
      @NonNull SmartRecyclerView smartRecyclerView) {
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.dateTv = dateTv;
    this.selectedTv = selectedTv;
    this.smartRecyclerView = smartRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MyActivityRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, which bind casts; attaching is left
    // to the lines below.
    View root = inflater.inflate(R.layout.my_activity_record_list, parent, false);
    // parent has to be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityRecordListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.baseToolBar;
      CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.selecte_tv;
      TextView selectedTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedTv == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView smartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (smartRecyclerView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new MyActivityRecordListBinding((ConstraintLayout) rootView, titleBar, dateTv,
          selectedTv, smartRecyclerView);
    }
    // Example: with only srv missing, the three earlier lookups pass and the message names the srv
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
