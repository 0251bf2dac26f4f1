package com.dalrevex.libfeatures.reader.page.entities

import com.dalrevex.libfeatures.reader.data.SegmentChipBean

/** One line of a laid-out page; y values are in the page's pixels. */
class TextLine(
    val text: String,
    val lineTop: Float,
    val lineBase: Float,
    val lineBottom: Float,
    val isTitle: Boolean = false,
    /** the paragraph (segment) this line belongs to; -1 for title lines */
    val segmentId: Int = -1,
    /** the last line of its paragraph (never of the title): segment counts and tips are drawn after it */
    val isParagraphEnd: Boolean = false,
    /** 0 the chapter's body, 1 the author's note after ChapterProvider.sayDivider */
    val blockType: Int = 0
) {
    val isSegment: Boolean get() = segmentId >= 0
    val type: Int get() = blockType
    val isChipInLine: Boolean get() = isParagraphEnd
    var chipInCount: Int = 0
    var segmentChip: SegmentChipBean? = null
    var isLiked: Boolean = false
    var likeCount: Int = 0
}

/** One screen of a chapter; pageType 0 is text, 1 the locked (unbought) page. */
class TextPage(
    val index: Int,
    val lines: MutableList<TextLine> = mutableListOf(),
    val pageType: Int = 0,
    val title: String = ""
) {
    val text: String get() = lines.joinToString("\n") { it.text }

    /** the paragraphs on this page, in order: segment id -> its text here (what a bookmark keeps) */
    val pages: Map<Int, String>
        get() = lines.filter { it.segmentId >= 0 }.groupBy { it.segmentId }.mapValues { (_, l) -> l.joinToString("") { it.text } }
}

/** A chapter laid out into pages by ChapterProvider. */
class TextChapter(
    val position: Int,
    val title: String,
    val chapterId: Int,
    val pages: List<TextPage>,
    /** paragraph (segment) id -> its text */
    val segmentContents: Map<Int, String>,
    val isLocked: Boolean = false
) {
    val chapterName: String get() = title
    val pageSize: Int get() = pages.size

    /** comment count shown at the chapter's end; -1 until fetched */
    var chapterCommentCount: Int = -1

    fun getPage(index: Int): TextPage? = pages.getOrNull(index)

    /** The page on which the paragraph segmentId starts (0 when not found). */
    fun getPageIndexBySegment(segmentId: Int): Int =
        pages.indexOfFirst { page -> page.lines.any { it.segmentId == segmentId } }.coerceAtLeast(0)
}
