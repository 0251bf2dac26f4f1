/*
 * Category with an id, a name and a mutable son list.
 */
package app.novel.bean

data class Type(
    var son: MutableList<Son>,
    var type_id: Int,
    var type_name: String
)
