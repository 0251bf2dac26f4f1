/*
 * Shows a bottom popup listing reader fonts from NovelRepository, with a system entry first.
 * Tapping a row uses the font file already in the shared font directory, or downloads it there
 * first while the row's bar tracks progress. Applying a font leaves exactly one row selected,
 * writes its path and title into ReadBookConfig.config and passes the title to block. Colours come
 * from ReadBookConfig and are reapplied on every show.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.novel.bean.FontItemBean
import com.lxj.xpopup.core.BottomPopupView
import com.paypal.pyplcheckout.sca.runOnUiThread
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.modulecommon.ext.UrlPrefix
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.network.DownloadCallback
import com.dalrevex.union_basic.network.DownloadUtil
import com.dalrevex.union_basic.utils.AppUtils
import com.dalrevex.union_basic.ext.isNotNullOrEmpty
import java.io.File

/** 字体选择 */
class FontDialog(
    context: Context,
    private val block: (name: String) -> Unit
) : BottomPopupView(context) {
    private val fontTitleTv by lazy {
        findViewById<TextView>(R.id.title_tv)
    }
    private val mDividerView by lazy {
        findViewById<View>(R.id.divider_view)
    }
    private val fontLayout by lazy {
        findViewById<LinearLayout>(R.id.font_ll)
    }
    private val fontAdapter by lazy {
        FontAdapter(R.layout.novel_item_font_layout)
            .apply {
                setOnItemClickListener { quickAdapter, view, position ->
                    val item = data[position]
                    // Takes the text after the last slash as the local name, e.g. "fonts/a.ttf"
                    // gives "a.ttf"; a url with no slash is used whole, since -1 + 1 is 0.
                    val filename = item.url.substring(item.url.lastIndexOf("/") + 1)
                    val file = File(getFontDirPath(), filename)
                    // An existing file is applied at once, so a font is downloaded only the first
                    // time it is picked.
                    if (file.exists()) {
                        applyFont(position, file.path)
                    } else {
                        DownloadUtil.instance.download(
                            UrlPrefix.baseUrl + item.url,
                            getFontDirPath() + "/" + filename,
                            object : DownloadCallback {
                                override fun onStart() {
                                    runOnUiThread {

                                    }
                                }

                                // Progress reaches the UI only when the context is an Activity;
                                // redrawing the row lets the adapter show the bar for values 1 to
                                // 99.
                                override fun onProgress( progress: Int) {
                                    (context as? Activity)?.runOnUiThread {
                                        item.downLoadProgress = progress
                                        notifyItemChanged(position)
                                    }
                                }

                                // Setting 100 hides the bar; the path is rebuilt from the same
                                // directory and name given to download.
                                override fun onSuccess(file: String?) {
                                    runOnUiThread {
                                        item.downLoadProgress = 100
                                        "下载成功".showToast()
                                        applyFont(position, File(getFontDirPath(), filename).path)
                                    }
                                }

                                override fun onError( msg: String?) {
                                    (context as? Activity)?.runOnUiThread {
                                        msg?.showToast()
                                        item.downLoadProgress = -1
                                        notifyItemChanged(position)
                                    }
                                }
                            }
                        )
                    }
                }

            }
    }

    override fun getImplLayoutId(): Int = R.layout.novel_dialog_font_layout


    /**
     * index must be a valid position in the adapter's data; clearing every flag first keeps a
     * single selection, and the config is written before block runs.
     */
    private fun applyFont(index: Int, fontPath: String) {
        fontAdapter.data.forEach {
            it.selected = false
        }
        fontAdapter.data[index].selected = true
        ReadBookConfig.config.textFont = fontPath
        ReadBookConfig.config.textFontName = fontAdapter.data[index].title
        fontAdapter.notifyDataSetChanged()
        block(fontAdapter.data[index].title)
    }

    private fun getFontList() {
        NovelRepository.getAndroidFontList().observe(this) {
            it.getOrNull()?.apply {
                val textFont = ReadBookConfig.textFont
                // The system entry has an empty url and starts selected; it is inserted into the
                // fetched list each time the observer receives a result.
                data.fonts.add(0, FontItemBean("系统字体", "", true))
                // A saved path's file name decides selection: each item whose url contains it is
                // marked and all others, the system entry included, are unmarked, e.g.
                // ".../new_fonts/a.ttf" selects the item with url "fonts/a.ttf".
                if (textFont.isNotNullOrEmpty() && !textFont.endsWith(getFontDirPath())) {
                    textFont.substring(textFont.lastIndexOf("/") + 1)
                        .apply {
                            data.fonts.forEach {
                                it.selected = it.url.contains(this)
                            }
                        }
                }
                fontAdapter.setList(data.fonts)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        getFontList()
        findViewById<RecyclerView>(R.id.font_rv).apply {
            layoutManager =
                LinearLayoutManager(this@FontDialog.context)
            adapter = fontAdapter
        }
    }

    override fun onShow() {
        super.onShow()
        fontTitleTv.setTextColor(ReadBookConfig.tint)
        mDividerView.setBackgroundColor(ReadBookConfig.tint)
        // mutate() lets this background take the tint without changing other users of the
        // drawable; notifying the adapter reruns convert so rows pick up the current tint.
        fontLayout.background.mutate().setTint(ReadBookConfig.backgroundLight)
        fontAdapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * Computed once from the app's external files directory; the existence check and downloads
         * both use it.
         */
        private val fontDirPath = "${AppUtils.getApp().getExternalFilesDir("")}/new_fonts"
        fun getFontDirPath(): String{
            return fontDirPath
        }
    }
}
