/*
 * Binds the my_activity_resign layout, with a LinearLayout root, to its one required view, a
 * TextView under the tv_count id. inflate builds the views and passes the root to bind, and bind
 * can also wrap an existing tree; bind throws NullPointerException with the id's resource name if
 * that TextView is absent.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyActivityResignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView countTv;

  private MyActivityResignBinding(@NonNull LinearLayout rootLayout, @NonNull TextView countTv) {
    this.rootLayout = rootLayout;
    this.countTv = countTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MyActivityResignBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityResignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.my_activity_resign, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityResignBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_count;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new MyActivityResignBinding((LinearLayout) rootView, countTv);
    }
    // Reached only when tv_count is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
