/*
 * Declares the Retrofit endpoints of the column module. Each method maps to a relative path under
 * the client's base URL and returns an unexecuted Call whose body is parsed into an ApiResponse
 * wrapping a bean, page or list. GET methods put their arguments in the query string, while POST
 * methods marked FormUrlEncoded send them as form fields. ColumnApiDefaults holds static helpers
 * that take a bitmask of omitted arguments, fill in defaults such as a page size of 20, and
 * forward to the interface method on the given instance. The two comment type strings are kept
 * both as interface constants and on Companion.
 */
package com.dalrevex.module_column.logic.api;

import com.dalrevex.modulecommon.bean.CommentItemBean;
import com.dalrevex.modulecommon.bean.CommentPage;
import com.dalrevex.modulecommon.bean.PageBean;
import com.dalrevex.union_basic.network.ApiResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.dalrevex.module_column.bean.ArticleDetailBean;
import com.dalrevex.module_column.bean.ArticleSection;
import com.dalrevex.module_column.bean.ColumnArticle;
import com.dalrevex.module_column.bean.ColumnDetail;
import com.dalrevex.module_column.bean.ColumnIndex;
import com.dalrevex.module_column.bean.ColumnMessage;
import com.dalrevex.module_column.bean.ColumnPost;
import com.dalrevex.module_column.bean.ColumnPropsBean;
import com.dalrevex.module_column.bean.ColumnRecommend;
import com.dalrevex.module_column.bean.ColumnReward;
import com.dalrevex.module_column.bean.ColumnSection;
import com.dalrevex.module_column.bean.ColumnUrge;
import com.dalrevex.module_column.bean.ColumnUser;
import com.dalrevex.module_column.bean.UserColumnPost;

