/*
 * Turns a list of ads into banner pages. setAdList() installs an image adapter over the list and a
 * click listener that passes the clicked ad to ADSkipUtils.skip().
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.dalrevex.modulecommon.bean.BannerItem
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.utils.ADSkipUtils
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/** A banner of ads: shows each ad's picture; a click goes where the ad leads (ADSkipUtils). */
class ADBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Banner<BannerItem, BannerImageAdapter<BannerItem>>(context, attrs) {

    /**
     * A null list shows no pages. Each call replaces the adapter and the listener.
     */
    fun setAdList(list: List<BannerItem>?) {
        setAdapter(object : BannerImageAdapter<BannerItem>(list.orEmpty()) {
            override fun onBindView(holder: BannerImageHolder, data: BannerItem, position: Int, size: Int) {
                holder.imageView.loadImage(holder.imageView.context, data.imageUrl)
            }
        })
        // data arrives untyped, so anything but a BannerItem reaches skip() as null.
        setOnBannerListener { data, _ -> ADSkipUtils.skip(data as? BannerItem) }
    }
}
