package com.dalrevex.modulemy.logic.repository

import api.ApiService
import com.dalrevex.union_basic.network.BaseRepository

/**
 * Singleton repository. Each method wraps one service call in fire from BaseRepository and awaits
 * its result inside that block.
 */
object UserRepository : BaseRepository() {

    /**
     * Created on first access and then shared by every method. Kotlin's lazy synchronizes that
     * first creation by default.
     */
    private val userService by lazy { RetrofitNetwork.getRetrofit().create(ApiService::class.java) }

    fun loadUserProfile() =
        fire { userService.getLotteryDetail().await() }

    fun loadStatistics(id: Int, page: Int) =
        fire { userService.payByWeChat(id, page).await() }

    fun loadRecords(data: String, page: Int) =
        fire { userService.getLotteryLogs(data, page, 20).await() }

    fun loadNotifications() =
        fire { userService.getInviteData().await() }

    fun loadBanners(id: Int) =
        fire { userService.getForumUserInfo(id).await() }

    fun loadCoupons(id: Int) =
        fire { userService.getRechargeCouponReceives(id).await() }

    fun loadSettings() =
        fire { userService.getUserInfo().await() }

    fun loadWallet() =
        fire { userService.isBindThirdAccount().await() }

    fun loadRankings() =
        fire { userService.getReportReasons().await() }

    /**
     * Backed by getRewardLogs with the same data and page pair.
     */
    fun loadComments(data: String, page: Int) =
        fire { userService.getColumnPropsLogs(data, page, 20).await() }

    fun loadLikes(data: String, page: Int) =
        fire { userService.getColumnRewardLogs(data, page, 20).await() }

    fun loadFavorites(data: String, page: Int) =
        fire { userService.getColumnSublogs(data, page, 20).await() }

    fun loadFollowers(data: String, page: Int) =
        fire { userService.getColumnUrgeLogs(data, page, 20).await() }

    fun loadHistory() =
        fire { userService.logOff().await() }

    fun loadOrders(id: Int) =
        fire { userService.getBlacklist(id, 20).await() }

    fun loadRewards(id: Int) =
        fire { userService.getMyFansList(id, 20).await() }

    fun loadTasks(id: Int) =
        fire { userService.getFansTitles(id).await() }

    fun loadFollowing(id: Int) =
        fire { userService.getMyFollowList(id, 20).await() }

    fun loadAddresses() =
        fire { userService.getMessageNotice().await() }

    fun loadMessages(id: Int) =
        fire { userService.openBox(id).await() }

    fun loadTopics(data: String, page: Int) =
        fire { userService.getOrderList(data, page, 20).await() }

    fun confirmPayment(paymentId: String, payerID: String) =
        fire { userService.reportPayPalResult(paymentId, payerID).await() }

    fun loadCategories() =
        fire { userService.getPersonalCenterAds().await() }

    fun loadPosts(data: String, page: Int) =
        fire { userService.getListenPropsLogs(data, page, 20).await() }

    fun loadHotWords() =
        fire { userService.getRechargeTypes().await() }

    fun loadTrending() =
        fire { userService.getPayPalRechargeTypes().await() }

    /**
     * extraInfo and extraCode default to null and are passed through unchanged, so callers may
     * omit both.
     */
    fun submitReport(objType: String, objId: Int, objContent: String, content: String, reason: String, extraInfo: String? = null, extraCode: Int? = null) =
        fire { userService.report(objType, objId, objContent, content, reason, extraInfo, extraCode).await() }

    fun loadAlbums(data: String, page: Int) =
        fire { userService.getListenRewardLogs(data, page, 20).await() }

    fun searchUsers(searchValue: String, page: Int) =
        fire { userService.searchAll(searchValue, page, "author", 20).await() }

    fun loadHomeFeed() =
        fire { userService.markAllRead().await() }

    /**
     * Backed by addAuthor, which receives the nickname as its only argument.
     */
    fun findUserByNickname(authorNickname: String) =
        fire { userService.addAuthor(authorNickname).await() }

    fun loadVideos(data: String, page: Int) =
        fire { userService.getShopGoldRecords(data, page, 20).await() }

    /**
     * filter and sort default to null and are forwarded as null when omitted.
     */
    fun loadAnswers(id: Int, filter: String? = null, sort: String? = null) =
        fire { userService.addFeedback(id, filter, sort, 1, DeviceUtils.getModel(), AppUtils.getAppVersion()).await() }

    fun loadShops(data: String, page: Int) =
        fire { userService.getListenSublogs(data, page, 20).await() }

    fun loadGifts(id: Int) =
        fire { userService.getToUserStatus(id).await() }

