package com.dalrevex.modulenovel.bean

/**
 * Holds both query parameters and display flags. Ids default to 0 and optional filters to null;
 * paging starts at 1, sorted by create_time.
 */
data class CommentRequestBean(
    var novelId: Int = 0,//作品ID
    var chapterId: Int = 0,//章节ID
    var segmentId: Int = 0,//段落ID
    var commentId: Int = 0,//上一条评论ID
    var replyId: Int = 0,//评论回复指定评论ID
    var type: Int = 1,//类型
    var page: Int = 1,//页数
    var segmentContent: String? = null,//段落内容
    var audio: String? = null,//语音地址
    var audioTime: Int? = null,//语音时长
    var isBest: Int? = null,//精选
    var isAuthor: Int? = null,//只看作者
    var sortField: String = "create_time",//排序字段
    var isShowHeader: Boolean = true,//是否显示头部
    var isShowCommentChecked: Boolean = false,//是否显示选择
    var isShowOption: Boolean = true,//是否显示操作按钮
    var isShowNovelInfo: Boolean = false,//是否显示作品信息
    var isShowBottom: Boolean = true,//是否显示底部
    var isShowReplyNumber: Boolean = true,//是否显示回复数
    var commentType: String = "type_chapter_comment",//评论类型
    var listenImagesId: Int = 0,//有声书评论ID
    var shouldBack: Boolean = false,//回复后返回
    var isFromMessage: Boolean = false,//来自消息
    var isEdit: Boolean = false,//编辑
) {
    /** a paragraph's comments (request_sort 1) or dubbings (2): a list without a thread header */
    constructor(mNovelId: Int, mChapterId: Int, mSegmentId: Int, request_sort: Int, mIsListen: Boolean, mRequestType: String) :
        this(novelId = mNovelId, chapterId = mChapterId, segmentId = mSegmentId, type = request_sort, commentType = mRequestType, isShowHeader = false)

    /** a comment's reply thread ([type] names the comment kind, e.g. "type_novel_comment_reply"); [isOnlyAuthor] shows the author's replies only */
    constructor(mCommentId: Int, isOnlyAuthor: Boolean, isReply: Boolean, type: String) :
        this(commentId = mCommentId, isAuthor = if (isOnlyAuthor) 1 else null, isShowHeader = isReply, commentType = type)
}
