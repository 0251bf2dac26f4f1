/*
 * Supplies banner pages for ListenBean items, loading each cover into the page's image view with 5
 * dp rounded corners.
 */
package com.dalrevex.modulenovel.ui.adapter

import app.novel.bean.ListenBean
import com.dalrevex.modulecommon.ext.loadImage
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.dalrevex.union_basic.utils.DensityUtils

/**
 *  推荐 轮播banner
 */
class RecommendBannerAdapter(
    mDatas: List<ListenBean>
    , val parentAdapter: RecommendMultiAdapter
) : BannerImageAdapter<ListenBean>(mDatas) {
    override fun onBindView(
        holder: BannerImageHolder,
        data: ListenBean,
        position: Int,
        size: Int
    ) {
        // The parent adapter is used here only for its context, which the image load needs.
        holder.imageView.let {
            it.loadImage(
                parentAdapter.context,
                data.cover,
                radius = DensityUtils.dp2px(5),
            )
        }
    }
}
