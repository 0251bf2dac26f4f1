package com.dalrevex.libfeatures.reader.utils

import com.dalrevex.libfeatures.reader.data.Book
import com.dalrevex.libfeatures.reader.data.BookChapter
import com.dalrevex.union_basic.utils.AppUtils
import java.io.File

/** The chapter texts kept on the device: one file a chapter under files/book_cache/<book folder>/. */
object BookHelp {
    private fun file(folderName: String, fileName: String) =
        File(AppUtils.getApp().filesDir, "book_cache/$folderName/$fileName")

    fun saveText(folderName: String, fileName: String, content: String) {
        file(folderName, fileName).apply { parentFile?.mkdirs() }.writeText(content)
    }

    fun hasContent(book: Book, chapter: BookChapter): Boolean = file(book.folderName, chapter.fileName).exists()

    fun getContent(book: Book, chapter: BookChapter): String? =
        file(book.folderName, chapter.fileName).takeIf { it.exists() }?.readText()

    fun delContent(book: Book, chapter: BookChapter) {
        file(book.folderName, chapter.fileName).delete()
    }
}
