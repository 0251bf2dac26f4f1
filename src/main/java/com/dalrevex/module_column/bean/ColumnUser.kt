package com.dalrevex.module_column.bean

/** A reader in a column's fans or urge rank: fans value (book coins spent on the column) or urge count. */
class ColumnUser(
    val user_id: Int = 0,
    val user_nickname: String = "",
    val user_head: String = "",
    val fans_value: Int = 0,
    val urge_count: Int = 0,
    val fans_level: Int = 0,
    val fans_level_name: String = ""
)
