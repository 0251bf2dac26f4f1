/*
 * Bottom sheet that, on confirm, sends group id 0 for the items in mCollIds to the listen or novel
 * repository chosen by mIsListen. Only a response with code 200 calls block with true and closes
 * it. The deleteTv button calls block with false and closes, and the close icon only dismisses.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulenovel.databinding.NovelDialogMoveOrDeleteGroupBinding
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.network.ApiResponse

class MoveOrDeleteGroupDialog(
    context: Context,
    collIds: String,
    private val block: (isRefresh: Boolean) -> Unit,
) : BottomPopupView(context) {
    lateinit var binding: NovelDialogMoveOrDeleteGroupBinding

    /**
     * Starts as the constructor value and can be replaced before confirming.
     */
    var mCollIds: String = collIds

    /**
     * 是否为听书
     */
    var mIsListen = false

    override fun onCreate() {
        super.onCreate()
        popupInfo.q = false
        binding.run {
            closeIv.setOnClickListener(::onCloseClick)
            removeTv.setOnClickListener(::onConfirmClick)
            deleteTv.setOnClickListener(::onCancelClick)
        }
    }

    private fun onConfirmClick(view: View?) {
        if (mIsListen) {
            // Argument order differs: the listen call takes the group id first, the novel call
            // takes the ids first.
            ListenRepository.removeListenGroup(0, mCollIds).observe(this@MoveOrDeleteGroupDialog, ::onListenDeleteResult)
        } else {
            NovelRepository.updateShelfGroup(mCollIds, 0).observe(this@MoveOrDeleteGroupDialog, ::onCollDeleteResult)
        }
    }

    /**
     * A failed, null or non-200 response leaves the sheet open and calls no callback.
     */
    private fun onListenDeleteResult(result: Result<ApiResponse<*>?>) {
        result.getOrNull()?.run {
            if (code == 200) {
                block.invoke(true)
                dismiss()
            }
        }
    }
    private fun onCollDeleteResult(result: Result<ApiResponse<*>?>) {
        result.getOrNull()?.run {
            if (code == 200) {
                block.invoke(true)
                dismiss()
            }
        }
    }

    private fun onCancelClick(view: View?) {
        block.invoke(false)
        dismiss()
    }

    /**
     * Closes without calling block, unlike the deleteTv handler.
     */
    private fun onCloseClick(view: View?) {
        dismiss()
    }

    override fun addInnerContent() {
        binding = NovelDialogMoveOrDeleteGroupBinding.inflate(
            LayoutInflater.from(bottomPopupContainer.context),
            bottomPopupContainer, true
        )
    }
}
