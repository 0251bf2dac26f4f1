package com.dalrevex.module_column.bean

/** A column's urge rank (api/columnUrgeList): the urges in all, and one page of the readers who urged. */
class ColumnUrge<T>(val urge_count: Int = 0, val list: List<T> = emptyList(), val total: Int = 0)
