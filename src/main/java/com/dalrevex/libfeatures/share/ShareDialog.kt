package com.dalrevex.libfeatures.share

import android.content.Context
import android.content.Intent
import com.dalrevex.libfeatures.R
import com.dalrevex.libfeatures.databinding.DialogShareLayoutBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * The share sheet: WeChat, moments, QQ and Weibo hand [mShareBean]'s title, text and link to the
 * system's share chooser (the platforms' own SDKs are not part of this build); cancel closes it.
 */
class ShareDialog(context: Context) : BottomPopupView(context) {
    var mShareBean: ShareBean? = null

    override fun getImplLayoutId() = R.layout.dialog_share_layout

    override fun onCreate() {
        val binding = DialogShareLayoutBinding.bind(popupContentView.getChildAt(0))
        listOf(binding.tvWechat, binding.tvMoment, binding.tvQq, binding.tvWeibo).forEach { target ->
            target.setOnClickListener {
                mShareBean?.let { bean ->
                    val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_SUBJECT, bean.title)
                        .putExtra(Intent.EXTRA_TEXT, bean.title + "\n" + bean.content + "\n" + bean.link)
                    context.startActivity(Intent.createChooser(send, target.text).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
                dismiss()
            }
        }
        binding.tvCancel.setOnClickListener { dismiss() }
    }
}
