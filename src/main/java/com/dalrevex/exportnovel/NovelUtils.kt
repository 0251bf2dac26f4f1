package com.dalrevex.exportnovel

import com.alibaba.android.arouter.launcher.ARouter

/**
 * The one entry other modules use to reach the novel module: its [INovelService] (registered by
 * modulenovel at /novel/service) and the opener of a novel's details page.
 */
object NovelUtils {

    @JvmStatic
    fun getNovelService(): INovelService =
        ARouter.getInstance().build(NovelRouterTable.SERVICE).navigation() as INovelService

    /** Opens the details page of the novel [novelId]. */
    @JvmStatic
    fun openNovel(novelId: Int) {
        getNovelService().toNovelDetailsActivity(novelId, false)
    }
}
