/*
 * Loads an image from a URL, a byte array or a drawable resource into an ImageView with Glide.
 * Every load applies the one shared requestOptions, whose defaults configureOptions sets, so
 * configureOptions has to run before loads to affect them. Each call then adds its own rounding,
 * placeholder and error drawable after the shared options, so those values take precedence.
 */
package com.dalrevex.union_basic.image.loader

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target


object GlideLoader : ILoader {
    private val requestOptions = RequestOptions()

    override fun loadUrl(
        context: Context,
        imageView: ImageView,
        url: String?,
        radius: Int,
        placeholder: Int,
        error: Int,
    ) {
        Glide.with(context)
            .load(url)
            .apply(requestOptions)
            .run {
                // A value of 0 means not set: no rounding, and the placeholder or error from the
                // shared options stays in effect.
                if (radius != 0) {
                    // RoundedCorners takes the corner radius in pixels.
                    transform(RoundedCorners(radius))
                }
                if(placeholder != 0) {
                    placeholder(placeholder)
                }
                if(error != 0) {
                    error(error)
                }
                // into starts the request; Glide.with(context) ties it to that context's
                // lifecycle.
                into(imageView)
            }
    }

    override fun loadBytes(
        context: Context,
        imageView: ImageView,
        bytes: ByteArray?,
        radius: Int,
        placeholder: Int,
        error: Int,
    ) {
        Glide.with(context)
            .load(bytes)
            .apply(requestOptions)
            .run {
                if (radius != 0) {
                    transform(RoundedCorners(radius))
                }
                if(placeholder != 0) {
                    placeholder(placeholder)
                }
                if(error != 0) {
                    error(error)
                }
                into(imageView)
            }
    }

    override fun loadResource(
        context: Context,
        imageView: ImageView,
        resId: Int,
        radius: Int,
        placeholder: Int,
        error: Int,
    ) {
        Glide.with(context)
            .load(resId)
            .apply(requestOptions)
            .run {
                if (radius != 0) {
                    transform(RoundedCorners(radius))
                }
                if(placeholder != 0) {
                    placeholder(placeholder)
                }
                if(error != 0) {
                    error(error)
                }
                into(imageView)
            }
    }

    fun configureOptions(placeholder: Int, error: Int) {
        requestOptions
            .placeholder(placeholder)
            .error(error)
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .format(DecodeFormat.PREFER_RGB_565)
    }
}
