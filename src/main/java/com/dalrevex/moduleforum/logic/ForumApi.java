/*
 * Declares the forum's HTTP endpoints as a Retrofit service interface, plus a nested class of
 * static helpers that fill in default values before delegating to it. Each interface method maps
 * to one relative path. GET methods send their arguments as query parameters, POST methods send
 * them as form fields, and every result arrives wrapped in ApiResponse, often around a PageBean or
 * CommentPage for paged lists. A caller gets an implementation from a Retrofit instance, whose
 * base URL these paths resolve against, then runs or enqueues the returned Call. The ForumApiKt
 * helpers take that implementation as their first argument and forward to the matching interface
 * method.
 */
package com.dalrevex.moduleforum.logic;

import com.dalrevex.modulecommon.bean.CommentItemBean;
import com.dalrevex.modulecommon.bean.CommentPage;
import com.dalrevex.modulecommon.bean.PageBean;
import com.dalrevex.union_basic.network.ApiResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import model.UserInfoBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import com.dalrevex.moduleforum.bean.ThreadDetail;
import com.dalrevex.moduleforum.bean.ThreadItem;
import com.dalrevex.moduleforum.bean.CommentItem;
import com.dalrevex.moduleforum.bean.ReleasedPost;
import com.dalrevex.moduleforum.bean.ReleasedThread;
import com.dalrevex.moduleforum.bean.ForumTag;

/**
 * Methods have no body because Retrofit builds the implementation from the annotations. The server
 * sees the names inside the Query and Field strings, not the Java parameter names. Nullable boxed
 * parameters exist because Retrofit leaves a query parameter or form field out of the request when
 * its value is null.
 */
public interface ForumApi {
    /**
     * Returns a filtered thread listing. A null filter is omitted from the query string, so a null
     * is_hot sends no is_hot key at all rather than a zero. category_id, page and size are
     * primitives and are always sent.
     */
    @NotNull
    @GET("api/forum/thread/search")
    Call<ApiResponse<PageBean<ThreadItem>>> threadSearch(
            @Query("category_id") int category_id,
            @Query("sort_field") @Nullable String sort_field,
            @Query("page") int page,
            @Query("is_essence") @Nullable Integer is_essence,
            @Query("is_sticky") @Nullable Integer is_sticky,
            @Query("user_id") @Nullable Integer user_id,
            @Query("is_all") @Nullable Integer is_all,
            @Query("is_follow") @Nullable Integer is_follow,
            @Query("is_hot") @Nullable Integer is_hot,
            @Query("title") @Nullable String title,
            @Query("size") int size
    );

    /**
     * Runs a site-wide search that returns threads. search_value and search_type are marked
     * NotNull, and the helper below supplies "thread" as search_type when its mask bit is set.
     */
    @NotNull
    @GET("api/searchAll")
    Call<ApiResponse<PageBean<ThreadItem>>> searchAll(
            @Query("search_value") @NotNull String search_value,
            @Query("page") int page,
            @Query("search_type") @NotNull String search_type,
            @Query("size") int size
    );

    /**
     * Fetches one thread by id; the payload is a single ThreadDetail rather than a page.
     */
    @NotNull
    @GET("api/forum/thread/detail")
    Call<ApiResponse<ThreadDetail>> threadDetail(
            @Query("thread_id") int thread_id
    );

    /**
     * Takes no parameters and returns the whole tag list without paging.
     */
    @NotNull
    @GET("api/forum/tag/list")
    Call<ApiResponse<List<ForumTag>>> tagList();

    /**
     * FormUrlEncoded is required for Retrofit to accept the Field parameters. id is left out of
     * the form when null, and the helper defaults type to 1.
     */
    @NotNull
    @FormUrlEncoded
    @POST("api/forum/thread/publish")
    Call<ApiResponse<Object>> publish(
            @Field("category_id") int category_id,
            @Field("title") @NotNull String title,
            @Field("content") @NotNull String content,
            @Field("id") @Nullable Integer id,
            @Field("type") int type
    );

    /**
     * Returns a page of a thread's comments. sort_field and sort_value are dropped from the query
     * when null.
     */
    @NotNull
    @GET("api/forum/thread/comment/list")
    Call<ApiResponse<CommentPage<CommentItemBean>>> commentList(
            @Query("thread_id") int thread_id,
            @Query("sort_field") @Nullable String sort_field,
            @Query("sort_value") @Nullable String sort_value,
            @Query("page") int page,
            @Query("size") int size
    );

