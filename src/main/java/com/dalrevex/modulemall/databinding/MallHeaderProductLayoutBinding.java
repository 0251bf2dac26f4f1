/*
 * Holds direct references to the views of the mall_header_product_layout layout, so callers can
 * fill a banner, title, description, current and past price and a ProductTypeView without repeated
 * lookups. Either inflate overload builds the view tree and passes its root to bind. bind fetches
 * each required child by id and stores it in a final field, and an existing tree can be passed to
 * bind directly. The LinearLayout root and its children are fixed at construction and never
 * change.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemall.R;
import com.dalrevex.modulemall.ui.widget.ProductTypeView;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;

public final class MallHeaderProductLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Banner headerBanner;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPast;

  @NonNull
  public final TextView tvPriceNow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProductTypeView typePt;

  private MallHeaderProductLayoutBinding(@NonNull LinearLayout root, @NonNull Banner headerBanner,
      @NonNull TextView tvDesc, @NonNull TextView tvPast, @NonNull TextView tvPriceNow,
      @NonNull TextView tvTitle, @NonNull ProductTypeView typePt) {
    this.root = root;
    this.headerBanner = headerBanner;
    this.tvDesc = tvDesc;
    this.tvPast = tvPast;
    this.tvPriceNow = tvPriceNow;
    this.tvTitle = tvTitle;
    this.typePt = typePt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MallHeaderProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallHeaderProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so the root receives layout params from it. Attaching here
    // would make inflate return the parent instead of the new root, so attaching is done by hand
    // below, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_header_product_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallHeaderProductLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before the null check, so breaking out of this block lets
    // the code after it name the first missing view. For example, if header_banner is found but
    // tv_desc is not, the message names tv_desc and the later ids are never looked up.
    missingId: {
      id = R.id.header_banner;
      Banner headerBanner = ViewBindings.findChildViewById(rootView, id);
      if (headerBanner == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_past;
      TextView tvPast = ViewBindings.findChildViewById(rootView, id);
      if (tvPast == null) {
        break missingId;
      }

      id = R.id.tv_price_now;
      TextView tvPriceNow = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.type_pt;
      ProductTypeView typePt = ViewBindings.findChildViewById(rootView, id);
      if (typePt == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new MallHeaderProductLayoutBinding((LinearLayout) rootView, headerBanner, tvDesc,
          tvPast, tvPriceNow, tvTitle, typePt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
