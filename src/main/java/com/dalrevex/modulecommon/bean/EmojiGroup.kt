package com.dalrevex.modulecommon.bean

/** One tab of the emoji panel: its [name] and its emojis. */
data class EmojiGroup(val name: String, val emojis: List<Emoji>) {
    /** [key] is the code written into the text ("[em_smile]"), [path] the picture's relative path */
    data class Emoji(val key: String, val path: String)
}
