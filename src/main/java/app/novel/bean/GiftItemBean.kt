/*
 * Holds one gift prop with snake_case fields that match the serialized keys, plus camelCase
 * getters that return the same values.
 */
package app.novel.bean

data class GiftItemBean(
    val number: Int,
    val props_cost: Int,
    val props_cover: String,
    val props_desc: String,
    val props_gold1: String,
    val props_gold2: String,
    val props_id: Int,
    val props_money: String,
    val props_name: String,
    val props_option: String,
    val props_order: Int,
    val props_status: Int,
    val props_stock: Int,
    val props_time: Int,
    val props_type_id: Int
) {
    val propsId get() = props_id
    val propsName get() = props_name
    /**
     * Returns the raw string unchanged; it is not parsed to a number.
     */
    val propsGold2 get() = props_gold2
}
