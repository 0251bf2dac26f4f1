package com.dalrevex.modulecommon.ui.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation for header backgrounds: the picture blurred ([radius]; 0 keeps it sharp)
 * under a veil of [overlayColor]; the night skin's veil is dark, the day skin's white.
 */
class WhiteBlurTransformation(private val radius: Int, private val overlayColor: Int) : BitmapTransformation() {
    constructor(radius: Int, isNight: Boolean) : this(radius, if (isNight) 0x99000000.toInt() else 0x99FFFFFF.toInt())

    /** the day skin's white veil over a strong blur */
    constructor() : this(10, false)

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val scale = radius + 1
        val small = Bitmap.createScaledBitmap(toTransform, (toTransform.width / scale).coerceAtLeast(1), (toTransform.height / scale).coerceAtLeast(1), true)
        val result = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawBitmap(Bitmap.createScaledBitmap(small, toTransform.width, toTransform.height, true), 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
        canvas.drawColor(overlayColor)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("WhiteBlurTransformation$radius/$overlayColor".toByteArray())
    }

    override fun equals(other: Any?) = other is WhiteBlurTransformation && other.radius == radius && other.overlayColor == overlayColor

    override fun hashCode() = 31 * radius + overlayColor
}
