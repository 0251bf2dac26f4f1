package app.bean

import com.google.gson.annotations.SerializedName

/** A news article: title, content (HTML), time and its comment count. */
data class ArticleDetail(
    @SerializedName("article_id") val articleId: Int,
    @SerializedName("article_title") val title: String,
    @SerializedName("article_content") val content: String,
    @SerializedName("article_time") val time: String,
    @SerializedName("comment_count") val commentCount: Int
)
