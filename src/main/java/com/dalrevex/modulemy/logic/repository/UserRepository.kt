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
        fire { userService.getUserProfile().await() }

    fun loadStatistics(id: Int, page: Int) =
        fire { userService.getTopicStatistics(id, page).await() }

    fun loadRecords(data: String, page: Int) =
        fire { userService.getTopicRecords(data, page).await() }

    fun loadNotifications() =
        fire { userService.getTopicNotifications().await() }

    fun loadBanners(id: Int) =
        fire { userService.getTopicBanners(id).await() }

    fun loadCoupons(id: Int) =
        fire { userService.getTopicCoupons(id).await() }

    fun loadSettings() =
        fire { userService.getTopicSettings().await() }

    fun loadWallet() =
        fire { userService.getTopicWallet().await() }

    fun loadRankings() =
        fire { userService.getTopicRankings().await() }

    /**
     * Backed by getRewardLogs with the same data and page pair.
     */
    fun loadComments(data: String, page: Int) =
        fire { userService.getRewardLogs(data, page).await() }

    fun loadLikes(data: String, page: Int) =
        fire { userService.getTopicLikes(data, page).await() }

    fun loadFavorites(data: String, page: Int) =
        fire { userService.getTopicFavorites(data, page).await() }

    fun loadFollowers(data: String, page: Int) =
        fire { userService.getTopicFollowers(data, page).await() }

    fun loadHistory() =
        fire { userService.getTopicHistory().await() }

    fun loadOrders(id: Int) =
        fire { userService.getTopicOrders(id).await() }

    fun loadRewards(id: Int) =
        fire { userService.getTopicRewards(id).await() }

    fun loadTasks(id: Int) =
        fire { userService.getTopicTasks(id).await() }

    fun loadFollowing(id: Int) =
        fire { userService.getTopicFollowing(id).await() }

    fun loadAddresses() =
        fire { userService.getTopicAddresses().await() }

    fun loadMessages(id: Int) =
        fire { userService.getTopicMessages(id).await() }

    fun loadTopics(data: String, page: Int) =
        fire { userService.getTopicTopics(data, page).await() }

    fun confirmPayment(paymentId: String, payerID: String) =
        fire { userService.confirmPayment(paymentId, payerID).await() }

    fun loadCategories() =
        fire { userService.getTopicCategories().await() }

    fun loadPosts(data: String, page: Int) =
        fire { userService.getTopicPosts(data, page).await() }

    fun loadHotWords() =
        fire { userService.getTopicHotWords().await() }

    fun loadTrending() =
        fire { userService.getTopicTrending().await() }

    /**
     * extraInfo and extraCode default to null and are passed through unchanged, so callers may
     * omit both.
     */
    fun submitReport(objType: String, objId: Int, objContent: String, content: String, reason: String, extraInfo: String? = null, extraCode: Int? = null) =
        fire { userService.submitReport(objType, objId, objContent, content, reason, extraInfo, extraCode).await() }

    fun loadAlbums(data: String, page: Int) =
        fire { userService.getTopicAlbums(data, page).await() }

    fun searchUsers(searchValue: String, page: Int) =
        fire { userService.getTopicSearchUsers(searchValue, page).await() }

    fun loadHomeFeed() =
        fire { userService.getTopicHomeFeed().await() }

    /**
     * Backed by addAuthor, which receives the nickname as its only argument.
     */
    fun findUserByNickname(authorNickname: String) =
        fire { userService.addAuthor(authorNickname).await() }

    fun loadVideos(data: String, page: Int) =
        fire { userService.getTopicVideos(data, page).await() }

    /**
     * filter and sort default to null and are forwarded as null when omitted.
     */
    fun loadAnswers(id: Int, filter: String? = null, sort: String? = null) =
        fire { userService.getTopicAnswers(id, filter, sort).await() }

    fun loadShops(data: String, page: Int) =
        fire { userService.getTopicShops(data, page).await() }

    fun loadGifts(id: Int) =
        fire { userService.getTopicGifts(id).await() }

    fun loadCounts(id: Int, page: Int) =
        fire { userService.getTopicCounts(id, page).await() }

    /**
     * socialType doubles as the fire key. bindSocialAccountWithIds uses the same key, so both
     * binding calls for one type share it.
     */
    fun bindSocialAccount(socialType: String) =
        fire(key = socialType) { userService.bindSocialAccount(socialType).await() }

    fun loadSettingsDetail(id: Int) =
        fire { userService.getTopicSettingsDetail(id).await() }

    /**
     * The new nickname is also the fire key.
     */
    fun updateNickName(nickName: String) =
        fire(key = nickName) { userService.updateNickName(nickName).await() }

    fun loadFriends(id: Int) =
        fire { userService.getTopicFriends(id).await() }

    fun loadDrafts(data: String, page: Int) =
        fire { userService.getTopicDrafts(data, page).await() }

    fun registerPush(pushId: String) =
        fire { userService.registerPush(pushId).await() }

    fun loadBlacklist(id: Int) =
        fire { userService.getTopicBlacklist(id).await() }

    /**
     * firstId and secondId default to null and are forwarded as null when omitted.
     */
    fun bindSocialAccountWithIds(socialType: String, firstId: String? = null, secondId: String? = null) =
        fire(key = socialType) { userService.bindSocialAccountWithIds(socialType, firstId, secondId).await() }

    fun loadCardList() =
        fire { userService.getTopicCardList().await() }

    fun loadPointRecords(id: Int) =
        fire { userService.getTopicPointRecords(id).await() }

    /**
     * The service takes enabled before id, so the arguments are reordered here. enabled is true
     * when only id is given.
     */
    fun setNotificationEnabled(id: Int, enabled: Boolean = true) =
        fire { userService.setNotificationEnabled(enabled, id).await() }

    fun loadLuckyResult() =
        fire { userService.getTopicLuckyResult().await() }

    fun loadInvites(data: String, page: Int) =
        fire { userService.getTopicInvites(data, page).await() }

    /**
     * The full avatar string is both the request argument and the fire key.
     */
    fun uploadAvatar(avatarString: String) =
        fire(key = avatarString) { userService.uploadAvatar(avatarString).await() }

    fun loadLevel() =
        fire { userService.getTopicLevel().await() }

    fun loadProfileCards(data: String, page: Int) =
        fire { userService.getTopicProfileCards(data, page).await() }

    /**
     * The service expects id first and setField second, the reverse of this method's parameter
     * order.
     */
    fun updateField(setField: String, id: Int) =
        fire { userService.updateField(id, setField).await() }

    fun loadCollections(data: String, page: Int) =
        fire { userService.getTopicCollections(data, page).await() }

    fun loadNotesMeta(data: String, page: Int) =
        fire { userService.getTopicNotesMeta(data, page).await() }

    fun loadMedia(data: String, page: Int) =
        fire { userService.getTopicMedia(data, page).await() }

    /**
     * page is used only as the fire key. getTopicPayMethod receives data alone, so changing page
     * changes the key but not the request sent.
     */
    fun loadPayMethod(data: String, page: Int) =
        fire(key = page) { userService.getTopicPayMethod(data).await() }

    fun loadAudio(data: String, page: Int) =
        fire { userService.getTopicAudio(data, page).await() }

    fun loadTags(data: String, page: Int) =
        fire { userService.getTopicTags(data, page).await() }

    fun loadPolls() =
        fire { userService.getTopicPolls().await() }

    fun loadLevelUp() =
        fire { userService.getTopicLevelUp().await() }

    fun submitRating(id: Int, rating: Int) =
        fire { userService.submitRating(id, rating).await() }

    fun loadBadges(id: Int) =
        fire { userService.getTopicBadges(id).await() }

    fun searchContent(id: Int, searchValue: String) =
        fire { userService.getTopicSearchContent(id, searchValue).await() }

    fun loadRecommendations() =
        fire { userService.getTopicRecommendations().await() }

    fun loadGroupInfo(id: Int) =
        fire { userService.getTopicGroupInfo(id).await() }

    /**
     * id reaches only the fire key. getTopicBindStatus takes no arguments, so every id sends the
     * same request.
     */
    fun loadBindStatus(id: Int) =
        fire(key = id) { userService.getTopicBindStatus().await() }

    fun loadByType(type: String, data: String, page: Int) =
        fire { userService.getTopicByType(type, data, page).await() }

    fun loadQrCode(data: String, page: Int) =
        fire { userService.getTopicQrCode(data, page).await() }
}
