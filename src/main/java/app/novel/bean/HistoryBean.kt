/*
 * Holds one history entry that Gson fills from payloads naming id and title differently, deriving
 * a cover and a boolean shelf flag.
 */
package app.novel.bean

import com.google.gson.annotations.SerializedName

data class HistoryBean(
    @SerializedName(value = "id", alternate = ["listen_id", "novel_id"])
    val id: Int,
    @SerializedName(value = "title", alternate = ["novel_name", "listen_title"])
    val title: String,
    val novel_cover: String,
    val updated_at: String,
    var is_shelf: Any,
    val listen: ListenCoverBean?
){
    /**
     * Falls back to novel_cover only when listen is null.
     */
    val cover: String get() {
        return listen?.cover ?: novel_cover
    }

    // is_shelf may arrive as a number (>= 1 means shelved) or as a boolean
    var isShelf: Boolean get() {
        // Gson reads untyped JSON numbers as Double; any value that is neither Double nor Boolean
        // reads as false.
        return when (is_shelf) {
            is Double -> (is_shelf as Double) >= 1.0
            else -> is_shelf as? Boolean ?: false
        }
    }

    set(value) {
        // Writes back in the form is_shelf already holds, so a Double stays 1.0 or 0.0 rather than
        // turning into a Boolean.
        is_shelf = when (is_shelf) {
            is Double -> if (value) 1.0 else 0.0
            else -> value
        }
    }
}
