/*
 * Groups prop entries under a group key and its display name.
 */
package app.novel.bean

data class PropListBean(
    val group: String,
    val group_name: String,
    val list: List<PropItemBean>
)
