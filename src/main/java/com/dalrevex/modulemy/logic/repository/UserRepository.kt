/*
 * Turns each operation into exactly one ApiService call and returns whatever BaseRepository's
 * requestLiveData yields for it. Every method shares one lazily built Retrofit proxy. Each method
 * builds its Call inside the requestLiveData block and suspends on awaitCall there, so no request
 * starts before requestLiveData runs the block. Most list calls pass a fixed page size of 20. A
 * few methods also hand one argument to requestLiveData as tag or extra. The trailing helpers
 * expose the same service and awaitCall to code outside this object.
 */
package com.dalrevex.modulemy.logic.repository

import api.ApiService
import app.bean.Feedback
import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.network.BaseRepository
import retrofit2.Call

/**
 * Singleton repository. Each method wraps one service call in requestLiveData from BaseRepository and awaits
 * it with awaitCall inside that block.
 */
object UserRepository : BaseRepository() {
    /** The callers that name the repository as UserRepository.instance. */
    val instance get() = this

    /**
     * Created on first access with Retrofit's create on NetRetrofitClient's instance, then reused
     * by every method here. Kotlin's default lazy initializes it once even if several threads
     * touch it first at the same time.
     */
    internal val userService by lazy { NetRetrofitClient.getRetrofit().create(ApiService::class.java) }

    fun loadUserProfile() =
        requestLiveData { awaitCall(userService.getLotteryDetail()) }

    /**
     * Sends id and page to payByWeChat. Unlike the log loaders, no page size is appended.
     */
    fun loadStatistics(id: Int, page: Int) =
        requestLiveData { awaitCall(userService.payByWeChat(id, page)) }

    /**
     * data and page are forwarded unchanged. The page size of 20 is fixed here, so callers cannot
     * ask for more rows per page.
     */
    fun loadRecords(data: String, page: Int) =
        requestLiveData { awaitCall(userService.getLotteryLogs(data, page, 20)) }

    fun loadNotifications() =
        requestLiveData { awaitCall(userService.getInviteData()) }

    fun loadBanners(id: Int) =
        requestLiveData { awaitCall(userService.getForumUserInfo(id)) }

    fun loadCoupons(id: Int) =
        requestLiveData { awaitCall(userService.getRechargeCouponReceives(id)) }

    fun loadSettings() =
        requestLiveData { awaitCall(userService.getUserInfo()) }

    fun loadWallet() =
        requestLiveData { awaitCall(userService.isBindThirdAccount()) }

    fun loadRankings() =
        requestLiveData { awaitCall(userService.getReportReasons()) }

    /**
     * Backed by getColumnPropsLogs, a page of 20.
     */
    fun loadComments(data: String, page: Int) =
        requestLiveData { awaitCall(userService.getColumnPropsLogs(data, page, 20)) }

    /**
     * Same shape as loadComments: data, page and a fixed 20, but sent to getColumnRewardLogs.
     */
    fun loadLikes(data: String, page: Int) =
        requestLiveData { awaitCall(userService.getColumnRewardLogs(data, page, 20)) }

    fun loadFavorites(data: String, page: Int) =
        requestLiveData { awaitCall(userService.getColumnSublogs(data, page, 20)) }

    fun loadFollowers(data: String, page: Int) =
        requestLiveData { awaitCall(userService.getColumnUrgeLogs(data, page, 20)) }

    /**
     * Issues logOff with no arguments, so nothing from the caller reaches the request.
     */
    fun loadHistory() =
        requestLiveData { awaitCall(userService.logOff()) }

    /**
     * The id is followed by the fixed size 20; there is no page argument, so only the request for
     * that id is made.
     */
    fun loadOrders(id: Int) =
        requestLiveData { awaitCall(userService.getBlacklist(id, 20)) }

    fun loadRewards(id: Int) =
        requestLiveData { awaitCall(userService.getMyFansList(id, 20)) }

    fun loadTasks(id: Int) =
        requestLiveData { awaitCall(userService.getFansTitles(id)) }

    fun loadFollowing(id: Int) =
        requestLiveData { awaitCall(userService.getMyFollowList(id, 20)) }

    fun loadAddresses() =
        requestLiveData { awaitCall(userService.getMessageNotice()) }

    fun loadMessages(id: Int) =
        requestLiveData { awaitCall(userService.openBox(id)) }

    fun loadTopics(data: String, page: Int) =
        requestLiveData { awaitCall(userService.getOrderList(data, page, 20)) }

    /**
     * Both identifiers go to reportPayPalResult in the order given. Swapping the arguments would
     * send paymentId in the payer position.
     */
    fun confirmPayment(paymentId: String, payerID: String) =
        requestLiveData { awaitCall(userService.reportPayPalResult(paymentId, payerID)) }

