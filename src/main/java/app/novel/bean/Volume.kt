package app.novel.bean

/**
 * Fields are snake_case to match payload keys; volume_time is an Int, like NovelSubItemBean.time.
 */
data class Volume(
    val is_first: Int,
    val volume_desc: String,
    val volume_id: Int,
    val volume_name: String,
    val volume_nid: Int,
    val volume_order: Int,
    val volume_time: Int,
    val count: Int
)
{
    // the names ChapterSubscribeLoader reads the volume's heading by: status 1 where the chapter opens the volume
    val status get() = is_first
    val title get() = volume_name
    val content get() = volume_desc
}
