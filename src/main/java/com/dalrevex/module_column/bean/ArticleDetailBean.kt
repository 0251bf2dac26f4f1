package com.dalrevex.module_column.bean

/**
 * A column article (api/columnArticleDetail): the article, its column and author, the reader's
 * like, collect, follow and purchase state, its price, and the novels, book lists and columns it
 * points to. A paid article (chargeStatus 1) not bought (buyStatus 0) comes with its free part only.
 */
class ArticleDetailBean(
    val articleId: Int = 0,
    val columnId: Int = 0,
    val userId: Int = 0,
    val userNickname: String = "",
    val userAvatar: String = "",
    val title: String = "",
    val cover: String = "",
    val content: String = "",
    val createdTime: Long = 0,
    val articleCount: Int = 0,
    val followCount: Int = 0,
    val rewardCount: Int = 0,
    val commentCount: Int = 0,
    val likeCount: Int = 0,
    val likeStatus: Int = 0,
    val collectCount: Int = 0,
    val collectStatus: Int = 0,
    val followStatus: Int = 0,
    val chargeStatus: Int = 0,
    val buyStatus: Int = 0,
    val price: String = "0",
    val wordCount: Int = 0,
    val imageCount: Int = 0,
    val relation: ArticleRelation = ArticleRelation()
)

class ArticleRelation(
    val novels: List<NovelBean>? = null,
    val bookLists: List<BookListBean>? = null,
    val columns: List<RelationColumn>? = null
)

/** A novel an article points to, and whether it is on the reader's shelf. */
class NovelBean(
    val novelId: Int = 0,
    val title: String = "",
    val cover: String = "",
    val author: String = "",
    val category: String = "",
    val status: String = "",
    val shelfStatus: Int = 0
)

/** A book list an article points to, and whether the reader collected it. */
class BookListBean(
    val bookListId: Int = 0,
    val title: String = "",
    val covers: List<String> = emptyList(),
    val userNickname: String = "",
    val novelCount: Int = 0,
    val collectCount: Int = 0,
    val collectStatus: Int = 0
)

class RelationColumn(val columnId: Int = 0, val columnName: String = "")
