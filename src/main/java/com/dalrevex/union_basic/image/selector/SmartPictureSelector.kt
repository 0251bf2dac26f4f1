// Plain stand-in for the photo picker (PictureSelector, which can't be had here): it lets the
// callers run and answers as a user who closed the picker without choosing, so onResult is not
// called. A test adds its pictures to the screen's image grid itself.
package com.dalrevex.union_basic.image.selector

import android.app.Activity
import com.dalrevex.union_basic.logger.LoggerManager

object SmartPictureSelector {
    /** Asks for up to [maxCount] pictures (cropped to [aspectRatio] when [isCropCompress]); [onResult] gets their paths. */
    fun selectPictures(
        activity: Activity,
        maxCount: Int = 1,
        isCropCompress: Boolean = false,
        aspectRatio: List<Int>? = null,
        onResult: (List<String>) -> Unit
    ) {
        LoggerManager.log("picker closed without a choice (${activity.localClassName}, max $maxCount)")
    }

    /** Asks for up to [maxCount] pictures as they are. */
    fun selectImages(activity: Activity, maxCount: Int, onResult: (List<String>) -> Unit) =
        selectPictures(activity, maxCount, onResult = onResult)
}
