/*
 * Hosts one ContentTextView and turns input into ReadBook moves: a GestureDetector feeds in taps,
 * long presses and flings. onTap tries tip counts, comment bubbles and the chapter-end comment
 * line before the thirds of the width, and turnPage steps curPageIndex or hands off to ReadBook's
 * chapter moves. The hosting context serves as both callback interfaces. Size and settings changes
 * lay the chapter out again through ReadBook.loadContent, and ReadBook redraws the page through
 * the pageCallBack set at construction until release clears it.
 */
package com.dalrevex.libfeatures.reader.page

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.libfeatures.reader.data.ReadBook
import com.dalrevex.libfeatures.reader.page.delegate.PageDelegate
import com.dalrevex.libfeatures.reader.page.entities.PageDirection
import com.dalrevex.libfeatures.reader.page.entities.TextPage
import com.dalrevex.libfeatures.reader.page.provider.ChapterProvider
import kotlin.math.abs

/**
 * The reader's page view: shows ReadBook's current page and turns pages by tap (left third back,
 * right third on, middle the menu; with one-hand mode every side tap goes on), by swipe and by
 * keys. Taps on a paragraph's comment bubble open its comments, a long press on a paragraph its
 * actions, a tap on the chapter-end comment line the chapter comments.
 */
class ReadView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    interface CallBack {
        var isAutoReading: Boolean
        var scrollOffset: Int
        val headerHeight: Int
        fun toggleMenuVisibility()
        fun refreshPageAnim()
        fun isScroll(): Boolean
        fun showChapterComment()
        fun startScreenOffTimer()
        fun onSelectedTextCleared()
    }

    /**
     * Looked up on each use from the hosting context; when that context does not implement
     * CallBack this is null and every call through it is skipped.
     */
    private val callBack: CallBack? get() = context as? CallBack
    val curPage = ContentTextView(context)
    var pageDelegate: PageDelegate? = PageDelegate(this)
    private var isMenuShown = false
    private var scroll = ReadBookConfig.pageAnim == 2

    /** where the chosen paragraph sits, for the popups that point at it */
    var segmentOfferY = 0
        private set

    val currentTextPage: TextPage get() = curPage.textPage ?: TextPage(0)

    init {
        addView(curPage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // post queues the redraw on this view's UI thread, whatever thread calls the hook.
        ReadBook.pageCallBack = { post { curPage.invalidate() } }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Skips relayout when the size matches the one the pages were cut for.
        if (w == ChapterProvider.viewWidth && h == ChapterProvider.viewHeight) return
        ChapterProvider.viewWidth = w
        ChapterProvider.viewHeight = h
        // Posted so the relayout runs after this layout pass; false keeps the scroll offset, and
        // only a chapter already laid out is redone.
        if (ReadBook.currentTextChapter != null) post { ReadBook.loadContent(false) }
    }

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true claims the gesture; without it GestureDetector reports no tap, long press
        // or fling.
        override fun onDown(e: MotionEvent) = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            onTap(e.x, e.y)
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            // With bubble false, any line of a paragraph counts, not just its bubble.
            val segment = curPage.segmentAt(e.x, e.y, false)
            if (segment >= 0 && ReadBookConfig.showSegment) {
                segmentOfferY = height - e.y.toInt()
                (context as? ContentTextView.CallBack)?.showSegmentTip(segment)
            }
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            val dx = e2.x - (e1?.x ?: e2.x)
            // At density 3 a swipe needs 60 px of horizontal travel; a leftward swipe goes on, a
            // rightward one goes back.
            if (abs(dx) < 20 * resources.displayMetrics.density) return false
            turnPage(if (dx < 0) PageDirection.NEXT else PageDirection.PREV)
            return true
        }
    })

    override fun onTouchEvent(event: MotionEvent): Boolean {
        callBack?.startScreenOffTimer()
        return gestures.onTouchEvent(event)
    }

    /** A tap at (x, y): the menu, a paragraph's tips or comments, or a page turn. */
    fun onTap(x: Float, y: Float) {
        if (isMenuShown) {
            callBack?.toggleMenuVisibility()
            return
        }
        // Checks run in this order: tip count, comment bubble, chapter-end comment line, then the
        // page zones, so a hit on an earlier one never turns the page.
        if (curPage.chipAt(x, y)) {
            (context as? ContentTextView.CallBack)?.openChipIn(ReadBook.book?.bookId ?: 0)
            return
        }
        val segment = curPage.segmentAt(x, y, true)
        if (segment >= 0) {
            (context as? ContentTextView.CallBack)?.showSegmentComment(segment)
            return
        }
        val chapter = ReadBook.currentTextChapter
        // Only on the chapter's last page, with a fetched count, in the bottom 60 dp and the left
        // half, where onDraw puts that line.
        if (chapter != null && ReadBook.curPageIndex == chapter.pageSize - 1 && ReadBookConfig.showChapter && curPage.chapterCommentCount >= 0 &&
            y > height - 60 * resources.displayMetrics.density && x < width / 2
        ) {
            callBack?.showChapterComment()
            return
        }
        when {
            // At width 1080, x below 360 goes back (on in one-hand mode), x above 720 goes on, and
            // anything between toggles the menu.
            x < width / 3f -> turnPage(if (ReadBookConfig.isSignClick) PageDirection.NEXT else PageDirection.PREV)
            x > width * 2 / 3f -> turnPage(PageDirection.NEXT)
            else -> callBack?.toggleMenuVisibility()
        }
    }

    /** Turns one page, into the next or previous chapter at its ends; false when there is none. */
    fun turnPage(direction: PageDirection): Boolean {
        val chapter = ReadBook.currentTextChapter ?: return false
        curPage.resetPageOffset()
        val turned = when (direction) {
            PageDirection.NEXT ->
                if (ReadBook.curPageIndex < chapter.pageSize - 1) {
                    ReadBook.curPageIndex++; true
                } else ReadBook.moveToNextChapter(true)
            PageDirection.PREV ->
                if (ReadBook.curPageIndex > 0) {
                    ReadBook.curPageIndex--; true
                } else ReadBook.moveToPrevChapter(true)
            else -> false
        }
        if (turned) {
            ReadBook.callBack?.onPageChanged()
            curPage.invalidate()
        }
        return turned
    }

    fun setIsShoeMenu(show: Boolean) {
        isMenuShown = show
    }

    fun refreshContent(relativePosition: Int = 0, resetPageOffset: Boolean = true) {
        if (relativePosition != 0) ReadBook.skipToPage(ReadBook.curPageIndex + relativePosition)
        if (resetPageOffset) curPage.resetPageOffset()
        // A fresh layout carries -1 until the count is fetched; skipping negatives keeps the count
        // already on screen.
        ReadBook.currentTextChapter?.let { if (it.chapterCommentCount >= 0) curPage.chapterCommentCount = it.chapterCommentCount }
        curPage.invalidate()
    }

    fun setChapterCount(count: Int) {
        ReadBook.currentTextChapter?.chapterCommentCount = count
        curPage.chapterCommentCount = count
        curPage.invalidate()
    }

    fun refreshTime() = curPage.invalidate()

    fun refreshBattery(level: Int) {
        curPage.battery = level
        curPage.invalidate()
    }

    /** Settings changed: lay the chapter out again and take up the page animation. */
    fun refreshPageAnim() {
        scroll = ReadBookConfig.pageAnim == 2
        ReadBook.loadContent(false)
    }

    fun setScroll(isScroll: Boolean) {
        scroll = isScroll
    }

    fun isScrollAnim(): Boolean = scroll

    fun clearSelection() {
        callBack?.onSelectedTextCleared()
    }

    fun release() {
        // Clears the hook so ReadBook stops holding and redrawing this view.
        ReadBook.pageCallBack = null
        pageDelegate = null
    }
}
