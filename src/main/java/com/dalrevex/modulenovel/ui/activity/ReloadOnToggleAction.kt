/*
 * Reloads ReadBook content with true when switched on; switching off does nothing.
 */
package com.dalrevex.modulenovel.ui.activity

import com.dalrevex.libfeatures.reader.data.ReadBook

internal object ReloadOnToggleAction : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        if (isChecked) {
            ReadBook.loadContent(true)
        }
    }
}
