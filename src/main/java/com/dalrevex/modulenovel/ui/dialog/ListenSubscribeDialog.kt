/*
 * Bottom popup that offers to subscribe to one episode of an audiobook. The caller stores cover,
 * name, duration and price through setListenInfo, and onShow writes them, plus the balance from
 * MyUtils.getUserInfo(), into the layout. tv_subscribe reports false to clickListener and
 * subscribe_tv reports true.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulenovel.R

class ListenSubscribeDialog(
    context: Context,
    private val clickListener: (needFullBuy: Boolean) -> Unit
) : BottomPopupView(context) {
    /**
     * These fields stay empty until setListenInfo runs and are read only in onShow.
     */
    private var coverUrl: String = ""
    private var listenName = ""
    private var duration = ""
    private var price = ""

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_subscribe).setOnClickListener {
            clickListener.invoke(false)
        }
        findViewById<TextView>(R.id.subscribe_tv).setOnClickListener {
            // Sets the popup view's own selected state before reporting the full-buy choice.
            isSelected=true
            clickListener.invoke(true)
        }
    }

    /**
     * Only stores the values; they reach the views at the next onShow, so call it before showing.
     */
    fun setListenInfo(
        cover: String,
        name: String,
        time: String, price: String
    ) {
        this.coverUrl = cover
        this.listenName = name
        this.duration = time
        this.price = price
    }

    override fun getImplLayoutId() = R.layout.novel_dialog_listen_subscribe_layout

    override fun onShow() {
        super.onShow()
        val coverIv = findViewById<ImageView>(R.id.listen_cover_iv)
        coverIv.loadImage(context, coverUrl)
        findViewById<TextView>(R.id.listen_name_tv).text = listenName
        findViewById<TextView>(R.id.time_tv).text = "本集时长：$duration"
        findViewById<TextView>(R.id.tv_subscribe).text = "订阅本集：$price 书币"
        findViewById<TextView>(R.id.balance_tv).text = "账号余额:${MyUtils.getUserInfo()?.balance}书币"
    }
}
