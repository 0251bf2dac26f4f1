package app.bean

import com.google.gson.annotations.SerializedName

/** A news article in a list: title, summary, time and views. */
data class ArticleItem(
    @SerializedName("article_id") val articleId: Int,
    @SerializedName("article_title") val title: String,
    @SerializedName("article_desc") val desc: String,
    @SerializedName("article_time") val time: String,
    @SerializedName("view_count") val viewCount: Int
)
