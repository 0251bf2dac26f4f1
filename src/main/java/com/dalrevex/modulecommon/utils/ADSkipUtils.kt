package com.dalrevex.modulecommon.utils

import com.dalrevex.modulecommon.bean.BannerItem

/**
 * Opens the target of a clicked banner or ad through the listener the home module registers at
 * start (HomeTask), so that modules need not know each other's routes.
 */
object ADSkipUtils {
    private var listener: ((BannerItem?) -> Unit)? = null

    fun setOnAdSkipListener(listener: (BannerItem?) -> Unit) {
        this.listener = listener
    }

    fun skip(item: BannerItem?) {
        listener?.invoke(item)
    }
}
