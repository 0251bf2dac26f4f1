/*
 * Handles a tap on a text segment, where isDubbing picks between the dubbing and the comment
 * flows. Dubbing needs a stored user with a phone number: an empty number shows a toast and routes
 * to the bind-phone screen. Otherwise the stored dubbing_key flag decides between the dubbing
 * dialog and the agreement dialog. The comment flow records the segment on the activity and opens
 * the comment input dialog, whose later post through CommentPostHandler reads that
 * pendingPosition.
 */
package com.dalrevex.modulenovel.ui.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.libfeatures.reader.data.ReadBook
import com.dalrevex.modulenovel.ui.dialog.ArgeeDubbingDialog
import com.dalrevex.union_basic.utils.StorageUtil

internal class SegmentActionHandler(private val activity: ReadActivity) : (Int, Boolean) -> Unit {

    override fun invoke(position: Int, isDubbing: Boolean) {
        if (isDubbing) {
            val userInfo = MyUtils.getUserInfo()
            val phone = userInfo?.userTel
            // Without user info or phone data nothing is shown
            if (phone != null) {
                // A stored but empty number is told apart from a missing one. Only the empty case
                // navigates, with mBindPhone set to true.
                if (phone.isEmpty()) {
                    ToastUtils.showShort("请先绑定手机号")
                    ARouter.getInstance()
                        .build("/my/activity/forget_password")
                        .withBoolean("mBindPhone", true)
                        .navigation()
                } else {
                    // The flag defaults to false, so the agreement dialog is shown until the
                    // stored value is true.
                    val hasDubbingKey = StorageUtil.getBoolean("dubbing_key", false)
                    if (hasDubbingKey) {
                        // The fields are set before show. mSegmentId is also what
                        // DubbingSegmentHighlighter later matches lines against.
                        val dubbingDialog = activity.getDubbingDialog()
                        dubbingDialog.mNid = activity.mNid
                        dubbingDialog.mChapterId = ReadBook.currentChapterId
                        dubbingDialog.mSegmentId = position
                        val chapterSegments = ReadBook.currentTextChapter
                        // A missing chapter, a missing segment list or a null entry gives empty
                        // text.
                        dubbingDialog.mSegmentContent = chapterSegments?.segmentContents?.get(position) ?: ""
                        XPopup.Builder(activity)
                            .T(true)
                            .R(true)
                            .asCustom(dubbingDialog)
                            .show()
                    } else {
                        val agreeDialog = ArgeeDubbingDialog(activity)
                        XPopup.Builder(activity)
                            .T(true)
                            .R(true)
                            .asCustom(agreeDialog)
                            .show()
                    }
                }
            }
        } else {
            // Stored before the dialog opens, because CommentPostHandler reads pendingPosition
            // when the comment is posted.
            activity.pendingPosition = position
            val segments = ReadBook.currentTextChapter
            val segmentText = segments?.segmentContents?.get(position) ?: ""
            // CommentPostHandler sends this segment text as its chapter-name argument.
            activity.setCurrentChapterName(segmentText)
            val popup = XPopup.Builder(activity)
                .R(true)
                .T(true)
                .j0(true)
            val commentDialog = activity.getCommentInputDialog()
            // Text and images are cleared before showing, so the dialog opens empty.
            commentDialog.mContent = ""
            commentDialog.mImagePathList.clear()
            popup.asCustom(commentDialog).show()
        }
    }
}
