package com.dalrevex.modulenovel.logic.repository

import androidx.lifecycle.LiveData
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.libfeatures.reader.data.Book
import com.dalrevex.libfeatures.reader.data.BookChapter
import com.dalrevex.modulecommon.bean.Medal
import com.dalrevex.modulecommon.utils.UnionDataFormatUtil
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.modulenovel.logic.api.NovelApi
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.network.BaseRepository
import novelbean.RewardBean
import app.novel.bean.RewardItemBean
import novelbean.TicketBean
import novelbean.UrgeItemBean
import org.litepal.LitePal

object NovelRepository : BaseRepository() {
    /**
     * lazy defaults to synchronized mode, so the service is built once, on the first access to
     * api, whichever thread gets there first.
     */
    private val novelService = lazy { NovelServiceInit() }
    private val api: NovelApi
        get() = novelService.value

    fun loadNovelPage(currentPage: Int, totalPages: Int) = d { api.loadPagedDetail(currentPage, totalPages) }

    fun deleteNovels(ids: String) = d { api.deleteNovels(ids) }

    fun loadNovelDetailPage(detailPage: Int, totalPages: Int) = d { api.loadPagedDetailAlt(detailPage, totalPages) }

    fun getDownloadKey(cacheDir: Int): LiveData<Result<ApiResponse<String>>> = d { api.getDownloadKey(cacheDir) }

    fun loadReadingRecords(chapSetType: Int): LiveData<Result<ApiResponse<List<Medal>>>> = d { api.loadReadingRecords(chapSetType) }

    fun loadShelfItem(activate: Int) = d { api.loadShelfItem(activate) }

    fun loadBookByKeyword(listComplete: Int, type: String? = null) = d { api.loadBookByKeyword(listComplete, type) }

    /**
     * currentPage defaults to 20 but sits before chapterList, which has no default. Callers that
     * skip currentPage must pass chapterList by name.
     */
    fun loadNovelsByFilter(workType: Int, orderBy: Int, bookStatus: Int, currentPage: Int = 20, chapterList: String?) = d { api.loadNovelsByFilter(workType, orderBy, bookStatus, currentPage, chapterList) }

    fun loadChaptersSorted(novelId: Int, orderBy: String = "asc") = d { api.loadChaptersSorted(novelId, orderBy) }

    fun loadNovelsSorted(it: Int, orderBy: Int, sort_field: String, totalPages: Int) = d { api.loadNovelsSorted(it, orderBy, sort_field, totalPages) }

    fun loadBannerList(detailId: Int) = d { api.loadBannerList(detailId) }

    fun loadCategoryList() = d { api.loadCategoryList() }

    fun loadAppConfig() = d { api.loadAppConfig() }

    fun loadNovelRank(pageSize: Int, totalPages: Int) = d { api.loadNovelRank(pageSize, totalPages) }

    fun loadAgreement() = d { api.loadAgreement() }

    fun loadPayResult(po: Int, it: Int) = d { api.loadPayResult(po, it) }

    fun findBookById(nid: Int): Book? {
        // bookId is bound as a string argument, not spliced into the SQL. Returns null when no row
        // matches.
        return LitePal.where("bookId = ?", nid.toString()).findFirst(Book::class.java)
    }

    fun loadNovelRecords(currentPage: Int, currentPage1: Int) = d { api.loadNovelRecords(currentPage, currentPage1) }

    fun loadSelectedShelfItems(cateId: Int, id: Int, selectNovelIds: String, totalPages: Int) = d { api.loadSelectedShelfItems(cateId, id, selectNovelIds, totalPages) }

    fun loadPagedNovels(type: Int, it: Int) = d { api.loadPagedNovels(type, it) }

    fun loadTicketRecords(it: Int, cateId: Int) = d { api.loadTicketRecords(it, cateId) }

    fun loadChapterNameUpdate(novelId: Int, volumeId: Int, chapterName: String, totalPages: Int = 0) = d { api.loadChapterNameUpdate(novelId, volumeId, chapterName, totalPages) }

    fun findChaptersByNovelId(nid: Int): List<BookChapter> {
        // Returns an empty list when the novel has no stored chapters.
        return LitePal.where("novelId = ?", nid.toString()).find(BookChapter::class.java)
    }

