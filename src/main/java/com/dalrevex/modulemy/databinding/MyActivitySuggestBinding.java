/*
 * Gives typed access to the views of my_activity_suggest: a CommonTitleBarView, a CustomEditView,
 * three TextViews, an ImageAddView, a QMUIFloatLayout and a Button, under a ConstraintLayout root.
 * Both inflate overloads end in bind, which is also the entry point when the view tree already
 * exists. bind checks eight ids one after another and builds the object only when all are present,
 * so every public field is non-null once an instance exists. Instances share no state; each bind
 * call creates a new holder for the given root.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.CustomEditView;
import com.dalrevex.modulemy.R;
import com.dalrevex.modulemy.ui.widget.ImageAddView;

import androidx.viewbinding.ViewBinding;

public final class MyActivitySuggestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final CustomEditView contentEt;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final ImageAddView imageAddView;

  @NonNull
  public final Button pushBtn;

  @NonNull
  public final TextView reportTitleTv;

  @NonNull
  public final QMUIFloatLayout typeQmuifl;

  @NonNull
  public final TextView typeTitle;

  private MyActivitySuggestBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleBarView barView, @NonNull CustomEditView contentEt,
      @NonNull TextView contentTitle, @NonNull ImageAddView imageAddView,
      @NonNull Button pushBtn, @NonNull TextView reportTitleTv,
      @NonNull QMUIFloatLayout typeQmuifl, @NonNull TextView typeTitle) {
    this.rootView = rootView;
    this.barView = barView;
    this.contentEt = contentEt;
    this.contentTitle = contentTitle;
    this.imageAddView = imageAddView;
    this.pushBtn = pushBtn;
    this.reportTitleTv = reportTitleTv;
    this.typeQmuifl = typeQmuifl;
    this.typeTitle = typeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivitySuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root's layout attributes from the XML
    // are not resolved against a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivitySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater build layout params for the root even though attach is
    // false.
    View root = inflater.inflate(R.layout.my_activity_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivitySuggestBinding bind(@NonNull View rootView) {
    int id;
    // The block label serves as an early exit: any null lookup breaks here, skipping the
    // constructor and falling through to the throw below.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.content_et;
      CustomEditView contentEt = ViewBindings.findChildViewById(rootView, id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.imageAddView;
      ImageAddView imageAddView = ViewBindings.findChildViewById(rootView, id);
      if (imageAddView == null) {
        break missingId;
      }

      id = R.id.push_btn;
      Button pushBtn = ViewBindings.findChildViewById(rootView, id);
      if (pushBtn == null) {
        break missingId;
      }

      id = R.id.report_title_tv;
      TextView reportTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (reportTitleTv == null) {
        break missingId;
      }

      // type_qmuifl is looked up like any other id. Its type comes from the assignment, so a view
      // of another class under this id would fail with ClassCastException.
      id = R.id.type_qmuifl;
      QMUIFloatLayout typeQmuifl = ViewBindings.findChildViewById(rootView, id);
      if (typeQmuifl == null) {
        break missingId;
      }

      id = R.id.type_title;
      TextView typeTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeTitle == null) {
        break missingId;
      }

      // Argument order must match the parameter list. Swapping two TextView arguments such as
      // contentTitle and typeTitle would compile but bind the wrong views.
      return new MyActivitySuggestBinding((ConstraintLayout) rootView, barView, contentEt,
          contentTitle, imageAddView, pushBtn, reportTitleTv, typeQmuifl, typeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
