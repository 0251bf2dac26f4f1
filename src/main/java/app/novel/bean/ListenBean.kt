/*
 * Holds one audio listing as parsed from JSON, with read-only aliases over its snake_case fields
 * and a mutable selection flag.
 */
package app.novel.bean

import com.google.gson.annotations.SerializedName

data class ListenBean(
    val author_id: Int,
    val author_nickname: String,
    val cover: String,
    val description: String,
    val first_type_name: String,
    @SerializedName(value = "listenId", alternate = ["listen_id", "id"])
    val listenId: Int,
    val novel_id: Int,
    val episode_num: Int,
    val process_name: String,
    val sell_status_name: String,
    val sign_status_name: String,
    val status_name: String,
    val last_title: String,
    val read_title: String,
    val title: String,
    val user_id: Int,
    var isSelected: Boolean
) {
    // the names the audio lists read these by
    val authorNickname get() = author_nickname
    val firstTypeName get() = first_type_name
    val episodeNum get() = episode_num
    val lastTitle get() = last_title
    val readTitle get() = read_title
    /**
     * name and author are further aliases of title and author_nickname, so author always equals
     * authorNickname.
     */
    val name get() = title
    val author get() = author_nickname
    val type: String get() = process_name ?: ""
}
