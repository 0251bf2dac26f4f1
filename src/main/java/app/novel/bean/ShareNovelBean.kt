package app.novel.bean

/**
 * 《分享到 bean》
 */
data class ShareNovelBean(
    val content: String,
    val image: String,
    val link: String,
    val title: String
)