    fun loadCategories() =
        requestLiveData { awaitCall(userService.getPersonalCenterAds()) }

    fun loadPosts(data: String, page: Int) =
        requestLiveData { awaitCall(userService.getListenPropsLogs(data, page, 20)) }

    fun loadHotWords() =
        requestLiveData { awaitCall(userService.getRechargeTypes()) }

    fun loadTrending() =
        requestLiveData { awaitCall(userService.getPayPalRechargeTypes()) }

    /**
     * extraInfo and extraCode default to null. When they are omitted, report receives two nulls in
     * its last positions.
     */
    fun submitReport(objType: String, objId: Int, objContent: String, content: String, reason: String, extraInfo: String? = null, extraCode: Int? = null) =
        requestLiveData { awaitCall(userService.report(objType, objId, objContent, content, reason, extraInfo, extraCode)) }

    fun loadAlbums(data: String, page: Int) =
        requestLiveData { awaitCall(userService.getListenRewardLogs(data, page, 20)) }

    /**
     * The third argument is fixed to "author", so searchAll always gets that type along with a
     * page size of 20.
     */
    fun searchUsers(searchValue: String, page: Int) =
        requestLiveData { awaitCall(userService.searchAll(searchValue, page, "author", 20)) }

    fun loadHomeFeed() =
        requestLiveData { awaitCall(userService.markAllRead()) }

    fun findUserByNickname(authorNickname: String) =
        requestLiveData { awaitCall(userService.addAuthor(authorNickname)) }

    fun loadVideos(data: String, page: Int) =
        requestLiveData { awaitCall(userService.getShopGoldRecords(data, page, 20)) }

    /**
     * The mask 8 or 16 or 32 equals 56, setting bits 3, 4 and 5. These match the 0, null and null
     * given after sort, so those three values are placeholders the helper replaces. The result is
     * cast unchecked, so its element type is not verified at this point.
     */
    fun loadAnswers(id: Int, filter: String? = null, sort: String? = null) =
        requestLiveData {
            // the defaults helper fills source, device and version
            @Suppress("UNCHECKED_CAST")
            awaitCall(ApiService.UserApiDefaults.`addFeedback$default`(userService, id, filter, sort, 0, null, null, 8 or 16 or 32, null) as Call<ApiResponse<Feedback>>)
        }

    fun loadShops(data: String, page: Int) =
        requestLiveData { awaitCall(userService.getListenSublogs(data, page, 20)) }

    fun loadGifts(id: Int) =
        requestLiveData { awaitCall(userService.getToUserStatus(id)) }

    /**
     * Like loadStatistics, only id and page reach payByApp, with no page size.
     */
    fun loadCounts(id: Int, page: Int) =
        requestLiveData { awaitCall(userService.payByApp(id, page)) }

    /**
     * socialType is sent to unbindThirdAccount and also handed to requestLiveData as extra.
     */
    fun bindSocialAccount(socialType: String) =
        requestLiveData(extra = socialType) { awaitCall(userService.unbindThirdAccount(socialType)) }

    fun loadSettingsDetail(id: Int) =
        requestLiveData { awaitCall(userService.payByPayPal(id)) }

    /**
     * The same nickname is passed to requestLiveData as tag.
     */
    fun updateNickName(nickName: String) =
        requestLiveData(tag = nickName) { awaitCall(userService.updateNickname(nickName)) }

    fun loadFriends(id: Int) =
        requestLiveData { awaitCall(userService.getAuthorMedals(id)) }

    fun loadDrafts(data: String, page: Int) =
        requestLiveData { awaitCall(userService.getListenUrgeLogs(data, page, 20)) }

    /**
     * Only pushId varies, because the second argument to bindPushPlatform is a fixed string.
     */
    fun registerPush(pushId: String) =
        requestLiveData { awaitCall(userService.bindPushPlatform(pushId, "jg")) }

    fun loadBlacklist(id: Int) =
        requestLiveData { awaitCall(userService.getUserMedals(id)) }

    /**
     * firstId and secondId default to null, so a call with only socialType sends two nulls.
     * socialType is passed again as extra, as in bindSocialAccount.
     */
    fun bindSocialAccountWithIds(socialType: String, firstId: String? = null, secondId: String? = null) =
        requestLiveData(extra = socialType) { awaitCall(userService.bindThirdAccount(socialType, firstId, secondId)) }

    fun loadCardList() =
        requestLiveData { awaitCall(userService.getReleaseDirectory()) }

