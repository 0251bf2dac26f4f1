/*
 * Binds one comment row of a paged post list: formatted body, optional quoted reply, chapter or
 * episode title, audio clip, images, time and counters. Audio playback follows the item's isPlay
 * flag, so a row that is bound again plays or stops to match its data.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.TextView
import androidx.core.view.isVisible
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.UrlPrefix
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulecommon.ui.widget.FormatContentView
import com.dalrevex.modulecommon.ui.widget.GrideImageView
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.ui.widget.AudioPlayItemView
import com.dalrevex.union_basic.ext.isNotNullOrEmpty
import app.novel.bean.ChapterPostBean

class ChapterPostListAdapter : BasePagingAdapter<ChapterPostBean>(R.layout.novel_item_novel_post_list) {
    override fun convert(holder: BaseViewHolder, item: ChapterPostBean) {
        // 正文
        val contentFcv = holder.getView<FormatContentView>(R.id.content_fcv)
        contentFcv.setFormattedContent(item.content)

        // 回复评论
        val replyFcv = holder.getView<FormatContentView>(R.id.reply_fcv)
        // A reply appears only when present and is prefixed with its author's nickname.
        replyFcv.isVisible = item.reply != null
        item.reply?.let {
            replyFcv.setFormattedContent(it.content, "${it.userNickname}: ", it.userId)
        }

        // 章节名称
        val chapterNameTv = holder.getView<TextView>(R.id.chapter_name_tv)
        chapterNameTv.isVisible = item.chapter != null || item.episode != null
        item.chapter?.let {
            chapterNameTv.text = it.chapter_name
        }
        // When both chapter and episode are set, the episode title wins because it is applied
        // last.
        item.episode?.let {
            chapterNameTv.text = it.title
        }

        // 音频
        val audioApiv = holder.getView<AudioPlayItemView>(R.id.audio_apiv)
        audioApiv.isVisible = item.audio.isNotNullOrEmpty()
        // The audio path is appended to UrlPrefix.baseUrl, and setAudio runs even when the view is
        // hidden.
        audioApiv.setAudio(UrlPrefix.baseUrl + item.audio, item.audioTime)
        if (item.isPlay) {
            audioApiv.play(UrlPrefix.baseUrl + item.audio)
        } else {
            audioApiv.stop()
        }
        // Clearing isPlay when playback stops keeps a later bind from starting the clip again.
        audioApiv.setPlayerStopListener {
            item.isPlay = false
        }

        // 图片
        holder.getView<GrideImageView>(R.id.image_giv)
            .setImageData(item.img)

        // 其他
        holder.setText(R.id.time_tv, TimeUtils.millis2String(item.createTime * 1000L, "yyyy-MM-dd HH:mm:ss"))
        holder.setText(R.id.like_number_tv, item.likeNum.toString())
        holder.setText(R.id.reply_number_tv, item.replyCount.toString())
    }
}
