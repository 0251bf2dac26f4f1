/*
 * Cuts a chapter's text into TextPages for the page view's size and the reader's settings. layout
 * adds the title, then each non-blank text line as an indented paragraph. addParagraph breaks a
 * paragraph into lines that fit the width, and addLine places each line, opening a new page when
 * it would pass the bottom. Body paragraphs get ids 0, 1, 2 in order; lines after sayDivider form
 * block 1 and get none. Paints and paddings are rebuilt from ReadBookConfig on each access.
 */
package com.dalrevex.libfeatures.reader.page.provider

import android.graphics.Typeface
import android.icu.text.Transliterator
import android.text.TextPaint
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.libfeatures.reader.page.entities.TextChapter
import com.dalrevex.libfeatures.reader.page.entities.TextLine
import com.dalrevex.libfeatures.reader.page.entities.TextPage
import com.dalrevex.union_basic.utils.AppUtils
import java.io.File

/**
 * Lays a chapter's text out into pages of the reader's size with the reader's settings: title,
 * then one paragraph per text line (indented), broken into lines that fit the width, pages cut
 * where the next line would pass the bottom. The author's note follows sayDivider.
 */
object ChapterProvider {
    /**
     * A text line equal to this starts the author's note.
     */
    const val sayDivider = "—— 作者有话说 ——"

    fun getChapterSayTag(): String = sayDivider

    /** the page's size in pixels, set by the page view */
    var viewWidth = 0
    var viewHeight = 0

    private val density get() = AppUtils.getApp().resources.displayMetrics.density

    /** space above the text for the chapter name, and below it for the page number */
    val headerHeight: Int get() = (30 * density).toInt()
    val footerHeight: Int get() = (30 * density).toInt()

    val paddingLeft: Int get() = (ReadBookConfig.paddingLeft * density).toInt()
    val paddingRight: Int get() = (ReadBookConfig.paddingRight * density).toInt()

    val typeface: Typeface
        get() = ReadBookConfig.textFont.takeIf { it.isNotEmpty() && File(it).exists() }
            ?.let { runCatching { Typeface.createFromFile(it) }.getOrNull() } ?: Typeface.DEFAULT

    /**
     * A new paint on every get, so settings changes take effect without any invalidation.
     */
    val contentPaint: TextPaint
        get() = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
            textSize = ReadBookConfig.textSize * AppUtils.getApp().resources.displayMetrics.scaledDensity
            color = ReadBookConfig.textColor
            typeface = this@ChapterProvider.typeface
        }

    val titlePaint: TextPaint
        get() = TextPaint(contentPaint).apply {
            textSize = contentPaint.textSize * 1.3f
            typeface = Typeface.create(this@ChapterProvider.typeface, Typeface.BOLD)
        }

    private val hant by lazy { Transliterator.getInstance("Hans-Hant") }

    /** text in traditional characters when the reader's 简繁体 setting (simpTra 1) asks for them */
    private fun simpTra(text: String) = if (ReadBookConfig.simpTra == 1) hant.transliterate(text) else text

    fun layout(position: Int, chapterId: Int, chapterTitle: String, content: String, locked: Boolean): TextChapter {
        val title = simpTra(chapterTitle)
        val metrics = AppUtils.getApp().resources.displayMetrics
        // Falls back to the screen size until the view has reported its size.
        val width = (if (viewWidth > 0) viewWidth else metrics.widthPixels) - paddingLeft - paddingRight
        val bottom = (if (viewHeight > 0) viewHeight else metrics.heightPixels) - footerHeight
        val pages = mutableListOf<TextPage>()
        var lines = mutableListOf<TextLine>()
        var y = headerHeight.toFloat()
        val segments = linkedMapOf<Int, String>()

        fun addLine(text: String, paint: TextPaint, lineHeight: Float, isTitle: Boolean, segment: Int, end: Boolean, block: Int) {
            // The isNotEmpty guard places a line taller than the page on the current page rather
            // than emitting an empty page before it.
            if (y + lineHeight > bottom && lines.isNotEmpty()) {
                pages.add(TextPage(pages.size, lines, if (locked) 1 else 0, title))
                lines = mutableListOf()
                y = headerHeight.toFloat()
            }
            // The baseline sits below the line's top by the larger of the font's ascent and 0.8 of
            // the text size.
            val base = y + maxOf(-paint.fontMetrics.ascent, paint.textSize * 0.8f)
            lines.add(TextLine(text, y, base, y + lineHeight, isTitle, segment, end, block))
            y += lineHeight
        }

        fun addParagraph(text: String, paint: TextPaint, isTitle: Boolean, segment: Int, block: Int) {
            // lineSpacingExtra is in tenths: a font spacing of 60 px with a setting of 12 gives 72
            // px lines.
            val lineHeight = maxOf(paint.fontSpacing, paint.textSize) * ReadBookConfig.lineSpacingExtra / 10f
            var rest = simpTra(text)
            while (rest.isNotEmpty()) {
                // Takes at least one character per line, so the paragraph always shrinks even when
                // the width fits none.
                val n = paint.breakText(rest, true, width.toFloat(), null).coerceAtLeast(1)
                addLine(rest.substring(0, n), paint, lineHeight, isTitle, segment, n >= rest.length && !isTitle, block) // the title is no paragraph: counts go by paragraph
                rest = rest.substring(n)
            }
            // Adds an extra gap of 0.3 line after each paragraph.
            y += lineHeight * 0.3f
        }

        // The raw title goes in, since addParagraph converts it itself.
        addParagraph(chapterTitle, titlePaint, true, -1, 0)
        y += contentPaint.textSize * 0.5f
        var block = 0
        var segment = 0
        val paragraphs = content.split("\n").map { it.trim() }.filter { it.isNotEmpty() }
        // A locked chapter lays out only its first paragraph.
        for (p in (if (locked) paragraphs.take(1) else paragraphs)) {
            if (p == sayDivider) {
                block = 1
                addParagraph(p, contentPaint, false, -1, 1)
                continue
            }
            // Keeps the trimmed, unindented, unconverted text under the id this paragraph is about
            // to get.
            if (block == 0) segments[segment] = p
            addParagraph("\u3000\u3000" + p, contentPaint, false, if (block == 0) segment++ else -1, block)
        }
        // Added unconditionally, so pageSize is never 0.
        pages.add(TextPage(pages.size, lines, if (locked) 1 else 0, title))
        return TextChapter(position, title, chapterId, pages, segments, locked)
    }
}
