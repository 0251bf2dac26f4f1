package model

import com.dalrevex.modulecommon.bean.BannerItem

/** the search page's start content: hot keywords and recommended entries */
data class SearchIndexBean(
    val hotSearchList: List<HotSearch> = emptyList(),
    val recommendList: List<BannerItem> = emptyList()
) {
    data class HotSearch(val keyword: String = "")
}
