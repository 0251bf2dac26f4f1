/*
 * Gives novel screens one place to reach local data and the server. Book, chapter and shelf rows
 * are read synchronously from the LitePal database. Ticket, urge and reward options become
 * RewardItemBean entries checked against the signed-in user's balances. Most other functions pass
 * their arguments unchanged to one NovelApi call, wrapped by BaseRepository's requestLiveData, and
 * add only default page sizes. The Retrofit service is built on first use and shared through the
 * private api getter. The suspend helpers near the end let coroutine code run a NovelApi Call
 * directly, without requestLiveData.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.network.ApiException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import retrofit2.Call
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.libfeatures.reader.data.Book
import com.dalrevex.libfeatures.reader.data.BookChapter
import com.dalrevex.modulecommon.utils.UnionDataFormatUtil
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.modulenovel.logic.api.NovelApi
import com.dalrevex.union_basic.network.BaseRepository
import app.novel.bean.Reward
import app.novel.bean.RewardItemBean
import app.novel.bean.Ticket
import app.novel.bean.Urge
import org.litepal.LitePal

/**
 * A Kotlin object has one shared instance, so the lazily built service and every helper here are
 * shared by all callers; requestLiveData and awaitCall come from BaseRepository.
 */
object NovelRepository : BaseRepository() {
    /**
     * Built on first access rather than when the object loads; Kotlin's default lazy is
     * synchronized, so two threads reaching it first still get one service instance. Internal
     * visibility lets other code in the module reuse the same instance.
     */
    internal val novelService by lazy { NetRetrofitClient.create(NovelApi::class.java) }
    /**
     * Every network wrapper in this object reads the service through this getter, so changing
     * where the service comes from means changing only this line.
     */
    private val api: NovelApi
        get() = novelService

    /**
     * Runs synchronously on the calling thread and returns null when no stored row has this
     * bookId. The id is bound through LitePal's ? placeholder as a string, not spliced into the
     * SQL text.
     */
    fun findBookById(nid: Int): Book? {
        return LitePal.where("bookId = ?", nid.toString()).findFirst(Book::class.java)
    }

    /**
     * Returns every stored chapter whose novelId matches, in the order LitePal returns them,
     * because no ordering clause is given; a novel with no stored chapters yields an empty list.
     */
    fun findChaptersByNovelId(nid: Int): List<BookChapter> {
        return LitePal.where("novelId = ?", nid.toString()).find(BookChapter::class.java)
    }

    // Each option is affordable when the user's balance covers its price.
    fun buildUrgeItems(urges: List<Urge>): List<RewardItemBean> {
        // The userGold2 balance is text, read and parsed to a Double for each option. With no
        // signed-in user it falls back to "0", so only options priced 0 or less count as
        // affordable. Example: balance "150" with prices 100 and 200 marks the first affordable
        // and the second not.
        return urges.map {
            RewardItemBean(it.id, "${it.name}\n催更票", it.price, (MyUtils.getUserInfo()?.userGold2 ?: "0").toDouble() >= it.price)
        }
    }

    // A non-positive count stands for all of the user's monthly tickets.
    fun buildMonthTicketItems(months: List<Ticket>): List<RewardItemBean> {
        // Both the id and the price are the effective count: the ticket's count when above zero,
        // otherwise the user's whole ticketMonth balance, or 0 with no user. Elvis binds tighter
        // than >=, so the balance is compared with the count, or with 1 for the all-tickets
        // option. Example: balance 3 and count 5 give id 5, price 5, not affordable; count 0 gives
        // id 3, price 3, affordable because 3 >= 1; count 0 with balance 0 is not affordable.
        return months.map { RewardItemBean(it.count.takeIf { it > 0 } ?: (MyUtils.getUserInfo()?.ticketMonth ?: 0), "${it.count.takeIf { it > 0 }?.toString() ?: "全部"}\n月票", it.count.takeIf { it > 0 } ?: (MyUtils.getUserInfo()?.ticketMonth ?: 0), (MyUtils.getUserInfo()?.ticketMonth ?: 0) >= it.count.takeIf { it > 0 } ?: 1) }
    }

