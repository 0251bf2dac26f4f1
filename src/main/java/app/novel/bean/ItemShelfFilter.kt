package app.novel.bean

/**
 * selected is the only var, so it can be toggled in place; the other fields stay fixed.
 */
data class ItemShelfFilter(
    val input_type: String,  //输入类型
    val name: String,  //名称
    val novel_ids: List<Int>,  //小说id
    val novel_number: Int, //小说数量
    val screen: String,  //筛选条件
    val value: Int,  //值
    var selected: Boolean //是否选中
)
