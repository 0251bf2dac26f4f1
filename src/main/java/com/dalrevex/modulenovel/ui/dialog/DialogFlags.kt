package com.dalrevex.modulenovel.ui.dialog

/** Set false when the chapter comment dialog is created. */
object AppFlags {
    var flag = true
}

/** Set false when the paragraph comment dialog is created. */
object DialogState {
    var isActive = true
}
