/*
 * Holds one invited user's record: follow flag, registration day count, avatar, id and nickname.
 */
package app.bean

data class Invite(
    val is_follow: Boolean,
    val register_day: Int,
    val user_head: String,
    val user_id: Int,
    val user_nickname: String
) {
    /**
     * Lists every constructor field under its snake_case name.
     */
    override fun toString(): String {
        return "Invite(is_follow=$is_follow, register_day=$register_day, user_head=$user_head, user_id=$user_id, user_nickname=$user_nickname)"
    }
}
