/*
 * Bottom popup that shows an invite card. onCreate styles the title and fills the fixed texts, and
 * onShow fills the avatar, nickname and a code image from mInviteData. The save button renders the
 * card layout to a bitmap, stores it in the album and closes the popup. mInviteData must be set
 * before show for the user fields to appear.
 */
package com.dalrevex.modulemy.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import app.bean.InviteData
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemy.databinding.MyDialogInviteCenterBinding
import com.dalrevex.modulemy.utils.BitmapUtils
import com.dalrevex.modulemy.utils.CodeUtils
import com.dalrevex.union_basic.utils.dp

@SuppressLint("ViewConstructor")
class InviteCenterDialog(context: Context) :
    BottomPopupView(context) {

    /**
     * Read in onShow(). If it is null there, the avatar, name and code views keep their layout
     * defaults.
     */
    var mInviteData: InviteData? = null

    lateinit var binding: MyDialogInviteCenterBinding

    // Inflates the binding into the popup container
    override fun addInnerContent() {
        val inflater = LayoutInflater.from(bottomPopupContainer.context)
        binding = MyDialogInviteCenterBinding.inflate(inflater, bottomPopupContainer, true)
    }

    override fun onCreate() {
        super.onCreate()
        // mutate() gives the title background its own drawable state, so the 1dp primary-colored
        // stroke does not change other views that share the same drawable.
        binding.run {
            (titleTv.background.mutate() as? GradientDrawable)?.let { drawable ->
                drawable.setStroke(
                    1.dp,
                    UnionColorUtils.getColor(R.color.common_colorPrimary)
                )
            }
            titleTv.text = AppUtils.getAppName() + "喊您来读书啦"
            contentTv.text = "邀请您使用${AppUtils.getAppName()}!一个有趣\n" +
                    "的阅读社区，新用户还有专属奖励哦~"

            ivClose.setOnClickListener {
                onCloseClick(it)
            }

            tvSave.setOnClickListener {
                onSaveClick(it)
            }
        }
    }

    override fun onShow() {
        super.onShow()
        binding.run {
            mInviteData?.let {
                ivHead.loadImage(context, it.userHead)
                tvName.text = it.userNickname
                // Rebuilt on each show from invite_code as a 98dp square image.
                val codeBitmap = CodeUtils.createImage(
                    it.invite_code,
                    98.dp,
                    98.dp,
                    null
                )
                ivCode.setImageBitmap(codeBitmap)
            }
        }
    }

    /**
     * 关闭窗口
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * 保存相册
     */
    private fun onSaveClick(view: View) {
        binding.run {
            // Captures llContent as currently drawn, so the saved picture includes the avatar,
            // name and code filled in onShow.
            val systemBitmap = BitmapUtils.loadBitmapFromViewBySystem(llContent)
            ImageUtils.save2Album(systemBitmap, Bitmap.CompressFormat.JPEG)
            ToastUtils.showShort("已保存至相册")
        }
        // Closes after each save tap, so saving the card again needs another show, which refills
        // the data.
        dismiss()
    }
}
