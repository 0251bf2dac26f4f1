package com.dalrevex.union_basic.ext

import android.widget.Toast

/** Shows [text] in a toast (the same as text.showToast()). */
fun showToast(text: String, duration: Int = Toast.LENGTH_SHORT) = text.showToast(duration)
