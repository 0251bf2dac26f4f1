/*
 * Binds the my_fragment_ticket_record layout to typed fields. inflate creates the view tree and
 * passes its root to bind, which resolves seven required children in a fixed order. bind wraps
 * them with the ConstraintLayout root in one instance whose fields cannot be reassigned. Callers
 * then reach the month selector button, the text views and the SmartRecyclerView directly. bind
 * throws NullPointerException naming the first child it cannot find, so a returned binding always
 * has every field set.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulemy.R;

public final class MyFragmentTicketRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final ImageButton monthSelectIbtn;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final TextView recordTitleTv;

  @NonNull
  public final SmartRecyclerView smartRecyclerView;

  private MyFragmentTicketRecordBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull TextView countTv, @NonNull TextView infoTv,
      @NonNull ImageButton monthSelectIbtn, @NonNull TextView monthTv,
      @NonNull TextView recordTitleTv, @NonNull SmartRecyclerView smartRecyclerView) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.countTv = countTv;
    this.infoTv = infoTv;
    this.monthSelectIbtn = monthSelectIbtn;
    this.monthTv = monthTv;
    this.recordTitleTv = recordTitleTv;
    this.smartRecyclerView = smartRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFragmentTicketRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so any layout params must be set by whoever later adds
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentTicketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is done by the explicit addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.my_fragment_ticket_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFragmentTicketRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each failed lookup leaves id at the value just tried, so the exception after the block
    // reports that one view and skips checking the rest.
    missingId: {
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.month_select_ibtn;
      // The result is cast to ImageButton on assignment; a child with this id of another class
      // raises ClassCastException rather than the missing-view error.
      ImageButton monthSelectIbtn = ViewBindings.findChildViewById(rootView, id);
      if (monthSelectIbtn == null) {
        break missingId;
      }

      id = R.id.month_tv;
      TextView monthTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTv == null) {
        break missingId;
      }

      id = R.id.record_title_tv;
      TextView recordTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (recordTitleTv == null) {
        break missingId;
      }

      // The SmartRecyclerView field is filled from the child with id srv.
      id = R.id.srv;
      SmartRecyclerView smartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (smartRecyclerView == null) {
        break missingId;
      }

      // All seven lookups succeeded here; the root must be a ConstraintLayout or the cast throws.
      return new MyFragmentTicketRecordBinding((ConstraintLayout) rootView, bgView, countTv, infoTv,
          monthSelectIbtn, monthTv, recordTitleTv, smartRecyclerView);
    }
    // getResourceName gives a package:type/name string for the message; it is reached only through
    // a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
