/*
 * Holds an episode's id and title; Gson reads the id from any of three JSON key names.
 */
package app.novel.bean

import com.google.gson.annotations.SerializedName

data class EpisoDeInfoBean(
    @SerializedName(value = "episodeId", alternate = ["episode_id", "id"]) val episodeId: Int,
    val title: String
) {
    val id get() = episodeId
}
