package com.dalrevex.modulecommon.bean

import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/** An emoji drawn in place of its code ([key], e.g. "[em_smile]") in the text. */
class EmojiImageSpan(drawable: Drawable, val key: String) : ImageSpan(drawable, key)
