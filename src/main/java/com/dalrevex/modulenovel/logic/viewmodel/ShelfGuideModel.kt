/*
 * Exposes two independent lookups from NovelRepository: a shelf guide list by guide id and a paged
 * hot novel list. Each request method writes a MutableLiveData, and the matching result LiveData
 * is derived from it with switchMap. The switch functions ignore the lambda argument and read the
 * holder's current value instead.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalrevex.union_basic.ext.switchMap
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.network.ApiResponse

class ShelfGuideModel : ViewModel() {

    private val guideIdParam = MutableLiveData<Int>()

    val shelfGuideResult = guideIdParam.switchMap {
        shelfGuideSwitch()
    }

    private fun shelfGuideSwitch(): LiveData<Result<ApiResponse<List<ShelfItemBean>>>>? {
        // The value is null until requestShelfGuide is called, and returning null then means no
        // repository call is made.
        val p = guideIdParam.value ?: return null
        return NovelRepository.getShelfGuideList(p)
    }

    private val hotNovelParams = MutableLiveData<List<Int>>()
    val hotNovelResult = hotNovelParams.switchMap {
        hotNovelSwitch()
    }

    private fun hotNovelSwitch(): LiveData<Result<ApiResponse<PageBean<ShelfItemBean>>>>? {
        val p = hotNovelParams.value ?: return null
        // Order comes from requestHotNovels: [0] channel (novel_sex), [1] page.
        return NovelRepository.getHotNovelList(p[0], p[1])
    }

    /**
     * 书架引导
     */
    fun requestShelfGuide(guide_id: Int) {
        guideIdParam.value = guide_id
    }

    /**
     * 热门小说
     */
    fun requestHotNovels(novelSex: Int, page: Int) {
        hotNovelParams.value = listOf(novelSex, page)
    }
}
