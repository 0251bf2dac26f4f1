/*
 * Gathers the recommendation index sections: single IndexData blocks, NovelItemBean lists,
 * announcements, specials and likes.
 */
package app.novel.bean

data class RecommendIndexBean(
    val rdtj : IndexData,           //热点推荐
    val bzqt : IndexData,           //本周强推
    val fhjx: List<NovelItemBean>,
    val fltj: List<IndexData>,      //分类推荐
    val gonggao : List<Announcement>,
    val last_special :List<LastSpecial>,
    val like:List<Like>,
    val lunbo: List<NovelItemBean>,
    val zblj: IndexData,
    val zbtj: IndexData             //主播推荐
)
