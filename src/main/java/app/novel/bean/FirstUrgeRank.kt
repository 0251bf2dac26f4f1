package app.novel.bean

/**
 * 《首催bean》
 */
data class FirstUrgeRank(
    val month_urge_number: Int,
    val user_head: String,
    val user_id: Int,
    val user_nickname: String
) {
    val monthUrgeNumber get() = month_urge_number
    val userHead get() = user_head
}
