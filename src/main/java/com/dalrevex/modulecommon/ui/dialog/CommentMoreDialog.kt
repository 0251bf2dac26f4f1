/*
 * Bottom sheet whose buttons depend on whose item it is. onShow() compares mUserId with the
 * logged-in user. It shows edit and delete to the author, each only if its listener is set, and
 * report, follow and block to anyone else. Every button dismisses the sheet before it acts.
 */
package com.dalrevex.modulecommon.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.databinding.CommonDialogCommentMoreBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * The "more" sheet of a comment or post. Its author (mUserId) may edit or delete it; anyone else
 * may report it (mObjType, mObjId, mObjContent name it), follow its author or block them.
 */
class CommentMoreDialog(context: Context) : BottomPopupView(context) {
    var mUserId = 0
    var mObjType = ""
    var mObjId = 0
    var mObjContent = ""
    /** an audio comment (set by the paragraph-comment list; the sheet is the same) */
    var mIsAudio = false
    var editClickListener: (() -> Unit)? = null
    var deleteClickListener: (() -> Unit)? = null
    private lateinit var binding: CommonDialogCommentMoreBinding

    /**
     * The property mUserId already owns the JVM setter name setMUserId, so this setter takes
     * another JVM name. The same holds for the two listener setters below.
     */
    @JvmName("mUserIdOf") fun setMUserId(id: Int) { mUserId = id }

    @JvmName("editClickListenerOf") fun setEditClickListener(listener: (() -> Unit)?) {
        editClickListener = listener
    }

    @JvmName("deleteClickListenerOf") fun setDeleteClickListener(listener: (() -> Unit)?) {
        deleteClickListener = listener
    }

    override fun addInnerContent() {
        binding = CommonDialogCommentMoreBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, true)
    }

    override fun onCreate() {
        super.onCreate()
        binding.editTv.setOnClickListener { dismiss(); editClickListener?.invoke() }
        binding.deleteTv.setOnClickListener { dismiss(); deleteClickListener?.invoke() }
        binding.reportTv.setOnClickListener {
            dismiss()
            // The report screen gets the item's id, type and text, with the author's id as
            // mObjUserId.
            ARouter.getInstance().build("/my/activity/my_report")
                .withInt("mObjId", mObjId).withInt("mObjUserId", mUserId)
                .withString("mObjType", mObjType).withString("mObjContent", mObjContent)
                .navigation()
        }
        // The dialog's context must be a LifecycleOwner such as an activity, or this cast throws.
        // The same holds for block.
        binding.attentionTv.setOnClickListener { dismiss(); MyUtils.followUser(mUserId, 1, context as LifecycleOwner) }
        binding.addBlackTv.setOnClickListener { dismiss(); MyUtils.blockUser(mUserId, true, context as LifecycleOwner) }
        binding.cancelBtn.setOnClickListener { dismiss() }
    }

    /**
     * Worked out on each show, so fields or login changed between shows take effect.
     */
    override fun onShow() {
        super.onShow()
        // Example: mUserId 42 with logged-in user 42 gives mine. mUserId 0, or no logged-in user,
        // gives not mine.
        val mine = mUserId != 0 && mUserId == MyUtils.getUserInfo()?.userId
        binding.editTv.isVisible = mine && editClickListener != null
        binding.deleteTv.isVisible = mine && deleteClickListener != null
        binding.reportTv.isVisible = !mine
        binding.attentionTv.isVisible = !mine
        binding.addBlackTv.isVisible = !mine
    }
}
