package com.dalrevex.libfeatures.share

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.libfeatures.databinding.DialogShareLayoutBinding

/**
 * The share sheet (WeChat, Moments, QQ, Weibo): hands mShareBean's title, text and link to the
 * chosen app through Android's send action.
 */
class ShareDialog(context: Context) : BottomPopupView(context) {

    var mShareBean: ShareBean? = null

    private lateinit var binding: DialogShareLayoutBinding

    override fun addInnerContent() {
        binding = DialogShareLayoutBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, true)
    }

    override fun onCreate() {
        binding.tvWechat.setOnClickListener { share("com.tencent.mm", "微信") }
        binding.tvMoment.setOnClickListener { share("com.tencent.mm", "微信") }
        binding.tvQq.setOnClickListener { share("com.tencent.mobileqq", "QQ") }
        binding.tvWeibo.setOnClickListener { share("com.sina.weibo", "微博") }
        binding.tvCancel.setOnClickListener { dismiss() }
    }

    private fun share(packageName: String, appName: String) {
        val bean = mShareBean ?: return
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(packageName)
            .putExtra(Intent.EXTRA_SUBJECT, bean.title)
            .putExtra(Intent.EXTRA_TEXT, "${bean.title}\n${bean.content}\n${bean.shareUrl}")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(context.packageManager) == null) {
            ToastUtils.showShort("请先安装$appName")
            return
        }
        context.startActivity(intent)
        dismiss()
    }
}
