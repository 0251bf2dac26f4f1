/*
 * A bottom sheet that lets the user batch-subscribe to paid chapters of one book or download free
 * and subscribed chapters that are not cached yet. Each time it shows, it loads the book's chapter
 * directory and flattens it into mAllChapters. From that list it derives mNoCacheChapters and two
 * prices: the next 20 unpaid chapters and all unpaid chapters. The three option views act as a
 * radio group through isSelected, and onSubscribeClicked branches on whichever is selected.
 * Callers must set mBookId, mCurrentChapterId, mIsWuHenSub and the callbacks before showing,
 * because onShow and the handlers read them.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.paypal.pyplcheckout.sca.runOnUiThread
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.libfeatures.reader.coroutine.Coroutine
import com.dalrevex.libfeatures.reader.data.Book
import com.dalrevex.libfeatures.reader.data.BookChapter
import com.dalrevex.libfeatures.reader.page.provider.ChapterProvider
import com.dalrevex.libfeatures.reader.utils.BookHelp
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.Chapter
import com.dalrevex.modulenovel.bean.ChapterBean
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.utils.DensityUtils
import com.dalrevex.union_basic.ext.setColorSpan
import com.dalrevex.union_basic.ext.setSizeSpan
import com.dalrevex.union_basic.ext.isNotNullOrEmpty
import org.litepal.LitePal
import java.math.RoundingMode
import java.text.DecimalFormat

class AllSubscribeDialog(context: Context) : BottomPopupView(context) {
    // 未缓存的章节
    private var mNoCacheChapters: List<Chapter> = listOf()
    /**
     * Holds chapters from every volume in server order, concatenated; it is cleared and refilled
     * on each successful directory load.
     */
    private val mAllChapters = mutableListOf<Chapter>()

    /**
     * The click listener is only attached on first access. getNoCacheChapterList touches this view
     * once the directory has loaded, so the option becomes clickable at that point.
     */
    private val mDownLoadAll: TextView by lazy {
        findViewById<TextView>(R.id.download_all_tv).apply {
            setOnClickListener {
                onDownloadAllClicked(it)
            }
        }
    }
    private val mChapter20TV: TextView by lazy {
        findViewById<TextView>(R.id.chapter20_btn).apply {
            setOnClickListener(chapter20ClickListener)
        }
    }
    private val mChapterAllTv: TextView by lazy {
        findViewById<TextView>(R.id.chapter_all_btn).apply {
            setOnClickListener(chapterAllClickListener)
        }

    }

    /**
     * The lazy views only read these listener properties on first access, after construction has
     * finished, so their textual order after the lazies does not leave them null.
     */
    private val chapterAllClickListener: View.OnClickListener = View.OnClickListener {
        mChapter20TV.isSelected = false
        mDownLoadAll.isSelected = false

        mChapterAllTv.isSelected = true
        mAllSubBtn.text = "批量订阅"
        val price = formatPrice(mAllChapters.filter {
            it.chapter_ispay == 1 && it.is_subscribe != 1
        })
        // The span starts at index 2, just after the two-character prefix, where the price begins.
        // For example, price "12.5" gives the range 2..6.
        mPayGoldTv.text = "实付${price}书币".setColorSpan(
            2..price.length + 2,
            UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary)
        )
    }
    private val chapter20ClickListener: View.OnClickListener = View.OnClickListener {
        mChapterAllTv.isSelected = false
        mDownLoadAll.isSelected = false
        mChapter20TV.isSelected = true
        mAllSubBtn.text = "批量订阅"
        val price = formatPrice(getChapter20List())
        mPayGoldTv.text = "实付${price}书币".setColorSpan(
            2..price.length + 2,
            UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary)
        )
    }
    private val mAllSubBtn: Button by lazy {
        findViewById<Button>(R.id.all_sub_btn)
    }

    private fun onDownloadAllClicked(it: View) {
        it.isSelected = true
        mChapter20TV.isSelected = false
        mChapterAllTv.isSelected = false
        mAllSubBtn.text = "批量下载"
        // The range 2..3 targets the single "0" that follows the two-character prefix.
        mPayGoldTv.text = "实付0书币".setColorSpan(
            2..3,
            UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary)
        )
    }

    private val mOpenSubTv: TextView by lazy {
        findViewById<TextView>(R.id.open_sub_btn).apply {
            setOnClickListener {
                onOpenSubClicked(it)
            }
        }
    }

    private fun onOpenSubClicked(it: View) {
        // The loading title and the flag sent to the server both depend on the current state: 1 is
        // sent when mIsWuHenSub is true and 0 otherwise.
        mLoading.setTitle(if (mIsWuHenSub) "关闭无痕订阅" else "开启无痕订阅")
            .show()
        NovelRepository.changePopup(
            mBookId.toString(),
            if (mIsWuHenSub) 1 else 0
        )
            .observe(this@AllSubscribeDialog) {
                mLoading.dismiss()
                // Only code 200 counts as success. Any other code or a failed result just closes
                // the loading popup and leaves the dialog open. The callback receives the flipped
                // state.
                it.getOrNull()?.takeIf { it.code == 200 }?.let {
                    showToast(if (mIsWuHenSub) "关闭无痕订阅" else "开启无痕订阅")
                    mWuHenSubCallBack?.invoke(!mIsWuHenSub)
                    dismiss()
                }
            }
    }


    /**
     * If the current chapter is found in the list, the window starts there, inclusive. Otherwise,
     * for example when mCurrentChapterId is 0, it starts at the first chapter. Paid, unsubscribed
     * chapters are then kept, and at most 20 are taken. For example, with the current chapter at
     * index 5 and 30 such chapters after it, the first 20 of those are returned.
     */
    private fun getChapter20List(): List<Chapter> {
        LogUtils.d("mCurrentChapterId:$mCurrentChapterId")
        val currentIndex = mAllChapters.firstOrNull { it.chapter_id == mCurrentChapterId }
        return if (currentIndex != null) {
            val sub = mAllChapters.subList(mAllChapters.indexOf(currentIndex), mAllChapters.size).filter {
                it.chapter_ispay == 1 && it.is_subscribe != 1
            }
            sub.subList(0, if (sub.size > 20) 20 else sub.size)
        } else {
            val sub = mAllChapters.filter { it.chapter_ispay == 1 && it.is_subscribe != 1 }
            sub.subList(0, if (sub.size > 20) 20 else sub.size)
        }
    }

    /**
     * The directory is requested in ascending order, which the 20-chapter window and the download
     * order rely on.
     */
    private fun getChapterList() {
        NovelRepository.getNovelDirectory(mBookId, "asc")
            .observe(this@AllSubscribeDialog) {
                onChapterListLoaded(it)
            }
    }

    /**
     * A single loading popup is reused, and its title is changed before each show.
     */
    private val mLoading by lazy {
        XPopup.Builder(context).asLoading()
    }

    private fun getNoCacheChapterList() {
        // 免费或已订阅、但尚未缓存的章节
        mNoCacheChapters = mAllChapters.filter {
            (it.chapter_ispay == 0 || it.is_subscribe == 1) && !BookHelp.hasContent(
                Book(bookId = it.chapter_nid),
                BookChapter(
                    chapterId = it.chapter_id,
                    chapterName = it.chapter_name,
                    isSubscribe = it.is_subscribe == 1,
                    price = it.price,
                    chapterExist = it.chapter_number,
                    segmentCommentNumber = it.segment_comment_number,
                    chapterCommentNumber = it.chapter_comment_number,
                    uptime = it.chapter_uptime
                )
            )
        }
        // This chooses the initial mode. With nothing to download, the download option is hidden
        // and the 20-chapter option is selected. Otherwise download mode is selected.
        if (mNoCacheChapters.isEmpty()) {
            mDownLoadAll.visibility = View.GONE
            mChapter20TV.callOnClick()
        } else {
            mDownLoadAll.isSelected = true
            mDownLoadAll.callOnClick()
        }
    }

    /**
     * Chapters are downloaded one at a time as a chain. Each call fetches one chapter and saves it
     * on a background coroutine. On success, the next call is scheduled 100 ms later on the UI
     * thread. The progress text uses the zero-based index, so 3 chapters show 0/3, 1/3, 2/3.
     */
    private fun downloadChapter(chapter: Chapter, index: Int) {
        mAllSubBtn.text = "下载中$index/${mNoCacheChapters.size}"

        val bookChapter = BookChapter(
            chapterId = chapter.chapter_id,
            chapterName = chapter.chapter_name,
            isSubscribe = chapter.is_subscribe == 1,
            price = chapter.price,
            chapterExist = chapter.chapter_number,
            segmentCommentNumber = chapter.segment_comment_number,
            chapterCommentNumber = chapter.chapter_comment_number,
            uptime = chapter.chapter_uptime
        )

        NovelRepository.getReadNew(
            chapter.chapter_id,
            mBookId,
            1
        ).observe(this@AllSubscribeDialog) {
            // On a failed response the chain stops here and the button is enabled again.
            val content = it.getOrNull() ?: run {
                onDownloadFailed()
                return@observe
            }
            // The saved text is the chapter body. When chapter_say is not empty, a newline, the
            // tag from ChapterProvider, another newline and chapter_say are appended to it.
            Coroutine.async {
                try {
                    BookHelp.saveText(
                        Book(
                            bookId = chapter.chapter_nid
                        )
                            .folderName,
                        bookChapter.fileName,
                        content.data.let { "${it.content}${if (it.chapter_say.isNotNullOrEmpty()) "\n${ChapterProvider.getChapterSayTag()}\n${it.chapter_say}" else ""}" }
                    )
                } catch (e: Exception) {
                    runOnUiThread { onDownloadFailed() }
                    // Rethrowing makes the coroutine fail, so onSuccess does not run and the chain
                    // stops after the failure handler.
                    throw e
                }
            }.onSuccess {
                runOnUiThread {
                    // This is true while a chapter exists after index. For example, with size 3,
                    // index 1 continues to index 2, and index 2 finishes.
                    if (mNoCacheChapters.size - 1 >= index + 1) {
                        ThreadUtils.runOnUiThreadDelayed({
                            downloadChapter(mNoCacheChapters[index + 1], index + 1)
                        }, 100)
                    } else {
                        // On completion the button is re-enabled, the download option is hidden
                        // and the dialog switches to the 20-chapter mode before the caller is
                        // notified.
                        mAllSubBtn.isEnabled = true
                        mDownLoadAll.visibility = View.GONE
                        showToast("下载成功")
                        mChapter20TV.callOnClick()
                        mDownLoadCallBack?.invoke()
                    }
                }
            }
        }
    }


    /**
     * This restores the button so the user can start the download again.
     */
    private fun onDownloadFailed() {
        mAllSubBtn.isEnabled = true
        mAllSubBtn.text = "批量下载"
        showToast("下载失败")
    }

    /**
     * chapterOrder keeps counting across volumes rather than restarting per volume. Only the first
     * chapter of each volume carries the volume name and description. For example, volumes with 3
     * and 2 chapters get orders 0 to 4, and the names sit on orders 0 and 3.
     */
    private fun toBookChapters(chapterData: List<ChapterBean>): List<BookChapter> {
        var chapterOrder = 0
        return chapterData.flatMap { volume ->
            volume.chapter_list.mapIndexed { index, chapter ->
                BookChapter(
                    novelId = chapter.chapter_nid,
                    chapterId = chapter.chapter_id,
                    chapterName = chapter.chapter_name,
                    chapterOrder = chapterOrder++,
                    isPay = chapter.chapter_ispay == 1,
                    isSubscribe = chapter.is_subscribe == 1,
                    price = chapter.price,
                    chapterExist = chapter.chapter_number,
                    segmentCommentNumber = chapter.segment_comment_number,
                    chapterCommentNumber = chapter.chapter_comment_number,
                    uptime = chapter.chapter_uptime,
                    volumeDesc = if (index == 0) volume.volume_desc else "",
                    volumeName = if (index == 0) volume.volume_name else ""
                )
            }
        }
    }

    /**
     * On a failed result only the loading popup is closed, and the chapter lists keep their
     * previous contents. mAllChapters must be filled before getNoCacheChapterList and the price
     * labels run, because both read it.
     */
    private fun onChapterListLoaded(it: Result<ApiResponse<List<ChapterBean>>>) {
        mLoading.dismiss()
        it.getOrNull()?.let { response ->
            mAllChapters.clear()
            response.data.forEach {
                mAllChapters.addAll(it.chapter_list)
            }

            getNoCacheChapterList()
            // 20章未订阅章节总价
            val chapter20List = getChapter20List()
            // The label shows the real count, which can be below 20 when fewer unpaid chapters
            // remain.
            mChapter20TV.text = "${chapter20List.size}章\n${formatPrice(chapter20List)}书币"
            // 未订阅章节总价
            mChapterAllTv.text = "全部章节\n${formatPrice(mAllChapters.filter {
                it.chapter_ispay == 1 && it.is_subscribe != 1
            })}书币"

            // 将章节目录保存到数据库
            Coroutine.async {
                val toBookChapters = toBookChapters(response.data)
                // Rows for this book are deleted first, so saving the fresh directory replaces it
                // rather than adding duplicates.
                LitePal.deleteAll(BookChapter::class.java, "novelId = ?", mBookId.toString())
                LitePal.saveAll(toBookChapters)
            }
        }

    }

    /**
     * These listeners are attached directly rather than through lazy properties, so they are
     * active as soon as the view is created.
     */
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.open_customize_btn).setOnClickListener {
            onOpenCustomizeClicked(it)
        }

        findViewById<TextView>(R.id.to_recharge_tv).setOnClickListener {
            onRechargeClicked(it)
        }

        mAllSubBtn.setOnClickListener {
            onSubscribeClicked(it)
        }
    }

    /**
     * mCurrentChapterId set to 0 means there is no current chapter: the 20-chapter window starts
     * at the first chapter and the title reflects that.
     */
    var mBookId: Int = 0
    var mCurrentChapterId: Int = 0
    var mDownLoadCallBack: (() -> Unit)? = null
    var mAllSubCallBack: (() -> Unit)? = null
    var mWuHenSubCallBack: ((Boolean) -> Unit)? = null
    var mIsWuHenSub = false
    override fun getImplLayoutId(): Int = R.layout.novel_dialog_all_subscribe

    /**
     * The chapter prices are summed and formatted to two decimals with HALF_UP rounding, and a
     * trailing ".00" is dropped for whole sums. For example, 12.345 gives "12.35" and 30 gives
     * "30".
     */
    private fun formatPrice(data: List<Chapter>): String {
        val sum = data.sumOf {
            it.price
        }
        val df = DecimalFormat("0.00")
        df.roundingMode = RoundingMode.HALF_UP
        val result1 = df.format(sum)
        return if (result1.endsWith(".00")) {
            val df = DecimalFormat("0.00")
            df.roundingMode = RoundingMode.HALF_UP
            df.format(sum).replace(".00", "")
        } else {
            val df = DecimalFormat("0.00")
            df.roundingMode = RoundingMode.HALF_UP
            df.format(sum)
        }
    }

    private val mBalanceTv: TextView by lazy {
        findViewById<TextView>(R.id.balance_tv)
    }
    private val mPayGoldTv: TextView by lazy {
        findViewById<TextView>(R.id.pay_gold_tv)
    }

    private fun onSubscribeClicked(it: View) {
        // Download mode disables the button until the chain ends or fails.
        if (mDownLoadAll.isSelected) {
            mAllSubBtn.isEnabled = false
            showToast("批量下载中，请勿退出窗口")
            val book = NovelRepository
                .findBookById(mBookId)
            // If the book is not stored locally, its details are fetched and saved. The download
            // below starts at once without waiting for that request.
            if (book == null) {
                NovelRepository.getReadNovelDetail(mBookId)
                    .observe(this@AllSubscribeDialog) {
                        it.getOrNull()?.let {
                            it.data?.run {
                                Book(
                                    bookId = bookId,
                                    name = name,
                                    author = author,
                                    coverUrl = coverUrl.orEmpty(),
                                    totalChapterNum = totalChapterNum,
                                    wordCount = wordCount
                                ).upDao()
                            }
                        }
                    }
            }

            downloadChapter(mNoCacheChapters[0], 0)
            return
        }

        // List.toString gives "[1, 2, 3]", and stripping the brackets leaves "1, 2, 3" as the id
        // string sent to the server.
        val chapterIds = if (mChapterAllTv.isSelected) {
            mLoading.setTitle("订阅中...")
                .show()
            mAllChapters.filter {
                it.chapter_ispay == 1 && it.is_subscribe != 1
            }.map {
                it.chapter_id
            }.toString().replace("[", "").replace("]", "")
        } else {
            mLoading.setTitle("订阅中...")
                .show()
            getChapter20List().map {
                it.chapter_id
            }.toString().replace("[", "").replace("]", "")
        }
        // An empty selection produces an empty string, so no request is sent.
        if (chapterIds.isNullOrEmpty()) {
            mLoading.dismiss()
            showToast("没有可订阅章节")
            return
        }

        NovelRepository.batchBuyChapters(mBookId, chapterIds).observe(this@AllSubscribeDialog) {
            mLoading.dismiss()
            it.getOrNull()?.let { response ->
                showToast("订阅成功")
                MyUtils.getUserInfo()?.let {
                    // The response data is stored as the user's new balance on the current user.
                    it.userGold2 = response.data
                    MyUtils.userService().currentUser = it
                }

                mAllSubCallBack?.invoke()
                dismiss()
            }
        }
    }

    /**
     * This opens the custom subscription screen for this book and closes the dialog.
     */
    private fun onOpenCustomizeClicked(it: View) {
        ARouter.getInstance().build("/novel/activity/activity_customize_sub")
            .withInt("mBookId", mBookId).navigation()
        dismiss()
    }

    /**
     * This opens the recharge screen and closes the dialog.
     */
    private fun onRechargeClicked(it: View) {
        ARouter.getInstance().build("/my/activity/recharge")
            .navigation()
        dismiss()
    }

    override fun onShow() {
        super.onShow()
        // The list is reset so stale chapters from a previous show are not downloaded before the
        // new directory arrives.
        mNoCacheChapters = listOf()
        mLoading.setTitle("加载中..")
            .show()
        getChapterList()
        mBalanceTv.text = "书币余额${MyUtils.getUserInfo()?.userGold2}"
        mOpenSubTv.text = if (mIsWuHenSub) "关闭无痕订阅" else "开启无痕订阅"
        "订阅后续付费章节（已订章节不扣费）\n 起始章节：${if (mCurrentChapterId != 0) "当前章节" else "未订阅章节"}".let {
            findViewById<TextView>(R.id.title_tv).text =
                it.setColorSpan(
                    8..it.length,
                    UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color)
                ).setSizeSpan(
                    it.length - 9..it.length,
                    DensityUtils.dp2px(12)
                )
        }
    }
}