    // A non-positive count stands for all of the user's recommendation tickets.
    fun buildRecommendTicketItems(tickets: List<Ticket>): List<RewardItemBean> {
        // Same rules as the monthly items, but against ticketRec. Example: balance 2 with counts 1
        // and 0 gives (id 1, price 1, affordable) and (id 2, price 2, affordable), the second
        // labelled with the all-tickets word instead of a number.
        return tickets.map { RewardItemBean(it.count.takeIf { it > 0 } ?: (MyUtils.getUserInfo()?.ticketRec ?: 0), "${it.count.takeIf { it > 0 }?.toString() ?: "全部"}\n推荐票", it.count.takeIf { it > 0 } ?: (MyUtils.getUserInfo()?.ticketRec ?: 0), (MyUtils.getUserInfo()?.ticketRec ?: 0) >= it.count.takeIf { it > 0 } ?: 1) }
    }

    /**
     * Unlike the urge items, the id is the reward's number and the label shows the price through
     * UnionDataFormatUtil.formatCount. Affordability uses the same userGold2 comparison, with the
     * same "0" fallback when no user is signed in.
     */
    fun buildRewardItems(rewards: List<Reward>): List<RewardItemBean> {
        return rewards.map {
            RewardItemBean(it.number, "${UnionDataFormatUtil.formatCount(it.price)}\n书币", it.price, (MyUtils.getUserInfo()?.userGold2 ?: "0").toDouble() >= it.price)
        }
    }

    fun findDefaultShelf(): List<ShelfItemBean> {
        // The true argument makes LitePal load each shelf item's associated models eagerly, which
        // findShelfByGroup does not. This query takes the group_id value "0" as the default shelf.
        return LitePal.where("group_id = ?", "0").find(ShelfItemBean::class.java, true)
    }

    fun findShelfByGroup(groupId: String): List<ShelfItemBean> {
        // An unknown groupId yields an empty list. Associated models are not loaded eagerly here,
        // unlike findDefaultShelf.
        return LitePal.where("group_id = ?", groupId).find(ShelfItemBean::class.java)
    }

    // One call per NovelApi endpoint, under its name; each runs off the main thread (BaseRepository).
    fun getCommentList(gender: Int, page_type: Int, page: Int, pageSize: Int = 20, second_types: String?) = requestLiveData { awaitCall(api.getCommentList(gender, page_type, page, pageSize, second_types)) }

    /**
     * Field name and value go to the server exactly as given; nothing here checks them.
     */
    fun setUserPrivacy(setField: String, setValue: String) = requestLiveData { awaitCall(api.setUserPrivacy(setField, setValue)) }

    /**
     * Like the other list calls with second_types last, pageSize has a default but sits before the
     * required second_types. A caller must therefore pass pageSize positionally or name
     * second_types, which may be null.
     */
    fun getCollectList(gender: Int, page_type: Int, page: Int, pageSize: Int = 20, second_types: String?) = requestLiveData { awaitCall(api.getCollectList(gender, page_type, page, pageSize, second_types)) }

    fun getRewardList(gender: Int, page_type: Int, page: Int, pageSize: Int = 20, second_types: String?) = requestLiveData { awaitCall(api.getRewardList(gender, page_type, page, pageSize, second_types)) }

    fun getRecommendListNew(gender: Int, page_type: Int, page: Int, pageSize: Int = 20, second_types: String?) = requestLiveData { awaitCall(api.getRecommendListNew(gender, page_type, page, pageSize, second_types)) }

    fun getUrgeRankList(gender: Int, page_type: Int, page: Int, pageSize: Int = 20, second_types: String?) = requestLiveData { awaitCall(api.getUrgeRankList(gender, page_type, page, pageSize, second_types)) }

    /**
     * Year and month are strings passed through unformatted. pageSize is last here, so a
     * positional call can leave it out.
     */
    fun getMonthTicketList(gender: Int, second_types: String?, year: String, month: String, page: Int, pageSize: Int = 20) = requestLiveData { awaitCall(api.getMonthTicketList(gender, second_types, year, month, page, pageSize)) }

