/*
 * Declares the Retrofit endpoints for booklists: form-encoded POSTs that create, edit, delete,
 * like and collect booklists and change the novels in them, and GETs that page through booklist
 * contents, indexes, searches and related lists. Each abstract method only builds a Call, and its
 * reply is parsed into ApiResponse around the bean named in its signature. The static helpers take
 * the interface instance, the real arguments, an int mask and a trailing Object. Each bit a helper
 * checks is counted from the first argument after the instance as 1, 2, 4 and so on, and a set bit
 * swaps that argument for its default before the helper delegates to the matching abstract method.
 */
package app.api;

import com.dalrevex.modulecommon.bean.PageBean;
import com.dalrevex.union_basic.network.ApiResponse;

import app.novel.bean.BookListItemBean;
import app.novel.bean.BookListPageBean;
import app.novel.bean.NovelBrief;
import app.novel.bean.NovelMessageItem;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BooklistApi {

	/**
	 * Sends only the booklist_id and novel_id pair, with no remark field, unlike the add and
	 * update calls below.
	 */
	@FormUrlEncoded
	@POST("api/deleteNovelToBooklist")
	Call<ApiResponse<Object>> removeNovelFromBooklist(
		@Field("booklist_id") int booklist_id,
		@Field("novel_id") int novel_id
	);
	
	/**
	 * Takes the same three fields as addNovelToBooklist but posts them to a different path;
	 * Retrofit leaves a null remark out of the form body.
	 */
	@FormUrlEncoded
	@POST("api/updateNovelToBooklist")
	Call<ApiResponse<Object>> updateNovelInBooklist(
		@Field("booklist_id") int booklist_id,
		@Field("novel_id") int novel_id,
		@Field("remark") String remark
	);
	
	@FormUrlEncoded
	@POST("api/addNovelToBooklist")
	Call<ApiResponse<Object>> addNovelToBooklist(
		@Field("booklist_id") int booklist_id,
		@Field("novel_id") int novel_id,
		@Field("remark") String remark
	);
	
	/**
	 * Sends info but no title, so the title given to createBooklist is not part of this request.
	 */
	@FormUrlEncoded
	@POST("api/updateBooklist")
	Call<ApiResponse<Object>> updateBooklist(
		@Field("booklist_id") int booklist_id,
		@Field("info") String info
	);
	
	@FormUrlEncoded
	@POST("api/deleteBooklist")
	Call<ApiResponse<Object>> deleteBooklist(
		@Field("booklist_id") int booklist_id
	);
	
	/**
	 * type and like_type are always sent, while the three Integer ids are boxed so a caller can
	 * pass null; Retrofit omits null fields from the form body, so only the ids supplied reach the
	 * server.
	 */
	@FormUrlEncoded
	@POST("api/booklistLike")
	Call<ApiResponse<Object>> likeBooklist(
		@Field("type") int type,
		@Field("like_type") int like_type,
		@Field("booklist_id") int booklist_id,
		@Field("comment_id") Integer comment_id,
		@Field("reply_id") Integer reply_id,
		@Field("novel_id") Integer novel_id
	);
	
	/**
	 * collectBooklist and cancelCollBooklist take only the booklist id and differ just in the path
	 * they post to.
	 */
	@FormUrlEncoded
	@POST("api/collBooklist")
	Call<ApiResponse<Object>> collectBooklist(
		@Field("booklist_id") int booklist_id
	);
	
	@FormUrlEncoded
	@POST("api/cancelCollBooklist")
	Call<ApiResponse<Object>> cancelCollBooklist(
		@Field("booklist_id") int booklist_id
	);
	
	/**
	 * Unlike the other paged reads here, the reply is a BookListPageBean rather than a PageBean,
	 * parameterised with NovelBrief items.
	 */
	@GET("api/booklistDetail")
	Call<ApiResponse<BookListPageBean<NovelBrief>>> booklistDetail(
		@Query("booklist_id") int booklist_id,
		@Query("page") int page,
		@Query("pageSize") int pageSize
	);

	// The static helpers fill in default arguments for the parameters whose bits are set in the mask.
	static Call getBooklistDetailWithDefaults(BooklistApi $this, int booklist_id, int page, int pageSize, int i, Object obj) {
		// The trailing Object must be null; any other value aborts with
		// UnsupportedOperationException before a Call is built, and every helper below opens with
		// the same guard.
		if (obj != null) {
			throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: booklistDetail");
		}
		// pageSize is the third argument, so it is bit 4 of the mask: with i = 4 and pageSize = 50
		// the request sends 20, and with i = 0 it sends 50; booklist_id and page are never
		// defaulted.
		return $this.booklistDetail(booklist_id, page, (i & 4) != 0 ? 20 : pageSize);
	}
	
	@GET("api/booklistMyShelf")
	Call<ApiResponse<PageBean<NovelBrief>>> booklistMyShelf(
		@Query("booklist_id") int booklist_id,
		@Query("page") int page,
		@Query("pageSize") int pageSize
	);

	static Call getBooklistMyShelfWithDefaults(BooklistApi $this, int booklist_id, int page, int pageSize, int i, Object obj) {
		if (obj != null) {
			throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: booklistMyShelf");
		}
		return $this.booklistMyShelf(booklist_id, page, (i & 4) != 0 ? 20 : pageSize);
	}
	
	@GET("api/booklistOneClickAddBookshelf")
	Call<ApiResponse<Object>> booklistOneClickAddBookshelf(
		@Query("booklist_id") int booklist_id
	);
	
	@GET("api/checkUserCreateBooklistAuthority")
	Call<ApiResponse<Object>> checkUserCreateBooklistAuthority();
	
	@FormUrlEncoded
	@POST("api/createBooklist")
	Call<ApiResponse<BookListItemBean>> createBooklist(
		@Field("title") String title,
		@Field("info") String info
	);
	
	/**
	 * Shares the searchAll path with ListenApi.searchListen; search_type is what separates them,
	 * and searchAllWithDefaults can fill it with booklist.
	 */
	@GET("api/searchAll")
	Call<ApiResponse<PageBean<BookListItemBean>>> searchBookList(
		@Query("search_value") String search_value,
		@Query("page") int page,
		@Query("search_type") String search_type,
		@Query("pageSize") int pageSize
	);

	static Call searchAllWithDefaults(BooklistApi $this, String search_value, int page, String str, int pageSize, int i, Object obj) {
		if (obj != null) {
			throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchBookList");
		}
		// search_type is the third argument, so bit 4 replaces it, and bit 8 covers pageSize, the
		// fourth. Example: i = 12 sends search_type booklist and pageSize 20 whatever the caller
		// passed, while i = 4 keeps the caller's pageSize.
		if ((i & 4) != 0) {
			str = "booklist";
		}
		return $this.searchBookList(search_value, page, str, (i & 8) != 0 ? 20 : pageSize);
	}
	
	@GET("api/booklistSearchNovel")
	Call<ApiResponse<PageBean<NovelBrief>>> searchBooklistNovel(
		@Query("booklist_id") int booklist_id,
		@Query("field") String field,
		@Query("value") String value,
		@Query("page") int page,
		@Query("pageSize") int pageSize
	);

	static Call searchBooklistNovelWithDefaults(BooklistApi $this, int booklist_id, String field, String value, int page, int pageSize, int i, Object obj) {
		if (obj != null) {
			throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: booklistSearchNovel");
		}
		// pageSize is the fifth argument, so its bit is 16; with i = 16 a caller-supplied pageSize
		// of 5 becomes 20.
		return $this.searchBooklistNovel(booklist_id, field, value, page, (i & 16) != 0 ? 20 : pageSize);
	}
	
	@GET("api/userCollBooklist")
	Call<ApiResponse<PageBean<BookListItemBean>>> userCollBooklist(
		@Query("page") int page,
		@Query("pageSize") int pageSize
	);

	static Call getUserCollBooklistWithDefaults(BooklistApi $this, int page, int pageSize, int i, Object obj) {
		if (obj != null) {
			throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userCollBooklist");
		}
		// Here pageSize is only the second argument, so bit 2 selects the default, not bit 4.
		return $this.userCollBooklist(page, (i & 2) != 0 ? 20 : pageSize);
	}
	
	@GET("api/userCollBooklistDetail")
	Call<ApiResponse<PageBean<NovelBrief>>> userCollBooklistDetail(
		@Query("booklist_id") int booklist_id,
		@Query("page") int page,
		@Query("pageSize") int pageSize
	);

	static Call getUserCollBooklistDetailWithDefaults(BooklistApi $this, int booklist_id, int page, int pageSize, int i, Object obj) {
		if (obj != null) {
			throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userCollBooklistDetail");
		}
		return $this.userCollBooklistDetail(booklist_id, page, (i & 4) != 0 ? 20 : pageSize);
	}
	
	/**
	 * userBooklist and booklistIndex below both GET api/booklistIndex; this one sends user_id and
	 * the other sends order, with page and pageSize in both.
	 */
	@GET("api/booklistIndex")
	Call<ApiResponse<PageBean<BookListItemBean>>> userBooklist(
		@Query("user_id") int user_id,
		@Query("page") int page,
		@Query("pageSize") int pageSize
	);

	static Call getUserBooklistIndexWithDefaults(BooklistApi $this, int user_id, int page, int pageSize, int i, Object obj) {
		if (obj != null) {
			throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userBooklist");
		}
		return $this.userBooklist(user_id, page, (i & 4) != 0 ? 20 : pageSize);
	}
	
	@GET("api/booklistIndex")
	Call<ApiResponse<PageBean<BookListItemBean>>> booklistIndex(
		@Query("order") int order,
		@Query("page") int page,
		@Query("pageSize") int pageSize
	);

	static Call getBooklistIndexWithDefaults(BooklistApi $this, int order, int page, int pageSize, int i, Object obj) {
		if (obj != null) {
			throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: booklistIndex");
		}
		return $this.booklistIndex(order, page, (i & 4) != 0 ? 20 : pageSize);
	}
	
	/**
	 * relationBooklist and relationBooklistRefresh send identical paths and parameters and return
	 * the same type.
	 */
	@GET("api/relationBooklist")
	Call<ApiResponse<PageBean<BookListItemBean>>> relationBooklist(
		@Query("novel_id") int novel_id,
		@Query("page") int page,
		@Query("pageSize") int pageSize
	);

	/**
	 * This helper delegates to relationBooklist, while getRelationBooklistWithDefaults below
	 * delegates to relationBooklistRefresh.
	 */
	static Call getBookshelfListNewWithDefaults(BooklistApi $this, int novel_id, int page, int pageSize, int i, Object obj) {
		if (obj != null) {
			throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBookshelfListNew");
		}
		return $this.relationBooklist(novel_id, page, (i & 4) != 0 ? 20 : pageSize);
	}
	
	@GET("api/relationBooklist")
	Call<ApiResponse<PageBean<BookListItemBean>>> relationBooklistRefresh(
		@Query("novel_id") int novel_id,
		@Query("page") int page,
		@Query("pageSize") int pageSize
	);

	static Call getRelationBooklistWithDefaults(BooklistApi $this, int novel_id, int page, int pageSize, int i, Object obj) {
		if (obj != null) {
			throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: relationBooklist");
		}
		return $this.relationBooklistRefresh(novel_id, page, (i & 4) != 0 ? 20 : pageSize);
	}
	
	@GET("api/myGetBooklistReply")
	Call<ApiResponse<PageBean<NovelMessageItem>>> myGetBooklistReply(
		@Query("page") int page,
		@Query("pageSize") int pageSize
	);

	static Call getMyBooklistReplyWithDefaults(BooklistApi $this, int page, int pageSize, int i, Object obj) {
		if (obj != null) {
			throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: myGetBooklistReply");
		}
		// This helper defaults both arguments: bit 1 gives page 1 and bit 2 gives pageSize 20, so
		// i = 3 yields page 1 with pageSize 20, and i = 2 keeps the caller's page.
		return $this.myGetBooklistReply((i & 1) != 0 ? 1 : page, (i & 2) != 0 ? 20 : pageSize);
	}
	
	@GET("api/userReleaseBooklist")
	Call<ApiResponse<PageBean<BookListItemBean>>> userReleaseBooklist(
		@Query("page") int page,
		@Query("pageSize") int pageSize
	);

	static Call getUserReleaseBooklistWithDefaults(BooklistApi $this, int page, int pageSize, int i, Object obj) {
		if (obj != null) {
			throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userReleaseBooklist");
		}
		return $this.userReleaseBooklist(page, (i & 2) != 0 ? 20 : pageSize);
	}
}