import com.dalrevex.module_column.bean.AutoColumn;
import com.dalrevex.module_column.bean.ColumnItem;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ColumnApi {
    /**
     * Interface fields are implicitly public static final; these strings duplicate the values held
     * in Companion.
     */
    @NotNull
    String typeColumnComment = "type_column_comment";
    @NotNull
    String typeColumnCommentReply = "type_column_comment_reply";
    /**
     * Points at the single Companion instance created in Companion's static initializer.
     */
    @NotNull
    Companion companion = Companion.INSTANCE;

    /**
     * Takes no arguments, so only the path is requested. The request runs only once execute or
     * enqueue is invoked on the returned Call.
     */
    @GET("api/columnIndex")
    @NotNull
    Call<ApiResponse<ColumnIndex>> columnIndex();

    @GET("api/columnArticleSection")
    @NotNull
    Call<ApiResponse<List<ColumnSection>>> columnArticleSection();

    /**
     * Unlike the other paged lists, this one takes no page or pageSize; only ad_sn is sent.
     */
    @GET("api/columnRecommend")
    @NotNull
    Call<ApiResponse<PageBean<ColumnRecommend>>> columnRecommend(
            @Query("ad_sn") @NotNull String adSn
    );

    /**
     * FormUrlEncoded makes Retrofit send column_id and type in an
     * application/x-www-form-urlencoded body. The response payload is typed as Object because no
     * specific bean is declared.
     */
    @FormUrlEncoded
    @POST("api/columnAutomaticSubscribe")
    @NotNull
    Call<ApiResponse<Object>> columnAutomaticSubscribe(
            @Field("column_id") @NotNull String columnId, @Field("type") int type
    );

    @GET("api/myAutomaticColumn")
    @NotNull
    Call<ApiResponse<PageBean<AutoColumn>>> myAutomaticColumn(
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * Retrofit leaves any null query argument out of the URL. Passing null for category_ids,
     * search_value or either sort field therefore omits that parameter rather than sending an
     * empty value.
     */
    @GET("api/columnList")
    @NotNull
    Call<ApiResponse<PageBean<ColumnItem>>> columnList(
            @Query("category_ids") @Nullable String categoryIds,
            @Query("search_value") @Nullable String searchValue,
            @Query("sort_field") @Nullable String sortField,
            @Query("sort_value") @Nullable String sortValue,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    @GET("api/columnRankList")
    @NotNull
    Call<ApiResponse<PageBean<ColumnItem>>> columnRankList(
            @Query("rank") @NotNull String rank, @Query("page") int page, @Query("pageSize") int pageSize
    );

    /**
     * Shares the searchAll path with searchColumnArticle. The two differ only in the search_type
     * value they send and in parsing the page as ColumnItem versus ColumnArticle.
     */
    @GET("api/searchAll")
    @NotNull
    Call<ApiResponse<PageBean<ColumnItem>>> searchColumn(
            @Query("search_value") @NotNull String searchValue,
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            @Query("search_type") @NotNull String searchType
    );

    @GET("api/homeColumnArticleList")
    @NotNull
    Call<ApiResponse<PageBean<ColumnArticle>>> homeColumnArticleList(
            @Query("section_id") int sectionId,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    @GET("api/collArticleList")
    @NotNull
    Call<ApiResponse<PageBean<ColumnArticle>>> collArticleList(
            @Query("page") int page, @Query("pageSize") int pageSize
    );

    @GET("api/homeColumnArticleSection")
    @NotNull
    Call<ApiResponse<List<ArticleSection>>> homeColumnArticleSection();

    /**
     * Every filter is nullable and omitted from the URL when null, so any combination of the eight
     * filters can be sent. Only page and pageSize are always present.
     */
    @GET("api/columnArticleList")
    @NotNull
    Call<ApiResponse<PageBean<ColumnArticle>>> columnArticleList(
            @Query("order") @Nullable String order,
            @Query("section_id") @Nullable Integer sectionId,
            @Query("column_id") @Nullable Integer columnId,
            @Query("group_id") @Nullable Integer groupId,
            @Query("user_id") @Nullable Integer userId,
            @Query("hours_limit") @Nullable Integer hoursLimit,
            @Query("search_value") @Nullable String searchValue,
            @Query("category_ids") @Nullable Integer categoryIds,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    @GET("api/columnArticleDetail")
    @NotNull
    Call<ApiResponse<ArticleDetailBean>> columnArticleDetail(@Query("article_id") int articleId);

    /**
     * sort_field and sort_value are dropped from the URL when null. The reply is a CommentPage of
     * CommentItemBean, the same shape columnPostReply returns.
     */
    @GET("api/columnPostList")
    @NotNull
    Call<ApiResponse<CommentPage<CommentItemBean>>> columnPostList(
            @Query("article_id") int articleId,
            @Query("sort_field") @Nullable String sortField,
            @Query("sort_value") @Nullable String sortValue,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    @FormUrlEncoded
    @POST("api/columnArticleSubscribe")
    @NotNull
    Call<ApiResponse<Object>> columnArticleSubscribe(@Field("article_id") int articleId);

    @FormUrlEncoded
    @POST("api/collColumn")
    @NotNull
    Call<ApiResponse<Object>> collColumn(
            @Field("article_id") int articleId, @Field("status") int status
    );

    @GET("api/allColumnPropsList")
    @NotNull
    Call<ApiResponse<ColumnPropsBean>> allColumnPropsList();

    @FormUrlEncoded
    @POST("api/columnArticleReward")
    @NotNull
    Call<ApiResponse<Object>> columnArticleReward(
            @Field("article_id") int articleId, @Field("props_id") int propsId
    );

    /**
     * Returns a plain List rather than a PageBean, so the whole list arrives in one response
     * without page arguments.
     */
    @GET("api/articleRewardList")
    @NotNull
    Call<ApiResponse<List<ColumnReward>>> articleRewardList(@Query("article_id") int articleId);

    @GET("api/columnDetail")
    @NotNull
    Call<ApiResponse<ColumnDetail>> columnDetail(@Query("column_id") int columnId);

    @GET("api/followColumnArticleList")
    @NotNull
    Call<ApiResponse<PageBean<ColumnArticle>>> followColumnArticleList(
            @Query("page") int page, @Query("pageSize") int pageSize
    );

    @GET("api/userReleaseColumnPost")
    @NotNull
    Call<ApiResponse<PageBean<ColumnPost>>> userReleaseColumnPost(
            @Query("column_id") int columnId,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    @GET("api/columnFansList")
    @NotNull
    Call<ApiResponse<PageBean<ColumnUser>>> columnFansList(
            @Query("column_id") int columnId,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    @GET("api/getColumnLikes")
    @NotNull
    Call<ApiResponse<PageBean<ColumnMessage>>> getColumnLikes(
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * type is required here; atMeColumnList$default supplies "column" when the caller omits it.
     */
    @GET("api/atMeList")
    @NotNull
    Call<ApiResponse<PageBean<ColumnMessage>>> atMeColumnList(
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            @Query("type") @NotNull String type
    );

    /**
     * Unlike the fans list, the payload is a ColumnUrge wrapping ColumnUser rather than a
     * PageBean.
     */
    @GET("api/columnUrgeList")
    @NotNull
    Call<ApiResponse<ColumnUrge<ColumnUser>>> columnUrgeList(
            @Query("column_id") int columnId,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    @GET("api/userColumnPostDirectory")
    @NotNull
    Call<ApiResponse<PageBean<UserColumnPost>>> userColumnPostDirectory(
            @Query("page") int page, @Query("pageSize") int pageSize
    );

    @GET("api/getColumnPostList")
    @NotNull
    Call<ApiResponse<PageBean<ColumnMessage>>> getColumnPostList(
            @Query("page") int page, @Query("pageSize") int pageSize
    );

    @GET("api/columnPostReply")
    @NotNull
    Call<ApiResponse<CommentPage<CommentItemBean>>> columnPostReply(
            @Query("post_id") int postId, @Query("page") int page, @Query("pageSize") int pageSize
    );

    @FormUrlEncoded
    @POST("api/delColumnPost")
    @NotNull
    Call<ApiResponse<Object>> delColumnPost(@Field("id") int id);

    /**
     * article_id and post_id are nullable boxed Integers. Retrofit skips a null form field, so a
     * caller can send just one of them alongside type and like_type.
     */
    @FormUrlEncoded
    @POST("api/columnLikes")
    @NotNull
    Call<ApiResponse<Object>> columnLikes(
            @Field("type") @NotNull String type,
            @Field("like_type") int likeType,
            @Field("article_id") @Nullable Integer articleId,
            @Field("post_id") @Nullable Integer postId
    );

    /**
     * img, reply_post_id and id are optional: null values are left out of the form body. Unlike
     * the other POSTs, the response carries a CommentItemBean rather than Object.
     */
    @FormUrlEncoded
    @POST("api/addColumnPost")
    @NotNull
    Call<ApiResponse<CommentItemBean>> addColumnPost(
            @Field("article_id") int articleId,
            @Field("content") @NotNull String content,
            @Field("img") @Nullable String img,
            @Field("reply_post_id") @Nullable Integer replyPostId,
            @Field("id") @Nullable Integer id
    );

    /**
     * Same searchAll path as searchColumn; searchColumnArticle$default fills search_type with
     * "column_article" when it is omitted.
     */
    @GET("api/searchAll")
    @NotNull
    Call<ApiResponse<PageBean<ColumnArticle>>> searchColumnArticle(
            @Query("search_value") @NotNull String searchValue,
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            @Query("search_type") @NotNull String searchType
    );

    /**
     * Each helper takes the interface arguments, then an int mask whose bit i (counting from 0)
     * marks parameter i as omitted, then an extra Object that must be null. A set bit replaces the
     * passed value with the default and a clear bit keeps it. The helper returns the result of the
     * real interface call.
     */
    final class ColumnApiDefaults {
        // $default wrappers for functions with optional parameters
        static public Call columnList$default(ColumnApi instance, String string, String string2, String string3, String string4, int n, int n2, int n3, Object object) {
            // A non-null trailing Object is rejected with UnsupportedOperationException before any
            // argument is touched. Every helper in this class starts with the same check.
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: columnList");
            } else {
                if ((n3 & 0x1) != 0) {
                    string = null;
                }
                if ((n3 & 0x2) != 0) {
                    string2 = null;
                }
                if ((n3 & 0x4) != 0) {
                    string3 = null;
                }
                if ((n3 & 0x8) != 0) {
                    string4 = null;
                }
                if ((n3 & 0x20) != 0) {
                    n2 = 20;
                }
                return instance.columnList(string, string2, string3, string4, n, n2);
            }
        }

        /**
         * Only pageSize has a default; it is the third parameter and so bit 0x4. rank and page are
         * always used as given.
         */
        static public Call columnRankList$default(ColumnApi instance, String string, int n, int n2, int n3, Object object) {
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: columnRankList");
            } else {
                if ((n3 & 0x4) != 0) {
                    n2 = 20;
                }
                return instance.columnRankList(string, n, n2);
            }
        }

        /**
         * Bit 0x4 maps to pageSize, the third parameter. For example, mask 0x4 with (3, 1, 0)
         * calls homeColumnArticleList(3, 1, 20).
         */
        static public Call homeColumnArticleList$default(ColumnApi instance, int n, int n2, int n3, int n4, Object object) {
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: homeColumnArticleList");
            } else {
                if ((n4 & 0x4) != 0) {
                    n3 = 20;
                }
                return instance.homeColumnArticleList(n, n2, n3);
            }
        }

        /**
         * With two parameters, pageSize is bit 0x2; a mask of 0 forwards both ints unchanged.
         */
        static public Call collArticleList$default(ColumnApi instance, int n, int n2, int n3, Object object) {
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: collArticleList");
            } else {
                if ((n3 & 0x2) != 0) {
                    n2 = 20;
                }
                return instance.collArticleList(n, n2);
            }
        }

        /**
         * pageSize is the tenth parameter, so its bit is 0x200 (1 shifted left 9). The eight
         * nullable filters have no defaults here and are forwarded exactly as passed, nulls
         * included.
         */
        static public Call columnArticleList$default(ColumnApi instance, String string, Integer n, Integer n2, Integer n3, Integer n4, Integer n5, String string2, Integer n6, int n7, int n8, int n9, Object object) {
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: columnArticleList");
            } else {
                if ((n9 & 0x200) != 0) {
                    n8 = 20;
                }
                return instance.columnArticleList(string, n, n2, n3, n4, n5, string2, n6, n7, n8);
            }
        }

        /**
         * pageSize is the fifth parameter, bit 0x10; the nullable sort arguments pass through as
         * given.
         */
        static public Call columnPostList$default(ColumnApi instance, int n, String string, String string2, int n2, int n3, int n4, Object object) {
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: columnPostList");
            } else {
                if ((n4 & 0x10) != 0) {
                    n3 = 20;
                }
                return instance.columnPostList(n, string, string2, n2, n3);
            }
        }

        /**
         * Bits 0x4, 0x8 and 0x10 null out img, reply_post_id and id; articleId and content have no
         * defaults. Mask 0x1C leaves only article_id and content in the form body.
         */
        static public Call addColumnPost$default(ColumnApi instance, int n, String string, String string2, Integer n2, Integer n3, int n4, Object object) {
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addColumnPost");
            } else {
                if ((n4 & 0x4) != 0) {
                    string2 = null;
                }
                if ((n4 & 0x8) != 0) {
                    n2 = null;
                }
                if ((n4 & 0x10) != 0) {
                    n3 = null;
                }
                return instance.addColumnPost(n, string, string2, n2, n3);
            }
        }

        /**
         * Bit 0x4 sets pageSize to 20 and bit 0x8 sets search_type to "column_article". For
         * example, mask 0xC with ("a", 1, 0, null) calls searchColumnArticle("a", 1, 20,
         * "column_article").
         */
        static public Call searchColumnArticle$default(ColumnApi instance, String string, int n, int n2, String string2, int n3, Object object) {
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchColumnArticle");
            } else {
                if ((n3 & 0x4) != 0) {
                    n2 = 20;
                }
                if ((n3 & 0x8) != 0) {
                    string2 = "column_article";
                }
                return instance.searchColumnArticle(string, n, n2, string2);
            }
        }

        /**
         * Mirrors searchColumnArticle$default but defaults search_type to "column", so the same
         * searchAll path returns ColumnItem pages.
         */
        static public Call searchColumn$default(ColumnApi instance, String string, int n, int n2, String string2, int n3, Object object) {
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchColumn");
            } else {
                if ((n3 & 0x4) != 0) {
                    n2 = 20;
                }
                if ((n3 & 0x8) != 0) {
                    string2 = "column";
                }
                return instance.searchColumn(string, n, n2, string2);
            }
        }

        /**
         * Only pageSize, bit 0x2, is defaulted; page must always be supplied.
         */
        static public Call myAutomaticColumn$default(ColumnApi instance, int n, int n2, int n3, Object object) {
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: myAutomaticColumn");
            } else {
                if ((n3 & 0x2) != 0) {
                    n2 = 20;
                }
                return instance.myAutomaticColumn(n, n2);
            }
        }

        /**
         * Same two-parameter pattern: a mask of 0x2 makes the call use pageSize 20 whatever n2
         * holds.
         */
        static public Call getColumnLikes$default(ColumnApi instance, int n, int n2, int n3, Object object) {
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getColumnLikes");
            } else {
                if ((n3 & 0x2) != 0) {
                    n2 = 20;
                }
                return instance.getColumnLikes(n, n2);
            }
        }

        static public Call getColumnPostList$default(ColumnApi instance, int n, int n2, int n3, Object object) {
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getColumnPostList");
            } else {
                if ((n3 & 0x2) != 0) {
                    n2 = 20;
                }
                return instance.getColumnPostList(n, n2);
            }
        }

        static public Call userColumnPostDirectory$default(ColumnApi instance, int n, int n2, int n3, Object object) {
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userColumnPostDirectory");
            } else {
                if ((n3 & 0x2) != 0) {
                    n2 = 20;
                }
                return instance.userColumnPostDirectory(n, n2);
            }
        }

        static public Call followColumnArticleList$default(ColumnApi instance, int n, int n2, int n3, Object object) {
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: followColumnArticleList");
            } else {
                if ((n3 & 0x2) != 0) {
                    n2 = 20;
                }
                return instance.followColumnArticleList(n, n2);
            }
        }

        /**
         * Three-int pattern: columnId and page pass through, and bit 0x4 resets pageSize to 20.
         */
        static public Call columnFansList$default(ColumnApi instance, int n, int n2, int n3, int n4, Object object) {
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: columnFansList");
            } else {
                if ((n4 & 0x4) != 0) {
                    n3 = 20;
                }
                return instance.columnFansList(n, n2, n3);
            }
        }

        static public Call userReleaseColumnPost$default(ColumnApi instance, int n, int n2, int n3, int n4, Object object) {
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userReleaseColumnPost");
            } else {
                if ((n4 & 0x4) != 0) {
                    n3 = 20;
                }
                return instance.userReleaseColumnPost(n, n2, n3);
            }
        }

        /**
         * Here pageSize is bit 0x2 and type is bit 0x4. For example, mask 0x6 with (2, 0, null)
         * calls atMeColumnList(2, 20, "column").
         */
        static public Call atMeColumnList$default(ColumnApi instance, int n, int n2, String string, int n3, Object object) {
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: atMeColumnList");
            } else {
                if ((n3 & 0x2) != 0) {
                    n2 = 20;
                }
                if ((n3 & 0x4) != 0) {
                    string = "column";
                }
                return instance.atMeColumnList(n, n2, string);
            }
        }

        /**
         * Uses the same bit 0x4 for pageSize as columnFansList$default, though the call's payload
         * is a ColumnUrge rather than a PageBean.
         */
        static public Call columnUrgeList$default(ColumnApi instance, int n, int n2, int n3, int n4, Object object) {
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: columnUrgeList");
            } else {
                if ((n4 & 0x4) != 0) {
                    n3 = 20;
                }
                return instance.columnUrgeList(n, n2, n3);
            }
        }

        /**
         * postId and page are passed unchanged, and bit 0x4 gives pageSize 20.
         */
        static public Call columnPostReply$default(ColumnApi instance, int n, int n2, int n3, int n4, Object object) {
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: columnPostReply");
            } else {
                if ((n4 & 0x4) != 0) {
                    n3 = 20;
                }
                return instance.columnPostReply(n, n2, n3);
            }
        }
    }

    /**
     * Holds the same two comment type strings as static constants. Its private constructor keeps
     * code outside the class from creating another instance beside INSTANCE.
     */
    public final class Companion {
        @NotNull
        public static final String typeColumnComment = "type_column_comment";
        @NotNull
        public static final String typeColumnCommentReply = "type_column_comment_reply";
        public static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
