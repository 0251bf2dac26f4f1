/*
 * Gson maps the reader's novel JSON onto these fields. Every parameter has a default, so Kotlin
 * gives the class a no-argument constructor that Gson can use, and a key missing from the JSON
 * keeps its default. For example, when is_popup is absent, popup stays 1 while the other flags
 * stay 0.
 */
package app.novel.bean

import com.google.gson.annotations.SerializedName

/** The reader's view of a novel (NovelApi.getReadNovelDetail): its details and the user's place and settings in it. */
data class ReadNovelDetailBean(
    @SerializedName("novel_id") val bookId: Int = 0,
    @SerializedName("novel_name") val name: String = "",
    @SerializedName("novel_author") val author: String = "",
    @SerializedName("novel_cover") val coverUrl: String? = null,
    @SerializedName("second_typename") val secondTypename: String = "",
    @SerializedName("total_chapter_num") val totalChapterNum: Int = 0,
    @SerializedName("novel_createtime") val novelCreatetime: String = "",
    @SerializedName("novel_process_name") val novelProcessName: String = "",
    @SerializedName("editor_name") val editorName: String = "",
    @SerializedName("dur_chapter_id") val durChapterId: Int = 0,
    @SerializedName("dur_chapter_name") val durChapterName: String = "",
    @SerializedName("chapter_pos") val chapterPos: Int = 0,
    @SerializedName("novel_wordnumber") val wordCount: Int = 0,
    @SerializedName("is_popup") val popup: Int = 1,
    @SerializedName("auto_subscribe") val autoSubscribe: Int = 0,
    @SerializedName("coll_push") val collPush: Int = 0,
    val self: Int = 0
) {
    /**
     * novelName is a body property without a backing field, so Gson never fills it and equals,
     * copy and toString leave it out. It always returns name.
     */
    val novelName: String get() = name
}
