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

    val novelService: INovelService @JvmName("novelService") get() = getNovelService()

    @JvmStatic
    fun getInstance(): INovelService = getNovelService()

    /** Opens the details page of the novel [novelId]. */
    @JvmStatic
    fun openNovel(novelId: Int) {
        getNovelService().toNovelDetailsActivity(novelId, false)
    }

    @JvmStatic
    fun toNovelDetails(novelId: Int) = openNovel(novelId)

    @JvmStatic
    fun toBookInfoActivity(novelId: Int) = openNovel(novelId)

    @JvmStatic
    fun openNovelDetail(novelId: Int) = openNovel(novelId)

    fun startNovelDetail(novelId: Int) = openNovel(novelId)

    fun goToNovelInfoActivity(novelId: Int) = openNovel(novelId)

    @JvmStatic
    fun navigateToNovelDetail(novelId: Int) = openNovel(novelId)

    @JvmStatic
    fun go2NovelInfo(novelId: Int) = openNovel(novelId)

    @JvmStatic
    fun newInstance(): INovelService = getNovelService()

    /** Opens the author page of the user [userId]. */
    @JvmStatic
    fun goAuthorPage(userId: Int) {
        ARouter.getInstance().build("/my/activity/author_index").withInt("mUserId", userId).navigation()
    }
}
