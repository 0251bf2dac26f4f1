package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import com.dalrevex.modulecommon.ext.UrlPrefix

/** Shows a piece of html (an article's or a post's body); its relative pictures load from the server. */
class CustomWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    fun setHtml(html: String?) {
        loadDataWithBaseURL(UrlPrefix.IMAGE_URL, html.orEmpty(), "text/html", "utf-8", null)
    }
}