    fun getHotSaleList(gender: Int, second_types: String?, page: Int, pageSize: Int = 20) = requestLiveData { awaitCall(api.getHotSaleList(gender, second_types, page, pageSize)) }

    fun getFansListNew(gender: Int, page_type: Int, page: Int, pageSize: Int = 20, second_types: String?) = requestLiveData { awaitCall(api.getFansListNew(gender, page_type, page, pageSize, second_types)) }

    /**
     * sortField is passed through unchanged; the accepted values are whatever NovelApi's server
     * side takes.
     */
    fun getFinishNovel(gender: Int, type: Int, sortField: String, page: Int, pageSize: Int = 20) = requestLiveData { awaitCall(api.getFinishNovel(gender, type, sortField, page, pageSize)) }

    fun getNewNovelList(gender: Int, page: Int, pageSize: Int = 20) = requestLiveData { awaitCall(api.getNewNovelList(gender, page, pageSize)) }

    fun getNewNovelUpdateList(gender: Int, page: Int, pageSize: Int = 20) = requestLiveData { awaitCall(api.getNewNovelUpdateList(gender, page, pageSize)) }

    fun getNewVipChapters(type: Int, page: Int, pageSize: Int = 20) = requestLiveData { awaitCall(api.getNewVipChapters(type, page, pageSize)) }

    fun getWeekFansExpRankList(gender: Int, page: Int, pageSize: Int = 20) = requestLiveData { awaitCall(api.getWeekFansExpRankList(gender, page, pageSize)) }

    fun getMoreRec(recType: Int) = requestLiveData { awaitCall(api.getMoreRec(recType)) }

    fun getMoreSameRec(recType: Int) = requestLiveData { awaitCall(api.getMoreSameRec(recType)) }

    fun getTypeList(type_id: Int) = requestLiveData { awaitCall(api.getTypeList(type_id)) }

    /**
     * page defaults to 1, so a first-page request needs only typeId.
     */
    fun getNewBest(typeId: Int, page: Int = 1, pageSize: Int = 20) = requestLiveData { awaitCall(api.getNewBest(typeId, page, pageSize)) }

    fun getHomeLikeChange(novelSex: Int) = requestLiveData { awaitCall(api.getHomeLikeChange(novelSex)) }

    fun getWordsListNew(gender: Int, page_type: Int, page: Int, pageSize: Int = 20, second_types: String?) = requestLiveData { awaitCall(api.getWordsListNew(gender, page_type, page, pageSize, second_types)) }

    fun getWordnumList(gender: Int, page: Int, pageSize: Int = 20, second_types: String?) = requestLiveData { awaitCall(api.getWordnumList(gender, page, pageSize, second_types)) }

    fun getSignUpListNew(gender: Int, page: Int, pageSize: Int = 20) = requestLiveData { awaitCall(api.getSignUpListNew(gender, page, pageSize)) }

    /**
     * number is sent unchanged. No check against the user's balance happens here;
     * buildMonthTicketItems only marks items as affordable or not.
     */
    fun sendMonthTicket(clock_id: Int, number: Int) = requestLiveData { awaitCall(api.sendMonthTicket(clock_id, number)) }

    /**
     * orderBy is a free string handed to NovelApi unchanged.
     */
    fun getNovelDirectory(nid: Int, orderBy: String) = requestLiveData { awaitCall(api.getNovelDirectory(nid, orderBy)) }

    fun getNovelInfo(novelId: Int) = requestLiveData { awaitCall(api.getNovelInfo(novelId)) }

    fun getChapterInfo(chapterId: Int, segmentId: Int) = requestLiveData { awaitCall(api.getChapterInfo(chapterId, segmentId)) }

    /** extra (the chapter being fetched) travels with the reply, so the caller can tell replies apart. */
    fun getReadNew(chapterId: Int, nid: Int, preload: Int, extra: Any? = null) = requestLiveData(extra = extra) { awaitCall(api.getReadNew(chapterId, nid, preload)) }

