/*
 * Groups an Int expire with platform and uuid strings, and its fields carry no SerializedName
 * keys.
 */
package app.bean

data class ScanLoginBean(
    val expire: Int,
    val platform: String,
    val uuid: String
)
