package com.dalrevex.union_basic

import com.blankj.utilcode.util.Utils
import com.dalrevex.union_basic.image.loader.GlideLoader
import com.dalrevex.union_basic.image.loader.ImageLoaderHelper
import com.dalrevex.union_basic.utils.AppUtils

/**
 * Starts the base libraries every module relies on: the utility library's application and the
 * image loader behind the loadImage helpers.
 */
object BasicInit {
    fun init() {
        Utils.init(AppUtils.getApp())
        ImageLoaderHelper.setImageLoader(GlideLoader)
    }
}
