package com.dalrevex.libfeatures.reader.data

import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.libfeatures.reader.page.entities.TextChapter
import com.dalrevex.libfeatures.reader.page.entities.TextPage
import com.dalrevex.libfeatures.reader.page.provider.ChapterProvider
import com.dalrevex.libfeatures.reader.utils.BookHelp
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The book open in the reader: its directory, the chapter and page the reader stands on, and the
 * laid-out text of that chapter. Text comes from BookHelp's files when the chapter is readable and
 * kept, else the screen (callBack.requestChapter) fetches it and hands it to onContentLoaded.
 */
object ReadBook {

    interface CallBack {
        fun refreshContent(relativePosition: Int = 0, resetPageOffset: Boolean = true, success: (() -> Unit)? = null)
        fun onChapterChanged(changed: Boolean)
        fun requestChapter(position: Int, isPay: Boolean, isOneClickSubscribe: Boolean)
        fun onContentLoaded()
        fun isLastChapter(): Boolean
        fun onPageChanged()

        /** the reader's settings changed (the settings page closes): show the page with them */
        fun onConfigChanged() = refreshContent(resetPageOffset = false)
    }

    var book: Book? = null
        private set
    var callBack: CallBack? = null

    /** the page view's redraw, while one shows the book */
    var pageCallBack: (() -> Unit)? = null

    var chapterSize = 0
        private set
    var currentTextChapter: TextChapter? = null
        private set

    /** what the page shows while there is no text (loading, errors) */
    var msg: String = ""
        private set
    var novelName: String = ""
        private set
    var lastChapterComments: List<LastChapterCommentBean> = emptyList()
        private set

    /** open the previous chapter at its last page */
    private var toLastPage = false

    val currentChapterIndex: Int get() = book?.durChapterIndex ?: 0
    val currentChapter: BookChapter? get() = book?.chapterList?.getOrNull(currentChapterIndex)
    val currentChapterId: Int get() = currentChapter?.chapterId ?: 0

    var curPageIndex: Int
        get() = book?.durChapterPos ?: 0
        set(value) {
            book?.durChapterPos = value
        }

    /** the page the reader stands on (its paragraphs: pages) */
    val curChapter: TextPage? get() = currentTextChapter?.getPage(curPageIndex)

    /** the first paragraph on the page the reader stands on (0 when none) */
    val durSegmentId: Int
        get() = currentTextChapter?.getPage(curPageIndex)?.lines?.firstOrNull { it.segmentId >= 0 }?.segmentId ?: 0

    fun pageAnim(): Int = ReadBookConfig.pageAnim

    fun setBook(book: Book) {
        if (this.book?.bookId != book.bookId) currentTextChapter = null
        this.book = book
        chapterSize = book.chapterList.size
    }

    /** Shows the book's current chapter (keeping the page when the same book is reopened). */
    fun upContent(hasBook: Boolean) {
        if (!hasBook) toLastPage = false
        loadContent(!hasBook)
    }

    /** Makes book the reader's book and stores it. */
    fun saveBook(book: Book) {
        setBook(book)
        book.upDao()
    }

    fun setChapterCount(count: Int) {
        chapterSize = count
    }

    /** Drops the laid-out chapter (list null), so the next load lays it out again. */
    fun setCurChapters(list: TextChapter?) {
        currentTextChapter = list
    }

    fun setMsg(msg: String) {
        this.msg = msg
        pageCallBack?.invoke()
    }

    fun setNovelName(name: String) {
        novelName = name
    }

    fun setLastChapterComments(list: List<LastChapterCommentBean>) {
        lastChapterComments = list
    }

    fun skipToPage(index: Int) {
        curPageIndex = index.coerceIn(0, ((currentTextChapter?.pageSize ?: 1) - 1).coerceAtLeast(0))
        callBack?.refreshContent(resetPageOffset = false)
        callBack?.onPageChanged()
    }

    fun openChapter(index: Int, pagePos: Int = 0) {
        val book = book ?: return
        if (index !in book.chapterList.indices) return
        book.durChapterIndex = index
        book.durChapterId = book.chapterList[index].chapterId
        book.durChapterPos = pagePos
        currentTextChapter = null
        lastChapterComments = emptyList()
        loadContent(true)
    }

    fun moveToNextChapter(upContent: Boolean): Boolean {
        if (currentChapterIndex < chapterSize - 1) {
            toLastPage = false
            if (upContent) openChapter(currentChapterIndex + 1)
            return true
        }
        LiveEventBus.get("no_next_page", Boolean::class.java).post(true)
        return false
    }

    fun moveToPrevChapter(upContent: Boolean, toLast: Boolean = true): Boolean {
        if (currentChapterIndex <= 0) return false
        toLastPage = toLast
        if (upContent) openChapter(currentChapterIndex - 1)
        return true
    }

    /** Lays out the current chapter from its kept text, or asks the screen to fetch it. */
    fun loadContent(resetPageOffset: Boolean) {
        val book = book ?: return
        val chapter = currentChapter ?: return
        val locked = chapter.isPay && !chapter.isSubscribe
        val kept = if (locked) null else BookHelp.getContent(book, chapter)
        if (kept != null) {
            onContentLoaded(currentChapterIndex, chapter.title, kept, refresh = resetPageOffset)
        } else {
            callBack?.requestChapter(currentChapterIndex, locked, book.is_popup == 0)
        }
    }

    /** The text of chapter index arrived: lay it out and show it if the reader still stands there. */
    fun onContentLoaded(
        index: Int,
        title: String,
        content: String,
        volumeTitle: String = "",
        volumeContent: String = "",
        refresh: Boolean = true
    ) {
        if (index != currentChapterIndex) return
        val chapter = currentChapter ?: return
        val text = if (volumeTitle.isNotEmpty()) "$volumeTitle\n$volumeContent\n$content" else content
        val textChapter = ChapterProvider.layout(index, chapter.chapterId, title, text, chapter.isPay && !chapter.isSubscribe)
        textChapter.chapterCommentCount = currentTextChapter?.takeIf { it.chapterId == chapter.chapterId }?.chapterCommentCount ?: -1
        currentTextChapter = textChapter
        if (toLastPage) curPageIndex = textChapter.pageSize - 1
        toLastPage = false
        curPageIndex = curPageIndex.coerceIn(0, textChapter.pageSize - 1)
        callBack?.refreshContent(resetPageOffset = refresh)
        callBack?.onChapterChanged(true)
        callBack?.onContentLoaded()
        pageCallBack?.invoke()
    }
}
