package com.dalrevex.module_column.bean

/** A column the reader subscribes to without trace (api/myAutomaticColumn); isSelected: picked for cancelling. */
class AutoColumn(val column_id: Int = 0, val column: ColumnItem? = null, var isSelected: Boolean = false)
