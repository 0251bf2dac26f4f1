/*
 * Declares Retrofit calls for notice replies, likes, comments, system messages, articles,
 * activities and user feedback, each returning an unexecuted Call that wraps an ApiResponse. GET
 * methods put their arguments in the query string, and POST methods send them as a form-encoded
 * body. NoticeApiDefaults supplies default values: each helper takes the same arguments plus a bit
 * mask, replaces the flagged arguments with a default, then forwards to the matching interface
 * method. Paths have no leading slash, so Retrofit resolves them relative to the base URL's path.
 */
package api;

import app.bean.ArticleDetail;
import app.bean.ArticleItem;
import app.bean.FeedbackItem;
import app.bean.NoticeBean;
import app.bean.NoticeNewsCommentBean;
import app.bean.SystemMessageItemBean;

import com.dalrevex.modulecommon.bean.BannerItem;
import com.dalrevex.modulecommon.bean.CommentPage;
import com.dalrevex.modulecommon.bean.PageBean;
import com.dalrevex.union_basic.network.ApiResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Nullable Integer arguments such as status, reply_post_id, id and parent_feedback_id are left out
 * of the request when null, because Retrofit omits null query and field values. Int arguments are
 * always sent.
 */
public interface NoticeApi {
    /**
     * Page number and size go out as the page and pageSize query parameters.
     * NoticeApiDefaults.myGetNoticeReply fills pageSize with 20 when its bit is set.
     */
    @GET("api/myGetNoticeReply")
    @NotNull
    Call<ApiResponse<PageBean<NoticeBean>>> myGetNoticeReply(@Query("page") int page,
                                                             @Query("pageSize") int pageSize
    );


    /**
     * 获取点赞消息
     */
    @GET("api/myGetNoticeLike")
    @NotNull
    Call<ApiResponse<PageBean<NoticeBean>>> myGetNoticeLike(@Query("page") int page,
                                                          @Query("pageSize") int pageSize);
    /**
     * 二级评价（回复详情）
     */
    @GET("api/noticereply")
    @NotNull
    Call<ApiResponse<CommentPage<NoticeNewsCommentBean>>> noticeReply(@Query("comment_id") int commentId,
                                                                      @Query("page") int page,
                                                                      @Query("pageSize") int pageSize);
    /**
     * 获取系统消息列表
     */
    @GET("api/myGetSystemMsg")
    @NotNull
    Call<ApiResponse<PageBean<SystemMessageItemBean>>> myGetSystemMsg(@Query("type") int type,
                                                                      @Query("page") int page,
                                                                      @Query("pageSize") int pageSize);
    /**
     * 文章详情
     */
    @GET("api/articleinfo")
    @NotNull
    Call<ApiResponse<ArticleDetail>> articleInfo(@Query("article_id") int articleId);
    /**
     * 活动列表
     */
    @GET("api/activityList")
    @NotNull
    Call<ApiResponse<List<BannerItem>>> activityList(@Query("page") int page,
                                                     @Query("pageSize") int pageSize);
    /**
     * 获取资讯评论列表
     */
    @GET("api/noticecomment")
    @NotNull
    Call<ApiResponse<PageBean<NoticeNewsCommentBean>>> noticeComment(@Query("notice_id") int noticeId,
                                                                     @Query("page") int page,
                                                                     @Query("pageSize") int pageSize);
    /**
     * 提交意见反馈
     */
    @POST("api/addUserFeedback")
    @NotNull
    @FormUrlEncoded
    Call<ApiResponse<FeedbackItem>> addUserFeedback(@Field("status") @Nullable Integer status,
                                                    @Field("remark") @NotNull String remark,
                                                    @Field("img") @NotNull String img,
                                                    @Field("parent_feedback_id") int parentFeedbackId,
                                                    @Field("source") int source);
    /**
     * 添加评论
     */
    @POST("api/addnoticecomment")
    @NotNull
    @FormUrlEncoded
    Call<ApiResponse<NoticeNewsCommentBean>> addNoticeComment(@Field("notice_id") int noticeId,
                                                              @Field("comment_content") @NotNull String commentContent,
                                                              @Field("reply_post_id") @Nullable Integer replyPostId,
                                                              @Field("id") @Nullable Integer id);

    /**
     * 添加二级评论
     */
    @FormUrlEncoded
    @POST("api/addnoticereply")
    @NotNull
    Call<ApiResponse<NoticeNewsCommentBean>> addNoticeReply(@Field("comment_id") int commentId,
                                                            @Field("reply_content") @NotNull String replyContent,
                                                            @Field("reply_rid") int replyRid,
                                                            @Field("id") @Nullable Integer id);

    /**
     * 删除二级回复
     */
    @POST("api/delNoticeReply")
    @NotNull
    @FormUrlEncoded
    Call<ApiResponse<Object>> delNoticeReply(@Field("id") int id);


