/*
 * Declares the Retrofit service for comments, replies, likes, deletions and a user's own post
 * lists on novels, chapters, text segments, listen titles and their episodes, specials and book
 * lists. Each method only builds a Call: nothing goes over the network until the caller executes
 * or enqueues it, and the body is then parsed into an ApiResponse wrapping a CommentPage, a
 * PageBean, one CommentItemBean or a plain Object. List endpoints are GET requests with query
 * parameters, and writes are form-encoded POSTs. The type keys exist twice, on the interface and
 * on the Companion singleton, with equal values, and DefaultImpls substitutes defaults chosen by a
 * bitmask before delegating to the interface methods.
 */
package com.dalrevex.modulenovel.logic.api;

import com.dalrevex.modulecommon.bean.CommentItemBean;
import com.dalrevex.modulecommon.bean.CommentPage;
import com.dalrevex.modulecommon.bean.PageBean;
import com.dalrevex.union_basic.network.ApiResponse;

import app.novel.bean.CommentListItem;
import app.novel.bean.ChapterPostBean;
import app.novel.bean.MyPostNovelBean;
import app.novel.bean.NovelPostBean;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Comment and forum post endpoints.
 */
public interface CommentApi {

    /**
     * Type keys naming each comment and reply kind; as interface fields they are implicitly public
     * static final, and each is equal to the Companion field of the same name, so either reference
     * gives the same value.
     */
    @NotNull
    String TYPE_LISTEN_COMMENT = "type_listen_comment";

    @NotNull
    String TYPE_LISTEN_COMMENT_REPLY = "type_listen_comment_reply";

    @NotNull
    String TYPE_LISTEN_CHAPTER_COMMENT = "type_listen_chapter_comment";

    @NotNull
    String TYPE_LISTEN_CHAPTER_COMMENT_REPLY = "type_listen_chapter_comment_reply";

    @NotNull
    String TYPE_NOVEL_COMMENT = "type_novel_comment";

    @NotNull
    String TYPE_NOVEL_COMMENT_REPLY = "type_novel_comment_reply";

    @NotNull
    String TYPE_CHAPTER_COMMENT = "type_chapter_comment";

    @NotNull
    String TYPE_CHAPTER_COMMENT_REPLY = "type_chapter_comment_reply";

    @NotNull
    String TYPE_SEGMENT_COMMENT = "type_segment_comment";

    @NotNull
    String TYPE_SEGMENT_COMMENT_REPLY = "type_segment_comment_reply";

    @NotNull
    String TYPE_SPECIAL_COMMENT = "type_special_comment";

    /**
     * This value is upper-case while the other keys are lower-case; string matching is
     * case-sensitive, so code comparing keys must use this constant rather than a hand-typed
     * lower-case spelling.
     */
    @NotNull
    String TYPE_SPECIAL_COMMENT_REPLY = "TYPE_SPECIAL_COMMENT_REPLY";

    @NotNull
    String TYPE_BOOK_LIST_COMMENT = "type_book_list_comment";

    @NotNull
    String TYPE_BOOK_LIST_COMMENT_REPLY = "type_book_list_comment_reply";

    /**
     * Interface field, so implicitly static and final; it points at Companion.INSTANCE, giving
     * callers a second path to the same key strings.
     */
    final Companion companion = Companion.INSTANCE;

    /**
     * Retrofit leaves a query parameter out of the URL when its value is null, so passing null for
     * isbest or is_author drops that filter entirely, while the int parameters are always sent;
     * listNovelComments$default can supply pageSize 20.
     */
    @GET(value = "api/novelCommentList")
    Call<ApiResponse<CommentPage<CommentItemBean>>> listNovelComments(
            @Query(value = "novel_id")int novel_id,
            @Query(value = "sort_field")String sort_field,
            @Query(value = "page")int page,
            @Query(value = "isbest")Integer isbest,
            @Query(value = "is_author")Integer is_author,
            @Query(value = "pageSize")int pageSize
    );

