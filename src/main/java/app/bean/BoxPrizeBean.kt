/*
 * Holds a prize box tied to a novel and a user, with end time, flags and its PrizeBean list.
 */
package app.bean

data class BoxPrizeBean(
    val end_time: Long,
    val is_follow: Boolean,
    val is_open: Boolean,
    val novel_author: String,
    val novel_cover: String,
    val gold2: String,
    val novel_id: Int,
    val novel_name: String,
    val prize_list: List<PrizeBean>,
    val user_head: String,
    val user_id: Int,
    val user_nickname: String
) {
    /**
     * Aliases are body getters, so equals, copy and toString skip them; is_open and gold2 have
     * none.
     */
    val endTime get() = end_time
    val isFollow get() = is_follow
    val novelAuthor get() = novel_author
    val novelCover get() = novel_cover
    val novelId get() = novel_id
    val novelName get() = novel_name
    val prizeList get() = prize_list
    val userHead get() = user_head
    val userId get() = user_id
    val userNickname get() = user_nickname
}
