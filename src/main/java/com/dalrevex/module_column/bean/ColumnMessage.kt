package com.dalrevex.module_column.bean

/** Reply bean of ColumnApi; its fields come with the screen that shows it. */
class ColumnMessage
