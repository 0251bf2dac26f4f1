package com.dalrevex.moduleforum.bean

/** Reply bean of ForumApi; its fields come with the screen that shows it. */
class CommentItem