    // Each option is affordable when the user's balance covers its price.
    fun buildUrgeItems(urges: List<UrgeItemBean>): List<RewardItemBean> {
        return urges.map {
            RewardItemBean(it.id, "${it.name}\n催更票", it.price, (MyUtils.getUserInfo()?.userGold2 ?: "0").toDouble() >= it.price)
        }
    }

    /**
     * chapterNumber is not sent to the api; it is only handed to d as extra, alongside the
     * request.
     */
    fun loadChapterContent(novelId: Int, volumeId: Int, chapterId: Int, chapterNumber: BookChapter? = null) = d(extra = chapterNumber) { api.loadChapterContent(novelId, volumeId, chapterId) }

    // A non-positive count stands for all of the user's monthly tickets.
    fun buildMonthTicketItems(months: List<TicketBean>): List<RewardItemBean> {
        // Elvis binds tighter than >=, so the check is ticketMonth >= (count if positive, else 1).
        // An "all" option is enabled only when the user holds at least one ticket. Example: count
        // 0 with 5 tickets gives value 5, label "全部", enabled. Count 3 with 2 tickets gives value
        // 3, disabled. With no user info, "all" becomes 0 and is disabled.
        return months.map { RewardItemBean(it.count.takeIf { it > 0 } ?: (MyUtils.getUserInfo()?.ticketMonth ?: 0), "${it.count.takeIf { it > 0 }?.toString() ?: "全部"}\n月票", it.count.takeIf { it > 0 } ?: (MyUtils.getUserInfo()?.ticketMonth ?: 0), (MyUtils.getUserInfo()?.ticketMonth ?: 0) >= it.count.takeIf { it > 0 } ?: 1) }
    }

    fun loadNovelDetail(currentPage: Int) = d { api.loadNovelDetail(currentPage) }

    fun loadBookPrice(bookId: Int) = d { api.loadBookPrice(bookId) }

    fun loadNovelSections(novelId: Int, totalPages: Int) = d { api.loadNovelSections(novelId, totalPages) }

    fun loadRecentShelf() = d { api.loadRecentShelf() }

    fun submitFeedback(apply: Int, remark: Int) = d { api.submitFeedback(apply, remark) }

    // A non-positive count stands for all of the user's recommendation tickets.
    fun buildRecommendTicketItems(tickets: List<TicketBean>): List<RewardItemBean> {
        // Same rules as the monthly items, but against ticketRec. Example: count 0 with 4 tickets
        // gives value 4, label "全部", enabled, because 4 >= 1. Count 10 with 4 tickets is disabled.
        return tickets.map { RewardItemBean(it.count.takeIf { it > 0 } ?: (MyUtils.getUserInfo()?.ticketRec ?: 0), "${it.count.takeIf { it > 0 }?.toString() ?: "全部"}\n推荐票", it.count.takeIf { it > 0 } ?: (MyUtils.getUserInfo()?.ticketRec ?: 0), (MyUtils.getUserInfo()?.ticketRec ?: 0) >= it.count.takeIf { it > 0 } ?: 1) }
    }

    fun loadNovelsByCategory(typeId: Int, type: Int, it: Int, cateId: Int = 20, sortValue: String?) = d { api.loadNovelsByCategory(typeId, type, it, cateId, sortValue) }

    fun buildRewardItems(rewards: List<RewardBean>): List<RewardItemBean> {
        return rewards.map {
            RewardItemBean(it.number, "${UnionDataFormatUtil.formatCount(it.price)}\n书币", it.price, (MyUtils.getUserInfo()?.userGold2 ?: "0").toDouble() >= it.price)
        }
    }

    /**
     * The api takes the page first, so the arguments go out in the reverse of this method's order.
     */
    fun loadNovelComments(cit: Int, currentPage: Int) = d { api.loadPagedRange(currentPage, cit) }

    fun updateReadProgress(favCount: Int, reviewCount: Int) = d { api.updateReadProgress(favCount, reviewCount) }

    fun findDefaultShelf(): List<ShelfItemBean> {
        // Group "0" is treated as the default shelf. The true flag makes LitePal load associated
        // models eagerly, unlike findShelfByGroup.
        return LitePal.where("group_id = ?", "0").find(ShelfItemBean::class.java, true)
    }

