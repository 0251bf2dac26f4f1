/*
 * Binds the views of the novel_rec_rank_layout resource to typed fields. inflate builds the view
 * tree and passes its root to bind. bind looks up eight child views by id in a fixed order and
 * hands them to the private constructor. The first id with no matching view ends the lookup and is
 * named in a NullPointerException, so a binding that is returned holds every view. The root itself
 * must be a LinearLayout, because bind casts it to one.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CustomQMUILinearLayout;
import com.dalrevex.modulenovel.R;

public final class NovelRecRankLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton hotRbtn;

  @NonNull
  public final RadioButton monthRbtn;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final CustomQMUILinearLayout rankQll;

  @NonNull
  public final RadioGroup rankRg;

  @NonNull
  public final RadioButton rewardRbtn;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RadioButton updateRbtn;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is set once and
   * is non-null.
   */
  private NovelRecRankLayoutBinding(@NonNull LinearLayout rootView, @NonNull RadioButton hotRbtn,
      @NonNull RadioButton monthRbtn, @NonNull TextView moreTv,
      @NonNull CustomQMUILinearLayout rankQll, @NonNull RadioGroup rankRg,
      @NonNull RadioButton rewardRbtn, @NonNull RecyclerView rv, @NonNull RadioButton updateRbtn) {
    this.rootView = rootView;
    this.hotRbtn = hotRbtn;
    this.monthRbtn = monthRbtn;
    this.moreTv = moreTv;
    this.rankQll = rankQll;
    this.rankRg = rankRg;
    this.rewardRbtn = rewardRbtn;
    this.rv = rv;
    this.updateRbtn = updateRbtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelRecRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout parameters from the layout file are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelRecRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument to the inflater is always false. The parent only supplies layout
    // parameters, and attaching happens separately below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.novel_rec_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelRecRankLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    // This is a labelled block. Each failed lookup breaks out to the error path below and skips
    // the constructor, with id still set to the view that was not found. For example, if hot_rbtn
    // and month_rbtn exist but more_tv does not, id equals R.id.more_tv when the block is left.
    missingId: {
      id = R.id.hot_rbtn;
      RadioButton hotRbtn = ViewBindings.findChildViewById(rootView, id);
      if (hotRbtn == null) {
        break missingId;
      }

      id = R.id.month_rbtn;
      RadioButton monthRbtn = ViewBindings.findChildViewById(rootView, id);
      if (monthRbtn == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.rank_qll;
      CustomQMUILinearLayout rankQll = ViewBindings.findChildViewById(rootView, id);
      if (rankQll == null) {
        break missingId;
      }

      id = R.id.rank_rg;
      RadioGroup rankRg = ViewBindings.findChildViewById(rootView, id);
      if (rankRg == null) {
        break missingId;
      }

      id = R.id.reward_rbtn;
      RadioButton rewardRbtn = ViewBindings.findChildViewById(rootView, id);
      if (rewardRbtn == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.update_rbtn;
      RadioButton updateRbtn = ViewBindings.findChildViewById(rootView, id);
      if (updateRbtn == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new NovelRecRankLayoutBinding((LinearLayout) rootView, hotRbtn, monthRbtn, moreTv,
          rankQll, rankRg, rewardRbtn, rv, updateRbtn);
    }
    // getResourceName turns the numeric id into its full resource name for the message. Only the
    // first missing view is reported, because the lookup stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
