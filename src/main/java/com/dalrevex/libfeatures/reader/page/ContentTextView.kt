package com.dalrevex.libfeatures.reader.page

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.view.View
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.libfeatures.reader.data.ReadBook
import com.dalrevex.libfeatures.reader.page.entities.TextLine
import com.dalrevex.libfeatures.reader.page.entities.TextPage
import com.dalrevex.libfeatures.reader.page.provider.ChapterProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Draws one page of ReadBook's current chapter: the chapter name above, the lines, each
 * paragraph's comment count after its last line (when paragraph comments are shown) and its tips, the comment
 * count at the chapter's end, and page number, time and battery below.
 */
class ContentTextView(context: Context) : View(context) {

    interface CallBack {
        fun showSegmentComment(segmentId: Int)
        fun showSegmentTip(segmentId: Int)
        fun openChipIn(chipInId: Int)
        fun likeSegment(segmentId: Int)
        val headerHeight: Int
    }

    val headerHeight: Int get() = ChapterProvider.headerHeight

    /** scroll-mode offset of the text, in pixels (0 or negative) */
    var pageOffset = 0
        private set

    var chapterCommentCount = -1
    var battery = 100

    private val tipPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val bubblePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    val textPage: TextPage?
        get() = ReadBook.currentTextChapter?.getPage(ReadBook.curPageIndex)

    /** Moves the text by offset pixels (scroll mode); a whole page's worth turns the page. */
    fun scroll(offset: Int) {
        pageOffset += offset
        if (-pageOffset >= height && height > 0) {
            pageOffset = 0
            (parent as? ReadView)?.turnPage(com.dalrevex.libfeatures.reader.page.entities.PageDirection.NEXT)
        }
        invalidate()
    }

    fun resetPageOffset() {
        pageOffset = 0
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(ReadBookConfig.bgColor)
        val density = resources.displayMetrics.density
        tipPaint.color = ReadBookConfig.tipColor
        tipPaint.textSize = 12 * density
        val left = ChapterProvider.paddingLeft.toFloat()
        val chapter = ReadBook.currentTextChapter
        val page = textPage
        if (chapter == null || page == null) {
            ReadBook.msg.takeIf { it.isNotEmpty() }?.let {
                val paint = ChapterProvider.contentPaint
                canvas.drawText(it, (width - paint.measureText(it)) / 2, height / 2f, paint)
            }
            return
        }
        canvas.drawText(chapter.title, left, 20 * density, tipPaint)
        canvas.save()
        canvas.translate(0f, pageOffset.toFloat())
        val content = ChapterProvider.contentPaint
        val title = ChapterProvider.titlePaint
        for (line in page.lines) {
            canvas.drawText(line.text, left, line.lineBase, if (line.isTitle) title else content)
            if (line.isParagraphEnd && line.isSegment && ReadBookConfig.showSegment) drawBubble(canvas, line, content)
            if (line.isChipInLine && line.blockType == 0 && line.chipInCount > 0) {
                canvas.drawText(chipText(line), chipLeft(line), line.lineBase, tipPaint)
            }
        }
        canvas.restore()
        val bottom = height - 10 * density
        if (page.pageType == 1) {
            canvas.drawText("本章为付费章节，订阅后继续阅读", left, (page.lines.lastOrNull()?.lineBottom ?: 0f) + 40 * density, content)
        } else if (page.index == chapter.pageSize - 1 && ReadBookConfig.showChapter && chapterCommentCount >= 0) {
            canvas.drawText("本章评论 $chapterCommentCount 条 >", left, bottom - 30 * density, tipPaint)
        }
        canvas.drawText("${page.index + 1}/${chapter.pageSize}", left, bottom, tipPaint)
        val right = "${SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())}  $battery%"
        canvas.drawText(right, width - ChapterProvider.paddingRight - tipPaint.measureText(right), bottom, tipPaint)
    }

    /** the paragraph's comment count, in a small bubble after its last line */
    private fun drawBubble(canvas: Canvas, line: TextLine, paint: TextPaint) {
        val count = line.segmentChip?.count ?: 0
        val x = ChapterProvider.paddingLeft + paint.measureText(line.text) + 4 * resources.displayMetrics.density
        bubblePaint.color = ReadBookConfig.tint
        bubblePaint.style = Paint.Style.STROKE
        val text = if (count > 0) count.toString() else "+"
        val w = tipPaint.measureText(text) + 8 * resources.displayMetrics.density
        canvas.drawRoundRect(x, line.lineTop + 4, x + w, line.lineBase + 4, 8f, 8f, bubblePaint)
        canvas.drawText(text, x + 4 * resources.displayMetrics.density, line.lineBase, tipPaint)
    }

    private fun chipText(line: TextLine) = "赏 ${line.chipInCount}"

    /** the paragraph's tip count stands after its comment bubble */
    private fun chipLeft(line: TextLine) =
        ChapterProvider.paddingLeft + ChapterProvider.contentPaint.measureText(line.text) + 48 * resources.displayMetrics.density

    /** whether (x, y) lies on a paragraph's tip count */
    fun chipAt(x: Float, y: Float): Boolean {
        val line = textPage?.lines?.firstOrNull { y - pageOffset in it.lineTop..it.lineBottom } ?: return false
        val left = chipLeft(line)
        return line.isChipInLine && line.blockType == 0 && line.chipInCount > 0 && x >= left && x <= left + tipPaint.measureText(chipText(line))
    }

    /** The paragraph whose comment bubble (or, with bubble false, whose text) lies at (x, y); -1 when none. */
    fun segmentAt(x: Float, y: Float, bubble: Boolean): Int {
        val paint = ChapterProvider.contentPaint
        val line = textPage?.lines?.firstOrNull { y - pageOffset in it.lineTop..it.lineBottom && it.isSegment } ?: return -1
        val end = ChapterProvider.paddingLeft + paint.measureText(line.text)
        return when {
            bubble && line.isParagraphEnd && ReadBookConfig.showSegment && x >= end && x <= end + 40 * resources.displayMetrics.density -> line.segmentId
            !bubble -> line.segmentId
            else -> -1
        }
    }
}
