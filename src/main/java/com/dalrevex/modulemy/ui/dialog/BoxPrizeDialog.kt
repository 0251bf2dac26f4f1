/*
 * Shows a centered popup with a prize's image and name. addInnerContent() inflates the layout into
 * the popup container, and onCreate() fills it in. The close icon only dismisses the popup. The
 * read button opens the reader for the prize's novel and then runs the finish callback.
 */
package com.dalrevex.modulemy.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.bean.PrizeBean
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.CenterPopupView
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulemy.databinding.MyDialogBoxPrizeBinding
import com.dalrevex.union_basic.utils.dp

/**
 * @Description 宝箱抽中道具弹窗
 */
class BoxPrizeDialog(
    context: Context,
    prize: PrizeBean,
    finishCallBack: () -> Unit
) : CenterPopupView(context) {

    /**
     * Assigned only in addInnerContent(); onCreate() reads it, and any lateinit access before that
     * assignment throws.
     */
    lateinit var binding: MyDialogBoxPrizeBinding

    /**
     * A public var read once in onCreate(), so changing it afterwards does not update the image
     * and name already shown.
     */
    var mPrize: PrizeBean = prize

    /**
     * Read at click time, so a replacement set before the read button is tapped is the one that
     * runs.
     */
    var mFinishCallBack: () -> Unit = finishCallBack

    override fun addInnerContent() {
        binding = MyDialogBoxPrizeBinding.inflate(
            LayoutInflater.from(centerPopupContainer.context),
            centerPopupContainer,
            true
        )
    }

    /**
     * Caps the popup width at 285 dp, converted to pixels.
     */
    override fun getMaxWidth(): Int {
        return 285.dp
    }

    override fun onCreate() {
        binding.closeIv.setOnClickListener {
            onCloseClick(it)
        }
        binding.prizeIv.loadImage(context, mPrize.image)
        binding.prizeNameTv.text = mPrize.prizeName
        binding.readBtn.setOnClickListener {
            onDetailClick(it)
        }
    }

    /**
     * Opens the reader for the prize's novel via the "mNid" extra, calls dismiss(), then runs the finish
     * callback. The close button skips the callback.
     */
    private fun onDetailClick(view: View) {
        ARouter.getInstance().build("/novel/activity/novel_read")
            .withInt("mNid", mPrize.novelId)
            .navigation()
        dismiss()
        mFinishCallBack()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }
}
