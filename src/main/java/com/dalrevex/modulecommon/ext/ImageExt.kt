package com.dalrevex.modulecommon.ext

import android.content.Context
import android.widget.ImageView
import com.dalrevex.union_basic.image.loader.ImageLoaderHelper

/**
 * Loads a picture into the view through the app's image loader; a path without a scheme is on the
 * app's server. radius rounds the corners (px), placeholder shows while it loads.
 */
fun ImageView.loadImage(context: Context, url: String?, radius: Int = 0, placeholder: Int = 0) {
    val full = if (url.isNullOrEmpty() || url.contains("://")) url else UrlPrefix.IMAGE_URL + url.removePrefix("/")
    ImageLoaderHelper.getImageLoader().loadUrl(context, this, full, radius, placeholder, 0)
}

/** A book cover: loaded as [loadImage] does, with slightly rounded corners. */
fun ImageView.loadCover(context: Context, url: String?) = loadImage(context, url, 8)
/** Loads a picture cut to a circle. */
fun ImageView.loadCircle(context: Context, url: String?) = loadImage(context, url, Int.MAX_VALUE / 2)
/** Shows the app's own picture res in the view. */
fun ImageView.loadImageRes(context: Context, res: Int) {
    setImageResource(res)
}
/** [loadImage] with the view given first. */
fun loadImage(imageView: ImageView, context: Context, url: String?) = imageView.loadImage(context, url)
