/*
 * Binds novel_details_booklist_layout, which is inflated straight into a parent the caller
 * supplies. That parent becomes the binding's root rather than a view belonging to the layout.
 * inflate adds the layout's views to the parent and then calls bind on the parent. bind must find
 * the title and more labels, the plain views line5 and line6, and the book list SkinRecyclerView,
 * or it throws.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;

import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;
import com.dalrevex.modulenovel.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class NovelDetailsBooklistLayoutBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever parent the layout was inflated into, not a root of a
   * fixed class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final SkinRecyclerView novelBooklistRv;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final TextView titleTv;

  private NovelDetailsBooklistLayoutBinding(@NonNull View rootView, @NonNull TextView moreTv,
      @NonNull TextView titleTv, @NonNull View line5, @NonNull View line6,
      @NonNull SkinRecyclerView novelBooklistRv) {
    this.rootView = rootView;
    this.moreTv = moreTv;
    this.novelBooklistRv = novelBooklistRv;
    this.line5 = line5;
    this.line6 = line6;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelDetailsBooklistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory, because the two-argument inflate attaches the layout's views to it
    // and bind then searches it. A null parent fails here with the message "parent" before any
    // inflation.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.novel_details_booklist_layout, parent);
    // Binding the parent means getRoot later returns that same parent.
    return bind(parent);
  }

  @NonNull
  public static NovelDetailsBooklistLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Ids are checked in the order booklist_more_tv, booklist_title_tv, line5, line6,
    // novel_booklist_rv. The constructor takes them in this order, not in field order. For
    // example, a missing line6 leaves id at R.id.line6 for the message.
    missingId: {
      id = R.id.booklist_more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.booklist_title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.novel_booklist_rv;
      SkinRecyclerView novelBooklistRv = ViewBindings.findChildViewById(rootView, id);
      if (novelBooklistRv == null) {
        break missingId;
      }

      // No cast is needed because the root field is a plain View.
      return new NovelDetailsBooklistLayoutBinding(rootView, moreTv, titleTv, line5, line6,
          novelBooklistRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