    /**
     * access_type defaults to null and is passed through as null when omitted.
     */
    fun getNovelDetail(novelId: Int, access_type: String? = null) = requestLiveData { awaitCall(api.getNovelDetail(novelId, access_type)) }

    fun getNovelShare(novelId: Int) = requestLiveData { awaitCall(api.getNovelShare(novelId)) }

    fun getReadNovelDetail(novelId: Int) = requestLiveData { awaitCall(api.getReadNovelDetail(novelId)) }

    fun getNovelUrge(novelId: Int, page: Int, pageSize: Int = 20) = requestLiveData { awaitCall(api.getNovelUrge(novelId, page, pageSize)) }

    fun urgeNovel(novelId: Int, urgeType: Int) = requestLiveData { awaitCall(api.urgeNovel(novelId, urgeType)) }

    fun getNovelFans(novelId: Int, page: Int, pageSize: Int = 20) = requestLiveData { awaitCall(api.getNovelFans(novelId, page, pageSize)) }

    fun rewardNovel(novelId: Int, rewardType: Int) = requestLiveData { awaitCall(api.rewardNovel(novelId, rewardType)) }

    fun getAuthorNovelList(user_id: Int, page: Int, pageSize: Int = 20) = requestLiveData { awaitCall(api.getAuthorNovelList(user_id, page, pageSize)) }

    /**
     * The chapters to buy travel as one String built by the caller; nothing here splits or
     * validates it.
     */
    fun batchBuyChapters(novelId: Int, novelChapters: String) = requestLiveData { awaitCall(api.batchBuyChapters(novelId, novelChapters)) }

    fun getAndroidFontList() = requestLiveData { awaitCall(api.getAndroidFontList()) }

    fun getAndroidListenConfig() = requestLiveData { awaitCall(api.getAndroidListenConfig()) }

    fun getAiRecommend() = requestLiveData { awaitCall(api.getAiRecommend()) }

    /**
     * The default page size is 4 here, unlike the 20 most other lists use.
     */
    fun getReadThisNovel(novelId: Int, page: Int, pageSize: Int = 4) = requestLiveData { awaitCall(api.getReadThisNovel(novelId, page, pageSize)) }

    fun getEverydayRecommend(novelId: Int) = requestLiveData { awaitCall(api.getEverydayRecommend(novelId)) }

    fun getUserNovelMarkDirectory(page: Int = 1, pageSize: Int = 20) = requestLiveData { awaitCall(api.getUserNovelMarkDirectory(page, pageSize)) }

    fun getUserListenMarkDirectory(page: Int = 1, pageSize: Int = 20) = requestLiveData { awaitCall(api.getUserListenMarkDirectory(page, pageSize)) }

    fun getNovelMarkList(novelId: Int, page: Int = 1, pageSize: Int = 20) = requestLiveData { awaitCall(api.getNovelMarkList(novelId, page, pageSize)) }

    fun addNovelMark(novelId: Int, chapterId: Int, segmentId: Int, word: String) = requestLiveData { awaitCall(api.addNovelMark(novelId, chapterId, segmentId, word)) }

    /**
     * Several marks can be removed at once because ids is a single String built by the caller.
     */
    fun deleteNovelMark(ids: String) = requestLiveData { awaitCall(api.deleteNovelMark(ids)) }

    fun getNovelInteractionList() = requestLiveData { awaitCall(api.getNovelInteractionList()) }

    fun giveNovelProps(props_id: Int, novel_id: Int) = requestLiveData { awaitCall(api.giveNovelProps(props_id, novel_id)) }

    fun getListenPropsList(type: String) = requestLiveData { awaitCall(api.getListenPropsList(type)) }

    fun getAppNovelGrowRoad(novelId: Int) = requestLiveData { awaitCall(api.getAppNovelGrowRoad(novelId)) }

    fun getNovelAllMedalList(novelId: Int) = requestLiveData { awaitCall(api.getNovelAllMedalList(novelId)) }

    fun getAppBoyIndex() = requestLiveData { awaitCall(api.getAppBoyIndex()) }

    fun getAppGirlIndex() = requestLiveData { awaitCall(api.getAppGirlIndex()) }

