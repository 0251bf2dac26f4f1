/*
 * Binds novel_item_sort_hor_list, a LinearLayout root holding an ImageFilterView and a TextView.
 * inflate builds the layout and passes its root to bind. bind finds cover_ifv and then tv_name,
 * and throws naming whichever is missing first.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class NovelItemSortHorListBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootLayout;
   @NonNull
   public final ImageFilterView coverIfv;
   @NonNull
   public final TextView tvName;

   private NovelItemSortHorListBinding(@NonNull LinearLayout rootLayout, @NonNull ImageFilterView coverIfv, @NonNull TextView tvName) {
      this.rootLayout = rootLayout;
      this.coverIfv = coverIfv;
      this.tvName = tvName;
   }

   @NonNull
   public static NovelItemSortHorListBinding bind(@NonNull View view) {
      // id tracks the lookup in progress, so the exception names the view that was not found. For
      // example, when only the cover exists, id is left at tv_name.
      int id = com.dalrevex.modulenovel.R.id.cover_ifv;
      ImageFilterView coverIfv = ViewBindings.findChildViewById(view, id);
      if (coverIfv != null) {
         id = com.dalrevex.modulenovel.R.id.tv_name;
         TextView tvName = ViewBindings.findChildViewById(view, id);
         if (tvName != null) {
            // The cast requires the layout root to be a LinearLayout.
            return new NovelItemSortHorListBinding((LinearLayout)view, coverIfv, tvName);
         }
      }

      // Reached when either lookup returns null.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @NonNull
   public static NovelItemSortHorListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static NovelItemSortHorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // false keeps the returned view the layout root itself; attaching is done by hand below.
      View view = inflater.inflate(com.dalrevex.modulenovel.R.layout.novel_item_sort_hor_list, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootLayout;
   }
}
