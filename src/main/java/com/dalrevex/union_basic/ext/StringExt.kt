package com.dalrevex.union_basic.ext

/** true when the text is a whole number of digits ("12"; not "", "1.5" or "-3") */
fun String?.isNumeric(): Boolean = !isNullOrEmpty() && all { it.isDigit() }