    fun loadNovelsByTag(tagId: Int, type: Int, it: Int, cateId: Int = 20, chapterList: String?) = d { api.loadNovelsByTag(tagId, type, it, cateId, chapterList) }

    fun findShelfByGroup(groupId: String): List<ShelfItemBean> {
        // Loaded without associations, so associated fields are left unpopulated unless fetched
        // separately.
        return LitePal.where("group_id = ?", groupId).find(ShelfItemBean::class.java)
    }

    fun loadCommentList(type: Int) = d { api.loadListById(type) }

    fun loadTimedRecords(type: String, size: Int, startTime: String, endTime: String, extParam: Int, extParam2: Int) = d { api.loadTimedRecords(type, size, startTime, endTime, extParam, extParam2) }

    fun loadUserInfo() = d { api.loadDefaultConfig() }

    /**
     * searchType and uploadProgress reach the api in the reverse of this method's parameter order.
     */
    fun searchNovels(searchValue: String, uploadProgress: Int, searchType: String) = d { api.searchNovels(searchValue, searchType, uploadProgress) }

    fun loadShelfNovels(joinFeed: Int, currentPage: Int) = d { api.loadShelfNovels(joinFeed, currentPage) }

    fun loadNovelStatus(it: Int) = d { api.loadNovelStatus(it) }

    fun loadChapterRecords(like: Int) = d { api.loadChapterRecords(like) }

    fun loadNovelTags(it: Int) = d { api.loadNovelTags(it) }

    fun loadShelfBooks(joinClass: Int, currentPage: Int) = d { api.loadShelfBooks(joinClass, currentPage) }

    fun loadGroupNovels(it: Int) = d { api.loadGroupNovels(it) }

    fun loadNovelsByAuthor(it: Int, name: String?, type: Int, cateId: Int = 20) = d { api.loadNovelsByAuthor(it, name, type, cateId) }

    fun loadNovelUpdates(it: Int, type: Int, cateId: Int = 20) = d { api.loadNovelUpdates(it, type, cateId) }

    fun submitRating(it: Int) = d { api.submitRating(it) }

    fun loadHotKeywords(type: String) = d { api.loadHotKeywords(type) }

    fun loadNovelCatalog(it: Int, chapter: Int) = d { api.loadNovelCatalog(it, chapter) }

    fun addComment(remark: Int, type: Int, freeChapterId: Int, word: String) = d { api.addComment(remark, type, freeChapterId, word) }

    fun loadRewardStatus(vipPrice: Int, remark: Int) = d { api.loadRewardStatus(vipPrice, remark) }

    /**
     * cur is both sent to the api and paired with chapterNumber as extra. The pair order is (cur,
     * chapterNumber).
     */
    fun loadPayOrder(type: Int, chapterNumber: Int, cur: Int, month: Int? = null, type3: Int? = null) = d(extra = cur to chapterNumber) { api.loadPayOrder(type, chapterNumber, cur, month, type3) }

    fun createGroup(groupName: String) = d { api.createGroup(groupName) }

    fun loadMonthlyRanking(classValue: Int, chapter: String?, year: String, month: String, currentPageMax: Int, cateId: Int = 20) = d { api.loadMonthlyRanking(classValue, chapter, year, month, currentPageMax, cateId) }

    fun loadVersionInfo() = d { api.loadVersionInfo() }

    fun renameGroup(groupId: Int, groupName: String) = d { api.loadStringByIdAndKey(groupId, groupName) }

    fun loadVersionDetail() = d { api.loadVersionDetail() }

    fun loadChapterList(pageType: Int) = d { api.loadChapterList(pageType) }

    fun loadCollection(collId: String, width: Int) = d { api.loadStringByKeyAndId(collId, width) }

    fun loadNovelBanners(detailId: Int) = d { api.loadByIdList(detailId) }

    fun loadNovelsByRank(it: Int) = d { api.loadNovelsByRank(it) }

    fun sendUrge(remark: Int, id: Int) = d { api.sendUrge(remark, id) }

    fun loadNovelAuthors(it: Int) = d { api.loadDetailById(it) }

    fun loadNovelVotes(cit: Int, currentPage: Int) = d { api.loadNovelVotes(cit, currentPage) }