    /**
     * Posts a reply. images, reply_post_id and id are optional form fields, omitted when null, and
     * the response carries the created comment as a CommentItemBean.
     */
    @NotNull
    @FormUrlEncoded
    @POST("api/forum/thread/reply")
    Call<ApiResponse<CommentItemBean>> replyToThread(
            @Field("thread_id") int thread_id,
            @Field("content") @NotNull String content,
            @Field("images") @Nullable String images,
            @Field("reply_post_id") @Nullable Integer reply_post_id,
            @Field("id") @Nullable Integer id

    );

    /**
     * Removes the reply identified by post_id; the response payload is typed only as Object.
     */
    @NotNull
    @FormUrlEncoded
    @POST("api/forum/thread/reply/delete")
    Call<ApiResponse<Object>> deleteReply(
            @Field("post_id") int post_id
    );

    /**
     * Returns paged replies under one post, keyed by both thread_id and post_id.
     */
    @NotNull
    @GET("api/forum/thread/reply/list")
    Call<ApiResponse<CommentPage<CommentItemBean>>> replyList(
            @Query("thread_id") int thread_id,
            @Query("post_id") int post_id,
            @Query("page") int page,
            @Query("size") int size
    );

    /**
     * Deletes a whole thread. Annotations come in a different order here than in the neighbouring
     * methods, which has no effect on how Retrofit reads them.
     */
    @FormUrlEncoded
    @POST("api/forum/thread/delete")
    @NotNull
    Call<ApiResponse<Object>> deleteThread(
            @Field("thread_id") int thread_id
    );

    /**
     * 评论我的
     */
    @NotNull
    @GET("api/forum/comment/me/list")
    Call<ApiResponse<PageBean<CommentItem>>> forumCommentMe(
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * Takes a required type string, and its page-size key is pageSize, whereas several other
     * endpoints use size, so the two keys must not be swapped.
     */
    @NotNull
    @GET("api/atMeList")
    Call<ApiResponse<PageBean<CommentItem>>> atMeList(
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            @Query("type") @NotNull String type
    );

    /**
     * Sends the collect state of a thread as the status form field.
     */
    @FormUrlEncoded
    @POST("api/forum/thread/collect")
    @NotNull
    Call<ApiResponse<Object>> collectThread(
            @Field("thread_id") int thread_id,
            @Field("status") int status
    );

    /**
     * Returns a page of the current user's collected threads, with size as the page-size key.
     */
    @GET("api/forum/my/collect/list")
    @NotNull
    Call<ApiResponse<PageBean<ThreadItem>>> myCollectForumList(@Query("page") int page, @Query("size") int size);

    /**
     * Returns users rather than threads, as a page of UserInfoBean filtered by a required type
     * string.
     */
    @GET("api/userFinanceList")
    @NotNull
    Call<ApiResponse<PageBean<UserInfoBean>>> userFinanceList(@Query("type") @NotNull String type,
                                                              @Query("page") int page,
                                                              @Query("pageSize") int pageSize
    );

    /**
     * The like target is identified by post_id even though the path names a thread, and the like
     * state travels as status.
     */
    @FormUrlEncoded
    @POST("api/forum/thread/like")
    @NotNull
    Call<ApiResponse<Object>> likeThread(
            @Field("post_id") int post_id,
            @Field("status") int status
    );

    /**
     * Returns a page of like entries directed at the current user, with size as the page-size key.
     */
    @NotNull
    @GET("api/forum/like/me/list")
    Call<ApiResponse<PageBean<CommentItem>>> likeMyForumComment(
            @Query("page") int page,
            @Query("size") int size
    );

    /**
     * 我发布的主题帖列表
     *
     * @param page     第几页
     * @param pageSize 每页数量
     */
    @NotNull
    @GET("api/userReleaseForumThreadPost")
    Call<ApiResponse<PageBean<ReleasedPost>>> userReleaseForumThreadPost(@Query("page") int page,
                                                                         @Query("pageSize") int pageSize);

    /**
     * 我发布的帖子列表
     *
     * @param page     第几页
     * @param pageSize 每页数量
     */
    @NotNull
    @GET("api/userReleaseForumThread")
    Call<ApiResponse<PageBean<ReleasedThread>>> userReleaseForumThread(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Each helper takes the service instance, the full argument list, an int mask and a trailing
     * Object. Bit n of the mask refers to the n-th argument after api, counting from zero, and a
     * clear bit keeps the caller's value.
     */
    final class ForumApiKt {

        // Each helper fills in the default value of every argument whose bit is set in the mask i.
        public static Call threadSearch(ForumApi api, int category_id, String sort_field, int page, Integer is_essence, Integer is_sticky, Integer user_id, Integer is_all, Integer is_follow, Integer is_hot, String title, int size, int i, Object o) {
            // The trailing object must be null; any other value throws
            // UnsupportedOperationException before any request is built.
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: threadSearch");
            }
            // size is the eleventh argument after api, index 10, so its bit is 1 << 10 = 1024. A
            // mask of 1024 turns a passed size of 0 into 20, while a mask of 0 sends the 0
            // unchanged.
            if ((i & 1024) != 0) {
                size = 20;
            }
            // The other ten arguments pass through untouched, so null filters stay null and are
            // left out of the query. The raw Call return type drops the ApiResponse type argument,
            // so typed use needs an unchecked assignment.
            return api.threadSearch(category_id, sort_field, page, is_essence, is_sticky, user_id, is_all, is_follow, is_hot, title, size);
        }

        public static Call searchAll(ForumApi api, String search_value, int page, String search_type, int size, int i, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: threadSearch");
            }
            // search_type is index 2, bit 4, and size is index 3, bit 8. A mask of 12 replaces
            // both, sending search_type=thread and size=20.
            if ((i & 4) != 0) {
                search_type = "thread";
            }
            if ((i & 8) != 0) {
                size = 20;
            }
            return api.searchAll(search_value, page, search_type, size);
        }

        public static Call publish(ForumApi api, int category_id, String title, String content, Integer id, int type, int i, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: publish");
            }
            // type is index 4 after api, so bit 16 selects the default of 1. id is forwarded
            // exactly as given, null included.
            if ((i & 16) != 0) {
                type = 1;
            }
            return api.publish(category_id, title, content, id, type);
        }

