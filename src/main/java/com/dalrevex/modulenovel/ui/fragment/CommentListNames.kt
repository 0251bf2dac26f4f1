/*
 * Gives alternate names to view-binding fields and bean fields: each is a read-only getter that
 * returns the underlying member as it is on every read, with no conversion or null check. Code
 * written against these names reads the actual members.
 */
package com.dalrevex.modulenovel.ui.fragment

import app.novel.bean.ListenInfoBean
import app.novel.bean.NovelDetailsBean
import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulenovel.databinding.NovelHeaderToChapterBinding
import com.dalrevex.modulenovel.databinding.NovelHeaderToNovelBinding

// The names CommentListFragment reads its headers' views and beans under.
internal val NovelHeaderToNovelBinding.novelNameText get() = novelNameTv
internal val NovelHeaderToNovelBinding.novelAuthorText get() = novelAuthorTv
internal val NovelHeaderToNovelBinding.novelToText get() = novelToTv
/**
 * The chapter header offers the same three names as the novel header plus chapterText, so either
 * header's name, author and link views are read the same way.
 */
internal val NovelHeaderToChapterBinding.novelNameText get() = novelNameTv
internal val NovelHeaderToChapterBinding.novelAuthorText get() = novelAuthorTv
internal val NovelHeaderToChapterBinding.novelToText get() = novelToTv
internal val NovelHeaderToChapterBinding.chapterText get() = chapterTv
internal val ListenInfoBean.coverAlt get() = cover
internal val ListenInfoBean.titleAlt get() = title
internal val ListenInfoBean.authorNicknameAlt get() = authorNickname
internal val ListenInfoBean.idAlt get() = id
/**
 * NovelDetailsBean's snake_case fields get camelCase names here; each value passes through
 * unchanged.
 */
internal val NovelDetailsBean.novelCover get() = novel_cover
internal val NovelDetailsBean.novelName get() = novel_name
internal val NovelDetailsBean.novelAuthor get() = novel_author
internal val NovelDetailsBean.novelId get() = novel_id
internal val NovelDetailsBean.chapterId get() = chapter_id
internal val NovelDetailsBean.chapterName get() = chapter_name
internal val NovelDetailsBean.segmentId get() = segment_id
internal val NovelDetailsBean.segmentContent get() = segment_content
internal val CommentItemBean.replyType get() = reply_type
/**
 * replyNum reads replyCount, not a snake_case field like its neighbours.
 */
internal val CommentItemBean.replyNum get() = replyCount
internal val CommentItemBean.chapterId get() = chapter_id
internal val app.novel.bean.NovelMessageItem.filterOption get() = filter_option
/**
 * srv names the shared message list layout's recyclerView.
 */
internal val com.dalrevex.modulecommon.databinding.CommonCommonMessageListLayoutBinding.srv get() = recyclerView
