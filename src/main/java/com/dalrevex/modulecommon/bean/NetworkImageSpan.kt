package com.dalrevex.modulecommon.bean

import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/** A loaded picture drawn in place of its url or `<img src=...>` tag ([getSource]) in the text. */
class NetworkImageSpan(drawable: Drawable, source: String) : ImageSpan(drawable, source)
