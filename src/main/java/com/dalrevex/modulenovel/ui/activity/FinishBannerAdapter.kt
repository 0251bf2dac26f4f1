/*
 * Feeds a banner with novel briefs, showing each item's cover image, loaded through the given
 * activity, with corners rounded by 5 dp.
 */
package com.dalrevex.modulenovel.ui.activity

import app.novel.bean.NovelBrief
import com.dalrevex.modulecommon.ext.loadImage
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.dalrevex.union_basic.utils.dp

class FinishBannerAdapter(
    val activity: FinishNovelIndexActivity,
    list: List<NovelBrief>?
) : BannerImageAdapter<NovelBrief>(list) {
    override fun onBindView(holder: BannerImageHolder, data: NovelBrief, position: Int, size: Int) {
        holder.imageView.loadImage(
            activity,
            data.novelCover,
            radius = dp(5)
        )
    }
}
