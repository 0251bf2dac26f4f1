/*
 * Binds a small ConstraintLayout with exactly three required views: a button, an image and a text
 * view. Both inflate overloads go through bind, which checks all three before building the object.
 * Bind fails on the first view it cannot find.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelDialogSignHandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Button knowButton;

  @NonNull
  public final ImageView signTopImage;

  @NonNull
  public final TextView contentText;

  /**
   * Private, so the three view fields are always the ones found by bind in this root's tree.
   */
  private NovelDialogSignHandBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button knowButton, @NonNull ImageView signTopImage, @NonNull TextView contentText) {
    this.rootLayout = rootLayout;
    this.knowButton = knowButton;
    this.signTopImage = signTopImage;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NovelDialogSignHandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the new root is returned, and uses parent only for
   * LayoutParams. A true attachToParent then requires a non-null parent.
   */
  @NonNull
  public static NovelDialogSignHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_dialog_sign_hand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogSignHandBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order button, image, text. The first null result leaves id on that view
    // and breaks to the exception below.
    missingId: {
      id = R.id.know_btn;
      Button knowButton = ViewBindings.findChildViewById(rootView, id);
      if (knowButton == null) {
        break missingId;
      }

      id = R.id.sign_top_iv;
      ImageView signTopImage = ViewBindings.findChildViewById(rootView, id);
      if (signTopImage == null) {
        break missingId;
      }

      // The text view is found under the id named text, not under an id matching the field name.
      // Renaming either side means changing this line.
      id = R.id.text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new NovelDialogSignHandBinding((ConstraintLayout) rootView, knowButton, signTopImage,
          contentText);
    }
    // Reports the resource name of the single id that failed as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
