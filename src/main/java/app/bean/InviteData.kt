/*
 * Describes an invite summary: the user's own invite code and link, reward gold, invited-user
 * count, and the list of Invite records.
 */
package app.bean

data class InviteData(
    val invite_code: String,
    val invite_list: List<Invite>,
    val invite_user_count: Int,
    val reward_gold: Int,
    val user_id: Int,
    val user_nickname: String,
    val user_head: String,
    val invite_url: String
) {
    /**
     * These getters return the matching snake_case constructor values unchanged, under camelCase
     * names.
     */
    val userHead get() = user_head
    val userNickname get() = user_nickname
    val inviteUrl get() = invite_url

    /**
     * invite_list prints through each Invite's own toString.
     */
    override fun toString(): String {
        return "InviteData(invite_code=$invite_code, invite_list=$invite_list, invite_user_count=$invite_user_count, reward_gold=$reward_gold, user_id=$user_id, user_nickname=$user_nickname, user_head=$user_head, invite_url=$invite_url)"
    }
}
