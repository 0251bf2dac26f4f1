/*
 * Groups the novels of one sort view into seven separately keyed lists, one per section.
 */
package app.novel.bean

data class NovelSortDetailsBean(
    val zxsj: List<NovelItemBean>, //最新
    val flqt: List<NovelItemBean>,
    val jxtj: List<NovelItemBean>, //精選
    val bjlj: List<NovelItemBean>,
    val rqlz: List<NovelItemBean>,
    val zjgx: List<NovelItemBean>, //最近更新
    val xstj: List<NovelItemBean>
)
