package com.dalrevex.modulenovel.ui.activity

import app.novel.bean.Novel2
import com.dalrevex.modulecommon.ext.loadImage
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.dalrevex.union_basic.utils.dp

/**
 * The list may be null; it is passed to BannerImageAdapter as is.
 */
class FinishBannerAdapter(
    val activity: FinishNovelIndexActivity,
    list: List<Novel2>?
) : BannerImageAdapter<Novel2>(list) {
    override fun onBindView(holder: BannerImageHolder, data: Novel2, position: Int, size: Int) {
        // Covers are drawn with 5dp rounded corners.
        holder.imageView.loadImage(
            activity,
            data.novelCover,
            radius = dp(5)
        )
    }
}
