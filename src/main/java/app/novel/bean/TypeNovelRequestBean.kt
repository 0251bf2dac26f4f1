/*
 * Carries the filters and page number for a category novel query: every filter defaults to null,
 * while page has no default and must be given. The snake_case fields hold the values, and the
 * camelCase properties below read and write those same fields with no storage of their own, so
 * both names always agree.
 */
package app.novel.bean

data class TypeNovelRequestBean(
    var novel_sex: Int? = null, //性別
    var second_type: Int? = null, //次分類
    var type_id: Int? = null, // 分類
    var tag: String? = null,          //標籤
    var novel_process: Int? = null,    //進度
    var novel_sell: Int? = null,
    var novel_sign_id: Int? = null,         //簽約狀態
    var time_type: Int? = null,        //更新時間
    var word_type: Int? = null,        //字數
    var page: Int,              //頁碼
    var order: String? = null      //排序
) {
    // the names the category screens and NovelSortRepository use
    var novelSex: Int? get() = novel_sex; set(v) { novel_sex = v }
    var secondType: Int? get() = second_type; set(v) { second_type = v }
    var typeId: Int? get() = type_id; set(v) { type_id = v }
    var novelProcess: Int? get() = novel_process; set(v) { novel_process = v }
    var novelSell: Int? get() = novel_sell; set(v) { novel_sell = v }
    var novelSignId: Int? get() = novel_sign_id; set(v) { novel_sign_id = v }
    var timeType: Int? get() = time_type; set(v) { time_type = v }
    var wordType: Int? get() = word_type; set(v) { word_type = v }
    /**
     * pageNo is the only non-null alias, matching page.
     */
    var pageNo: Int get() = page; set(v) { page = v }
}
