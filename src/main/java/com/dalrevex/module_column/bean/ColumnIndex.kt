package com.dalrevex.module_column.bean

/** The column home page (api/columnIndex): notices, banner, recommended columns, editor picks, topics. */
class ColumnIndex(
    val notices: List<NoticeItem> = emptyList(),
    val columnBanner: List<ColumnRecommend> = emptyList(),
    val standardColumns: List<ColumnRecommend> = emptyList(),
    val editorRecommends: List<ColumnRecommend> = emptyList(),
    val specialSubjects: List<TopicBanner> = emptyList()
)

/** A notice line of the column home page. */
class NoticeItem(val id: Int = 0, val title: String = "")

/** A topic (special) banner of the column home page. */
class TopicBanner(val id: Int = 0, val image: String = "")

/**
 * A recommendation slot: a column or an article (type "column" or "article"), with its image and
 * the column or article it points at.
 */
class ColumnRecommend(
    val type: String = "",
    val column_id: Int = 0,
    val article_id: Int = 0,
    val image: String = "",
    val start_time: Long = 0,
    val column: ColumnItem = ColumnItem(),
    val article: ColumnArticle = ColumnArticle()
)
