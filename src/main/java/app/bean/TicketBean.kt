/*
 * Holds one ticket record; createTime reads the snake_case create_time string.
 */
package app.bean

data class TicketBean(
    val author: String,
    val create_time: String,
    val number: Int,
    val title: String
) {
    val createTime get() = create_time
}
