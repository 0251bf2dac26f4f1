/*
 * Binds the views of the common_activity_webview layout. inflate creates the layout and passes its
 * root to bind, which looks up the title bar, progress bar and web view by id and keeps them with
 * the root in final fields. Any absent view stops binding with an exception naming its resource.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.R;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.UnionWebView;

import androidx.viewbinding.ViewBinding;

public final class CommonActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView titleBarView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final UnionWebView webView;

  private CommonActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView titleBarView, @NonNull ProgressBar progressBar,
      @NonNull UnionWebView webView) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens in the next
    // step, and attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.common_activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order barView, progress_bar, webview; id is set before each one, so the
    // error below names only the first missing view even if several are absent.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webview;
      UnionWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new CommonActivityWebviewBinding((LinearLayout) rootView, titleBarView, progressBar,
          webView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