    fun loadNovelsByStatus(book: Int, it: Int, status: Int, cateId: Int = 20, chapterList: String?) = d { api.loadNovelsByStatus(book, it, status, cateId, chapterList) }

    fun loadSubscribedNovels(workType: Int, it: Int) = d { api.loadDetailRange(workType, it) }

    fun loadAuthorNovels(it: Int) = d { api.loadAuthorNovels(it) }

    fun getNovelShareLink(novelId: String, it: Int) = d { api.getNovelShareLink(novelId, it) }

    fun loadRecommendNovels(it: Int) = d { api.loadRecommendNovels(it) }

    fun loadFinishedNovels(it: Int, currentPage: Int) = d { api.loadFinishedNovels(it, currentPage) }

    fun uploadChapters(id: Int, novelChapters: String) = d { api.uploadChapters(id, novelChapters) }

    fun loadHotNovels(it: Int) = d { api.loadHotNovels(it) }

    fun loadBanners(it: Int) = d { api.loadBanners(it) }

    fun deleteShelfItems(delStatus: Int, currentPage: Int) = d { api.deleteShelfItems(delStatus, currentPage) }

    fun loadNewNovels(it: Int) = d { api.loadNewNovels(it) }

    fun loadRankItems(it: Int) = d { api.loadRankItems(it) }

    fun loadNovelCode(long: Int, currentPage: Int) = d { api.loadNovelCode(long, currentPage) }

    fun loadFreeNovels(it: Int) = d { api.loadFreeNovels(it) }

    fun loadPurchasedNovels(it: Int) = d { api.loadPurchasedNovels(it) }

    fun removeNovel(novelId: String, attr: Int) = d { api.removeNovel(novelId, attr) }

    fun loadNovelsByGroup(it: Int) = d { api.loadNovelsByGroup(it) }

    fun updateSettings(setField: String, setValue: String) = d { api.updateSettings(setField, setValue) }

    fun loadNovelReviews(fontSettingsBean: Int, currentPage: Int) = d { api.loadNovelReviews(fontSettingsBean, currentPage) }

    fun loadCategoryNovels(it: Int) = d { api.loadCategoryNovels(it) }

    fun loadSerializedNovels(detailId: Int, currentPage: Int) = d { api.loadSerializedNovels(detailId, currentPage) }

    fun loadNovelGift(it: Int) = d { api.loadNovelGift(it) }

    fun loadNovelSubs(it: Int) = d { api.loadNovelSubs(it) }

    fun loadNovelsByPublisher(cateId: Int, it: Int, chapterList: Int = 20, chapterId: String?) = d { api.loadNovelsByPublisher(cateId, it, chapterList, chapterId) }

    fun loadNovelsFiltered(cateId: Int, nextPage: Int, train: Int, cateId3: Int = 20, cateId2: String?) = d { api.loadNovelsFiltered(cateId, nextPage, train, cateId3, cateId2) }

    fun loadNovelTagsList(cateId: Int) = d { api.loadNovelTagsList(cateId) }

    fun loadNovelVolumes(it: Int) = d { api.loadNovelVolumes(it) }

    fun loadNovelsPaged(orderBy: Int, detailId: Int, nextPage: Int, cateId: Int = 20, chapterList: String?) = d { api.loadNovelsPaged(orderBy, detailId, nextPage, cateId, chapterList) }

    fun loadNovelsWithFilter(cateId: Int, pName: Int, price: Int, cateId2: Int = 20, chapterList: String?) = d { api.loadNovelsWithFilter(cateId, pName, price, cateId2, chapterList) }

    fun loadNovelRanking(it: Int) = d { api.loadNovelRanking(it) }

    fun loadNovelStats(it: Int, gift: Int) = d { api.loadNovelStats(it, gift) }

    fun deleteNovel(novelId: String) = d { api.deleteNovel(novelId) }

    fun loadNovelEvents(it: Int, type: Int, cateId: Int = 20) = d { api.loadNovelEvents(it, type, cateId) }

    /**
     * coins is never sent to the api; it only travels as extra. description may be null.
     */
    fun saveNovel(description: Int? = null, coins: Int) = d(extra = coins) { api.saveNovel(description) }
}
