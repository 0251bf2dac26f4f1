package com.dalrevex.union_basic.ext

/**
 * The outcome of a Boolean branch written as an expression: Present carries the value the taken
 * branch produced, Otherwise stands for the branch that was not taken.
 */
sealed class BooleanExt<out T>

object Otherwise : BooleanExt<Nothing>()

class Present<T>(val data: T) : BooleanExt<T>()

/** true when the text holds at least one character */
fun CharSequence?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()
