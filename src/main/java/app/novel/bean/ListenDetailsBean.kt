/*
 * Holds one audio work's detail record as a data class whose snake_case constructor properties
 * carry the raw fields, then adds camelCase getters that forward to a subset of them. The first
 * fans rank, first urge rank and novel fields are nullable and may be absent. The two MutableList
 * fields can be changed in place by anyone holding the object.
 */
package app.novel.bean

import com.dalrevex.modulenovel.bean.CommentBean

/**
 * As a data class, its equality, hashCode and copy cover every constructor property, including
 * both lists and the untyped last_episode.
 */
data class ListenDetailsBean(
    val anchor: String,
    val anchor_num: Int,
    val author_id: Int,
    val author_nickname: String,
    val cover: String,
    val create_time: Int,
    val description: String,
    val  duration: Int,
    val episode_num: Int,
    val  first_fans_rank: FirstFansRank?,
    val first_type_id: Int,
    val urge_count: Int,
    val props_count: Int,
    val first_type_name: String,
    val first_urge_rank: FirstUrgeRank?,
    val id: Int,
    val is_best: Boolean,
    val is_hot: Boolean,
    val  is_shelf: Boolean,
    val  last_episode: Any,
    val last_episode_id: Int,
    val last_episode_time: Int,
    val last_episode_title: String,
    val listen_post_num: Int,
    val  novel: NovelDetailsBean?,
    val novel_id: Int,
    val  post: List<CommentBean>,
    val process: Int,
    val  process_name: String,
    val second_type_id: Int,
    val second_type_name: String,
    val  sell_status_name: String,
    val  sign_status_name: String,
    val  start_episode_id: Int,
    val  start_episode_title: String,
    val  status: Int,
    val status_name: String,
    val tgcs: MutableList<ListenBean>,
    val third_type_id: Int,
    val  third_type_name: String,
    val  title: String,
    val tltj: MutableList<ListenBean>,
    val update_time: Int,
    val  user_id: Int,
    val   is_automatic: Boolean,
    val is_notrace: Boolean
) {
    // the names the audio details screen reads these by
    val isShelf get() = is_shelf
    val authorNickname get() = author_nickname
    val secondTypeName get() = second_type_name
    val thirdTypeName get() = third_type_name
    val processName get() = process_name
    val episodeNum get() = episode_num
    val propsCount get() = props_count
    val urgeCount get() = urge_count
    val lastEpisodeTitle get() = last_episode_title
    /**
     * lastEpisodeId and lastEpisodeTitle read their own stored fields and are not taken from
     * last_episode.
     */
    val lastEpisodeId get() = last_episode_id
    val listenPostNum get() = listen_post_num
    /**
     * firstFansRank and firstUrgeRank keep the nullable types of their backing fields, so callers
     * must handle null.
     */
    val firstFansRank get() = first_fans_rank
    val firstUrgeRank get() = first_urge_rank
}
