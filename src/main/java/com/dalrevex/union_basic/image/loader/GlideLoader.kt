package com.dalrevex.union_basic.image.loader

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.bitmap.o_2
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import imageloader.ILoader

object GlideLoader : ILoader {
    /**
     * This single instance is applied to every load below. configureOptions throws away its chain
     * result, so it has an effect only by changing this instance.
     */
    private val requestOptions = RequestOptions()

    override fun loadUrl(
        context: Context,
        imageView: ImageView,
        url: String?,
        radius: Int,
        placeholder: Int,
        error: Int,
    ) {
        Glide.E(context)
            .s(url)
            .a(requestOptions)
            .run {
                // A zero radius, placeholder or error means not given. That call is skipped, and
                // only what requestOptions carries applies.
                if (radius != 0) {
                    K0(o_2(radius))
                }
                if(placeholder != 0) {
                    x(placeholder)
                }
                if(error != 0) {
                    x0(error)
                }
                l1(imageView)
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
        // Same zero rules as loadUrl.
        Glide.E(context)
            .e(bytes)
            .a(requestOptions)
            .run {
                if (radius != 0) {
                    K0(o_2(radius))
                }
                if(placeholder != 0) {
                    x(placeholder)
                }
                if(error != 0) {
                    x0(error)
                }
                l1(imageView)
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
        // Same zero rules as loadUrl.
        Glide.E(context)
            .q(resId)
            .a(requestOptions)
            .run {
                if (radius != 0) {
                    K0(o_2(radius))
                }
                if(placeholder != 0) {
                    x(placeholder)
                }
                if(error != 0) {
                    x0(error)
                }
                l1(imageView)
            }
    }

    /**
     * Unlike the load methods, this passes zero values through rather than skipping them.
     */
    fun configureOptions(placeholder: Int, error: Int) {
        requestOptions
            .x(placeholder)
            .x0(error)
            .w0(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .C(DecodeFormat.PREFER_RGB_565)
    }
}
