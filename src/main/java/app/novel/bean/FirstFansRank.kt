/*
 * Fan ranking entry; fansExp and userHead alias two snake_case constructor fields.
 */
package app.novel.bean

data class FirstFansRank(
    val fans_exp: Int,
    val user_head: String,
    val user_id: Int,
    val user_nickname: String
) {
    val fansExp get() = fans_exp
    val userHead get() = user_head
}
