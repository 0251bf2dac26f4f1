package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import com.lxj.xpopup.core.CenterPopupView
import com.dalrevex.modulenovel.databinding.NovelDialogDownloadListenBinding

/**
 * Asks before a listening voice (the speaker at mIndex) is made ready. Speech is Android's own
 * TextToSpeech, whose voices come with the system, so confirming reports it ready (callback(true))
 * at once.
 */
class DownLoadListenDialog(context: Context, private val callback: (Boolean) -> Unit) : CenterPopupView(context) {

    lateinit var binding: NovelDialogDownloadListenBinding

    /** the speaker being made ready */
    var mIndex = 0

    override fun Q() {
        binding = NovelDialogDownloadListenBinding.inflate(LayoutInflater.from(context), centerPopupContainer, true)
    }

    override fun F() {
        super.F()
        binding.sizeTv.text = "使用系统语音朗读"
        binding.cancleBtn.setOnClickListener { p() }
        binding.ensureBtn.setOnClickListener {
            binding.downloadPb.progress = binding.downloadPb.max
            p()
            callback(true)
        }
    }
}
