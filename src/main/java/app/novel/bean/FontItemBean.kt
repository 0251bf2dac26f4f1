package app.novel.bean

/** One reader font of NovelApi.getAndroidFontList: its name and the file's path on the server. */
data class FontItemBean(
    val title: String = "",
    val url: String = "",
    var isSelected: Boolean = false
) {
    /** download progress 1..99 while the file is fetched; 0, 100 or -1 otherwise */
    var downLoadProgress: Int = 0
}
