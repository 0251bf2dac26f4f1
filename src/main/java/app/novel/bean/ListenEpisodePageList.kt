/*
 * Wraps one page of T items with total and episode counts.
 */
package app.novel.bean

data class ListenEpisodePageList<T>(
    val data: MutableList<T>,
    val total: Int,
    val episode_num: Int,
    val is_notrace: Boolean
)
