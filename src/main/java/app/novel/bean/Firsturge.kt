/*
 * Immutable data holder for a numbered user entry; userHead re-exposes user_head unchanged.
 */
package app.novel.bean

data class Firsturge(val number: Int, val user_head: String, val user_id: Int, val user_nickname: String) {
    val userHead get() = user_head
}
