package com.dalrevex.modulemy.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View

/** Pictures of views. */
object BitmapUtils {
    /** [view] as it is drawn now, on white. */
    fun loadBitmapFromViewBySystem(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply { drawColor(Color.WHITE) }.let { view.draw(it) }
        return bitmap
    }
}