    /**
     * FormUrlEncoded is required for the Field parameters; without it Retrofit rejects the method
     * when the service is created. A null id or img is left out of the form body, whereas
     * novel_id, as a primitive, is always sent.
     */
    @FormUrlEncoded
    @POST(value = "api/addnovelcomment")
    Call<ApiResponse<CommentItemBean>> addNovelComment(
            @Field(value = "novel_id")int novel_id,
            @Field(value = "comment_content")String comment_content,
            @Field(value = "img")String img,
            @Field(value = "id")Integer id
    );

    /**
     * reply_rid and id are boxed so they can be null, in which case Retrofit omits them from the
     * form; comment_id is always sent.
     */
    @FormUrlEncoded
    @POST(value = "api/addnovelreply")
    Call<ApiResponse<CommentItemBean>> addNovelReply(
            @Field(value = "comment_id")int comment_id,
            @Field(value = "reply_rid")Integer reply_rid,
            @Field(value = "reply_content")String reply_content,
            @Field(value = "img")String img,
            @Field(value = "id")Integer id
    );

    /**
     * reply_id is a primitive and so always appears in the query; listNovelReplies$default sets it
     * to 0 and pageSize to 20 when their mask bits are set.
     */
    @GET(value = "api/novelReplyList")
    Call<ApiResponse<CommentPage<CommentItemBean>>> listNovelReplies(
            @Query(value = "comment_id")int comment_id,
            @Query(value = "reply_id")int reply_id,
            @Query(value = "page")int page,
            @Query(value = "pageSize")int pageSize
    );

    /**
     * Returns ApiResponse of Object, so the caller gets no typed payload, only what ApiResponse
     * itself carries; like_type is sent as given.
     */
    @FormUrlEncoded
    @POST(value = "api/doListenPostLike")
    Call<ApiResponse<Object>> likeListenPost(
            @Field(value = "post_id")int post_id,
            @Field(value = "like_type")int like_type
    );

    /**
     * Same form and response shape as likeListenPost, but posts to the episode-level endpoint.
     */
    @FormUrlEncoded
    @POST(value = "api/doListenEpisodePostLike")
    Call<ApiResponse<Object>> likeListenEpisodePost(
            @Field(value = "post_id")int post_id,
            @Field(value = "like_type")int like_type
    );

    /**
     * is_best, is_author and comment_post_id are each omitted from the URL when null;
     * listListenPosts$default only substitutes pageSize, so these filters keep whatever the caller
     * passes.
     */
    @GET(value = "api/listenPostsList")
    Call<ApiResponse<CommentPage<CommentItemBean>>> listListenPosts(
            @Query(value = "listen_id")int listen_id,
            @Query(value = "sort_field")String sort_field,
            @Query(value = "page")int page,
            @Query(value = "is_best")Integer is_best,
            @Query(value = "is_author")Integer is_author,
            @Query(value = "comment_post_id")Integer comment_post_id,
            @Query(value = "pageSize")int pageSize
    );

    /**
     * comment_post_id is omitted from the URL when null, which is the value
     * listListenEpisodePosts$default puts in when its mask bit 8 is set.
     */
    @GET(value = "api/listenEpisodePostsList")
    Call<ApiResponse<CommentPage<CommentItemBean>>> listListenEpisodePosts(
            @Query(value = "listen_id")int listen_id,
            @Query(value = "episode_id")int episode_id,
            @Query(value = "page")int page,
            @Query(value = "comment_post_id")Integer comment_post_id,
            @Query(value = "pageSize")int pageSize
    );

    /**
     * reply_post_id and id are omitted from the form when null; img is a plain string field.
     */
    @FormUrlEncoded
    @POST(value = "api/addListenPost")
    Call<ApiResponse<CommentItemBean>> addListenPost(
            @Field(value = "listen_id")int listen_id,
            @Field(value = "content")String content,
            @Field(value = "img")String img,
            @Field(value = "reply_post_id")Integer reply_post_id,
            @Field(value = "id")Integer id
    );

    /**
     * Unlike addListenPost this form has no img field, so the episode endpoint receives text only.
     */
    @FormUrlEncoded
    @POST(value = "api/addListenEpisodePost")
    Call<ApiResponse<CommentItemBean>> addListenEpisodePost(
            @Field(value = "listen_id")int listen_id,
            @Field(value = "episode_id")int episode_id,
            @Field(value = "content")String content,
            @Field(value = "reply_post_id")Integer reply_post_id,
            @Field(value = "id")Integer id
    );

