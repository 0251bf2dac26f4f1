package com.dalrevex.moduleforum.bean

/** A forum tag (api/forum/tag/list); picking one before posting sends it on EventBus. */
class ForumTag(val id: Int = 0, val name: String = "")
