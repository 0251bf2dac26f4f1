/*
 * Carries one user's settings record: integer privacy settings for booklists, columns, shelf and
 * threads, a push status, a second type setting string, and creation and update times, each kept
 * both as an integer and as a string.
 */
package app.bean

data class UserSetDetails(
    val booklist_privacy_set: Int,
    val column_privacy_set: Int,
    val create_time: Int,
    val created_at: String,
    val id: Int,
    val second_type_set: String,
    val shelf_privacy_set: Int,
    val thread_privacy_set: Int,
    val push_status: Int,
    val update_time: Int,
    val updated_at: String,
    val user_id: Int
) {
    /**
     * Only these three fields get camelCase aliases; the getters return the constructor values
     * unchanged.
     */
    val shelfPrivacySet get() = shelf_privacy_set
    val pushStatus get() = push_status
    val secondTypeSet get() = second_type_set

    /**
     * The output is labelled UserSetDetailsBean and lists all twelve constructor fields.
     */
    override fun toString(): String {
        return "UserSetDetailsBean(booklist_privacy_set=$booklist_privacy_set, column_privacy_set=$column_privacy_set, create_time=$create_time, created_at=$created_at, id=$id, second_type_set=$second_type_set, shelf_privacy_set=$shelf_privacy_set, thread_privacy_set=$thread_privacy_set, push_status=$push_status, update_time=$update_time, updated_at=$updated_at, user_id=$user_id)"
    }
}
