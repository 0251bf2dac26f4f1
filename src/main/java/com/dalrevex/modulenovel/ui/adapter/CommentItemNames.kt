/*
 * Gives comment rows and the message list other names for fields their beans already hold. Each
 * getter or function returns its field unchanged, with no conversion and no null handling. The one
 * function with logic, setLevel, keeps only the digits of the level text and passes them on as an
 * Int: "LV12" gives 12, and null or text without digits gives 0.
 */
package com.dalrevex.modulenovel.ui.adapter

import com.dalrevex.modulecommon.bean.CommentItemBean

// The names this module's comment lists read CommentItemBean's fields under.
internal fun CommentItemBean.resolveUserNickname() = userNickname
internal fun CommentItemBean.resolveUserHead() = userHead
internal fun CommentItemBean.resolveFanslevel() = fansLevel
internal fun CommentItemBean.resolveFanslevelName() = fansLevelName
internal fun CommentItemBean.resolveTouserNickname() = touserNickname
internal fun CommentItemBean.resolveToUid() = toUid
internal val CommentItemBean.effectiveUserId get() = userId
internal val CommentItemBean.isAuthorFlag get() = isAuthor
internal val CommentItemBean.isBestFlag get() = isBest
internal val CommentItemBean.isTopFlag get() = isTop
internal val CommentItemBean.htmlContent get() = html_content
/**
 * bestFlag reads the same isBest field as isBestFlag, and topFlag below reads the same isTop field
 * as isTopFlag, so either name gives the same value.
 */
internal val CommentItemBean.bestFlag get() = isBest
internal val CommentItemBean.topFlag get() = isTop
internal val CommentItemBean.likeFlag get() = isLike
internal val CommentItemBean.updatedAt get() = updated_at
/**
 * Same field as likeFlag two lines up.
 */
internal val CommentItemBean.isLikeFlag get() = isLike
internal val CommentItemBean.createTime get() = create_time
internal val CommentItemBean.audioTime get() = audio_time
internal val CommentItemBean.isDelete get() = is_delete
internal val CommentItemBean.listenId get() = listen_id
internal val CommentItemBean.replyType get() = reply_type

// The names the novels' message list reads its rows by.
internal val app.novel.bean.NovelMessageItem.filterOption get() = filter_option
internal val app.novel.bean.NovelMessageItem.updatedAt2 get() = updated_at
internal val app.novel.bean.NovelMessageItem.img2 get() = img
/**
 * These read UserInfoBean rather than a comment; levelName returns userlevel exactly as stored.
 */
internal val model.UserInfoBean.nickname get() = userNickname
internal val model.UserInfoBean.levelName get() = userlevel
/** a level given as its name ("LV3") */
internal fun com.dalrevex.modulecommon.ui.widget.CustomLevelView.setLevel(level: String?, name: String) =
    setLevel(level?.filter { it.isDigit() }?.toIntOrNull() ?: 0, name)
