/*
 * Bottom sheet for batch-subscribing the paid, not yet subscribed episodes of one listen item, and
 * for switching its no-trace subscription on or off. Each onShow fetches the episode directory in
 * ascending order into allEpisodes. Once that list arrives, the two option buttons show episode
 * counts and prices computed from it. Tapping an option marks it selected and shows the amount to
 * pay. The subscribe button sends the chosen ids; on success it stores the returned balance, posts
 * a reload event and closes. Callers set mListenId, mCurrentEpisodeId and mIsWuHenSub before
 * showing.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.novel.bean.EpisodeBean
import app.novel.bean.ListenEpisodePageList
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.utils.DensityUtils
import ext.colorSpan
import com.dalrevex.union_basic.ext.setSizeSpan as sizeSpan
import java.math.RoundingMode
import java.text.DecimalFormat

class ListenAllSubscribeDialog(context: Context) : BottomPopupView(context) {

    /**
     * 无痕订阅是否开启
     */
    var mIsWuHenSub = false

    /**
     * 听书ID
     */
    var mListenId: Int = 0
    /**
     * Receives the new no-trace state, the inverse of mIsWuHenSub, after a successful toggle; this
     * dialog never updates mIsWuHenSub itself.
     */
    var mWuHenSubCallBack: ((Boolean) -> Unit)? = null
    /**
     * Episode the 20-episode batch starts from. 0, or an id missing from allEpisodes, makes the
     * batch start at the first payable episode and selects the other title wording.
     */
    var mCurrentEpisodeId: Int = 0
    /**
     * Flattened directory pages in server order. getEpisodeBean20List relies on that order to mean
     * "from the current episode onward".
     */
    private val allEpisodes = mutableListOf<EpisodeBean>()

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(com.dalrevex.modulenovel.R.id.download_all_tv).visibility = GONE
        findViewById<TextView>(com.dalrevex.modulenovel.R.id.open_customize_btn)
            .setOnClickListener { onOpenCustomizeClick(it) }

        findViewById<TextView>(com.dalrevex.modulenovel.R.id.to_recharge_tv)
            .setOnClickListener { onToRechargeClick(it) }

        allSubBtn.setOnClickListener {
            // If neither option was tapped, chapterAllTv is unselected and the 20-episode batch is
            // subscribed.
            if (chapterAllTv.isSelected) {
                loading.setTitle("订阅中...").show()
                // The list's toString is stripped of brackets, so ids [3, 5, 7] become "3, 5, 7",
                // including the spaces.
                val ids =
                    allEpisodes
                        .filter { it.isPay && !it.isSubscribe }
                        .map { it.id }
                        .toString()
                        .replace("[", "")
                        .replace("]", "")
                // An empty list prints as "[]", which strips to an empty string, so this catches
                // the case where nothing is left to buy.
                if (ids.isEmpty()) {
                    loading.dismiss()
                    showToast("没有可订阅剧集")
                } else {
                    ListenRepository.listenSubscribe(mListenId, ids).observe(this, ::onBuyResult)
                }
            } else {
                loading.setTitle("订阅中...").show()
                val ids =
                    getEpisodeBean20List()
                        .map { it.id }
                        .toString()
                        .replace("[", "")
                        .replace("]", "")
                if (ids.isEmpty()) {
                    loading.dismiss()
                    showToast("没有可订阅剧集")
                } else {
                    ListenRepository.listenSubscribe(mListenId, ids).observe(this, ::onBuyResult)
                }
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.novel_dialog_all_subscribe

    override fun onShow() {
        super.onShow()
        // Each show reloads the directory, so prices reflect subscriptions made since the last
        // show.
        loading.setTitle("加载中..").show()
        getEpisodeList()

        balanceTv.text =
            buildString {
                append("书币余额")
                append(MyUtils.getUserInfo()?.userGold2)
            }
        // First access to openSubTv also attaches its click handler.
        openSubTv.text = if (mIsWuHenSub) "关闭无痕订阅" else "开启无痕订阅"

        findViewById<TextView>(com.dalrevex.modulenovel.R.id.title_tv).let {
            val text =
                buildString {
                    append("订阅后续付费剧集（已订剧集不扣费）\n")
                    append(" 起始剧集：")
                    if (mCurrentEpisodeId != 0)
                        append("当前剧集")
                    else
                        append("未订阅剧集")
                }
            val colorText =
                text.colorSpan(
                    8..text.length,
                    UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color)
                )
            // The size span covers only the tail of the text, where the start-episode wording
            // sits.
            val styleText = colorText.sizeSpan(text.length - 9..text.length, DensityUtils.dp2px(12))
            it.text = styleText
        }
    }

    /**
     * 当前剧集20集
     */
    private fun getEpisodeBean20List(): List<EpisodeBean> {
        // The batch takes the current episode's position, keeps only paid, unsubscribed episodes
        // from there to the end, and caps them at 20. For example, 30 matches give the first 20,
        // and 7 matches give all 7. Without a current episode, it takes the first 20 such episodes
        // of the whole list.
        LogUtils.d("mCurrentChapterId:$mCurrentEpisodeId")
        return allEpisodes.firstOrNull { it.id == mCurrentEpisodeId }?.let {
            val sublist = allEpisodes.subList(allEpisodes.indexOf(it), allEpisodes.size)
                .filter { it.isPay && !it.isSubscribe }
            sublist.subList(0, if (sublist.size <= 20) sublist.size else 20)
        } ?: allEpisodes
            .filter { it.isPay && !it.isSubscribe }
            .let {
                it.subList(0, if (it.size <= 20) it.size else 20)
            }
    }

    private fun getEpisodeList() {
        // Results arrive through observe on this view, which runs onEpisodeListLoaded.
        ListenRepository.listenDirectory(mListenId, "asc").observe(this, ::onEpisodeListLoaded)
    }

    private fun onOpenSubResult(it: Result<ApiResponse<*>>) {
        loading.dismiss()
        it.getOrNull()?.let {
            // Only code 200 counts as success; any other response just hides the loading popup and
            // leaves the dialog open.
            if (it.code == 200) {
                showToast(if (mIsWuHenSub) "关闭无痕订阅" else "开启无痕订阅")
                mWuHenSubCallBack?.invoke(!mIsWuHenSub)
                dismiss()
            }
        }
    }

    private fun onEpisodeListLoaded(response: Result<ApiResponse<*>>) {
        loading.dismiss()
        response.getOrNull()?.let {
            // Clearing first keeps repeated shows from appending duplicates.
            allEpisodes.clear()
            val data = it.data as ListenEpisodePageList<com.dalrevex.modulenovel.bean.ListenEpisodeBean>
            data.data.forEach {
                allEpisodes.addAll(it.episode_list)
            }
            // This first access to chapter20Tv and chapterAllTv attaches their click listeners as
            // well.
            chapter20Tv.text =
                buildString {
                    val chapter20 = getEpisodeBean20List()
                    val price20 = chapter20.formatPrice()

                    append(chapter20.size)
                    append("剧集\n")
                    append(price20)
                    append("书币")
                }
            chapterAllTv.text =
                buildString {
                    append("全部剧集")
                    append("\n")
                    append(
                        allEpisodes
                            .filter { it.isPay && !it.isSubscribe }
                            .formatPrice()
                    )
                    append("书币")
                }
        }
    }

    /**
     * The same loading popup serves loading, subscribing and toggling; each result handler
     * dismisses it.
     */
    private val loading: LoadingPopupView by lazy {
        XPopup.Builder(context).asLoading()
    }

    private val chapter20Tv: TextView by lazy {
        findViewById<TextView>(R.id.chapter20_btn)
            .apply {
                setOnClickListener(chapter20ClickListener)
            }
    }

    private val chapterAllTv: TextView by lazy {
        findViewById<TextView>(R.id.chapter_all_btn)
            .apply {
                setOnClickListener(chapterAllClickListener)
            }
    }

    private val chapter20ClickListener: View.OnClickListener =
        View.OnClickListener { v: View ->
            chapterAllTv.isSelected = false
            chapter20Tv.isSelected = true
            allSubBtn.text = "批量订阅"

            val price20 = getEpisodeBean20List().formatPrice()

            payGoldTv.text =
                "实付${price20}书币".colorSpan(
                    2..(price20.length + 2),
                    UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary)
                )
        }
    private val chapterAllClickListener: View.OnClickListener =
        View.OnClickListener { v: View ->
            chapter20Tv.isSelected = false
            chapterAllTv.isSelected = true
            allSubBtn.text = "批量订阅"

            // The whole-list option prices every paid, unsubscribed episode, with no cap of 20.
            val price20 = allEpisodes
                .filter { it.isPay && !it.isSubscribe }
                .formatPrice()

            payGoldTv.text =
                "实付${price20}书币".colorSpan(
                    2..(price20.length + 2),
                    UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary)
                )
        }

    private val allSubBtn: Button by lazy {
        findViewById(R.id.all_sub_btn)
    }

    private val openSubTv: TextView by lazy {
        findViewById<TextView>(R.id.open_sub_btn)
            .apply {
                setOnClickListener {
                    loading.setTitle(if (mIsWuHenSub) "关闭无痕订阅" else "开启无痕订阅").show()
                    ListenRepository
                        .updateListenNotrace(
                            mListenId.toString(),
                            if (mIsWuHenSub) 0 else 1
                        )
                        .observe(this@ListenAllSubscribeDialog, ::onOpenSubResult)
                }
            }
    }

    private fun onOpenCustomizeClick(view: View) {
        // 打开听书自定义订阅页面
        ARouter.getInstance().build("/novel/activity/activity_listen_customize_sub")
            .withInt("mListenId", mListenId)
            .navigation()
        // The dialog closes after every navigation, so it does not stay under the opened page.
        dismiss()
    }

    private fun onToRechargeClick(view: View) {
        ARouter.getInstance().build("/my/activity/recharge")
            .navigation()
        dismiss()
    }

    private val balanceTv: TextView by lazy {
        findViewById(R.id.balance_tv)
    }

    private val payGoldTv: TextView by lazy {
        findViewById(R.id.pay_gold_tv)
    }

    private fun onBuyResult(response: Result<ApiResponse<*>>) {
        loading.dismiss()
        // Any successful Result counts as a purchase, whatever its code. Its data is read as the
        // new balance string and saved to the cached user.
        response.getOrNull()?.let {
            showToast("订阅成功")
            MyUtils.getUserInfo()?.let { user ->
                user.userGold2 = it.data as String
                MyUtils.userService().currentUser = user
            }
            // Listeners on this key reload the listen details to pick up the new subscriptions.
            LiveEventBus.get<Boolean>("reload_listen_details").post(true)
            dismiss()
        }
    }

    /**
     * The sum is rounded half-up to two decimals, and a trailing ".00" is dropped. For example, 12
     * becomes "12", 12.5 becomes "12.50" and an empty list becomes "0".
     */
    private fun List<EpisodeBean>.formatPrice(): String {
        val price20 = sumOf { it.price }
        val df0 = DecimalFormat("0.00").apply {
            roundingMode = RoundingMode.HALF_UP
        }
        val price0 = df0.format(price20)
        if (price0.endsWith(".00")) {
            return DecimalFormat("0.00")
                .apply {
                    roundingMode = RoundingMode.HALF_UP
                }
                .format(price20)
                .replace(".00", "")
        }
        return DecimalFormat("0.00").apply {
            roundingMode = RoundingMode.HALF_UP
        }.format(price20)
    }
}
