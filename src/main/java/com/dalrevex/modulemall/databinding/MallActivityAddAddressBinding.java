/*
 * Holds direct references to the views of the mall_activity_add_address layout, whose root is a
 * LinearLayout. A binding comes from inflate, which builds the view tree and passes its root to
 * bind, or from bind on a tree that is already inflated. bind looks up seven child views by id and
 * throws NullPointerException naming the first one that is absent. Otherwise it builds the
 * binding, whose final fields never change.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemall.R;

import androidx.viewbinding.ViewBinding;

public final class MallActivityAddAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView titleBarView;

  @NonNull
  public final EditText addressEditText;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView setDefaultTextView;

  /**
   * Bound to id tv_location but typed as an EditText, so the view under that id must be an
   * EditText or bind fails with ClassCastException.
   */
  @NonNull
  public final EditText locationEditText;

  private MallActivityAddAddressBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView titleBarView, @NonNull EditText addressEditText,
      @NonNull EditText nameEditText, @NonNull EditText phoneEditText, @NonNull Button saveButton,
      @NonNull TextView setDefaultTextView, @NonNull EditText locationEditText) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.addressEditText = addressEditText;
    this.nameEditText = nameEditText;
    this.phoneEditText = phoneEditText;
    this.saveButton = saveButton;
    this.setDefaultTextView = setDefaultTextView;
    this.locationEditText = locationEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so the inflater builds layout parameters for the
    // root without adding it. With true, the inflater would return parent, and bind would search
    // beneath the wrong view.
    View root = inflater.inflate(R.layout.mall_activity_add_address, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityAddAddressBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.barView;
      CommonTitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText addressEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressEditText == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.set_default_tv;
      TextView setDefaultTextView = ViewBindings.findChildViewById(rootView, id);
      if (setDefaultTextView == null) {
        break missingId;
      }

      id = R.id.tv_location;
      EditText locationEditText = ViewBindings.findChildViewById(rootView, id);
      if (locationEditText == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be the LinearLayout at the top of the layout;
      // any other view class throws ClassCastException here.
      return new MallActivityAddAddressBinding((LinearLayout) rootView, titleBarView,
          addressEditText, nameEditText, phoneEditText, saveButton, setDefaultTextView,
          locationEditText);
    }
    // This line is reached only through a break, with id holding the first id whose lookup
    // returned null. For example, if et_name and tv_location are both absent, the lookups stop at
    // et_name and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
