package com.dalrevex.modulenovel.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.libfeatures.reader.data.BookChapter
import com.dalrevex.modulenovel.databinding.NovelSubscribeLayoutBinding

/**
 * The buy panel over a paid chapter that is not bought yet: its price, the balance, and buy this
 * chapter / buy the rest / no-trace (buy as you read) subscription. Hidden for readable chapters.
 */
class SubscribeView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    interface OnSubscribeClickListener {
        fun onBatchBuyClick()
        fun onSubscribeAllClick()
        fun onChapterBuyClick()
    }

    val binding = NovelSubscribeLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: OnSubscribeClickListener? = null

    init {
        visibility = View.GONE
        binding.subscribeCurrentTv.setOnClickListener { listener?.onChapterBuyClick() }
        binding.subscribeAllTv.setOnClickListener { listener?.onSubscribeAllClick() }
        binding.wuhenSubscribe.setOnClickListener { listener?.onBatchBuyClick() }
    }

    fun setSubscribeViewClickListener(listener: OnSubscribeClickListener) {
        this.listener = listener
    }

    /** Shows the panel for chapter when it is paid and not bought; isGoldEnough picks the buy button's words. */
    fun setChapter(chapter: BookChapter, isGoldEnough: Boolean) {
        visibility = if (chapter.isPay && !chapter.isSubscribe) View.VISIBLE else View.GONE
        binding.chapterInfoTv.text = "${chapter.chapterName}  价格：${(chapter.price ?: 0.0).toInt()}书币"
        binding.bookGoldTv.text = "余额：${MyUtils.getUserInfo()?.userGold2 ?: "0"}书币"
        binding.subscribeCurrentTv.text = if (isGoldEnough) "订阅本章" else "余额不足"
        binding.subscribeCurrentTv.isEnabled = isGoldEnough
        refreshTheme()
    }

    fun refreshTheme() {
        binding.containerLayout.setBackgroundColor(ReadBookConfig.backgroundLight)
        binding.chapterInfoTv.setTextColor(ReadBookConfig.textColor)
        binding.bookGoldTv.setTextColor(ReadBookConfig.tint)
    }
}
