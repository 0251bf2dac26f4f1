/*
 * Gives typed access to the seven child views of the mall_activity_shop_search layout, whose root
 * is a ConstraintLayout. inflate creates the tree and hands it to bind. bind looks up each child
 * by id in a fixed order and passes them all to the private constructor. A missing child ends the
 * process with a NullPointerException naming its id. The fields are final, so each binding stays
 * tied to one view tree.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CustomSuperTextView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulecommon.ui.widget.XQMUIFloatLayout;
import com.dalrevex.modulemall.R;

import androidx.viewbinding.ViewBinding;

public final class MallActivityShopSearchBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match getRoot. bind's cast throws ClassCastException if the root
   * view is of another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton finishBtn;

  @NonNull
  public final XQMUIFloatLayout historyXfl;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final CustomSuperTextView searchHistoryStv;

  @NonNull
  public final SmartRecyclerView searchSrv;

  @NonNull
  public final ImageButton userIbtn;

  /**
   * Private, so instances exist only after bind has found all seven children.
   */
  private MallActivityShopSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton finishBtn, @NonNull XQMUIFloatLayout historyXfl,
      @NonNull Button searchBtn, @NonNull EditText searchEt,
      @NonNull CustomSuperTextView searchHistoryStv, @NonNull SmartRecyclerView searchSrv,
      @NonNull ImageButton userIbtn) {
    this.rootView = rootView;
    this.finishBtn = finishBtn;
    this.historyXfl = historyXfl;
    this.searchBtn = searchBtn;
    this.searchEt = searchEt;
    this.searchHistoryStv = searchHistoryStv;
    this.searchSrv = searchSrv;
    this.userIbtn = userIbtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityShopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without parent-derived layout params. The
    // caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityShopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens only through addView when asked. A
    // null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.mall_activity_shop_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityShopSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is updated before each search, so after a break it names the view that was not found.
    missingId: {
      id = R.id.finish_btn;
      ImageButton finishBtn = ViewBindings.findChildViewById(rootView, id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.history_xfl;
      XQMUIFloatLayout historyXfl = ViewBindings.findChildViewById(rootView, id);
      if (historyXfl == null) {
        break missingId;
      }

      id = R.id.search_btn;
      // findChildViewById returns the requested type without a check. If the view with this id is
      // not a Button, the assignment throws ClassCastException instead of returning null.
      Button searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_history_stv;
      CustomSuperTextView searchHistoryStv = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryStv == null) {
        break missingId;
      }

      id = R.id.search_srv;
      SmartRecyclerView searchSrv = ViewBindings.findChildViewById(rootView, id);
      if (searchSrv == null) {
        break missingId;
      }

      // Only when this last lookup and all earlier ones succeed is the binding built. For example,
      // if search_et is missing, the search stops there and search_history_stv, search_srv and
      // user_ibtn are never looked up.
      id = R.id.user_ibtn;
      ImageButton userIbtn = ViewBindings.findChildViewById(rootView, id);
      if (userIbtn == null) {
        break missingId;
      }

      return new MallActivityShopSearchBinding((ConstraintLayout) rootView, finishBtn, historyXfl,
          searchBtn, searchEt, searchHistoryStv, searchSrv, userIbtn);
    }
    // The full resource name, such as <package>:id/search_et, makes the failing id readable in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