    /**
     * 文章列表
     */
    @GET("api/getArticleList")
    @NotNull
    Call<ApiResponse<PageBean<ArticleItem>>> getArticleList(@Query("type_id") int typeId,
                                                            @Query("page") int page,
                                                            @Query("pageSize") int pageSize);
    /**
     * 删除一级评论
     */
    @POST("api/delNoticeComment")
    @NotNull
    @FormUrlEncoded
    Call<ApiResponse<Object>> delNoticeComment(@Field("id") int id);
    /**
     * 意见反馈列表
     */
    @GET("api/userFeedbackList")
    @NotNull
    Call<ApiResponse<PageBean<FeedbackItem>>> userFeedbackList(@Query("parent_feedback_id") @Nullable Integer parentFeedbackId,
                                                               @Query("page") int page,
                                                               @Query("pageSize") int pageSize);

    /**
     * 点赞
     */
    @POST("api/noticelike")
    @NotNull
    @FormUrlEncoded
    Call<ApiResponse<Object>> noticeLike(@Field("type") int type,
                                         @Field("id") int noticeId,
                                         @Field("like_type") int likeType);
    /**
     * Each helper mirrors one interface method and adds two trailing arguments. The first is a
     * mask whose bit n marks argument n (counting from zero, after the NoticeApi) as absent. The
     * second is a handler that must be null. Each helper checks only the bits it lists; any other
     * bit is ignored and the caller's value is sent.
     */
    final class NoticeApiDefaults {
        public static Call activityList(NoticeApi noticeApi, int page, int pageSize, int mask, Object handler) {
            // A non-null handler is rejected with UnsupportedOperationException before any Call is
            // built, and the same check opens every helper below.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: activityList");
            }
            // pageSize is argument 1, so bit value 2 flags it. For example, page 3 with mask 2
            // builds activityList(3, 20) whatever pageSize was passed.
            if ((mask & 2) != 0) {
                pageSize = 20;
            }
            // This only builds the Call; nothing is sent until the caller executes or enqueues it.
            return noticeApi.activityList(page, pageSize);
        }

        public static Call addNoticeReply(NoticeApi noticeApi, int commentId, String replyContent, int replyRid, Integer id, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addNoticeReply");
            }
            // replyRid is argument 2, so its bit value is 4. A flagged replyRid is sent as
            // reply_rid 0, while a null id is still omitted from the form.
            if ((mask & 4) != 0) {
                replyRid = 0;
            }
            return noticeApi.addNoticeReply(commentId, replyContent, replyRid, id);
        }

        public static Call addUserFeedback(NoticeApi noticeApi, Integer status, String remark, String img, int parentFeedbackId, int source, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addUserFeedback");
            }
            // source is argument 4, so its bit value is 16. With mask 16 the feedback is sent with
            // source 1, and mask 0 keeps the caller's source.
            if ((mask & 16) != 0) {
                source = 1;
            }
            return noticeApi.addUserFeedback(status, remark, img, parentFeedbackId, source);
        }

        public static Call getArticleList(NoticeApi noticeApi, int typeId, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getArticleList");
            }
            // pageSize is the third argument after typeId and page, so bit value 4 flags it. Mask
            // 4 with typeId 5 and page 1 sends type_id=5, page=1 and pageSize=20.
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            return noticeApi.getArticleList(typeId, page, pageSize);
        }

        public static Call myGetNoticeLike(NoticeApi noticeApi, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: myGetNoticeLike");
            }
            // Same layout as activityList: bit value 2 replaces pageSize with 20.
            if ((mask & 2) != 0) {
                pageSize = 20;
            }
            return noticeApi.myGetNoticeLike(page, pageSize);
        }

        public static Call myGetNoticeReply(NoticeApi noticeApi, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: myGetNoticeReply");
            }
            // Bit value 2 flags pageSize. page has no default and is always taken from the caller.
            if ((mask & 2) != 0) {
                pageSize = 20;
            }
            return noticeApi.myGetNoticeReply(page, pageSize);
        }

        public static Call myGetSystemMsg(NoticeApi noticeApi, int type, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: myGetSystemMsg");
            }
            // type and page come first, so pageSize sits at bit value 4. Mask 6 would also set the
            // bit for page, which is ignored here.
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            return noticeApi.myGetSystemMsg(type, page, pageSize);
        }

        public static Call noticeComment(NoticeApi noticeApi, int noticeId, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: noticeComment");
            }
            // Bit value 4 replaces pageSize with 20 for the noticeId comment list.
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            return noticeApi.noticeComment(noticeId, page, pageSize);
        }

        public static Call noticeReply(NoticeApi noticeApi, int commentId, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: noticeReply");
            }
            // commentId and page come before pageSize, which gives it bit value 4.
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            return noticeApi.noticeReply(commentId, page, pageSize);
        }

        public static Call userFeedbackList(NoticeApi noticeApi, Integer parentFeedbackId, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userFeedbackList");
            }
            // Bit value 4 flags pageSize. A null parentFeedbackId is passed through unchanged and
            // dropped from the query by Retrofit.
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            return noticeApi.userFeedbackList(parentFeedbackId, page, pageSize);
        }
    }
}
