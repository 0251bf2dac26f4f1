// Plain stand-in for the photo picker (PictureSelector, which can't be had here): it lets the
// callers run and answers as a user who closed the picker without choosing, so onResult is not
// called, unless a test has set the pictures the user picks (testPictures).
package com.dalrevex.union_basic.image.selector

import android.app.Activity
import com.dalrevex.union_basic.logger.LoggerManager

object SmartPictureSelector {
    /** The pictures a test's user picks; null: the picker is closed without a choice. */
    @JvmStatic
    var testPictures: List<String>? = null

    /** Asks for up to [maxCount] pictures (cropped to [aspectRatio] when [isCropCompress]); [onResult] gets their paths. */
    fun selectPictures(
        activity: Activity,
        maxCount: Int = 1,
        isCropCompress: Boolean = false,
        aspectRatio: List<Int>? = null,
        onResult: (List<String>) -> Unit
    ) {
        testPictures?.let { return onResult(it.take(maxCount)) }
        LoggerManager.log("picker closed without a choice (${activity.localClassName}, max $maxCount)")
    }

    /** Asks for up to [maxCount] pictures as they are. */
    fun selectImages(activity: Activity, maxCount: Int, onResult: (List<String>) -> Unit) =
        selectPictures(activity, maxCount, onResult = onResult)
}
