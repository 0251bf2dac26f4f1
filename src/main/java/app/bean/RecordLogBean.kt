/*
 * Decodes several kinds of record into one shape: Gson fills each annotated field from whichever
 * of its listed keys the JSON holds.
 */
package app.bean

import com.google.gson.annotations.SerializedName

/**
 * status, wordnumber and props_name have no annotations, so they bind only to keys with exactly
 * those names.
 */
data class RecordLogBean(
    @SerializedName(value = "chapterName", alternate = ["chapter_name", "charge_remark", "title", "summary"])
    val chapterName: String,
    @SerializedName(value = "logGold2", alternate = ["log_gold2", "sell_gold2", "urge_gold2", "charge_gold2", "content", "gold"])
    val logGold2: String,
    @SerializedName(value = "logTime", alternate = ["log_time", "sell_time", "urge_time", "charge_paytime", "create_time", "add_time"])
    val logTime: Int, 
    @SerializedName(value = "number", alternate = ["sell_number", "urge_number"])
    val number: Int, 
    val status: Int, 
    val wordnumber: Long, 
    @SerializedName(value = "novelName", alternate = ["novel_name", "charge_sn", "order_sn"])
    val novelName: String,
    val props_name: String
)
