/*
 * Binds novel_item_textview, a layout made of one TextView, and exposes that view twice: as the
 * root and as the public textView field.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class NovelItemTextviewBinding implements ViewBinding {
   @NonNull
   private final TextView rootView;
   @NonNull
   public final TextView textView;

   private NovelItemTextviewBinding(@NonNull TextView rootView, @NonNull TextView textView) {
      this.rootView = rootView;
      this.textView = textView;
   }

   @NonNull
   public static NovelItemTextviewBinding bind(@NonNull View rootView) {
      if (rootView != null) {
         // The root is itself the text view, so no child lookup is needed and both fields get the
         // same reference. A root of another class fails at this cast.
         TextView textView = (TextView)rootView;
         return new NovelItemTextviewBinding(textView, textView);
      } else {
         // The message is the parameter name, since no resource id is involved.
         throw new NullPointerException("rootView");
      }
   }

   @NonNull
   public static NovelItemTextviewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static NovelItemTextviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // false makes the inflater return the TextView itself rather than parent.
      View view = inflater.inflate(com.dalrevex.modulenovel.R.layout.novel_item_textview, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   @NonNull
   public TextView getRoot() {
      return this.rootView;
   }
}