    /**
     * All four parameters are primitives, so every one always appears in the query string.
     */
    @GET(value = "api/chaptercomment")
    Call<ApiResponse<CommentPage<CommentItemBean>>> listChapterComments(
            @Query(value = "novel_id")int novel_id,
            @Query(value = "chapter_id")int chapter_id,
            @Query(value = "page")int page,
            @Query(value = "pageSize")int pageSize
    );

    /**
     * Each delete sends only the numeric id and returns an untyped ApiResponse; the same shape
     * repeats for every delete endpoint below.
     */
    @FormUrlEncoded
    @POST(value = "api/delNovelReply")
    Call<ApiResponse<Object>> deleteNovelReply(
            @Field(value = "id")int id
    );

    @FormUrlEncoded
    @POST(value = "api/delNovelComment")
    Call<ApiResponse<Object>> deleteNovelComment(
            @Field(value = "id")int id
    );

    /**
     * Sends both novel_id and chapter_id alongside the text; img and id are omitted when null.
     */
    @FormUrlEncoded
    @POST(value = "api/addchaptercomment")
    Call<ApiResponse<CommentItemBean>> addChapterComment(
            @Field(value = "novel_id")int novel_id,
            @Field(value = "chapter_id")int chapter_id,
            @Field(value = "comment_content")String comment_content,
            @Field(value = "img")String img,
            @Field(value = "id")Integer id
    );

    /**
     * Parameter order here is comment_id then novel_id, the reverse of listSegmentReplies, so
     * positional callers must keep the two apart.
     */
    @GET(value = "api/chapterreply")
    Call<ApiResponse<CommentPage<CommentItemBean>>> listChapterReplies(
            @Query(value = "comment_id")int comment_id,
            @Query(value = "novel_id")int novel_id,
            @Query(value = "page")int page,
            @Query(value = "pageSize")int pageSize
    );

    /**
     * Same form as addNovelReply, including nullable reply_rid, but posted to the chapter reply
     * endpoint.
     */
    @FormUrlEncoded
    @POST(value = "api/addchapterreply")
    Call<ApiResponse<CommentItemBean>> addChapterReply(
            @Field(value = "comment_id")int comment_id,
            @Field(value = "reply_rid")Integer reply_rid,
            @Field(value = "reply_content")String reply_content,
            @Field(value = "img")String img,
            @Field(value = "id")Integer id
    );

    /**
     * Removes a chapter comment by id; the response carries no typed payload.
     */
    @FormUrlEncoded
    @POST(value = "api/delChapterComment")
    Call<ApiResponse<Object>> deleteChapterComment(
            @Field(value = "id")int id
    );

    /**
     * Removes a chapter reply by id; the response carries no typed payload.
     */
    @FormUrlEncoded
    @POST(value = "api/delChapterReply")
    Call<ApiResponse<Object>> deleteChapterReply(
            @Field(value = "id")int id
    );

    /**
     * The three-int overload returns a CommentPage from specialCommentList; the two-int overload
     * of the same name below hits userReleaseSpecialPost and returns a PageBean, so the argument
     * count decides which endpoint is called.
     */
    @GET(value = "api/specialCommentList")
    Call<ApiResponse<CommentPage<CommentItemBean>>> listSpecialComments(
            @Query(value = "special_id")int special_id,
            @Query(value = "page")int page,
            @Query(value = "pageSize")int pageSize
    );

    /**
     * No img field here, and id is omitted when null.
     */
    @FormUrlEncoded
    @POST(value = "api/addSpecialComment")
    Call<ApiResponse<CommentItemBean>> addSpecialComment(
            @Field(value = "special_id")int special_id,
            @Field(value = "comment_content")String comment_content,
            @Field(value = "id")Integer id
    );

    /**
     * Lists replies under one special comment; listSpecialReplies$default supplies pageSize 20.
     */
    @GET(value = "api/specialReplyList")
    Call<ApiResponse<CommentPage<CommentItemBean>>> listSpecialReplies(
            @Query(value = "comment_id")int comment_id,
            @Query(value = "page")int page,
            @Query(value = "pageSize")int pageSize
    );

