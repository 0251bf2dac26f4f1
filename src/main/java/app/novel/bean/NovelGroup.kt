/*
 * Holds one group row mapped by Gson; its name is read from groupName, group_name or title.
 */
package app.novel.bean

import com.google.gson.annotations.SerializedName

data class NovelGroup(
    @SerializedName(value = "groupName", alternate = ["group_name", "title"]) val groupName: String,
    val id: Int,
    val number: Int,
    val coll_id: Int
) {
    /**
     * Alias computed on each read from groupName.
     */
    val groupName2: String get() = groupName

    override fun toString(): String =
        "GroupBean(groupName=$groupName, id=$id, number=$number, coll_id=$coll_id)"
}