    fun loadCounts(id: Int, page: Int) =
        fire { userService.payByApp(id, page).await() }

    /**
     * socialType doubles as the fire key. bindSocialAccountWithIds uses the same key, so both
     * binding calls for one type share it.
     */
    fun bindSocialAccount(socialType: String) =
        fire(key = socialType) { userService.unbindThirdAccount(socialType).await() }

    fun loadSettingsDetail(id: Int) =
        fire { userService.payByPayPal(id).await() }

    /**
     * The new nickname is also the fire key.
     */
    fun updateNickName(nickName: String) =
        fire(key = nickName) { userService.updateNickname(nickName).await() }

    fun loadFriends(id: Int) =
        fire { userService.getAuthorMedals(id).await() }

    fun loadDrafts(data: String, page: Int) =
        fire { userService.getListenUrgeLogs(data, page, 20).await() }

    fun registerPush(pushId: String) =
        fire { userService.bindPushPlatform(pushId, "jg").await() }

    fun loadBlacklist(id: Int) =
        fire { userService.getUserMedals(id).await() }

    /**
     * firstId and secondId default to null and are forwarded as null when omitted.
     */
    fun bindSocialAccountWithIds(socialType: String, firstId: String? = null, secondId: String? = null) =
        fire(key = socialType) { userService.bindThirdAccount(socialType, firstId, secondId).await() }

    fun loadCardList() =
        fire { userService.getReleaseDirectory().await() }

    fun loadPointRecords(id: Int) =
        fire { userService.getUserCouponReceives(id, 20).await() }

    /**
     * The service takes enabled before id, so the arguments are reordered here. enabled is true
     * when only id is given.
     */
    fun setNotificationEnabled(id: Int, enabled: Boolean = true) =
        fire { (if (enabled) userService.addBlacklistUser(id) else userService.deleteBlacklistUser(id)).await() }

    fun loadLuckyResult() =
        fire { userService.drawLottery().await() }

    fun loadInvites(data: String, page: Int) =
        fire { userService.getMonthTicketLogs(data, page, 20).await() }

    /**
     * The full avatar string is both the request argument and the fire key.
     */
    fun uploadAvatar(avatarString: String) =
        fire(key = avatarString) { userService.changeAvatar(avatarString).await() }

    fun loadLevel() =
        fire { userService.getMessagePage().await() }

    fun loadProfileCards(data: String, page: Int) =
        fire { userService.getPropsLogs(data, page, 20).await() }

    /**
     * The service expects id first and setField second, the reverse of this method's parameter
     * order.
     */
    fun updateField(setField: String, id: Int) =
        fire { userService.setPrivacy(setField, id).await() }

    fun loadCollections(data: String, page: Int) =
        fire { userService.getRewardLogs(data, page, 20).await() }

    fun loadNotesMeta(data: String, page: Int) =
        fire { userService.getRecTicketLogs(data, page, 20).await() }

    fun loadMedia(data: String, page: Int) =
        fire { userService.getSublogs(data, page, 20).await() }

    /**
     * page is used only as the fire key. getTopicPayMethod receives data alone, so changing page
     * changes the key but not the request sent.
     */
    fun loadPayMethod(data: String, page: Int) =
        fire(key = page) { userService.reissueSignIn(data).await() }

    fun loadAudio(data: String, page: Int) =
        fire { userService.getUrgeLogs(data, page, 20).await() }

    fun loadTags(data: String, page: Int) =
        fire { userService.getSelectionTicketLogs(data, page, 20).await() }

    fun loadPolls() =
        fire { userService.getDefaultAvatars().await() }

    fun loadLevelUp() =
        fire { userService.getUserSetDetail().await() }

    fun submitRating(id: Int, rating: Int) =
        fire { userService.followUser(id, rating).await() }

    fun loadBadges(id: Int) =
        fire { userService.setPushStatus(id).await() }

    fun searchContent(id: Int, searchValue: String) =
        fire { userService.searchUsersAt(id, searchValue, 20).await() }

    fun loadRecommendations() =
        fire { userService.getSignCalendar().await() }

    fun loadGroupInfo(id: Int) =
        fire { userService.getBoxDetail(id).await() }

    /**
     * id reaches only the fire key. getTopicBindStatus takes no arguments, so every id sends the
     * same request.
     */
    fun loadBindStatus(id: Int) =
        fire(key = id) { userService.signIn().await() }

    fun loadByType(type: String, data: String, page: Int) =
        fire { userService.getGiveGoldLogs(type, data, page, 20).await() }

    fun loadQrCode(data: String, page: Int) =
        fire { userService.getUrgeTicketLogs(data, page, 20).await() }
}
