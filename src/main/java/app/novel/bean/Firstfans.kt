package app.novel.bean

/**
 * 《首粉bean》
 */
data class Firstfans(
    val fans_exp: Int, val user_head: String,
    val user_nickname: String
) {
    val fansExp get() = fans_exp
    val userHead get() = user_head
}
