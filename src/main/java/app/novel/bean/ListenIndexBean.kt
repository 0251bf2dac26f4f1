/*
 * Groups the listening index page's ListenBean sections together with its Announcement entries.
 */
package app.novel.bean

data class ListenIndexBean(
    val ft: List<ListenBean>,
    val zbtj: List<ListenBean>,      //主播推荐
    val dtlj: List<ListenBean>,
    val bzqt: List<ListenBean>,     //本周强推
    val gonggao : List<Announcement>,
)
