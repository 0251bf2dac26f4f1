package com.dalrevex.libfeatures.reader.data

import org.litepal.LitePal
import org.litepal.crud.LitePalSupport

/** A chapter of a novel's directory kept on the device for the reader (LitePal model). */
open class BookChapter @JvmOverloads constructor(
    var novelId: Int = 0,
    var chapterId: Int = 0,
    var chapterName: String = "",
    var chapterOrder: Int = 0,
    var isPay: Boolean = false,
    var isSubscribe: Boolean = false,
    var price: Double? = 0.0,
    var chapterExist: Int = 0,
    var segmentCommentNumber: Int = 0,
    var chapterCommentNumber: Int = 0,
    var uptime: Int = 0,
    var volumeName: String = "",
    var volumeDesc: String = ""
) : LitePalSupport() {
    val title: String get() = chapterName

    /** the file BookHelp keeps this chapter's text in */
    val fileName: String get() = "$chapterId.txt"

    /** Stores this chapter's row (by novel and chapter id); a stored row is updated in place, keeping the directory's order. */
    fun upDao() {
        if (!isSaved) LitePal.deleteAll(BookChapter::class.java, "novelId = ? and chapterId = ?", novelId.toString(), chapterId.toString())
        LitePal.saveAll(listOf(this))
    }
}
