package app.novel.bean

import com.dalrevex.modulenovel.bean.Chapter

/**
 * selected is the only mutable field, so selection can be toggled in place without copying.
 */
data class MarkItemBean(
    val chapter: Chapter,
    val episode: EpisodeBean,
    val chapter_id: Int,
    val listen_id: Int,
    val episode_id: Int,
    val create_time: Int,
    val created_at: String,
    val id: Int,
    val novel_id: Int,
    val segment_id: Int,
    val updated_at: String,
    val user_id: Int,
    val word_id: Int,
    var selected: Boolean
)
