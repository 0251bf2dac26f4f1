/*
 * Binds novel_item_special_layout: a LinearLayout root holding an ImageFilterView, a second
 * LinearLayout, two CenterTextViews, a FormatContentView and two TextViews. bind resolves these
 * seven children in a fixed order inside a labelled block, and throws on the first one that is
 * absent. inflate only inflates the layout and delegates to bind, so both paths end with the same
 * checks.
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

import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.union_basic.widget.CenterTextView;

import androidx.viewbinding.ViewBinding;

public final class NovelItemSpecialLayoutBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootLayout;
   @NonNull
   public final ImageFilterView ivPoster;
   /**
    * Looked up under the id ll_tools.
    */
   @NonNull
   public final LinearLayout toolsLayout;
   @NonNull
   public final CenterTextView addTv;
   /**
    * Looked up under the id tv_book_desc.
    */
   @NonNull
   public final FormatContentView bookDescView;
   @NonNull
   public final TextView tvName;
   @NonNull
   public final CenterTextView readTv;
   @NonNull
   public final TextView subTv;

   private NovelItemSpecialLayoutBinding(@NonNull LinearLayout rootLayout, @NonNull ImageFilterView ivPoster, @NonNull LinearLayout toolsLayout, @NonNull CenterTextView addTv, @NonNull FormatContentView bookDescView, @NonNull TextView tvName, @NonNull CenterTextView readTv, @NonNull TextView subTv) {
      this.rootLayout = rootLayout;
      this.ivPoster = ivPoster;
      this.toolsLayout = toolsLayout;
      this.addTv = addTv;
      this.bookDescView = bookDescView;
      this.tvName = tvName;
      this.readTv = readTv;
      this.subTv = subTv;
   }

   @NonNull
   public static NovelItemSpecialLayoutBinding bind(@NonNull View view) {
      // Holds the id of the lookup in progress, so the message at the throw names the view that
      // failed.
      int id;
      // Every break leaves this block for the throw; only the innermost return avoids it.
      lookup: {
         id = com.dalrevex.modulenovel.R.id.iv_poster;
         // Order is iv_poster, ll_tools, tv_add, tv_book_desc, tv_name, tv_read, tv_sub. For
         // example, if tv_read is missing after five successful lookups, id stays at tv_read and
         // tv_sub is never searched.
         ImageFilterView ivPoster = ViewBindings.findChildViewById(view, id);
         if (ivPoster != null) {
            id = com.dalrevex.modulenovel.R.id.ll_tools;
            LinearLayout toolsLayout = ViewBindings.findChildViewById(view, id);
            if (toolsLayout != null) {
               id = com.dalrevex.modulenovel.R.id.tv_add;
               CenterTextView addTv = ViewBindings.findChildViewById(view, id);
               if (addTv != null) {
                  id = com.dalrevex.modulenovel.R.id.tv_book_desc;
                  FormatContentView bookDescView = ViewBindings.findChildViewById(view, id);
                  if (bookDescView != null) {
                     id = com.dalrevex.modulenovel.R.id.tv_name;
                     TextView tvName = ViewBindings.findChildViewById(view, id);
                     if (tvName != null) {
                        id = com.dalrevex.modulenovel.R.id.tv_read;
                        CenterTextView readTv = ViewBindings.findChildViewById(view, id);
                        if (readTv != null) {
                           id = com.dalrevex.modulenovel.R.id.tv_sub;
                           TextView subTv = ViewBindings.findChildViewById(view, id);
                           if (subTv != null) {
                              // The cast requires the layout root to be a LinearLayout.
                              return new NovelItemSpecialLayoutBinding((LinearLayout)view, ivPoster, toolsLayout, addTv, bookDescView, tvName, readTv, subTv);
                           }
                           break lookup;
                        }
                        break lookup;
                     }
                     break lookup;
                  }
                  break lookup;
               }
               break lookup;
            }
            break lookup;
         }
      }

      // getResourceName converts the failed id into its full resource name.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @NonNull
   public static NovelItemSpecialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static NovelItemSpecialLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // false keeps the returned view the layout root; parent only supplies layout params.
      View view = inflater.inflate(com.dalrevex.modulenovel.R.layout.novel_item_special_layout, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      // Returns the same view that bind received.
      return this.rootLayout;
   }
}
