package com.dalrevex.union_basic.image.loader

import android.content.Context
import android.widget.ImageView

/**
 * Loads pictures into image views; zero radius, placeholder or error means "not given".
 */
interface ILoader {
    fun loadUrl(context: Context, imageView: ImageView, url: String?, radius: Int, placeholder: Int, error: Int)

    fun loadBytes(context: Context, imageView: ImageView, bytes: ByteArray?, radius: Int, placeholder: Int, error: Int)

    fun loadResource(context: Context, imageView: ImageView, resId: Int, radius: Int, placeholder: Int, error: Int)
}