    fun getFinishNovelRecommend(novel_sex: Int) = requestLiveData { awaitCall(api.getFinishNovelRecommend(novel_sex)) }

    fun getShelfGuideList(novelId: Int) = requestLiveData { awaitCall(api.getShelfGuideList(novelId)) }

    fun getSpecialDetail(special_id: Int, page: Int = 1, pageSize: Int = 20) = requestLiveData { awaitCall(api.getSpecialDetail(special_id, page, pageSize)) }

    /**
     * Mirrors sendMonthTicket for recommendation tickets; number is sent unchanged.
     */
    fun sendRecTicket(clock_id: Int, number: Int) = requestLiveData { awaitCall(api.sendRecTicket(clock_id, number)) }

    fun getUserBrowseRecordList(page: Int, pageSize: Int = 20) = requestLiveData { awaitCall(api.getUserBrowseRecordList(page, pageSize)) }

    /** extra travels with the reply only; it is not sent. */
    fun deleteBrowseRecord(id: Int?, extra: Any? = null) = requestLiveData(extra = extra) { awaitCall(api.deleteBrowseRecord(id)) }

    fun likeSpecial(type: Int, likeType: Int, specialId: Int, replyId: Int? = null, commentId: Int? = null) = requestLiveData { awaitCall(api.likeSpecial(type, likeType, specialId, replyId, commentId)) }

    /**
     * The default page size is 30, the largest default in this object. select_novel_ids and
     * is_select are passed through unchanged.
     */
    fun getBookshelfList(order_type: Int, page: Int, select_novel_ids: String, is_select: Int, pageSize: Int = 30) = requestLiveData { awaitCall(api.getBookshelfList(order_type, page, select_novel_ids, is_select, pageSize)) }

    fun getHotNovelList(gender: Int, page: Int, pageSize: Int = 20) = requestLiveData { awaitCall(api.getHotNovelList(gender, page, pageSize)) }

    fun getUserBookshelf(userId: Int, page: Int, pageSize: Int = 20) = requestLiveData { awaitCall(api.getUserBookshelf(userId, page, pageSize)) }

    fun addBookshelf(novelId: Int) = requestLiveData { awaitCall(api.addBookshelf(novelId)) }

    /**
     * novelIds is one String, so a batch removal is a single request.
     */
    fun deleteBookshelf(novelIds: String) = requestLiveData { awaitCall(api.deleteBookshelf(novelIds)) }

    fun updateGroupName(coll_id: Int, groupName: String) = requestLiveData { awaitCall(api.updateGroupName(coll_id, groupName)) }

    fun updateBookshelfUp(coll_id: Int, coll_up: Int) = requestLiveData { awaitCall(api.updateBookshelfUp(coll_id, coll_up)) }

    /**
     * coll_ids is one String, so several shelf entries move to groupId in one request.
     */
    fun updateShelfGroup(coll_ids: String, groupId: Int) = requestLiveData { awaitCall(api.updateShelfGroup(coll_ids, groupId)) }

    fun pushBookshelf(novelId: Int, coll_push: Int) = requestLiveData { awaitCall(api.pushBookshelf(novelId, coll_push)) }

    fun getShelfGroupList(page: Int, pageSize: Int = 20) = requestLiveData { awaitCall(api.getShelfGroupList(page, pageSize)) }

    fun addShelfGroup(groupName: String) = requestLiveData { awaitCall(api.addShelfGroup(groupName)) }

    fun getGroupNovelListNew(coll_id: Int, page: Int, pageSize: Int = 20) = requestLiveData { awaitCall(api.getGroupNovelListNew(coll_id, page, pageSize)) }

    fun deleteShelfGroup(coll_id: Int) = requestLiveData { awaitCall(api.deleteShelfGroup(coll_id)) }

    fun getUserBookShelfScreen() = requestLiveData { awaitCall(api.getUserBookShelfScreen()) }

    fun getMyNovelLikes(page: Int = 1, pageSize: Int = 20) = requestLiveData { awaitCall(api.getMyNovelLikes(page, pageSize)) }

