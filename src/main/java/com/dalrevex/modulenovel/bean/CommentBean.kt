package com.dalrevex.modulenovel.bean

/** A comment shown in the preview list of a novel's or audio book's details page. */
data class CommentBean(val id: Int = 0, val content: String = "", val user_nickname: String = "", val user_head: String = "")
