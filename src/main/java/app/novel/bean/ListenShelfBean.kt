/*
 * Holds one shelf entry for a listen: reading progress and the latest episode, pin and update
 * flags, fan level data, and the listens gathered in group_listen when the entry is a group.
 * isSelected and the remind, automatic and notrace flags are mutable and start false, and the
 * getters below give camelCase names for the snake_case fields.
 */
package app.novel.bean

data class ListenShelfBean(
    val create_time: Int,
    val created_at: String,
    val group_id: Int,
    val id: Int,
    val is_top: Boolean,
    val is_update: Boolean,
    val last_episode_id: Int,
    val last_episode_time: Int,
    val last_episode_title: String,
    val listen: ListenBean,
    val listen_id: Int,
    val number: Int,
    val read_episode_id: Int,
    val read_episode_time: Int,
    val read_episode_title: String,
    val title: String,
    val type: String,
    val update_time: Int,
    val updated_at: String,
    val user_id: Int,
    val group_listen: MutableList<ListenBean>,
    var isSelected: Boolean = false,
    var is_update_remind: Boolean = false,
    var is_automatic: Boolean = false,
    var is_notrace: Boolean =false,
    var fans_exp: Int,
    var fans_level_name: String,
    var fans_level: Int
) {
    // the names the audio shelf's sheet and group page read these by
    val readEpisodeId get() = read_episode_id
    val readEpisodeTitle: String? get() = read_episode_title
    /**
     * Gives an empty string when the stored title is null, whereas readEpisodeTitle passes null
     * through.
     */
    val lastEpisodeTitle2: String get() = last_episode_title ?: ""
    val isTop get() = is_top
    val isUpdateRemind get() = is_update_remind
    val isAutomatic get() = is_automatic
    val isNotrace get() = is_notrace
    val fansExp get() = fans_exp
    val fansLevel get() = fans_level
    /**
     * Like lastEpisodeTitle2, this turns a null level name into an empty string.
     */
    val fansLevelName: String get() = fans_level_name ?: ""
}
