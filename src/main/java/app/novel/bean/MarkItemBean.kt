/*
 * Holds one record read by Gson that pairs a Chapter and an EpisodeBean with their numeric ids and
 * timestamps.
 */
package app.novel.bean

import com.dalrevex.modulenovel.bean.Chapter
import com.google.gson.annotations.SerializedName

/**
 * Fields without SerializedName, such as created_at and user_id, must match their JSON keys
 * exactly; only isSelected can change after construction.
 */
data class MarkItemBean(
    val chapter: Chapter,
    val episode: EpisodeBean,
    @SerializedName("chapter_id") val chapterId: Int,
    @SerializedName("listen_id") val listenId: Int,
    @SerializedName("episode_id") val episodeId: Int,
    @SerializedName("create_time") val createTime: Int,
    val created_at: String,
    val id: Int,
    @SerializedName("novel_id") val novelId: Int,
    @SerializedName("segment_id") val segmentId: Int,
    val updated_at: String,
    val user_id: Int,
    val word_id: Int,
    var isSelected: Boolean
)
