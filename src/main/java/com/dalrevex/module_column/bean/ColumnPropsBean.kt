package com.dalrevex.module_column.bean

/** What an article can be given (api/allColumnPropsList): rewards, gifts and urges, each a list of props. */
class ColumnPropsBean(
    val reward: List<ColumnProp> = emptyList(),
    val gift: List<ColumnProp> = emptyList(),
    val urge: List<ColumnProp> = emptyList()
) {
    fun rewardInfo() = ColumnProps(reward)
    fun giftInfo() = ColumnProps(gift)
    fun urgeInfo() = ColumnProps(urge)
}

/** The props of one tab of the reward dialog. */
class ColumnProps(val list: List<ColumnProp> = emptyList())

/** A prop and its price in book coins. */
class ColumnProp(val props_id: Int = 0, val props_name: String = "", val props_gold2: Int = 0)
