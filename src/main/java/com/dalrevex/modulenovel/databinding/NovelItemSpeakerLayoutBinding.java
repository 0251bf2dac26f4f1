/*
 * Wraps novel_item_speaker_layout, whose whole layout is a single TextView. The binding exposes
 * only that root and looks up no children.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class NovelItemSpeakerLayoutBinding implements ViewBinding {
   @NonNull
   private final TextView rootView;

   private NovelItemSpeakerLayoutBinding(@NonNull TextView rootView) {
      this.rootView = rootView;
   }

   @NonNull
   public static NovelItemSpeakerLayoutBinding bind(@NonNull View rootView) {
      // The null check takes the place of the child lookups that the other bindings do. A non-null
      // view that is not a TextView fails at the cast instead.
      if (rootView != null) {
         return new NovelItemSpeakerLayoutBinding((TextView)rootView);
      } else {
         // The message is just the parameter name, since there is no resource id to report.
         throw new NullPointerException("rootView");
      }
   }

   @NonNull
   public static NovelItemSpeakerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static NovelItemSpeakerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // false makes the inflater return the TextView itself, which is what bind expects.
      View view = inflater.inflate(com.dalrevex.modulenovel.R.layout.novel_item_speaker_layout, parent, false);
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
