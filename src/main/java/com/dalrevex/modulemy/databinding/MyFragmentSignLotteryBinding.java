/*
 * Binds the my_fragment_sign_lottery layout: inflate builds the tree and bind finds four required
 * children under the ConstraintLayout root. bind then keeps them in one instance whose fields
 * cannot be reassigned. Callers keep the binding and reach the start image, the custom lucky panel
 * and the two text views through its fields. A missing child makes bind throw, so no partly filled
 * binding is ever returned.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemy.R;
import com.dalrevex.modulemy.ui.widget.LuckyMonkeyPanelView;

public final class MyFragmentSignLotteryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LuckyMonkeyPanelView luckyPanel;

  @NonNull
  public final TextView recordTv;

  @NonNull
  public final TextView titleTv;

  private MyFragmentSignLotteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStart, @NonNull LuckyMonkeyPanelView luckyPanel,
      @NonNull TextView recordTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.ivStart = ivStart;
    this.luckyPanel = luckyPanel;
    this.recordTv = recordTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFragmentSignLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the root without a parent and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentSignLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false but with the parent still passed yields layout params
    // sized for that parent. The root is added only when the caller asks, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.my_fragment_sign_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFragmentSignLotteryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The order of the lookups decides which id is named when more than one child is absent.
    missingId: {
      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.lucky_panel;
      // The custom panel type is enforced by a cast on assignment; a plain view with id
      // lucky_panel would throw ClassCastException.
      LuckyMonkeyPanelView luckyPanel = ViewBindings.findChildViewById(rootView, id);
      if (luckyPanel == null) {
        break missingId;
      }

      id = R.id.record_tv;
      TextView recordTv = ViewBindings.findChildViewById(rootView, id);
      if (recordTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new MyFragmentSignLotteryBinding((ConstraintLayout) rootView, ivStart, luckyPanel,
          recordTv, titleTv);
    }
    // Converts the last id tried into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
