/*
 * Encodes text into a ZXing QR bit matrix, copies it pixel by pixel into a bitmap, and, when a
 * logo is given, draws it scaled over the centre.
 */
package com.dalrevex.modulemy.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/** QR codes, drawn with ZXing. */
object CodeUtils {
    /** [content] as a black-on-white QR code of [width]×[height] px, with [logo] in its middle when given. */
    fun createImage(content: String, width: Int, height: Int, logo: Bitmap?): Bitmap {
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height,
            mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1))
        // Row-major fill: index it maps to x = it % width and y = it / width, so with width 200,
        // index 401 reads module (1, 2).
        val pixels = IntArray(width * height) { if (matrix[it % width, it / width]) Color.BLACK else Color.WHITE }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        logo?.let {
            // The logo box is a fifth of each side and centred: a 500×500 code gives a 100×100 box
            // from (200, 200) to (300, 300).
            val w = width / 5
            val h = height / 5
            Canvas(bitmap).drawBitmap(it, null, Rect((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2), null)
        }
        return bitmap
    }
}