    /**
     * Removes a special comment by id.
     */
    @FormUrlEncoded
    @POST(value = "api/delSpecialComment")
    Call<ApiResponse<Object>> deleteSpecialComment(
            @Field(value = "id")int id
    );

    /**
     * reply_rid is a primitive here, so it is always sent, unlike the nullable reply_rid of novel,
     * chapter and segment replies; note also that reply_content comes before reply_rid in this
     * signature.
     */
    @FormUrlEncoded
    @POST(value = "api/addSpecialReply")
    Call<ApiResponse<CommentItemBean>> addSpecialReply(
            @Field(value = "comment_id")int comment_id,
            @Field(value = "reply_content")String reply_content,
            @Field(value = "reply_rid")int reply_rid,
            @Field(value = "id")Integer id
    );

    /**
     * Removes a special reply by id.
     */
    @FormUrlEncoded
    @POST(value = "api/delSpecialReply")
    Call<ApiResponse<Object>> deleteSpecialReply(
            @Field(value = "id")int id
    );

    /**
     * Book-list comments take text only, with id omitted when null.
     */
    @FormUrlEncoded
    @POST(value = "api/addBooklistComment")
    Call<ApiResponse<CommentItemBean>> addBooklistComment(
            @Field(value = "booklist_id")int booklist_id,
            @Field(value = "comment_content")String comment_content,
            @Field(value = "id")Integer id
    );

    /**
     * Same argument order as addSpecialReply, with a primitive reply_rid that is always sent.
     */
    @FormUrlEncoded
    @POST(value = "api/addBooklistReply")
    Call<ApiResponse<CommentItemBean>> addBooklistReply(
            @Field(value = "comment_id")int comment_id,
            @Field(value = "reply_content")String reply_content,
            @Field(value = "reply_rid")int reply_rid,
            @Field(value = "id")Integer id
    );

    /**
     * Removes a book-list comment by id.
     */
    @FormUrlEncoded
    @POST(value = "api/delBooklistComment")
    Call<ApiResponse<Object>> deleteBooklistComment(
            @Field(value = "id")int id
    );

    /**
     * Removes a book-list reply by id.
     */
    @FormUrlEncoded
    @POST(value = "api/delBooklistReply")
    Call<ApiResponse<Object>> deleteBooklistReply(
            @Field(value = "id")int id
    );

    /**
     * Pages through comments on one book list; listBooklistComments$default supplies pageSize 20.
     */
    @GET(value = "api/booklistCommentList")
    Call<ApiResponse<CommentPage<CommentItemBean>>> listBooklistComments(
            @Query(value = "booklist_id")int booklist_id,
            @Query(value = "page")int page,
            @Query(value = "pageSize")int pageSize
    );
    /**
     * Pages through replies under one book-list comment; listBooklistReplies$default supplies
     * pageSize 20.
     */
    @GET(value = "api/booklistReplyList")
    Call<ApiResponse<CommentPage<CommentItemBean>>> listBooklistReplies(
            @Query(value = "comment_id")int comment_id,
            @Query(value = "page")int page,
            @Query(value = "pageSize")int pageSize
    );

    /**
     * type is a primitive int sent on every request alongside the three ids that locate the
     * segment.
     */
    @GET(value = "api/segmentcomment")
    Call<ApiResponse<CommentPage<CommentItemBean>>> listSegmentComments(
            @Query(value = "novel_id")int novel_id,
            @Query(value = "chapter_id")int chapter_id,
            @Query(value = "segment_id")int segment_id,
            @Query(value = "type")int type,
            @Query(value = "page")int page,
            @Query(value = "pageSize")int pageSize
    );

    /**
     * Besides text and an optional image, this form carries the quoted segment_content and an
     * optional audio string with its audio_time; any of img, id, audio and audio_time is omitted
     * when null.
     */
    @FormUrlEncoded
    @POST(value = "api/addsegmentcomment")
    Call<ApiResponse<CommentItemBean>> addSegmentComment(
            @Field(value = "novel_id")int novel_id,
            @Field(value = "chapter_id")int chapter_id,
            @Field(value = "segment_id")int segment_id,
            @Field(value = "comment_content")String comment_content,
            @Field(value = "segment_content")String segment_content,
            @Field(value = "img")String img,
            @Field(value = "id")Integer id,
            @Field(value = "audio")String audio,
            @Field(value = "audio_time")Integer audio_time
    );

