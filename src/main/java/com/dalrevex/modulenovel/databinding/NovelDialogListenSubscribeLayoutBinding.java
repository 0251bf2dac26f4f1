/*
 * Binds a subscribe dialog layout with a ConstraintLayout root, exposing eight children: a
 * CardView, an ImageView, an ImageFilterView, four TextViews and a QMUIRoundButton. The inflate
 * overloads inflate the layout resource and hand the tree to bind, which callers may also call
 * directly with an existing tree. bind resolves the children in a fixed order and builds the
 * binding only when all eight are found, otherwise it throws with the resource name of the first
 * missing view. All references are final, so an instance always points at the tree it was bound
 * to.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelDialogListenSubscribeLayoutBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot returns that type; bind casts rootView to it, so the
   * layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final CardView bgCv;

  @NonNull
  public final ImageView coverBgIv;

  @NonNull
  public final ImageFilterView listenCoverIv;

  @NonNull
  public final TextView listenNameTv;

  /**
   * Bound to R.id.subscribe_tv, a different id from the tvSubscribe button below, which uses
   * R.id.tv_subscribe.
   */
  @NonNull
  public final TextView subscribeTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Typed as QMUIRoundButton from the QMUI library; the lookup result is assigned to this type, so
   * a view with this id of another class throws ClassCastException instead of being reported
   * missing.
   */
  @NonNull
  public final QMUIRoundButton tvSubscribe;

  /**
   * Parameters are positional and four of them are TextViews, so bind must pass them in exactly
   * this order or the wrong views reach the fields without a compile error.
   */
  private NovelDialogListenSubscribeLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull TextView balanceTv, @NonNull CardView bgCv, @NonNull ImageView coverBgIv,
      @NonNull ImageFilterView listenCoverIv, @NonNull TextView listenNameTv,
      @NonNull TextView subscribeTv, @NonNull TextView timeTv, @NonNull QMUIRoundButton tvSubscribe) {
    this.root = root;
    this.balanceTv = balanceTv;
    this.bgCv = bgCv;
    this.coverBgIv = coverBgIv;
    this.listenCoverIv = listenCoverIv;
    this.listenNameTv = listenNameTv;
    this.subscribeTv = subscribeTv;
    this.timeTv = timeTv;
    this.tvSubscribe = tvSubscribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NovelDialogListenSubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the root gets no container layout params
    // and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogListenSubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater compute layout params for the root; when
    // attachToParent is true, addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.novel_dialog_listen_subscribe_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogListenSubscribeLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labeled block with its id for the error message.
    int id;
    // Eight lookups run in the order shown; each writes its id into id first, so a break leaves
    // exactly the id that failed.
    missingId: {
      id = R.id.balance_tv;
      TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.bg_cv;
      CardView bgCv = ViewBindings.findChildViewById(rootView, id);
      if (bgCv == null) {
        break missingId;
      }

      id = R.id.cover_bg_iv;
      ImageView coverBgIv = ViewBindings.findChildViewById(rootView, id);
      if (coverBgIv == null) {
        break missingId;
      }

      id = R.id.listen_cover_iv;
      ImageFilterView listenCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (listenCoverIv == null) {
        break missingId;
      }

      id = R.id.listen_name_tv;
      TextView listenNameTv = ViewBindings.findChildViewById(rootView, id);
      if (listenNameTv == null) {
        break missingId;
      }

      id = R.id.subscribe_tv;
      TextView subscribeTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      QMUIRoundButton tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      // Reached only when all eight children were found, so the constructor never receives a null
      // view.
      return new NovelDialogListenSubscribeLayoutBinding((ConstraintLayout) rootView, balanceTv,
          bgCv, coverBgIv, listenCoverIv, listenNameTv, subscribeTv, timeTv, tvSubscribe);
    }
    // For example, if the first six views are found but time_tv is not, id holds R.id.time_tv and
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
