package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelDialogListenPalyMoreBubbleBinding

/**
 * The player's "more" menu: details, bookmark, reviews, report, no-trace and auto subscription,
 * home, sleep timer. A tap closes the menu and hands the item's view id to [onItemClick].
 */
class ListenPlayBubblePopup(context: Context, private val onItemClick: (Int) -> Unit) : BottomPopupView(context) {
    private var hasMark = false
    private var noTrace = false
    private var autoOrder = false

    override fun getImplLayoutId() = R.layout.novel_dialog_listen_paly_more_bubble

    /** The episode's state as the menu shows it; call before each show. */
    fun setMenuState(cover: String, hasMark: Boolean, noTrace: Boolean, autoOrder: Boolean) {
        this.hasMark = hasMark
        this.noTrace = noTrace
        this.autoOrder = autoOrder
    }

    override fun onCreate() {
        val b = NovelDialogListenPalyMoreBubbleBinding.bind(popupContentView.getChildAt(0))
        listOf(b.listenDescTv, b.addMarksTv, b.toReviewTv, b.addReportTv, b.addWuhenTv, b.addZhuidingTv, b.addReturnTv, b.addTimingTv)
            .forEach { v -> v.setOnClickListener { dismiss(); onItemClick(v.id) } }
        b.cancelTv.setOnClickListener { dismiss() }
    }

    override fun onShow() {
        val b = NovelDialogListenPalyMoreBubbleBinding.bind(popupContentView.getChildAt(0))
        b.addMarksTv.isEnabled = !hasMark
        b.addMarksTv.text = if (hasMark) "已加书签" else "加入书签"
        b.addWuhenTv.text = if (noTrace) "关闭无痕订阅" else "开启无痕订阅"
        b.addZhuidingTv.text = if (autoOrder) "取消追订" else "自动追订"
    }
}
