/*
 * Pairs a numeric type id with its name; both fields are mutable.
 */
package app.novel.bean

data class Son(
    var type_id: Int,
    var type_name: String
)
