package app.novel.bean

/// 字体包列表数据模型
data class FontBean(
    val fonts: MutableList<FontItemBean>
)
