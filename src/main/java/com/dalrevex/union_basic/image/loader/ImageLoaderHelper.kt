/*
 * Holds one shared ILoader; call setImageLoader first, or getImageLoader throws on the unset
 * lateinit field.
 */
package com.dalrevex.union_basic.image.loader


object ImageLoaderHelper {
    private lateinit var mImageLoader: ILoader

    fun getImageLoader() : ILoader {
        return mImageLoader
    }

    fun setImageLoader(iLoader: ILoader) {
        mImageLoader = iLoader
    }
}
