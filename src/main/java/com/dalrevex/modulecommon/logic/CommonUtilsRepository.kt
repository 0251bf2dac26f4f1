package com.dalrevex.modulecommon.logic

import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.union_basic.network.BaseRepository

/**
 * App-wide requests of the main screen: global configuration, the floating home ad, the forum ad
 * banners, the latest version, the emoji groups.
 */
object CommonUtilsRepository : BaseRepository() {
    private val api by lazy { NetRetrofitClient.create(CommonApi::class.java) }

    fun globalData() = requestLiveData { awaitCall(api.globalConfig()) }

    fun homeAd() = requestLiveData { awaitCall(api.homeAd()) }

    fun forumAdList(position: Int) = requestLiveData { awaitCall(api.forumAdList(position)) }

    fun checkVersion() = requestLiveData { awaitCall(api.checkVersion()) }

    fun getEmojiList() = requestLiveData { awaitCall(api.emojiList()) }
}
