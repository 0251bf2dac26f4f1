package app.novel.bean

/** A novel's paragraph tips (chip-in): the page's title and its html body. */
data class ChipInDetailBean(val id: Int = 0, val title: String = "", val content: String = "")
