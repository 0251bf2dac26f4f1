package app.novel.bean

/** One book of the user's bookmark directory (novel or audio book) with its bookmark count. */
data class LikeAdapter(val id: Int = 0, val title: String = "", val cover: String = "", val count: Int = 0)
