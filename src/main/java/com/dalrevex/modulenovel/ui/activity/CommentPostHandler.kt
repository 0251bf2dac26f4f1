/*
 * Posts a comment on a text segment and reacts to the server's answer. The class also implements a
 * four-argument function type, so it can be handed over as the comment dialog's callback, and
 * invoke just delegates to postComment. The segment index comes from activity.pendingPosition,
 * which SegmentActionHandler sets before it opens the input dialog. The answer is observed with
 * the activity's lifecycle and resolved in handleResult.
 */
package com.dalrevex.modulenovel.ui.activity

import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.libfeatures.reader.data.ReadBook
import com.dalrevex.modulecommon.ui.dialog.CommentInputDialog
import com.dalrevex.modulenovel.logic.repository.CommentRepository
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.network.ApiResponse

class CommentPostHandler(private val activity: ReadActivity) :
    (String, String, CommentInputDialog, Int?) -> Unit {

    fun postComment(
        content: String,
        imagePath: String,
        dialog: CommentInputDialog,
        position: Int?
    ) {
        // The novel id, the current chapter id, the pending segment index and the text stored by
        // setCurrentChapterName identify the segment. The dialog supplies only the content and the
        // image path.
        val result = CommentRepository.addSegmentComment(
            activity.mNid,
            ReadBook.currentChapterId,
            activity.pendingPosition,
            content,
            activity.getCurrentChapterName(),
            imagePath
        )
        // observe with the activity as owner delivers results only while it is active and drops
        // the observer when it is destroyed.
        result.observe(activity) {
            handleResult(dialog, activity, it)
        }
    }

    override fun invoke(content: String, imagePath: String, dialog: CommentInputDialog, position: Int?) {
        postComment(content, imagePath, dialog, position)
    }

    private fun handleResult(
        dialog: CommentInputDialog,
        activity: ReadActivity,
        result: Result<ApiResponse<*>>?
    ) {
        // A null result returns quietly; a failed one drops the loading state and shows the error.
        if (result == null) return
        val response = result.getOrNull() ?: run {
            dialog.dismissLoading()
            (result.exceptionOrNull()?.message ?: "发表失败").showToast()
            return
        }
        // Only code 200 counts as success. Success clears the input, and segment counts for the
        // current chapter are requested again only when showSegment is on.
        if (response.code == 200) {
            dialog.clearInputPublic()
            "发表成功".showToast()
            if (ReadBookConfig.showSegment) {
                activity.viewModel.requestSegmentCount(
                    activity.mNid,
                    ReadBook.currentChapterId
                )
            }
        } else {
            // Any other code ends the loading state and shows the server's own message.
            dialog.dismissLoading()
            response.message.showToast()
        }
    }
}
