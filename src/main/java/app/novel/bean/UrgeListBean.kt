/*
 * Holds a list of T items with a total and monthly urge figures, read through camel-case getters.
 */
package app.novel.bean

data class UrgeListBean<T>(
    val data: List<T>,
    val total: Int,
    val month_vip_episode_num: Int,
    val total_month_urge_num: String
) {
    val totalMonthUrgeNum get() = total_month_urge_num
    val monthVipEpisodeNum get() = month_vip_episode_num
}
