package app.novel.bean

/** The reader's view of a novel (NovelApi.getReadNovelDetail). */
data class ReadNovelDetailBean(val novel_id: Int = 0, val novel_name: String = "")
