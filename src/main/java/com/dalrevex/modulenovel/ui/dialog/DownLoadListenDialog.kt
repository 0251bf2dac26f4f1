package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import app.novel.bean.Speaker
import com.lxj.xpopup.core.CenterPopupView
import com.dalrevex.modulenovel.ui.widget.NovelListenView
import java.io.File
import com.dalrevex.modulenovel.databinding.NovelDialogDownloadListenBinding

/**
 * Asks before a listening voice (the speaker at mIndex) is made ready. Speech is Android's own
 * TextToSpeech, whose voices come with the system, so confirming records them ready at once
 * (callback(mIsCommon)).
 */
class DownLoadListenDialog(context: Context, private val callback: (Boolean) -> Unit) : CenterPopupView(context) {

    lateinit var binding: NovelDialogDownloadListenBinding

    /** the speaker being made ready */
    var mIndex = 0

    /** made ready when listening starts (the first voices) rather than picked from the list */
    var mIsCommon = true

    /** the voices to make ready: each gets its file under NovelListenView.listenDirectory */
    var mListens: MutableList<Speaker> = mutableListOf()

    override fun addInnerContent() {
        binding = NovelDialogDownloadListenBinding.inflate(LayoutInflater.from(context), centerPopupContainer, true)
    }

    override fun onCreate() {
        super.onCreate()
        binding.sizeTv.text = "使用系统语音朗读"
        binding.cancleBtn.setOnClickListener { dismiss() }
        binding.ensureBtn.setOnClickListener {
            mListens.forEach {
                File(NovelListenView.listenDirectory, it.url.substringAfterLast("/")).apply { parentFile?.mkdirs() }.writeText(it.name)
            }
            binding.downloadPb.progress = binding.downloadPb.max
            dismiss()
            callback(mIsCommon)
        }
    }
}
