package com.dalrevex.module_column.bean

/** A column I commented in (api/userColumnPostDirectory), and how many of my comments it holds. */
class UserColumnPost(val column_id: Int = 0, val title: String = "", val cover: String = "", val post_count: Int = 0)
