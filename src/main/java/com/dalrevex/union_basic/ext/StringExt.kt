package com.dalrevex.union_basic.ext

fun String?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()
