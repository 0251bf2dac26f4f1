/*
 * Holds a prize tied to a novel, with a sort value.
 */
package app.bean

data class PrizeBean(
    val image: String,
    val prize_id : Int,
    val novel_id: Int,
    val prize_name : String,
    val sort: Int,
) {
    /**
     * These camel-case getters just return the snake_case constructor properties.
     */
    val prizeId get() = prize_id
    val novelId get() = novel_id
    val prizeName get() = prize_name
}
