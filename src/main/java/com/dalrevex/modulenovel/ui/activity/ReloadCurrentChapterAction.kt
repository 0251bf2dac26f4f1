/*
 * Reloads ReadBook content with true only when the given value equals the current chapter id.
 */
package com.dalrevex.modulenovel.ui.activity

import com.dalrevex.libfeatures.reader.data.ReadBook

internal object ReloadCurrentChapterAction : (Int) -> Unit {
    override fun invoke(curPos: Int) {
        if (curPos == ReadBook.currentChapterId) {
            ReadBook.loadContent(true)
        }
    }
}
