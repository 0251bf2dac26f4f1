/*
 * Binds novel_item_sort_list, a ConstraintLayout holding two TextViews and a SkinRecyclerView.
 * Callers get the binding from inflate or from bind on an existing root. bind finds sort_more_tv,
 * sort_rv and sort_title_tv in that order, and returns only once all three exist.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class NovelItemSortListBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootLayout;
   @NonNull
   public final TextView sortMoreTv;
   /**
    * Declared as SkinRecyclerView, so the view with id sort_rv must be that class or a subclass
    * for the assignment in bind to succeed.
    */
   @NonNull
   public final SkinRecyclerView sortRv;
   @NonNull
   public final TextView sortTitleTv;

   private NovelItemSortListBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView sortMoreTv, @NonNull SkinRecyclerView sortRv, @NonNull TextView sortTitleTv) {
      this.rootLayout = rootLayout;
      this.sortMoreTv = sortMoreTv;
      this.sortRv = sortRv;
      this.sortTitleTv = sortTitleTv;
   }

   @NonNull
   public static NovelItemSortListBinding bind(@NonNull View view) {
      // If sort_more_tv is missing, the exception names it and the other two are never searched.
      // Each later failure leaves id at that later view.
      int id = com.dalrevex.modulenovel.R.id.sort_more_tv;
      TextView sortMoreTv = ViewBindings.findChildViewById(view, id);
      if (sortMoreTv != null) {
         id = com.dalrevex.modulenovel.R.id.sort_rv;
         SkinRecyclerView sortRv = ViewBindings.findChildViewById(view, id);
         if (sortRv != null) {
            id = com.dalrevex.modulenovel.R.id.sort_title_tv;
            TextView sortTitleTv = ViewBindings.findChildViewById(view, id);
            if (sortTitleTv != null) {
               // The cast requires the root to be a ConstraintLayout.
               return new NovelItemSortListBinding((ConstraintLayout)view, sortMoreTv, sortRv, sortTitleTv);
            }
         }
      }

      // Reached when any of the three lookups returns null.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @NonNull
   public static NovelItemSortListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static NovelItemSortListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // false keeps the returned view the layout root; parent only supplies layout params here.
      View view = inflater.inflate(com.dalrevex.modulenovel.R.layout.novel_item_sort_list, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootLayout;
   }
}
