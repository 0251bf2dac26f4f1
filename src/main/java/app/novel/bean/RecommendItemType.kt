package app.novel.bean

/**
 * The row types of the recommendation pages (itemType of [RecommendNovelItemMultipleBean]): the
 * novel home (NovelRecommendAdapter) and the audio home (RecommendMultiAdapter).
 */
object RecommendItemType {
    const val TYPE_BANNER = 1
    /** the notice banner under the title */
    const val TYPE_NOTICE = 2
    /** a carousel of recommended novels */
    const val TYPE_RECOMMEND = 3
    /** a horizontal row of novels */
    const val TYPE_ZBLJ = 4
    /** a titled list of novels */
    const val TYPE_BOOK_LIST = 5
    const val TYPE_RANK = 6
    const val TYPE_SPECIAL = 7
    /** the image heading the "guess you like" block */
    const val TYPE_LIKE_TITLE = 8
    const val TYPE_LIKE = 9
    /** a titled grid of audio books */
    const val TYPE_LISTEN_GRID = 10
    /** a titled horizontal row of audio books */
    const val TYPE_LISTEN_ROW = 11
}
