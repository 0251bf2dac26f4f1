package com.dalrevex.libfeatures.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup

/** Shares a link (through ShareDialog) or a picture with its text (through Android's send action). */
object ShareManager {
    fun shareLink(activity: Activity, shareBean: ShareBean) {
        XPopup.Builder(activity).asCustom(ShareDialog(activity).apply { mShareBean = shareBean }).show()
    }

    fun shareImage(activity: Activity, shareBean: ShareBean, inviteImageBitmap: Bitmap) =
        sendImage(activity, shareBean, inviteImageBitmap)

    fun shareBitmap(shareBean: ShareBean, inviteImageBitmap: Bitmap) =
        sendImage(ActivityUtils.getTopActivity(), shareBean, inviteImageBitmap)

    private fun sendImage(context: Context, bean: ShareBean, bitmap: Bitmap) {
        @Suppress("DEPRECATION")
        val uri = MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, bean.title, bean.content)
        if (uri == null) {
            ToastUtils.showShort("分享失败")
            return
        }
        val intent = Intent(Intent.ACTION_SEND).setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, Uri.parse(uri))
            .putExtra(Intent.EXTRA_TEXT, "${bean.title}\n${bean.content}\n${bean.shareUrl}")
        context.startActivity(Intent.createChooser(intent, bean.title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
