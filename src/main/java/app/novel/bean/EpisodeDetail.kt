package app.novel.bean

import com.google.gson.annotations.SerializedName

/**
 * One audio episode as the player reads it (ListenApi.episodeDetail): the episode, its book
 * ([listen]), the user's state (shelf, bookmark, no-trace, auto subscription, bought) and its
 * neighbours (0: none). [filePath] is the audio file's path, encoded (CipherUtil.decrypt).
 */
data class EpisodeDetail(
    @SerializedName("id") val episodeId: Int = 0,
    @SerializedName("title") val episodeTitle: String = "",
    val duration: Int = 0,
    @SerializedName("file") val filePath: String = "",
    @SerializedName("is_pay") val vip: Boolean = false,
    @SerializedName("is_subscribe") val subscribed: Boolean = false,
    val price: String = "",
    @SerializedName("author_id") val authorId: Int = 0,
    @SerializedName("is_shelf") val inShelf: Boolean = false,
    @SerializedName("is_mark") val hasMark: Boolean = false,
    @SerializedName("is_notrace") val noTrace: Boolean = false,
    @SerializedName("is_automatic") val autoOrder: Boolean = false,
    @SerializedName("prev_id") val prevEpisodeId: Int = 0,
    @SerializedName("next_id") val nextEpisodeId: Int = 0,
    val listen: Listen = Listen(),
) {
    data class Listen(
        val title: String = "",
        val cover: String = "",
        @SerializedName("last_title") val lastUpdate: String = "",
        @SerializedName("first_type_name") val typeName: String = "",
        @SerializedName("second_type_name") val categoryName: String = "",
        @SerializedName("author_nickname") val authorName: String = "",
        @SerializedName("process_name") val serialState: String = "",
    )
}
