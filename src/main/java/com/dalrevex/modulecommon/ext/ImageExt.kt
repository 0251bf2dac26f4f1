package com.dalrevex.modulecommon.ext

import android.content.Context
import android.widget.ImageView
import com.dalrevex.union_basic.image.loader.ImageLoaderHelper

/**
 * Loads a picture from a URL into the view through the app's image loader; radius rounds the
 * corners (px), placeholder shows while it loads.
 */
fun ImageView.loadImage(context: Context, url: String?, radius: Int = 0, placeholder: Int = 0) {
    ImageLoaderHelper.getImageLoader().loadUrl(context, this, url, radius, placeholder, 0)
}
