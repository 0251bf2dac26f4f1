/*
 * Holds typed references to the views of the novel_layout_read_setting layout, whose root is a
 * ConstraintLayout. inflate creates the tree from the layout resource, optionally adds it to a
 * parent, and passes it to bind; bind can also be called directly on an existing tree. bind looks
 * up twelve views by id in a fixed order. Once all are found, it builds the instance with the root
 * passed twice, as rootView and as contentLayout. The first id that cannot be found ends binding
 * with a NullPointerException naming it.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelLayoutReadSettingBinding implements ViewBinding {
  /**
   * The same object as contentLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * divider1 and divider2 are typed as plain View, so a view of any class under these ids
   * satisfies the lookup.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView followLightTv;

  @NonNull
  public final TextView fontAddTv;

  @NonNull
  public final TextView fontReduceTv;

  @NonNull
  public final TextView fontStyleTv;

  @NonNull
  public final TextView fontTv;

  @NonNull
  public final TextView moreSettingTv;

  /**
   * Not looked up by id: bind fills it with the root itself. Changes made through contentLayout
   * therefore act on the same view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView styleRv;

  @NonNull
  public final ImageView sunLeftIv;

  @NonNull
  public final ImageView sunRightIv;

  /**
   * The view under sun_seekbar must be an AppCompatSeekBar or a subclass, or the assignment in
   * bind throws a ClassCastException.
   */
  @NonNull
  public final AppCompatSeekBar sunSeekbar;

  private NovelLayoutReadSettingBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull TextView followLightTv, @NonNull TextView fontAddTv,
      @NonNull TextView fontReduceTv, @NonNull TextView fontStyleTv, @NonNull TextView fontTv,
      @NonNull TextView moreSettingTv, @NonNull ConstraintLayout contentLayout,
      @NonNull RecyclerView styleRv, @NonNull ImageView sunLeftIv, @NonNull ImageView sunRightIv,
      @NonNull AppCompatSeekBar sunSeekbar) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.followLightTv = followLightTv;
    this.fontAddTv = fontAddTv;
    this.fontReduceTv = fontReduceTv;
    this.fontStyleTv = fontStyleTv;
    this.fontTv = fontTv;
    this.moreSettingTv = moreSettingTv;
    this.contentLayout = contentLayout;
    this.styleRv = styleRv;
    this.sunLeftIv = sunLeftIv;
    this.sunRightIv = sunRightIv;
    this.sunSeekbar = sunSeekbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelLayoutReadSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelLayoutReadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root; the parent only
    // supplies layout params until addView below attaches it on request.
    View root = inflater.inflate(R.layout.novel_layout_read_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelLayoutReadSettingBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed lookup it holds the id of the view that was not
    // found.
    int id;
    // A null lookup breaks out of this block past the return to the throw at its end. The order of
    // lookups decides which id is reported: if font_tv and style_rv are both absent, font_tv is
    // named because it is checked first.
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.follow_light_tv;
      TextView followLightTv = ViewBindings.findChildViewById(rootView, id);
      if (followLightTv == null) {
        break missingId;
      }

      id = R.id.font_add_tv;
      TextView fontAddTv = ViewBindings.findChildViewById(rootView, id);
      if (fontAddTv == null) {
        break missingId;
      }

      id = R.id.font_reduce_tv;
      TextView fontReduceTv = ViewBindings.findChildViewById(rootView, id);
      if (fontReduceTv == null) {
        break missingId;
      }

      id = R.id.font_style_tv;
      TextView fontStyleTv = ViewBindings.findChildViewById(rootView, id);
      if (fontStyleTv == null) {
        break missingId;
      }

      id = R.id.font_tv;
      TextView fontTv = ViewBindings.findChildViewById(rootView, id);
      if (fontTv == null) {
        break missingId;
      }

      id = R.id.more_setting_tv;
      TextView moreSettingTv = ViewBindings.findChildViewById(rootView, id);
      if (moreSettingTv == null) {
        break missingId;
      }

      // This cast runs mid-sequence without a lookup. If the root is not a ConstraintLayout, it
      // throws a ClassCastException after the first eight lookups succeed and before style_rv is
      // checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.style_rv;
      RecyclerView styleRv = ViewBindings.findChildViewById(rootView, id);
      if (styleRv == null) {
        break missingId;
      }

      id = R.id.sun_left_iv;
      ImageView sunLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (sunLeftIv == null) {
        break missingId;
      }

      id = R.id.sun_right_iv;
      ImageView sunRightIv = ViewBindings.findChildViewById(rootView, id);
      if (sunRightIv == null) {
        break missingId;
      }

      id = R.id.sun_seekbar;
      AppCompatSeekBar sunSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (sunSeekbar == null) {
        break missingId;
      }

      // rootView and contentLayout receive the same reference here.
      return new NovelLayoutReadSettingBinding((ConstraintLayout) rootView, divider1, divider2,
          followLightTv, fontAddTv, fontReduceTv, fontStyleTv, fontTv, moreSettingTv,
          contentLayout, styleRv, sunLeftIv, sunRightIv, sunSeekbar);
    }
    // getResourceName gives the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