    /**
     * The like endpoints for novel, chapter and segment share one form of type, id and like_type,
     * all primitives and so always sent.
     */
    @FormUrlEncoded
    @POST(value = "api/novellike")
    Call<ApiResponse<Object>> likeNovel(
            @Field(value = "type")int type,
            @Field(value = "id")int id,
            @Field(value = "like_type")int like_type
    );

    /**
     * Same fields as likeNovel, posted to the chapter endpoint.
     */
    @FormUrlEncoded
    @POST(value = "api/chapterlike")
    Call<ApiResponse<Object>> likeChapter(
            @Field(value = "type")int type,
            @Field(value = "id")int id,
            @Field(value = "like_type")int like_type
    );

    /**
     * Same fields as likeNovel, posted to the segment endpoint.
     */
    @FormUrlEncoded
    @POST(value = "api/segmentlike")
    Call<ApiResponse<Object>> likeSegment(
            @Field(value = "type")int type,
            @Field(value = "id")int id,
            @Field(value = "like_type")int like_type
    );

    /**
     * Same form as addNovelReply, posted to the segment reply endpoint.
     */
    @FormUrlEncoded
    @POST(value = "api/addsegmentreply")
    Call<ApiResponse<CommentItemBean>> addSegmentReply(
            @Field(value = "comment_id")int comment_id,
            @Field(value = "reply_rid")Integer reply_rid,
            @Field(value = "reply_content")String reply_content,
            @Field(value = "img")String img,
            @Field(value = "id")Integer id
    );

    /**
     * novel_id comes first and comment_id second here, the opposite of listChapterReplies.
     */
    @GET(value = "api/segmentreply")
    Call<ApiResponse<CommentPage<CommentItemBean>>> listSegmentReplies(
            @Query(value = "novel_id")int novel_id,
            @Query(value = "comment_id")int comment_id,
            @Query(value = "page")int page,
            @Query(value = "pageSize")int pageSize
    );

    /**
     * Removes a segment comment by id.
     */
    @FormUrlEncoded
    @POST(value = "api/delSegmentComment")
    Call<ApiResponse<Object>> deleteSegmentComment(
            @Field(value = "id")int id
    );

    /**
     * Removes a segment reply by id.
     */
    @FormUrlEncoded
    @POST(value = "api/delSegmentReply")
    Call<ApiResponse<Object>> deleteSegmentReply(
            @Field(value = "id")int id
    );

    /**
     * Removes a listen post by id.
     */
    @FormUrlEncoded
    @POST(value = "api/delListenPost")
    Call<ApiResponse<Object>> deleteListenPost(
            @Field(value = "id")int id
    );

    /**
     * Removes a listen episode post by id.
     */
    @FormUrlEncoded
    @POST(value = "api/delListenEpisodePost")
    Call<ApiResponse<Object>> deleteListenEpisodePost(
            @Field(value = "id")int id
    );

    /**
     * The user-post lists below wrap results in PageBean rather than CommentPage, and take only
     * paging plus at most one owner id.
     */
    @GET(value = "api/userListenPostDirectory")
    Call<ApiResponse<PageBean<MyPostNovelBean>>> listUserListenPosts(
            @Query(value = "page")int page,
            @Query(value = "pageSize")int pageSize
    );

    /**
     * Title-level posts of the current caller for one listen id, typed as NovelPostBean.
     */
    @GET(value = "api/userReleaseListenPost")
    Call<ApiResponse<PageBean<NovelPostBean>>> listUserReleaseListenPosts(
            @Query(value = "listen_id")int listen_id,
            @Query(value = "page")int page,
            @Query(value = "pageSize")int pageSize
    );

    /**
     * Episode-level posts for one listen id, typed as ChapterPostBean like the novel chapter and
     * segment lists.
     */
    @GET(value = "api/userReleaseListenEpisodePost")
    Call<ApiResponse<PageBean<ChapterPostBean>>> listUserReleaseListenEpisodePosts(
            @Query(value = "listen_id")int listen_id,
            @Query(value = "page")int page,
            @Query(value = "pageSize")int pageSize
    );

