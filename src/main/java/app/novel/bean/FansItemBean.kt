/*
 * Holds one fan entry decoded from JSON by Gson, which accepts several key spellings for level
 * name, level, urge count and user name.
 */
package app.novel.bean

import com.google.gson.annotations.SerializedName

data class FansItemBean(
    val fans_exp: Int,
    @SerializedName(value = "levelName", alternate = ["level_name", "fans_level_name"])
    val levelName: String,
    @SerializedName(value = "fansLevel", alternate = ["level_type", "fans_level"])
    val fansLevel: Int,
    val user_head: String,
    val user_id: Int,
    @SerializedName(value = "urgeNumber", alternate = ["month_urge_number", "number"])
    val urgeNumber: Int,
    @SerializedName(value = "userName", alternate = ["user_nickname", "user_name"])
    val userName: String,
) {
    /**
     * The snake_case properties keep their JSON keys as they are, and these getters give camelCase
     * names for them.
     */
    val fansExp get() = fans_exp
    val userHead get() = user_head
    val userId get() = user_id
}
