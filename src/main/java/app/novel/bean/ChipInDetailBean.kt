package app.novel.bean

/** Details of one paragraph tip (chip-in). */
data class ChipInDetailBean(val id: Int = 0, val content: String = "")
