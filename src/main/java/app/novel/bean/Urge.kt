package app.novel.bean

/** One urge-update option: an urge ticket of the given price. */
data class Urge(val id: Int, val name: String, val price: Int)