    fun loadPointRecords(id: Int) =
        requestLiveData { awaitCall(userService.getUserCouponReceives(id, 20)) }

    /**
     * enabled picks the endpoint. true (the default) calls addBlacklistUser(id), and false calls
     * deleteBlacklistUser(id). Either Call is awaited the same way.
     */
    fun setNotificationEnabled(id: Int, enabled: Boolean = true) =
        requestLiveData { awaitCall(if (enabled) userService.addBlacklistUser(id) else userService.deleteBlacklistUser(id)) }

    fun loadLuckyResult() =
        requestLiveData { awaitCall(userService.drawLottery()) }

    fun loadInvites(data: String, page: Int) =
        requestLiveData { awaitCall(userService.getMonthTicketLogs(data, page, 20)) }

    /**
     * The avatar string is both the request body argument and the tag.
     */
    fun uploadAvatar(avatarString: String) =
        requestLiveData(tag = avatarString) { awaitCall(userService.changeAvatar(avatarString)) }

    fun loadLevel() =
        requestLiveData { awaitCall(userService.getMessagePage()) }

    fun loadProfileCards(data: String, page: Int) =
        requestLiveData { awaitCall(userService.getPropsLogs(data, page, 20)) }

    fun updateField(setField: String, id: Int) =
        requestLiveData { awaitCall(userService.setPrivacy(setField, id)) }

    fun loadCollections(data: String, page: Int) =
        requestLiveData { awaitCall(userService.getRewardLogs(data, page, 20)) }

    fun loadNotesMeta(data: String, page: Int) =
        requestLiveData { awaitCall(userService.getRecTicketLogs(data, page, 20)) }

    fun loadMedia(data: String, page: Int) =
        requestLiveData { awaitCall(userService.getSublogs(data, page, 20)) }

    /**
     * page is never sent. reissueSignIn receives only data, and page reaches requestLiveData only
     * as tag. For example, loadPayMethod("x", 3) requests with "x" and tags the result with 3.
     */
    fun loadPayMethod(data: String, page: Int) =
        requestLiveData(tag = page) { awaitCall(userService.reissueSignIn(data)) }

    fun loadAudio(data: String, page: Int) =
        requestLiveData { awaitCall(userService.getUrgeLogs(data, page, 20)) }

    fun loadTags(data: String, page: Int) =
        requestLiveData { awaitCall(userService.getSelectionTicketLogs(data, page, 20)) }

    fun loadPolls() =
        requestLiveData { awaitCall(userService.getDefaultAvatars()) }

    fun loadLevelUp() =
        requestLiveData { awaitCall(userService.getUserSetDetail()) }

    /**
     * rating is passed as followUser's second argument.
     */
    fun submitRating(id: Int, rating: Int) =
        requestLiveData { awaitCall(userService.followUser(id, rating)) }

    fun loadBadges(id: Int) =
        requestLiveData { awaitCall(userService.setPushStatus(id)) }

    /**
     * Argument order is id, then searchValue, then the fixed size 20.
     */
    fun searchContent(id: Int, searchValue: String) =
        requestLiveData { awaitCall(userService.searchUsersAt(id, searchValue, 20)) }

    fun loadRecommendations() =
        requestLiveData { awaitCall(userService.getSignCalendar()) }

    fun loadGroupInfo(id: Int) =
        requestLiveData { awaitCall(userService.getBoxDetail(id)) }

    /**
     * signIn takes no arguments, so id affects only the tag given to requestLiveData.
     */
    fun loadBindStatus(id: Int) =
        requestLiveData(tag = id) { awaitCall(userService.signIn()) }

    /**
     * type comes before data and page, followed by the same size of 20 as the other log loaders.
     */
    fun loadByType(type: String, data: String, page: Int) =
        requestLiveData { awaitCall(userService.getGiveGoldLogs(type, data, page, 20)) }

    fun loadQrCode(data: String, page: Int) =
        requestLiveData { awaitCall(userService.getUrgeTicketLogs(data, page, 20)) }

    // The names the top-level request files use for its service and awaitCall.
    fun userServiceOf(): ApiService = userService
    /**
     * Delegates straight to awaitCall and adds nothing.
     */
    suspend fun <T> executeRequest(call: Call<ApiResponse<T>>) = awaitCall(call)
    /**
     * awaitResult and await are member extensions of this object. They resolve only where
     * UserRepository is in scope as a receiver, for example inside with(UserRepository). Both
     * return exactly what awaitCall returns.
     */
    suspend fun <T> Call<ApiResponse<T>>.awaitResult() = awaitCall(this)
    suspend fun <T> Call<ApiResponse<T>>.await() = awaitCall(this)
}
