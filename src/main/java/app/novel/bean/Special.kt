/*
 * Gson fills the id from the key specialId, special_id or id, and id returns that same value.
 */
package app.novel.bean

import com.google.gson.annotations.SerializedName

data class Special(
    @SerializedName(value = "specialId", alternate = ["special_id", "id"])
    val specialId: Int,
    val title: String
) {
    val id get() = specialId
}
