package com.dalrevex.libfeatures.reader.page.delegate

import com.dalrevex.libfeatures.reader.page.ReadView
import com.dalrevex.libfeatures.reader.page.entities.PageDirection

/** Turns the pages of a ReadView for keys and gestures; a cancelled turn does nothing. */
class PageDelegate(private val readView: ReadView) {
    private var isCancel = false

    fun setCancel(cancel: Boolean) {
        isCancel = cancel
    }

    fun turnPageByKey(direction: PageDirection): Boolean = !isCancel && readView.turnPage(direction)
}