    /**
     * Directory of novels the caller has posted on; listUserNovelPosts$default supplies pageSize
     * 20.
     */
    @GET(value = "api/userNovelPostDirectory")
    Call<ApiResponse<PageBean<MyPostNovelBean>>> listUserNovelPosts(
            @Query(value = "page")int page,
            @Query(value = "pageSize")int pageSize
    );

    /**
     * The caller's title-level posts on one novel.
     */
    @GET(value = "api/userReleaseNovelPost")
    Call<ApiResponse<PageBean<NovelPostBean>>> listUserReleaseNovelPosts(
            @Query(value = "novel_id")int novel_id,
            @Query(value = "page")int page,
            @Query(value = "pageSize")int pageSize
    );

    /**
     * The caller's chapter posts on one novel.
     */
    @GET(value = "api/userReleaseNovelChapterPost")
    Call<ApiResponse<PageBean<ChapterPostBean>>> listUserReleaseNovelChapterPosts(
            @Query(value = "novel_id")int novel_id,
            @Query(value = "page")int page,
            @Query(value = "pageSize")int pageSize
    );

    /**
     * The caller's segment posts on one novel, sharing the ChapterPostBean item type with chapter
     * posts.
     */
    @GET(value = "api/userReleaseNovelSegmentPost")
    Call<ApiResponse<PageBean<ChapterPostBean>>> listUserReleaseNovelSegmentPosts(
            @Query(value = "novel_id")int novel_id,
            @Query(value = "page")int page,
            @Query(value = "pageSize")int pageSize
    );

    /**
     * Same endpoint as the two-argument listSpecialComments, but without a special_id filter and
     * with an explicit pageSize.
     */
    @GET(value = "api/userReleaseSpecialPost")
    Call<ApiResponse<PageBean<NovelPostBean>>> listUserReleaseSpecialPosts(
            @Query(value = "page")int page,
            @Query(value = "pageSize")int pageSize
    );

    /** The caller's own posts on one special, as the my-post lists read them (userReleaseSpecialPost narrowed by special_id). */
    @GET(value = "api/userReleaseSpecialPost")
    Call<ApiResponse<PageBean<NovelPostBean>>> listSpecialComments(
            @Query(value = "special_id")int special_id,
            @Query(value = "page")int page
    );

    /**
     * module and type are free strings sent as given; a null for either is left out of the query.
     */
    @GET(value = "api/userReleaseList")
    Call<ApiResponse<PageBean<CommentListItem>>> listUserReleases(
            @Query(value = "module")String module,
            @Query(value = "type")String type,
            @Query(value = "page")int page,
            @Query(value = "pageSize")int pageSize
    );

    /**
     * Holder of the same key strings as the interface fields, reachable through INSTANCE or the
     * interface's companion field.
     */
    public static final class Companion {
        /**
         * Single shared instance; the private constructor below prevents any other.
         */
        public static final Companion INSTANCE = new Companion();

        @NotNull
        public static final String TYPE_LISTEN_COMMENT = "type_listen_comment";

        @NotNull
        public static final String TYPE_LISTEN_COMMENT_REPLY = "type_listen_comment_reply";

        @NotNull
        public static final String TYPE_LISTEN_CHAPTER_COMMENT = "type_listen_chapter_comment";

        @NotNull
        public static final String TYPE_LISTEN_CHAPTER_COMMENT_REPLY = "type_listen_chapter_comment_reply";

        @NotNull
        public static final String TYPE_NOVEL_COMMENT = "type_novel_comment";

        @NotNull
        public static final String TYPE_NOVEL_COMMENT_REPLY = "type_novel_comment_reply";

        @NotNull
        public static final String TYPE_CHAPTER_COMMENT = "type_chapter_comment";

        @NotNull
        public static final String TYPE_CHAPTER_COMMENT_REPLY = "type_chapter_comment_reply";

        @NotNull
        public static final String TYPE_SEGMENT_COMMENT = "type_segment_comment";

        @NotNull
        public static final String TYPE_SEGMENT_COMMENT_REPLY = "type_segment_comment_reply";

