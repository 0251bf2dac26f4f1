/*
 * Drives the category screens. Each request is a private MutableLiveData trigger that a setter
 * writes. The matching public result LiveData switch-maps that trigger onto a NovelSortRepository
 * call, so every set starts a new load and observers follow only the newest one. switchMap runs
 * its lambda only while the result has an active observer, so a value set before observing is
 * loaded once an observer attaches. A setter called twice with the same value loads again, because
 * MutableLiveData dispatches every set.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.novel.bean.NovelBrief
import app.novel.bean.NovelSortDetailsBean
import app.novel.bean.NovelTypeBean as NovelType
import app.novel.bean.TagItemBean
import app.novel.bean.TypeNovelRequestBean
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.modulenovel.logic.repository.NovelSortRepository
import com.dalrevex.union_basic.network.ApiResponse

class NovelSortModel : ViewModel() {

    /**
     * 分类首页的id
     */
    private val appTypeIndex = MutableLiveData<Int>()
    val appTypeResult: LiveData<Result<ApiResponse<NovelSortDetailsBean>>> =
        Transformations.switchMap(appTypeIndex) {
            // Reads the trigger's current value instead of the lambda argument. A null value
            // returns no source, so nothing is loaded.
            appTypeIndex.value?.let { index -> NovelSortRepository.loadSortInfo(index) }
        }

    /**
     * 分类列表的更多
     */
    private val appTypeMore = MutableLiveData<List<Any>>()
    val appTypeMoreResult: LiveData<Result<ApiResponse<List<NovelBrief>>>> =
        Transformations.switchMap(appTypeMore) {
            // The list is positional and is built only by setAppTypeMore: [0] is the Int id, [1]
            // the String recommendType and [2] the String tag. Filling it any other way fails
            // these casts when the load runs.
            appTypeMore.value?.let { value ->
                NovelSortRepository.loadSortNovels(
                    value[0] as Int,
                    value[1] as String,
                    value[2] as String
                )
            }
        }
    fun setAppTypeMore(id: Int, recommendType: String, tag: String = "") {
        // For example, setAppTypeMore(5, "hot", "new") stores [5, "hot", "new"] and loads
        // loadSortNovels(5, "hot", "new"). Leaving out tag passes its default.
        appTypeMore.value = listOf(id, recommendType, tag)
    }

    //分类列表页
    private val typeNovelRequest = MutableLiveData<TypeNovelRequestBean>()
    val typeNovelResult: LiveData<Result<ApiResponse<PageBean<NovelBrief>>>> =
        Transformations.switchMap(typeNovelRequest) {
            // The whole request bean goes to the repository unchanged. Another page or order is
            // loaded by calling setTypeNovelRequest with a new bean, which replaces the previous
            // load.
            typeNovelRequest.value?.let { request -> NovelSortRepository.loadTypeNovels(request) }
        }

    /**
     * 分类首页的id
     */
    private val novelTypeIndex = MutableLiveData<Int>()
    val novelTypeResult: LiveData<Result<ApiResponse<NovelType>>> =
        Transformations.switchMap(novelTypeIndex) {
            novelTypeIndex.value?.let { index -> NovelSortRepository.loadSortTags(index) }
        }


    /**
     * 搜索排行榜id
     */
    private val hotSearchRanklistIndex = MutableLiveData<Int>()
    val hotSearchRanklistResult: LiveData<Result<ApiResponse<PageBean<NovelBrief>>>> =
        Transformations.switchMap(hotSearchRanklistIndex) {
            hotSearchRanklistIndex.value?.let { index -> NovelSortRepository.loadSortRank(index) }
        }

    /**
     * 分类标签
     * 主类型ID (tId)	题材ID (themeId)	题材标签列表
     */
    private val tags = MutableLiveData<List<Int>>()
    val tagsResult: LiveData<Result<ApiResponse<MutableList<TagItemBean>>>> =
        Transformations.switchMap(tags) {
            // Positions follow setTags: [0] is tId and [1] is themeId.
            tags.value?.let { value ->
                NovelSortRepository.loadSortItems(
                    value[0],
                    value[1]
                )
            }
        }

    fun setTypeNovelRequest(typeNovelRequestBean: TypeNovelRequestBean) {
        typeNovelRequest.value = typeNovelRequestBean
    }

    fun setHotSearchRanklistIndex(id: Int) {
        hotSearchRanklistIndex.value = id
    }

    fun setAppTypeIndex(id: Int) {
        appTypeIndex.value = id
    }

    fun setNovelTypeIndex(index: Int) {
        novelTypeIndex.value = index
    }

    fun setTags(
        tId: Int, //主类型ID
        themeId: Int //题材ID
    ) {
        this.tags.value = listOf(tId, themeId)
    }

    /** "换一换": the category's (second type) serials again, in a new random order; the result comes as typeNovelResult */
    fun queryRecommendList(typeId: Int, recommendType: String) =
        setTypeNovelRequest(TypeNovelRequestBean(second_type = typeId, novel_process = 1, order = "random", page = 1))
}
