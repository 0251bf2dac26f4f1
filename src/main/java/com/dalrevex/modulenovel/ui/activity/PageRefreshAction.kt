/*
 * Boolean callback that calls activity.startListen for either value.
 */
package com.dalrevex.modulenovel.ui.activity

class PageRefreshAction(private val activity: ReadActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        activity.startListen()
    }
}
