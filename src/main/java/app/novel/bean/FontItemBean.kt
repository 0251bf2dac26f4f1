package app.novel.bean

/// 单个字体包数据模型
data class FontItemBean(
    // 字体包标题
    val title: String,
    // 下载地址
    val url: String,
    // 是否选中
    var selected: Boolean = false,
    // 下载进度
    var downLoadProgress : Int = 0
)
