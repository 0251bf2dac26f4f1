package app.novel.bean

/**
 * Novel list filter query: every filter defaults to null when unset, and only page must be given.
 */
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
)
