/*
 * Binds novel_item_update_list_layout, a RelativeLayout root holding an ImageFilterView and four
 * TextViews. inflate inflates the layout and passes the root to bind. bind looks up the five
 * children in a fixed order and constructs the binding only when all are present. The exception
 * raised for a missing child names that child's resource id.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class NovelItemUpdateListLayoutBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootLayout;
   @NonNull
   public final ImageFilterView ivPoster;
   /**
    * Looked up under the id new_chapter_tv.
    */
   @NonNull
   public final TextView newChapterTv;
   /**
    * Looked up under the id tv_author; novelTv likewise comes from tv_novel.
    */
   @NonNull
   public final TextView authorTv;
   @NonNull
   public final TextView novelTv;
   @NonNull
   public final TextView typeTv;

   private NovelItemUpdateListLayoutBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageFilterView ivPoster, @NonNull TextView newChapterTv, @NonNull TextView authorTv, @NonNull TextView novelTv, @NonNull TextView typeTv) {
      this.rootLayout = rootLayout;
      this.ivPoster = ivPoster;
      this.newChapterTv = newChapterTv;
      this.authorTv = authorTv;
      this.novelTv = novelTv;
      this.typeTv = typeTv;
   }

   @NonNull
   public static NovelItemUpdateListLayoutBinding bind(@NonNull View view) {
      // Order is iv_poster, new_chapter_tv, tv_author, tv_novel, type_tv. For example, if tv_novel
      // is missing, id is left at tv_novel, type_tv is never searched, and the throw names
      // tv_novel.
      int id = com.dalrevex.modulenovel.R.id.iv_poster;
      ImageFilterView ivPoster = ViewBindings.findChildViewById(view, id);
      if (ivPoster != null) {
         id = com.dalrevex.modulenovel.R.id.new_chapter_tv;
         TextView newChapterTv = ViewBindings.findChildViewById(view, id);
         if (newChapterTv != null) {
            id = com.dalrevex.modulenovel.R.id.tv_author;
            TextView authorTv = ViewBindings.findChildViewById(view, id);
            if (authorTv != null) {
               id = com.dalrevex.modulenovel.R.id.tv_novel;
               TextView novelTv = ViewBindings.findChildViewById(view, id);
               if (novelTv != null) {
                  id = com.dalrevex.modulenovel.R.id.type_tv;
                  TextView typeTv = ViewBindings.findChildViewById(view, id);
                  if (typeTv != null) {
                     // The cast requires the layout root to be a RelativeLayout.
                     return new NovelItemUpdateListLayoutBinding((RelativeLayout)view, ivPoster, newChapterTv, authorTv, novelTv, typeTv);
                  }
               }
            }
         }
      }

      // Reached when any lookup returns null; getResourceName turns the id into its full name.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @NonNull
   public static NovelItemUpdateListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static NovelItemUpdateListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // false keeps the returned view the layout root; parent only supplies layout params here.
      View view = inflater.inflate(com.dalrevex.modulenovel.R.layout.novel_item_update_list_layout, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      // Returns the same view that bind received.
      return this.rootLayout;
   }
}
