package com.dalrevex.libfeatures.reader.data

import org.litepal.LitePal
import org.litepal.crud.LitePalSupport

/**
 * A novel kept on the device for the reader (LitePal model): its details, where the reader stands
 * (durChapterId / durChapterIndex / durChapterPos) and, in memory only, its directory.
 */
open class Book @JvmOverloads constructor(
    var bookId: Int = 0,
    var name: String = "",
    var author: String = "",
    var coverUrl: String = "",
    var secondTypename: String = "",
    var totalChapterNum: Int = 0,
    var novelCreatetime: String = "",
    var novelProcessName: String = "",
    var editorName: String = "",
    var durChapterId: Int = 0,
    var durChapterPos: Int = 0,
    var wordCount: Int = 0,
    var is_popup: Int = 1,
    var auto_subscribe: Int = 0,
    var self: Int = 0,
    var coll_push: Int = 0
) : LitePalSupport() {
    var durChapterIndex: Int = 0

    @Transient
    var chapterList: List<BookChapter> = emptyList()

    /** on the user's shelf (self 1) */
    var isSelf: Boolean
        get() = self == 1
        set(value) {
            self = if (value) 1 else 0
        }

    /** the folder BookHelp keeps this book's chapter texts in */
    val folderName: String get() = "book_$bookId"

    /** Stores this book as its one row (by bookId). */
    fun upDao() {
        LitePal.deleteAll(Book::class.java, "bookId = ?", bookId.toString())
        LitePal.saveAll(listOf(this))
    }
}