    fun getMyNovelReplies(page: Int = 1, pageSize: Int = 20) = requestLiveData { awaitCall(api.getMyNovelReplies(page, pageSize)) }

    fun getMyListenLikes(page: Int = 1, pageSize: Int = 20) = requestLiveData { awaitCall(api.getMyListenLikes(page, pageSize)) }

    /**
     * type defaults to NovelApi.NOVEL, while loadNovelAuthors below passes the literal "novel".
     */
    fun getAtMeList(page: Int = 1, pageSize: Int = 20, type: String = NovelApi.NOVEL) = requestLiveData { awaitCall(api.getAtMeList(page, pageSize, type)) }

    fun getMyListenEpisodeLikes(page: Int = 1, pageSize: Int = 20) = requestLiveData { awaitCall(api.getMyListenEpisodeLikes(page, pageSize)) }

    fun getMySegmentReplies(page: Int = 1, pageSize: Int = 20) = requestLiveData { awaitCall(api.getMySegmentReplies(page, pageSize)) }

    fun getMySegmentLikes(page: Int = 1, pageSize: Int = 20) = requestLiveData { awaitCall(api.getMySegmentLikes(page, pageSize)) }

    fun getMyChapterLikes(page: Int = 1, pageSize: Int = 20) = requestLiveData { awaitCall(api.getMyChapterLikes(page, pageSize)) }

    fun getMyChapterReplies(page: Int = 1, pageSize: Int = 20) = requestLiveData { awaitCall(api.getMyChapterReplies(page, pageSize)) }

    fun getMyBooklistLikes(page: Int = 1, pageSize: Int = 20) = requestLiveData { awaitCall(api.getMyBooklistLikes(page, pageSize)) }

    fun getMySpecialLikes(page: Int = 1, pageSize: Int = 20) = requestLiveData { awaitCall(api.getMySpecialLikes(page, pageSize)) }

    fun getMySpecialReplies(page: Int = 1, pageSize: Int = 20) = requestLiveData { awaitCall(api.getMySpecialReplies(page, pageSize)) }

    /**
     * novelId is a String here and in changePopup, unlike the Int ids used elsewhere in this
     * object.
     */
    fun changeNovelAutoSubscribe(novelId: String, autoSubcribe: Int) = requestLiveData { awaitCall(api.changeNovelAutoSubscribe(novelId, autoSubcribe)) }

    fun changePopup(novelId: String, isPopup: Int) = requestLiveData { awaitCall(api.changePopup(novelId, isPopup)) }

    /**
     * Start and end times are strings sent as given; nothing here formats or orders them.
     */
    fun saveUserOnlineDuration(type: String, novel_id: Int, start_time: String, end_time: String, startChapterId: Int, endChapterId: Int) = requestLiveData { awaitCall(api.saveUserOnlineDuration(type, novel_id, start_time, end_time, startChapterId, endChapterId)) }

    fun savePreloadUpdateReadRecord(chapter_id: Int, novel_id: Int, chapter_name: String, segment_id: Int) = requestLiveData { awaitCall(api.savePreloadUpdateReadRecord(chapter_id, novel_id, chapter_name, segment_id)) }

    fun getSegmentCount(chapterId: Int, novelId: Int) = requestLiveData { awaitCall(api.getSegmentCount(chapterId, novelId)) }

    fun getChapterChipInList(novelId: Int, chapterId: Int) = requestLiveData { awaitCall(api.getChapterChipInList(novelId, chapterId)) }

    /**
     * Calls the chipInDetail endpoint, not one named after this function.
     */
    fun loadNovelGift(id: Int) = requestLiveData { awaitCall(api.chipInDetail(id)) }

    fun myAutomaticNovel(click_new: Int, page: Int, pageSize: Int = 20) = requestLiveData { awaitCall(api.myAutomaticNovel(click_new, page, pageSize)) }

    /**
     * searchValue is sent as given, without trimming; empty text still makes a request.
     */
    fun searchAll(searchValue: String, searchType: String, page: Int, pageSize: Int = 20) = requestLiveData { awaitCall(api.searchAll(searchValue, searchType, page, pageSize)) }

