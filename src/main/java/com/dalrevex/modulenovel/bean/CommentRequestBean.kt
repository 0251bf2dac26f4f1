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

    /** a comment's reply thread ([type] names the comment kind, e.g. "type_novel_comment_reply"), or without [isReply] the comments
     *  of the object [mCommentId] names (a book list's); [isOnlyAuthor] shows the author's replies only */
    constructor(mCommentId: Int, isOnlyAuthor: Boolean, isReply: Boolean, type: String) :
        this(novelId = if (isReply) 0 else mCommentId, commentId = if (isReply) mCommentId else 0,
            isAuthor = if (isOnlyAuthor) 1 else null, isShowHeader = isReply, commentType = type)

    // The my-post lists' forms: the object (a novel, audio book or special), the thread (a comment id), the reply and
    // the kind (commentType); the other flags are the page's display options.
    constructor(idInt: Int, actionId: Int, xPid: Int = 0, isCloseDialog: Boolean, isShowReply: Boolean = false, isShowMoreImg: Boolean = false, isShowHeader: Boolean, isComment: Boolean, type: String) :
        this(novelId = idInt, commentId = actionId, replyId = xPid, isShowHeader = isShowHeader, commentType = type)

    constructor(novelId: Int, chapterId: Int, commentId: Int, replyRid: Int = 0, mIsReply: Boolean = false, mIsShowHeader: Boolean = true, mIsShowTitle: Boolean, isShowRefreshBtn: Boolean = false, mIsShowDirectory: Boolean, mBizType: String) :
        this(novelId = novelId, chapterId = chapterId, commentId = commentId, replyId = replyRid, isShowHeader = mIsShowHeader, commentType = mBizType)

    constructor(bookId: Int, chapterId: Int, segmentId: Int, commentId: Int, commentReplyId: Int = 0, isLoadOperation: Boolean, isReply: Boolean = false, isAudit: Boolean, isShowOperation: Boolean = false, isSwipeRefresh: Boolean, actionType: String) :
        this(novelId = bookId, chapterId = chapterId, segmentId = segmentId, commentId = commentId, replyId = commentReplyId, commentType = actionType)

    /** a novel's or audio book's comments (BookCommentIndexActivity): [type] 1 the best ones, [isAuthor] 1 the author's */
    constructor(novelId: Int, type: Int = 0, isAuthor: Int? = null, orderBy: String, isChapter: Boolean, byNewest: Boolean, isSegment: Boolean, isReply: Boolean, commentType: String) :
        this(novelId = novelId, isBest = type.takeIf { it == 1 }, isAuthor = isAuthor, sortField = orderBy, isShowHeader = isReply, commentType = commentType)

    /** a thread opened from a message (the novels' message list) */
    constructor(novelId: Int, chapterId: Int, clickCommentId: Int, chapterPostId: Int, fromMessage: Boolean, showNovel: Boolean, postTag: String) :
        this(novelId = novelId, chapterId = chapterId, commentId = clickCommentId, replyId = chapterPostId,
            isFromMessage = fromMessage, isShowNovelInfo = showNovel, commentType = postTag)

    constructor(mBarId: Int, mCommentId: Int, mShowSource: Boolean, mObjType: String) :
        this(novelId = mBarId, commentId = mCommentId, isShowNovelInfo = mShowSource, commentType = mObjType)

    constructor(
        novelId: Int, chapterId: Int, segmentId: Int, commentId: Int, replyId: Int, type: Int, page: Int, segmentContent: String?,
        audio: String?, audioTime: Int?, isBest: Int?, isAuthor: Int?, unused: Any?, isShowHeader: Boolean, isShowCommentChecked: Boolean,
        isShowOption: Boolean, isShowNovelInfo: Boolean, isShowBottom: Boolean, isShowReplyNumber: Boolean, commentType: String
    ) : this(
        novelId, chapterId, segmentId, commentId, replyId, type, page, segmentContent, audio, audioTime, isBest, isAuthor, "create_time",
        isShowHeader, isShowCommentChecked, isShowOption, isShowNovelInfo, isShowBottom, isShowReplyNumber, commentType
    )
}
