/*
 * Binds the shared "my messages" row layout for novel notifications, where one adapter-wide
 * messageType decides how every row is filled. convert first fills the avatar, name and level from
 * replyUser. It then sends types 14 and 15 to bindCommentImage, types below 7 to bindReplyMessage
 * and the rest to bindLikeMessage, and finally writes the type label. All three bind methods write
 * content, image grid, work title, time and reply count into the same view ids.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import android.widget.TextView
import app.novel.bean.NovelMessageItem
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulecommon.ui.widget.CustomAvatarView
import com.dalrevex.modulecommon.ui.widget.CustomLevelView
import com.dalrevex.modulecommon.ui.widget.FormatContentView
import com.dalrevex.modulecommon.ui.widget.GrideImageView
import com.dalrevex.modulenovel.R
import com.dalrevex.union_basic.utils.DensityUtils
import com.dalrevex.union_basic.ext.isNotNullOrEmpty

class NovelMessageListAdapter : BasePagingAdapter<NovelMessageItem>(com.dalrevex.modulecommon.R.layout.common_item_my_message_list) {

    /**
     * This applies to every row, not to a single item. Changing it does not notify the adapter, so
     * rows already bound are not redrawn.
     */
    var messageType = 0

    private fun bindCommentImage(holder: BaseViewHolder, item: NovelMessageItem) {
        with(item) {
            holder.getView<FormatContentView>(R.id.content_fcv)
                .setContent(replyContent)
            // Images arrive as one comma-separated string in filterOption.img and are split into a
            // list, and a null img gives an empty grid.
            holder.setText(R.id.work_name_tv, "《${filterOption!!.title}》")

            // reply_ll is hidden for these types. The time comes from the preformatted updatedAt2
            // string rather than being converted from createTime.
            holder.setGone(R.id.reply_ll, true)
                .getView<GrideImageView>(R.id.image_giv)
                .setImageData((filterOption?.img?.split(",") ?: ArrayList()))

            holder.setText(R.id.time_tv, updatedAt2)
                .setText(R.id.reply_number_tv, "${filterOption!!.replyNumber}")
        }
    }

    private fun bindLikeMessage(holder: BaseViewHolder, item: NovelMessageItem) {
        with(item) {

            // Content, images and reply count come from replyPostBean when it is present. Only
            // when it is null does the ?: fall through to the comment fields.
            replyPostBean?.run {
                holder.getView<FormatContentView>(R.id.content_fcv)
                    .setContent(content)

                holder.getView<GrideImageView>(R.id.image_giv)
                    .setImageData((img?.split(",") ?: ArrayList()))

                holder.setText(R.id.reply_number_tv, "${replyNumber}")
            } ?: comment?.run {
                holder.getView<FormatContentView>(R.id.content_fcv)
                    .setContent(if (audioAlt.isNotNullOrEmpty()) "音频${audioTimeAlt}'" else commentContentAlt)

                holder.getView<GrideImageView>(R.id.image_giv)
                    .setImageData((imgAlt ?: ArrayList()))

                holder.setText(R.id.reply_number_tv, "${countAlt}")
            }

            // reply_ll is hidden for types 7, 10, 12 and 13, and reply_fcv is visible only for
            // type 9.
            holder.setText(R.id.time_tv, TimeUtils.millis2String(createTime.times(1000L)))
                .setGone(R.id.reply_ll, messageType in listOf(7, 10, 12, 13))
                .setGone(R.id.reply_fcv, messageType !in listOf(9))

            //被点赞的是书
            novel?.run {
                holder.setText(R.id.work_name_tv, "《$novelName》")
            }

            //被点赞的是听书
            listen?.run {
                holder.setText(R.id.work_name_tv, "《$title》")
            }

            //被点赞的是书单
            booklist?.run {
                holder.setText(R.id.work_name_tv, "《$title》")
            }

            //被点赞的是专题
            special?.run {
                holder.setText(R.id.work_name_tv, "《$title》")
            }

            //被点赞的是章评、段评或有声集评
            if (messageType in listOf(8, 9, 11)) {
                holder.getView<FormatContentView>(R.id.reply_fcv)
                    .setContent(comment?.segmentContentAlt ?: "")
                holder.getView<TextView>(R.id.chapter_tv)
                    .run {
                        visibility = View.VISIBLE
                        text = if (messageType == 11) episode?.title else
                            chapter?.chapter_name
                    }
            }
        }
    }

    private fun bindReplyMessage(holder: BaseViewHolder, item: NovelMessageItem) {
        with(item) {
            holder.getView<FormatContentView>(R.id.content_fcv)
                .setContent(replyContent)

            // The image grid shows img2 when it is non-empty and is cleared otherwise.
            if (img2.isNotNullOrEmpty()) {
                // img2 is a single image, so it is wrapped in a one-element list.
                holder.getView<GrideImageView>(R.id.image_giv).setImageData(mutableListOf(img2))
            } else {
                holder.getView<GrideImageView>(R.id.image_giv).setImageData(ArrayList())
            }

            //被评论的是有声书评或有声集评
            if (messageType in listOf(3, 4)) {
                with(item) {
                    replyPostBean!!.let {
                        holder.getView<FormatContentView>(R.id.reply_fcv)
                        .setContent(it.content, "${it.user.nickname}: "
                            , it.user.userId)

                        listen?.run {
                            holder.setText(R.id.work_name_tv, "《$title》")
                        }
                    }
                }
            } else {

                // The other reply types quote the comment, with the same audio substitution as the
                // like path. novel, special and booklist are applied in that order, so booklist
                // wins when more than one is set.
                comment?.run {
                    holder.getView<FormatContentView>(R.id.reply_fcv)
                        .setContent(if (audioAlt.isNotNullOrEmpty()) "音频${audioTimeAlt}'" else
                            commentContentAlt, "${userNicknameAlt}: "
                            , userIdAlt)
                }

                novel?.run {
                    holder.setText(R.id.work_name_tv, "《$novelName》")
                }

                special?.run {
                    holder.setText(R.id.work_name_tv, "《$title》")
                }

                booklist?.run {
                    holder.setText(R.id.work_name_tv, "《$title》")
                }

            }

            // createTime is in seconds here as well and is multiplied by 1000 before formatting.
            holder.setText(R.id.time_tv, TimeUtils.millis2String(createTime.times(1000L)))
                .setText(R.id.reply_number_tv, "${item.replyCount}")

            // chapter_tv is revealed only for types 1, 2 and 4. Type 4 takes the episode title,
            // and types 1 and 2 take the chapter name.
            if (messageType in listOf(1, 2, 4))
                holder.getView<TextView>(R.id.chapter_tv)
                    .run {
                        visibility = View.VISIBLE
                        text = if (messageType == 4) episode?.title else
                            chapter?.chapter_name
                    }
        }
    }

    override fun convert(holder: BaseViewHolder, item: NovelMessageItem) {
        // When replyUser is null, the avatar, name and level views are not written during this
        // bind.
        item.replyUser?.run {
            holder.getView<CustomAvatarView>(R.id.avatar_ifv).setAvatar(userId, userHead, DensityUtils.dp2pxF(19F))
            holder.setText(R.id.name_tv, nickname)
            holder.getView<CustomLevelView>(R.id.level_nlv).setLevel(level, levelName)
        }

        //绑定不同类型的消息的内容
        if(messageType in listOf(14,15)){
            bindCommentImage(holder, item)
        } else{
            // Any value below 7, including 0 and negatives, takes the reply path. Values from 7 to
            // 13, and any value from 16 up, take the like path.
            if (messageType < 7)
                bindReplyMessage(holder, item)
            else bindLikeMessage(holder, item)
        }

        //绑定消息类型
        holder.setText(
            R.id.type_tv, when (messageType) {
                // Types 1 to 6 map to fixed labels. Type 0, types 14 and 15, and any other
                // unlisted value fall to the else label "评论了我的书评".
                1 -> {
                    "评论了我的章评"
                }
                2 -> {
                    "评论了我的段评"
                }
                3 -> {
                    "评论了我的有声书评"
                }
                4 -> {
                    "评论了我的有声集评"
                }
                5 -> {
                    "评论了我的专题评论"
                }
                6 -> {
                    "评论了我的书单评论"
                }
                7 -> {
                    // Types 7, 8, 9, 12 and 13 use the reply wording when replyPostBean is present
                    // and the plain wording otherwise.
                    if (item.replyPostBean != null) {
                        "点赞了我的书评回复"
                    } else "点赞了我的书评"
                }
                8 -> {
                    if (item.replyPostBean != null) {
                        "点赞了我的章评回复"
                    } else "点赞了我的章评"
                }
                9 -> {
                    if (item.replyPostBean != null) {
                        "点赞了我的段评回复"
                    } else "点赞了我的段评"
                }
                10 -> {
                    // Types 10 and 11 choose by replyPostBean.parentId: 0 gives the top-level
                    // audio comment label, and any other id gives the reply label.
                    if (item.replyPostBean!!.parentId == 0) {
                        "点赞了我的有声书评"
                    } else "点赞了我的有声书评回复"
                }
                11 -> {
                    if (item.replyPostBean!!.parentId == 0) {
                        "点赞了我的有声集评"
                    } else "点赞了我的有声集评回复"
                }
                12 -> {
                    if (item.replyPostBean != null) {
                        "点赞了我的书单回复"
                    } else "点赞了我的书单评论"
                }
                13 -> {
                    if (item.replyPostBean != null) {
                        "点赞了我的专题回复"
                    } else "点赞了我的专题评论"
                }
                else -> {
                    "评论了我的书评"
                }
            }
        )
    }
}
