/*
 * Opens a url in a web view: url and title arrive as @Autowired fields, initData wires the title
 * bar and a chrome client before loading, and both the title bar's back icon and the system back
 * walk the page history before closing.
 */
package com.dalrevex.modulecommon.ui.widget

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonActivityWebviewBinding

/**
 * Shows the web page mUrl, with its title (or mTitle) in the title bar and a progress bar while it
 * loads; back goes back in the page's history first.
 */
@Route(path = "/common/activity/webview")
open class WebViewActivity : BaseBindingActivity<CommonActivityWebviewBinding>() {
    @JvmField
    @Autowired
    var mUrl: String = ""

    @JvmField
    @Autowired
    var mTitle: String = ""

    override fun initData() {
        binding.titleBarView.setTitle(mTitle)
        binding.titleBarView.setOnLeftImageClickListener { onBackPressed() }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.progress = newProgress
                // The bar hides once progress reaches 100.
                binding.progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                // A given title stays; only an empty mTitle lets the page's own title in.
                if (mTitle.isEmpty()) binding.titleBarView.setTitle(title)
            }
        }
        // The chrome client is set before loading so the first progress and title callbacks are
        // caught.
        binding.webView.loadUrl(mUrl)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }
}
