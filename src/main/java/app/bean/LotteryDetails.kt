/*
 * Pairs a count of remaining lottery chances with the list of Prize entries.
 */
package app.bean

data class LotteryDetails(
    val lottery_chance: Int,
    val prize_list: List<Prize>
) {
    override fun toString(): String {
        return "LotteryDetailsBean(lottery_chance=$lottery_chance, prize_list=$prize_list)"
    }
}