    // The names the top-level request files use for the service and awaitCall; a(false) leaves the
    // envelope's code unchecked.
    fun getNovelService(): NovelApi = api
    /**
     * Runs block directly in the caller's coroutine and returns its result. It adds no dispatcher
     * switch, LiveData or error handling.
     */
    suspend fun <T> request(block: suspend () -> ApiResponse<T>) = block()
    /**
     * Extension form of awaitCall(this), so request code can write call.b().
     */
    suspend fun <T> Call<ApiResponse<T>>.b() = awaitCall(this)
    /**
     * With checkCode true the Call goes through awaitCall. With false it runs synchronously with
     * execute() inside Dispatchers.IO, so the caller's thread is not blocked. Retrofit gives a
     * null body for unsuccessful HTTP responses, so a 404 reply, for example, becomes
     * ApiException(404, message).
     */
    suspend fun <T> Call<ApiResponse<T>>.a(checkCode: Boolean): ApiResponse<T> =
        if (checkCode) awaitCall(this) else withContext(Dispatchers.IO) {
            // execute() can also throw an IOException on network failure, which propagates
            // unchanged. A Retrofit Call runs only once, so each invocation needs a fresh Call
            // from NovelApi.
            execute().let { it.body() ?: throw ApiException(it.code(), it.message()) }
        }

    // the novels' message lists under the names NovelMessageListModel calls them by (its type 0 to 14)
    fun loadCategoryNovels(page: Int) = requestLiveData { awaitCall(api.getMyNovelReplies(page, 20)) }
    /**
     * Calls getMyChapterReplies with the page size fixed at 20. In this group the endpoint called,
     * not the function name, decides which data is loaded.
     */
    fun loadHotNovels(page: Int) = requestLiveData { awaitCall(api.getMyChapterReplies(page, 20)) }
    /**
     * Calls getMySegmentReplies with a fixed page size of 20.
     */
    fun loadNovelTagsList(page: Int) = requestLiveData { awaitCall(api.getMySegmentReplies(page, 20)) }
    /**
     * Calls getMySpecialReplies with a fixed page size of 20.
     */
    fun loadNovelRanking(page: Int) = requestLiveData { awaitCall(api.getMySpecialReplies(page, 20)) }
    /**
     * Calls getMyNovelLikes with a fixed page size of 20.
     */
    fun loadNovelsByGroup(page: Int) = requestLiveData { awaitCall(api.getMyNovelLikes(page, 20)) }
    /**
     * Calls getMyChapterLikes with a fixed page size of 20.
     */
    fun loadRecommendNovels(page: Int) = requestLiveData { awaitCall(api.getMyChapterLikes(page, 20)) }
    /**
     * Calls getMySegmentLikes with a fixed page size of 20.
     */
    fun loadNovelSubs(page: Int) = requestLiveData { awaitCall(api.getMySegmentLikes(page, 20)) }
    /**
     * Calls getMyListenLikes with a fixed page size of 20.
     */
    fun loadFreeNovels(page: Int) = requestLiveData { awaitCall(api.getMyListenLikes(page, 20)) }
    /**
     * Calls getMyListenEpisodeLikes with a fixed page size of 20.
     */
    fun loadNewNovels(page: Int) = requestLiveData { awaitCall(api.getMyListenEpisodeLikes(page, 20)) }
    /**
     * Calls getMyBooklistLikes with a fixed page size of 20.
     */
    fun loadAuthorNovels(page: Int) = requestLiveData { awaitCall(api.getMyBooklistLikes(page, 20)) }
    /**
     * Calls getMySpecialLikes with a fixed page size of 20.
     */
    fun loadNovelVolumes(page: Int) = requestLiveData { awaitCall(api.getMySpecialLikes(page, 20)) }
    /**
     * Passes the literal "novel" as the type rather than NovelApi.NOVEL, the default of
     * getAtMeList above.
     */
    fun loadNovelAuthors(page: Int) = requestLiveData { awaitCall(api.getAtMeList(page, 20, "novel")) }
}
