/*
 * Binds novel_item_special_post_list, a ConstraintLayout holding two FormatContentViews, four
 * TextViews, an ImageButton and a plain View. bind walks eight ids in a fixed order and builds the
 * binding only when all are found. Otherwise it throws with the resource name of the first id that
 * came back null. Both inflate overloads end in bind, so a binding that exists always has every
 * field set.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.FormatContentView;

import androidx.viewbinding.ViewBinding;

public final class NovelItemSpecialPostListBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootLayout;
   /**
    * Looked up under the id content_fcv.
    */
   @NonNull
   public final FormatContentView contentView;
   /**
    * Declared as plain View, so a view of any class with id divider_view satisfies the lookup.
    */
   @NonNull
   public final View dividerView;
   @NonNull
   public final TextView likeNumberTv;
   @NonNull
   public final ImageButton moreButton;
   /**
    * Looked up under the id reply_fcv.
    */
   @NonNull
   public final FormatContentView replyView;
   @NonNull
   public final TextView replyNumberTv;
   @NonNull
   public final TextView timeTv;
   @NonNull
   public final TextView titleTv;

   private NovelItemSpecialPostListBinding(@NonNull ConstraintLayout rootLayout, @NonNull FormatContentView contentView, @NonNull View dividerView, @NonNull TextView likeNumberTv, @NonNull ImageButton moreButton, @NonNull FormatContentView replyView, @NonNull TextView replyNumberTv, @NonNull TextView timeTv, @NonNull TextView titleTv) {
      this.rootLayout = rootLayout;
      this.contentView = contentView;
      this.dividerView = dividerView;
      this.likeNumberTv = likeNumberTv;
      this.moreButton = moreButton;
      this.replyView = replyView;
      this.replyNumberTv = replyNumberTv;
      this.timeTv = timeTv;
      this.titleTv = titleTv;
   }

   @NonNull
   public static NovelItemSpecialPostListBinding bind(@NonNull View view) {
      // Holds the id of the lookup in progress, so the exception names exactly the view that was
      // not found.
      int id;
      lookup: {
         // Order is content_fcv, divider_view, like_number_tv, more_ibtn, reply_fcv,
         // reply_number_tv, time_tv, title_tv. For example, if like_number_tv is missing, id is
         // left at like_number_tv and the remaining five views are never searched.
         id = com.dalrevex.modulenovel.R.id.content_fcv;
         FormatContentView contentView = ViewBindings.findChildViewById(view, id);
         if (contentView != null) {
            id = com.dalrevex.modulenovel.R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(view, id);
            if (dividerView != null) {
               id = com.dalrevex.modulenovel.R.id.like_number_tv;
               TextView likeNumberTv = ViewBindings.findChildViewById(view, id);
               if (likeNumberTv != null) {
                  id = com.dalrevex.modulenovel.R.id.more_ibtn;
                  ImageButton moreButton = ViewBindings.findChildViewById(view, id);
                  if (moreButton != null) {
                     id = com.dalrevex.modulenovel.R.id.reply_fcv;
                     FormatContentView replyView = ViewBindings.findChildViewById(view, id);
                     if (replyView != null) {
                        id = com.dalrevex.modulenovel.R.id.reply_number_tv;
                        TextView replyNumberTv = ViewBindings.findChildViewById(view, id);
                        if (replyNumberTv != null) {
                           id = com.dalrevex.modulenovel.R.id.time_tv;
                           TextView timeTv = ViewBindings.findChildViewById(view, id);
                           if (timeTv != null) {
                              id = com.dalrevex.modulenovel.R.id.title_tv;
                              TextView titleTv = ViewBindings.findChildViewById(view, id);
                              if (titleTv != null) {
                                 // The cast requires the layout root to be a ConstraintLayout.
                                 return new NovelItemSpecialPostListBinding((ConstraintLayout)view, contentView, dividerView, likeNumberTv, moreButton, replyView, replyNumberTv, timeTv, titleTv);
                              }
                              break lookup;
                           }
                        }
                        // A missing time_tv also arrives here, with id still at time_tv, so the
                        // message is still correct.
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

      // Reached only through a break; the message carries the full resource name of the failed id.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @NonNull
   public static NovelItemSpecialPostListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static NovelItemSpecialPostListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // false keeps the returned view the layout root, not parent; attaching is done below.
      View view = inflater.inflate(com.dalrevex.modulenovel.R.layout.novel_item_special_post_list, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      // Returns the same view that bind received.
      return this.rootLayout;
   }
}
