package com.dalrevex.union_basic.utils

/**
 * Text checks and styling helpers.
 */
object StringUtils {
    fun isNotNullOrEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()
}