        @NotNull
        public static final String TYPE_SPECIAL_COMMENT = "type_special_comment";

        @NotNull
        public static final String TYPE_SPECIAL_COMMENT_REPLY = "TYPE_SPECIAL_COMMENT_REPLY";

        @NotNull
        public static final String TYPE_BOOK_LIST_COMMENT = "type_book_list_comment";

        @NotNull
        public static final String TYPE_BOOK_LIST_COMMENT_REPLY = "type_book_list_comment_reply";

        /**
         * Private so that INSTANCE stays the only Companion.
         */
        private Companion() {
        }
    }

    /**
     * Default-argument helpers: each bit set in {@code mask} replaces the matching
     * argument with its default (pageSize 20, reply_id 0, comment_post_id null).
     */
    final class DefaultImpls {
        /**
         * In every helper here, bit n of mask stands for the nth argument after api, counting from
         * zero, and a set bit replaces that argument with its default. Here booklist_id is bit 1,
         * page bit 2 and pageSize bit 4.
         */
        public static Call listBooklistComments$default(CommentApi api, int booklist_id, int page, int pageSize,
                int mask, Object marker) {
            // Callers must pass null as marker; any other value makes the helper throw instead of
            // building a Call.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: booklistCommentList");
            }
            // Example: mask 4 with pageSize 0 sends pageSize 20, while mask 0 with pageSize 50
            // sends 50.
            return api.listBooklistComments(booklist_id, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        public static Call listBooklistReplies$default(CommentApi api, int comment_id, int page, int pageSize,
                int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: booklistReplyList");
            }
            // pageSize is the third argument, so bit 4 selects the default of 20.
            return api.listBooklistReplies(comment_id, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        public static Call listChapterComments$default(CommentApi api, int novel_id, int chapter_id, int page,
                int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: chaptercomment");
            }
            // pageSize is the fourth argument, bit 8; mask 8 turns any pageSize into 20.
            return api.listChapterComments(novel_id, chapter_id, page, (mask & 8) != 0 ? 20 : pageSize);
        }

        public static Call listChapterReplies$default(CommentApi api, int comment_id, int novel_id, int page,
                int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: chapterreply");
            }
            // Same bit layout as listChapterComments: bit 8 sets pageSize to 20, other bits are
            // not read.
            return api.listChapterReplies(comment_id, novel_id, page, (mask & 8) != 0 ? 20 : pageSize);
        }

        public static Call listListenEpisodePosts$default(CommentApi api, int listen_id, int episode_id, int page,
                Integer comment_post_id, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listenEpisodePostsList");
            }
            // Two defaults: bit 8 replaces comment_post_id with null, which Retrofit then omits
            // from the URL, and bit 0x10 sets pageSize 20; mask 0x18 applies both.
            return api.listListenEpisodePosts(listen_id, episode_id, page, (mask & 8) != 0 ? null : comment_post_id,
                    (mask & 0x10) != 0 ? 20 : pageSize);
        }

