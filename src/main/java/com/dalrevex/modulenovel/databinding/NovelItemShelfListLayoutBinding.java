/*
 * Holds typed references to the views of the novel_item_shelf_list_layout layout, whose root is a
 * ConstraintLayout. Either inflate overload inflates the layout and hands its root to bind, or a
 * caller passes an already inflated root straight to bind. bind looks up thirteen child views by
 * id in a fixed order and builds the binding only when every one of them is found. The first view
 * that is absent ends the lookup with an exception naming its id. Once built, each public field
 * points at the same view for the life of the binding.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.SkinQMUIConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class NovelItemShelfListLayoutBinding implements ViewBinding {
   /**
    * Root of the inflated layout, kept private and reached only through getRoot, which returns it
    * typed as a ConstraintLayout.
    */
   @NonNull
   private final ConstraintLayout rootLayout;
   @NonNull
   public final TextView authorTv;
   @NonNull
   public final CheckBox checkbox;
   @NonNull
   public final ImageFilterView cover1Ifv;
   @NonNull
   public final ImageFilterView cover2Ifv;
   /**
    * Looked up under the id cover_cl, not a name matching the field.
    */
   @NonNull
   public final ConstraintLayout coverLayout;
   @NonNull
   public final ImageFilterView coverIfv;
   @NonNull
   public final SkinQMUIConstraintLayout listBgQcl;
   /**
    * Looked up under the id more_ibtn.
    */
   @NonNull
   public final ImageButton moreButton;
   @NonNull
   public final TextView otherTv;
   @NonNull
   public final TextView readTv;
   @NonNull
   public final ImageView shellTopIv;
   @NonNull
   public final TextView titleTv;
   @NonNull
   public final TextView updateTv;

   /**
    * Private, so instances come only from bind, which passes a view here only after its lookup
    * returned non-null.
    */
   private NovelItemShelfListLayoutBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView authorTv, @NonNull CheckBox checkbox, @NonNull ImageFilterView cover1Ifv, @NonNull ImageFilterView cover2Ifv, @NonNull ConstraintLayout coverLayout, @NonNull ImageFilterView coverIfv, @NonNull SkinQMUIConstraintLayout listBgQcl, @NonNull ImageButton moreButton, @NonNull TextView otherTv, @NonNull TextView readTv, @NonNull ImageView shellTopIv, @NonNull TextView titleTv, @NonNull TextView updateTv) {
      this.rootLayout = rootLayout;
      this.authorTv = authorTv;
      this.checkbox = checkbox;
      this.cover1Ifv = cover1Ifv;
      this.cover2Ifv = cover2Ifv;
      this.coverLayout = coverLayout;
      this.coverIfv = coverIfv;
      this.listBgQcl = listBgQcl;
      this.moreButton = moreButton;
      this.otherTv = otherTv;
      this.readTv = readTv;
      this.shellTopIv = shellTopIv;
      this.titleTv = titleTv;
      this.updateTv = updateTv;
   }

   @NonNull
   public static NovelItemShelfListLayoutBinding bind(@NonNull View view) {
      // id always holds the id of the lookup in progress, so the exception below names exactly the
      // view that failed. It is declared outside the labelled block so it is still in scope at the
      // throw.
      int id;
      // Any break out of this block means a required view was missing. The only way past it
      // without throwing is the return in the innermost branch.
      lookup: {
         id = com.dalrevex.modulenovel.R.id.author_tv;
         // Lookups run in this order: author_tv, checkbox, cover1_ifv, cover2_ifv, cover_cl,
         // cover_ifv, list_bg_qcl, more_ibtn, other_tv, read_tv, shell_top_iv, title_tv,
         // update_tv. For example, if author_tv and checkbox are found but cover1_ifv is not, id
         // is left at cover1_ifv and that resource name goes into the message, while the later ten
         // views are never searched.
         TextView authorTv = ViewBindings.findChildViewById(view, id);
         if (authorTv != null) {
            id = com.dalrevex.modulenovel.R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(view, id);
            if (checkbox != null) {
               id = com.dalrevex.modulenovel.R.id.cover1_ifv;
               ImageFilterView cover1Ifv = ViewBindings.findChildViewById(view, id);
               if (cover1Ifv != null) {
                  id = com.dalrevex.modulenovel.R.id.cover2_ifv;
                  ImageFilterView cover2Ifv = ViewBindings.findChildViewById(view, id);
                  if (cover2Ifv != null) {
                     id = com.dalrevex.modulenovel.R.id.cover_cl;
                     ConstraintLayout coverLayout = ViewBindings.findChildViewById(view, id);
                     if (coverLayout != null) {
                        id = com.dalrevex.modulenovel.R.id.cover_ifv;
                        ImageFilterView coverIfv = ViewBindings.findChildViewById(view, id);
                        if (coverIfv != null) {
                           id = com.dalrevex.modulenovel.R.id.list_bg_qcl;
                           SkinQMUIConstraintLayout listBgQcl = ViewBindings.findChildViewById(view, id);
                           if (listBgQcl != null) {
                              id = com.dalrevex.modulenovel.R.id.more_ibtn;
                              ImageButton moreButton = ViewBindings.findChildViewById(view, id);
                              if (moreButton != null) {
                                 id = com.dalrevex.modulenovel.R.id.other_tv;
                                 TextView otherTv = ViewBindings.findChildViewById(view, id);
                                 if (otherTv != null) {
                                    id = com.dalrevex.modulenovel.R.id.read_tv;
                                    TextView readTv = ViewBindings.findChildViewById(view, id);
                                    if (readTv != null) {
                                       id = com.dalrevex.modulenovel.R.id.shell_top_iv;
                                       ImageView shellTopIv = ViewBindings.findChildViewById(view, id);
                                       if (shellTopIv != null) {
                                          id = com.dalrevex.modulenovel.R.id.title_tv;
                                          TextView titleTv = ViewBindings.findChildViewById(view, id);
                                          if (titleTv != null) {
                                             id = com.dalrevex.modulenovel.R.id.update_tv;
                                             TextView updateTv = ViewBindings.findChildViewById(view, id);
                                             if (updateTv != null) {
                                                // Casting view assumes the layout root is a
                                                // ConstraintLayout. A root of another type fails
                                                // here with a ClassCastException rather than with
                                                // the missing-view message.
                                                return new NovelItemShelfListLayoutBinding((ConstraintLayout)view, authorTv, checkbox, cover1Ifv, cover2Ifv, coverLayout, coverIfv, listBgQcl, moreButton, otherTv, readTv, shellTopIv, titleTv, updateTv);
                                             }
                                             break lookup;
                                          }
                                       }
                                       break lookup;
                                    }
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
               break lookup;
            }
            break lookup;
         }
      }

      // Reached only through a break. getResourceName turns the numeric id into its full resource
      // name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @NonNull
   public static NovelItemShelfListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root gets no layout params from a parent and is not attached to
      // anything.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static NovelItemShelfListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is passed so the root's layout attributes are resolved against it. false keeps
      // the returned view the inflated root itself; with true the inflater would return parent
      // instead, and bind would search the wrong view.
      View view = inflater.inflate(com.dalrevex.modulenovel.R.layout.novel_item_shelf_list_layout, parent, false);
      if (attachToParent) {
         // The view is added to parent before bind runs.
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      // Returns the same view object that bind received.
      return this.rootLayout;
   }
}
