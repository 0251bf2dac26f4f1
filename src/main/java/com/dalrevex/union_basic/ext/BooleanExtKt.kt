package com.dalrevex.union_basic.ext

/** Runs [block] when true; the result carries its value, or [Otherwise] when false. */
inline fun <T> Boolean.yes(block: () -> T): BooleanExt<T> = if (this) Present(block()) else Otherwise

/** The value of the taken branch, or [block]'s when the yes branch was not taken. */
inline fun <T> BooleanExt<T>.otherwise(block: () -> T): T = when (this) {
    is Otherwise -> block()
    is Present -> data
}