        public static Call listListenPosts$default(CommentApi api, int listen_id, String sort_field, int page,
                Integer is_best, Integer is_author, Integer comment_post_id, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listenPostsList");
            }
            // pageSize is the seventh argument, so bit 0x40; this is the only bit read, so
            // is_best, is_author and comment_post_id are forwarded exactly as passed.
            return api.listListenPosts(listen_id, sort_field, page, is_best, is_author, comment_post_id,
                    (mask & 0x40) != 0 ? 20 : pageSize);
        }

        public static Call listNovelComments$default(CommentApi api, int novel_id, String sort_field, int page,
                Integer isbest, Integer is_author, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: novelCommentList");
            }
            // pageSize is the sixth argument, bit 0x20; with mask 0x20 and pageSize 7 the request
            // uses 20.
            return api.listNovelComments(novel_id, sort_field, page, isbest, is_author, (mask & 0x20) != 0 ? 20 : pageSize);
        }

        public static Call listNovelReplies$default(CommentApi api, int comment_id, int reply_id, int page,
                int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: novelReplyList");
            }
            // Bit 2 sets reply_id to 0 and bit 8 sets pageSize to 20; mask 0xA applies both, while
            // mask 2 alone keeps the caller's pageSize.
            return api.listNovelReplies(comment_id, (mask & 2) != 0 ? 0 : reply_id, page, (mask & 8) != 0 ? 20 : pageSize);
        }

        public static Call listSegmentComments$default(CommentApi api, int novel_id, int chapter_id, int segment_id,
                int type, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: segmentcomment");
            }
            // pageSize is the sixth argument, bit 0x20; type and the ids pass through unchanged.
            return api.listSegmentComments(novel_id, chapter_id, segment_id, type, page, (mask & 0x20) != 0 ? 20 : pageSize);
        }

        public static Call listSegmentReplies$default(CommentApi api, int novel_id, int comment_id, int page,
                int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: segmentreply");
            }
            // Bit 8 defaults pageSize; novel_id and comment_id keep this endpoint's order.
            return api.listSegmentReplies(novel_id, comment_id, page, (mask & 8) != 0 ? 20 : pageSize);
        }

        public static Call listSpecialComments$default(CommentApi api, int special_id, int page, int pageSize,
                int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: specialCommentList");
            }
            // Three int arguments select the CommentPage overload on specialCommentList, not the
            // two-argument user-post overload.
            return api.listSpecialComments(special_id, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        public static Call listSpecialReplies$default(CommentApi api, int comment_id, int page, int pageSize,
                int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: specialReplyList");
            }
            // Bit 4 defaults pageSize to 20.
            return api.listSpecialReplies(comment_id, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        public static Call listUserListenPosts$default(CommentApi api, int page, int pageSize, int mask,
                Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userListenPostDirectory");
            }
            // page is bit 1 and pageSize bit 2, so mask 2 sends pageSize 20.
            return api.listUserListenPosts(page, (mask & 2) != 0 ? 20 : pageSize);
        }

        public static Call listUserNovelPosts$default(CommentApi api, int page, int pageSize, int mask,
                Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userNovelPostDirectory");
            }
            // Same layout as listUserListenPosts: bit 2 defaults pageSize.
            return api.listUserNovelPosts(page, (mask & 2) != 0 ? 20 : pageSize);
        }

        public static Call listUserReleases$default(CommentApi api, String module, String type, int page,
                int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userReleaseList");
            }
            // module is bit 1, type bit 2, page bit 4 and pageSize bit 8; only the pageSize bit is
            // read.
            return api.listUserReleases(module, type, page, (mask & 8) != 0 ? 20 : pageSize);
        }

        public static Call listUserReleaseListenEpisodePosts$default(CommentApi api, int listen_id, int page,
                int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userReleaseListenEpisodePost");
            }
            // Bit 4 defaults pageSize to 20.
            return api.listUserReleaseListenEpisodePosts(listen_id, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        public static Call listUserReleaseListenPosts$default(CommentApi api, int listen_id, int page, int pageSize,
                int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userReleaseListenPost");
            }
            // Bit 4 defaults pageSize to 20.
            return api.listUserReleaseListenPosts(listen_id, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        public static Call listUserReleaseNovelChapterPosts$default(CommentApi api, int novel_id, int page,
                int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userReleaseNovelChapterPost");
            }
            // Bit 4 defaults pageSize to 20.
            return api.listUserReleaseNovelChapterPosts(novel_id, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        public static Call listUserReleaseNovelPosts$default(CommentApi api, int novel_id, int page, int pageSize,
                int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userReleaseNovelPost");
            }
            // Bit 4 defaults pageSize to 20.
            return api.listUserReleaseNovelPosts(novel_id, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        public static Call listUserReleaseNovelSegmentPosts$default(CommentApi api, int novel_id, int page,
                int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userReleaseNovelSegmentPost");
            }
            // Bit 4 defaults pageSize to 20.
            return api.listUserReleaseNovelSegmentPosts(novel_id, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        public static Call listUserReleaseSpecialPosts$default(CommentApi api, int page, int pageSize, int mask,
                Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userReleaseSpecialPost");
            }
            // Calls the pageSize overload of userReleaseSpecialPost, with bit 2 setting pageSize
            // to 20.
            return api.listUserReleaseSpecialPosts(page, (mask & 2) != 0 ? 20 : pageSize);
        }
    }
}