        public static Call commentList(ForumApi api, int thread_id, String sort_field, String sort_value, int page, int size, int i, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: commentList");
            }
            // size sits at index 4 here, so its bit is 16, whereas in replyList it is index 3 with
            // bit 8.
            if ((i & 16) != 0) {
                size = 20;
            }
            return api.commentList(thread_id, sort_field, sort_value, page, size);
        }

        public static Call replyList(ForumApi api, int thread_id, int post_id, int page, int size, int i, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: replyList");
            }
            if ((i & 8) != 0) {
                size = 20;
            }
            return api.replyList(thread_id, post_id, page, size);
        }

        public static Call forumCommentMe(ForumApi api, int page, int pageSize, int i, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: forumCommentMe");
            }
            // pageSize is index 1, bit 2; page has no default and is always the caller's value.
            if ((i & 2) != 0) {
                pageSize = 20;
            }
            return api.forumCommentMe(page, pageSize);
        }

        /**
         * Forwards to atMeList under a different name and defaults type to "forum".
         */
        public static Call atMeListForum(ForumApi api, int page, int pageSize, String type, int i, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: atMeListForum");
            }
            // A mask of 6 sets both pageSize to 20 and type to "forum". A mask of 2 forwards type
            // as passed, and the interface marks that parameter NotNull.
            if ((i & 2) != 0) {
                pageSize = 20;
            }
            if ((i & 4) != 0) {
                type = "forum";
            }
            return api.atMeList(page, pageSize, type);
        }

        public static Call myCollectForumList(ForumApi api, int page, int size, int i, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: myCollectForumList");
            }
            // size is index 1, so bit 2 selects the default of 20.
            if ((i & 2) != 0) {
                size = 20;
            }
            return api.myCollectForumList(page, size);
        }

        public static Call likeMyForumComment(ForumApi api, int page, int size, int i, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: likeMyForumComment");
            }
            // Uses the same bit 2 rule as the other two-argument page helpers.
            if ((i & 2) != 0) {
                size = 20;
            }
            return api.likeMyForumComment(page, size);
        }

        public static Call userFinanceList(ForumApi api, String type, int page, int pageSize, int i, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userFinanceList");
            }
            // pageSize is the third argument, index 2, so its bit is 4 rather than the 2 used by
            // the two-argument helpers.
            if ((i & 4) != 0) {
                pageSize = 20;
            }
            return api.userFinanceList(type, page, pageSize);
        }

        public static Call userReleaseForumThread(ForumApi api, int page, int pageSize, int i, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userReleaseForumThread");
            }
            // pageSize is index 1, bit 2; a mask of 0 sends exactly the given page and pageSize.
            if ((i & 2) != 0) {
                pageSize = 20;
            }
            return api.userReleaseForumThread(page, pageSize);
        }

        public static Call userReleaseForumThreadPost(ForumApi api, int page, int pageSize, int i, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userReleaseForumThreadPost");
            }
            // Uses the same mask layout as userReleaseForumThread, but targets the endpoint that
            // returns ReleasedPost items.
            if ((i & 2) != 0) {
                pageSize = 20;
            }
            return api.userReleaseForumThreadPost(page, pageSize);
        }
    }
}
