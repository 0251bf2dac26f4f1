/*
 * Binds the my_item_box_prize layout, a LinearLayout holding a prize image and a prize name text.
 * inflate creates the tree and bind looks both children up by id before building one instance
 * whose fields cannot be reassigned. A missing child makes bind throw, so the image and name
 * fields of a returned binding are both set.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemy.R;

public final class MyItemBoxPrizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView prizeIv;

  @NonNull
  public final TextView prizeNameTv;

  private MyItemBoxPrizeBinding(@NonNull LinearLayout rootView, @NonNull ImageView prizeIv,
      @NonNull TextView prizeNameTv) {
    this.rootView = rootView;
    this.prizeIv = prizeIv;
    this.prizeNameTv = prizeNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemBoxPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemBoxPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params, not attachment; addView below runs only when asked and
    // requires parent to be non-null then.
    View root = inflater.inflate(R.layout.my_item_box_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemBoxPrizeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // prize_iv is checked before prize_name_tv, so a layout lacking both reports prize_iv.
    missingId: {
      id = R.id.prize_iv;
      ImageView prizeIv = ViewBindings.findChildViewById(rootView, id);
      if (prizeIv == null) {
        break missingId;
      }

      id = R.id.prize_name_tv;
      TextView prizeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (prizeNameTv == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type fails this cast.
      return new MyItemBoxPrizeBinding((LinearLayout) rootView, prizeIv, prizeNameTv);
    }
    // Reached only by a break; id still names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
