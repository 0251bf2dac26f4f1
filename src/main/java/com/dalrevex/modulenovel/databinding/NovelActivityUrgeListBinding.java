/*
 * Wraps the novel_activity_urge_list layout, whose root is a RelativeLayout. It exposes the title
 * bar, a header RelativeLayout, an urge count TextView and the urge_srv list. inflate produces the
 * view and hands it to bind, which is the only place instances are built. bind resolves the four
 * children in a fixed order and fails fast with the resource name of the first one missing.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelActivityUrgeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  /**
   * A RelativeLayout child separate from the root, although both have the same type.
   */
  @NonNull
  public final RelativeLayout headerRl;

  @NonNull
  public final TextView urgeCountTv;

  @NonNull
  public final SmartRecyclerView urgeSrv;

  private NovelActivityUrgeListBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTitleBarView barView, @NonNull RelativeLayout headerRl,
      @NonNull TextView urgeCountTv, @NonNull SmartRecyclerView urgeSrv) {
    this.rootView = rootView;
    this.barView = barView;
    this.headerRl = headerRl;
    this.urgeCountTv = urgeCountTv;
    this.urgeSrv = urgeSrv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActivityUrgeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityUrgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while attachToRoot stays false. The root is added
    // afterwards only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.novel_activity_urge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityUrgeListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Checks run barView, header_rl, urge_count_tv, urge_srv. A layout lacking both urge_count_tv
    // and urge_srv reports only urge_count_tv, because the block exits at the first gap.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.header_rl;
      RelativeLayout headerRl = ViewBindings.findChildViewById(rootView, id);
      if (headerRl == null) {
        break missingId;
      }

      id = R.id.urge_count_tv;
      TextView urgeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (urgeCountTv == null) {
        break missingId;
      }

      id = R.id.urge_srv;
      SmartRecyclerView urgeSrv = ViewBindings.findChildViewById(rootView, id);
      if (urgeSrv == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout; binding a view from another layout fails either here
      // or in the lookups above.
      return new NovelActivityUrgeListBinding((RelativeLayout) rootView, barView, headerRl,
          urgeCountTv, urgeSrv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
