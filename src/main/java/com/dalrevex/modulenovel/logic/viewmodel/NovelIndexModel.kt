/*
 * Provides novel lists as LiveData streams, each pairing a private MutableLiveData of request
 * arguments with a public stream built by Transformations.switchMap that calls NovelRepository
 * whenever those arguments are set. A screen observes a public stream, then calls the matching
 * set… or load… method. Each new value replaces the repository LiveData being followed, so results
 * from an older request stop reaching observers. Multi-argument requests travel as positional
 * lists, whose order in each setter must match the casts in the corresponding switchMap.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulenovel.logic.repository.NovelRepository

/**
 * Being a ViewModel, it keeps the last arguments set and the streams built from them across
 * configuration changes of its owner.
 */
class NovelIndexModel : ViewModel() {
    private val novelType = MutableLiveData<Int>()

    /**
     * The lambda reads novelType.value instead of its own argument; both hold the value just set.
     * A null yields null, which leaves the result with no backing source.
     */
    val novelIndexData =
        Transformations.switchMap(novelType) {
            novelType.value?.let {
                // Only 2 selects the girl index; any other value, for example 0 or 1, falls
                // through to the boy index.
                if (it == 2) {
                    NovelRepository.getAppGirlIndex()
                } else
                    NovelRepository.getAppBoyIndex()
            }
        }

    /**
     * Holds [id, keyword, page, pageSize] exactly as packed by setHotSaleParams; keyword is the
     * only nullable slot.
     */
    private val hotSaleParams = MutableLiveData<List<Any?>>()
    /**
     * Example: setHotSaleParams(1, null, 3) stores [1, null, 3, 20], giving getHotSaleList(1,
     * null, 3, 20). A list in the wrong order fails with ClassCastException here, not in the
     * setter.
     */
    val hotSaleData = Transformations.switchMap(hotSaleParams) {
        hotSaleParams.value?.let {
            NovelRepository.getHotSaleList(
                it[0] as Int,
                it[1] as String?,
                it[2] as Int,
                it[3] as Int
            )
        }
    }

    /**
     * Typed as List<Int>, so no casts are needed; index 0 is the id and index 1 the page.
     */
    private val weekFansExpRankParams = MutableLiveData<List<Int>>()
    val weekFansExpRankData = Transformations.switchMap(weekFansExpRankParams) {
        weekFansExpRankParams.value?.let {
            NovelRepository.getWeekFansExpRankList(
                it[0],
                it[1]
            )
        }
    }

    /**
     * Order is [typeId, keyword, year, month, page, pageSize]. Year and month are Strings, so they
     * cannot be swapped with the Int slots.
     */
    private val monthTicketParams = MutableLiveData<List<Any?>>()
    val monthTicketData =
        Transformations.switchMap(monthTicketParams) {
            monthTicketParams.value?.let {
                NovelRepository.getMonthTicketList(
                    it[0] as Int,
                    it[1] as String?,
                    it[2] as String,
                    it[3] as String,
                    it[4] as Int,
                    it[5] as Int
                )
            }
        }

    /**
     * Shares the five-slot layout [typeId, sortId, page, pageSize, keyword] with the recommend,
     * collect, comment, urge, fans and words lists. Only the last slot may be null.
     */
    private val rewardListParams = MutableLiveData<List<Any?>>()
    val rewardListData =
        Transformations.switchMap(rewardListParams) {
            rewardListParams.value?.let {
                NovelRepository.getRewardList(
                    it[0] as Int,
                    it[1] as Int,
                    it[2] as Int,
                    it[3] as Int,
                    it[4] as String?,
                )
            }
        }

    private val recommendListParams = MutableLiveData<List<Any?>>()
    val recommendListData =
        Transformations.switchMap(recommendListParams) {
            recommendListParams.value?.let {
                NovelRepository.getRecommendListNew(
                    it[0] as Int,
                    it[1] as Int,
                    it[2] as Int,
                    it[3] as Int,
                    it[4] as String?,
                )
            }
        }

    private val collectListParams = MutableLiveData<List<Any?>>()
    val collectListData =
        Transformations.switchMap(collectListParams) {
            collectListParams.value?.let {
                NovelRepository.getCollectList(
                    it[0] as Int,
                    it[1] as Int,
                    it[2] as Int,
                    it[3] as Int,
                    it[4] as String?,
                )
            }
        }

    private val commentListParams = MutableLiveData<List<Any?>>()
    val commentListData =
        Transformations.switchMap(commentListParams) {
            commentListParams.value?.let {
                NovelRepository.getCommentList(
                    it[0] as Int,
                    it[1] as Int,
                    it[2] as Int,
                    it[3] as Int,
                    it[4] as String?
                )
            }
        }

    private val urgeRankListParams = MutableLiveData<List<Any?>>()
    val urgeRankListData =
        Transformations.switchMap(urgeRankListParams) {
            urgeRankListParams.value?.let {
                NovelRepository.getUrgeRankList(
                    it[0] as Int,
                    it[1] as Int,
                    it[2] as Int,
                    it[3] as Int,
                    it[4] as String?
                )
            }
        }
    /**
     * Has four slots with no sort slot: [id, page, pageSize, keyword].
     */
    private val wordnumListParams = MutableLiveData<List<Any?>>()
    val wordnumListData =
        Transformations.switchMap(wordnumListParams) {
            wordnumListParams.value?.let {
                NovelRepository.getWordnumList(
                    it[0] as Int,
                    it[1] as Int,
                    it[2] as Int,
                    it[3] as String?
                )
            }
        }

    /**
     * The first slot is filled from the sex argument of setFansListParams and the second from
     * typeId, in the same positions the other five-slot lists use for typeId and sortId.
     */
    private val fansListParams = MutableLiveData<List<Any?>>()
    val fansListData =
        Transformations.switchMap(fansListParams) {
            fansListParams.value?.let {
                NovelRepository.getFansListNew(
                    it[0] as Int,
                    it[1] as Int,
                    it[2] as Int,
                    it[3] as Int,
                    it[4] as String?
                )
            }
        }
    /**
     * Holds [id, page, pageSize]; pageSize is 20 unless the caller passes another value.
     */
    private val signUpListParams = MutableLiveData<List<Int>>()
    val signUpListData =
        Transformations.switchMap(signUpListParams) {
            signUpListParams.value?.let {
                NovelRepository.getSignUpListNew(
                    it[0],
                    it[1],
                    it[2]

                )
            }
        }

    private val newNovelListParams = MutableLiveData<List<Int>>()
    val newNovelListData =
        Transformations.switchMap(newNovelListParams) {
            newNovelListParams.value?.let {
                NovelRepository.getNewNovelList(
                    it[0],
                    it[1],
                    it[2]
                )
            }
        }

    private val wordsListParams = MutableLiveData<List<Any?>>()
    val wordsListData =
        Transformations.switchMap(wordsListParams) {
            wordsListParams.value?.let {
                NovelRepository.getWordsListNew(
                    it[0] as Int,
                    it[1] as Int,
                    it[2] as Int,
                    it[3] as Int,
                    it[4] as String?
                )
            }
        }

    /**
     * Single-value parameters need no list. Setting the same id again still runs the switchMap
     * function again, because LiveData dispatches every setValue.
     */
    private val homeLikeChangeParam = MutableLiveData<Int>()
    val homeLikeChangeData =
        Transformations.switchMap(homeLikeChangeParam) {
            homeLikeChangeParam.value?.let { NovelRepository.getHomeLikeChange(it) }
        }

    private val moreRecommendParam = MutableLiveData<Int>()
    val moreRecommendData =
        Transformations.switchMap(moreRecommendParam) {
            moreRecommendParam.value?.let { NovelRepository.getMoreRec(it) }
        }

    private val typeListParam = MutableLiveData<Int>()
    val typeListData =
        Transformations.switchMap(typeListParam) {
            typeListParam.value?.let { NovelRepository.getTypeList(it) }
        }

    /**
     * Holds [id, page], passed straight to getNewVipChapters.
     */
    private val newVipChapterParams = MutableLiveData<List<Int>>()
    val newVipChapterData =
        Transformations.switchMap(newVipChapterParams) {
            newVipChapterParams.value?.let {
                NovelRepository.getNewVipChapters(
                    it[0],
                    it[1]
                )
            }
        }
    /**
     * Holds [chapterId, typeId] in that order, as stored by setNewNovelUpdateParams.
     */
    private val newNovelUpdateParams = MutableLiveData<List<Int>>()

    val newNovelUpdateData = Transformations.switchMap(newNovelUpdateParams) {
        newNovelUpdateParams.value?.let {
            NovelRepository.getNewNovelUpdateList(
                it[0],
                it[1]
            )
        }
    }

    private val finishNovelRecommendParam = MutableLiveData<Int>()
    val finishNovelRecommendData =
        Transformations.switchMap(finishNovelRecommendParam) {
            finishNovelRecommendParam.value?.let { NovelRepository.getFinishNovelRecommend(it) }
        }

    /**
     * Typed List<Any>, so no slot may be null. Index 2 is the sort field String, between two Ints.
     */
    private val finishNovelParams = MutableLiveData<List<Any>>()
    val finishNovelData =
        Transformations.switchMap(finishNovelParams) {
            finishNovelParams.value?.let {
                NovelRepository.getFinishNovel(
                    it[0] as Int,
                    it[1] as Int,
                    it[2] as String,
                    it[3] as Int
                )
            }
        }

    private val authorNovelListParams = MutableLiveData<List<Int>>()
    val authorNovelListData =
        Transformations.switchMap(authorNovelListParams) {
            authorNovelListParams.value?.let {
                NovelRepository.getAuthorNovelList(
                    it[0],
                    it[1]
                )
            }
        }

    /**
     * Both search streams call the same searchAll. Only the fixed second argument differs: "novel"
     * here and "novel_tag" below. The list holds [searchValue, id].
     */
    private val searchNovelsParams = MutableLiveData<List<Any>>()
    val searchNovelsData =
        Transformations.switchMap(searchNovelsParams) {
            searchNovelsParams.value?.let {
                NovelRepository.searchAll(
                    it[0] as String,
                    "novel",
                    it[1] as Int
                )
            }
        }
    private val searchNovelTagParams = MutableLiveData<List<Any>>()
    val searchNovelTagData =
        Transformations.switchMap(searchNovelTagParams) {
            searchNovelTagParams.value?.let {
                NovelRepository.searchAll(
                    it[0] as String,
                    "novel_tag",
                    it[1] as Int
                )
            }
        }

    /**
     * All setters assign MutableLiveData.value, which must be called on the main thread. Example:
     * setNewNovelListParams(5, 1) stores [5, 1, 20].
     */
    fun setNewNovelListParams(id: Int, page: Int, pageSize: Int = 20) {
        newNovelListParams.value = listOf(id, page, pageSize)
    }

    fun setAuthorNovelListParams(id: Int, page: Int) {
        authorNovelListParams.value = listOf(id, page)
    }

    /**
     * Arguments are stored in declaration order, which the collectListData casts rely on.
     */
    fun setCollectListParams(
        typeId: Int,
        sortId: Int,
        page: Int,
        pageSize: Int = 20,
        keyword: String? = null
    ) {
        collectListParams.value = listOf(typeId, sortId, page, pageSize, keyword)
    }

    /**
     * Setting this is the only trigger for newNovelUpdateData; the chapter id lands in slot 0.
     */
    fun setNewNovelUpdateParams(chapterId: Int, typeId: Int) {
        newNovelUpdateParams.value = listOf(chapterId, typeId)
    }

    fun setNewVipChapterParams(id: Int, page: Int) {
        newVipChapterParams.value = listOf(id, page)
    }

    fun setCommentListParams(
        typeId: Int,
        sortId: Int,
        page: Int,
        pageSize: Int = 20,
        keyword: String? = null
    ) {
        commentListParams.value = listOf(typeId, sortId, page, pageSize, keyword)
    }

    fun setRecommendListParams(
        typeId: Int,
        sortId: Int,
        page: Int,
        pageSize: Int = 20,
        keyword: String? = null
    ) {
        recommendListParams.value = listOf(typeId, sortId, page, pageSize, keyword)
    }

    fun setFansListParams(
        sex: Int,
        typeId: Int,
        page: Int,
        pageSize: Int = 20,
        keyword: String? = null
    ) {
        fansListParams.value = listOf(sex, typeId, page, pageSize, keyword)
    }

    fun setRewardListParams(
        typeId: Int,
        sortId: Int,
        page: Int,
        pageSize: Int = 20,
        keyword: String? = null
    ) {
        rewardListParams.value = listOf(typeId, sortId, page, pageSize, keyword)
    }

    /**
     * Unlike most setters, pageSize has no default here, and sort_field must not be null.
     */
    fun setFinishNovelParams(
        typeId: Int,
        id: Int,
        sort_field: String,
        pageSize: Int,
    ) {
        finishNovelParams.value = listOf(typeId, id, sort_field, pageSize)
    }

    fun setSearchNovelTagParams(searchValue:String,id:Int)
    {
        searchNovelTagParams.value= listOf(searchValue,id)
    }


    fun setFinishNovelRecommendParam(id: Int) {
        finishNovelRecommendParam.value = id
    }

    fun setSearchNovelsParams(searchValue:String,id:Int)
    {
        searchNovelsParams.value= listOf(searchValue,id)
    }

    fun setSignUpListParams(id: Int, page: Int, pageSize: Int = 20) {
        signUpListParams.value = listOf(id, page, pageSize)
    }

    /**
     * Unlike the other five-slot setters, keyword has no default, so callers must pass it, even if
     * only as null.
     */
    fun setUrgeRankListParams(
        typeId: Int,
        sortId: Int,
        page: Int,
        pageSize: Int = 20,
        keyword: String?
    ) {
        urgeRankListParams.value = listOf(typeId, sortId, page, pageSize, keyword)
    }

    /**
     * Both arguments are Ints, matching the List<Int> holder.
     */
    fun setWeekFansExpRankParams(id: Int, page: Int) {
        weekFansExpRankParams.value = listOf(id, page)
    }
    /**
     * Because pageSize has a default and sits before keyword, a keyword passed positionally must
     * be preceded by an explicit pageSize.
     */
    fun setWordnumListParams(
        id: Int,
        page: Int,
        pageSize: Int = 20,
        keyword: String? = null
    ) {
        wordnumListParams.value = listOf(id, page, pageSize, keyword)
    }

    fun setWordsListParams(
        typeId: Int,
        sortId: Int,
        page: Int,
        pageSize: Int = 20,
        keyword: String? = null
    ) {
        wordsListParams.value = listOf(typeId, sortId, page, pageSize, keyword)
    }

    fun setTypeListParam(id: Int) {
        typeListParam.value = id
    }

    fun setHomeLikeChangeParam(id:Int)
    {
        homeLikeChangeParam.value=id
    }

    /**
     * The order here is id, keyword, page, pageSize, with keyword second. The five-slot lists
     * instead put page third and keyword last.
     */
    fun setHotSaleParams(id: Int,keyword: String?, page: Int, pageSize: Int = 20) {
        hotSaleParams.value = listOf(id, keyword, page, pageSize)
    }

    /**
     * Year and month are passed as Strings and stored unchanged between keyword and page.
     */
    fun setMonthTicketParams(
        typeId: Int,
        keyword: String?,
        year: String,
        month: String,
        page: Int,
        pageSize: Int = 20
    ) {
        monthTicketParams.value = listOf(typeId, keyword, year, month, page, pageSize)
    }

    fun setMoreRecommendParam(id: Int) {
        moreRecommendParam.value = id
    }
    /**
     * Drives novelIndexData; see the value-2 rule above.
     */
    fun setNovelType(type: Int) {
        novelType.value = type
    }


    // the rank page's names for these lists (RankActivity): sex, period (page_type), page, category filter
    val hotSaleRankData get() = hotSaleData
    /**
     * These getters return the same LiveData instances as the original names, so a request made
     * through either entry point reaches observers of both.
     */
    val monthTicketRankData get() = monthTicketData
    val rewardRankData get() = rewardListData
    val fansRankData get() = fansListData
    val signUpRankData get() = signUpListData
    val newBookRankData get() = newNovelListData
    val recommendRankData get() = recommendListData
    val collectRankData get() = collectListData
    val commentRankData get() = commentListData
    val wordnumRankData get() = wordnumListData
    /**
     * The update rank is backed by the words list stream, not by a separate one.
     */
    val updateRankData get() = wordsListData
    val urgeRankData get() = urgeRankListData
    /**
     * Example: loadHotSaleRank(1, null, 2) stores [1, null, 2, 20] in hotSaleParams.
     */
    fun loadHotSaleRank(sex: Int, filter: String?, page: Int) = setHotSaleParams(sex, filter, page)
    fun loadMonthTicketRank(sex: Int, filter: String?, year: String, month: String, page: Int) = setMonthTicketParams(sex, filter, year, month, page)
    /**
     * The period argument fills the sortId slot, and pageSize is fixed at 20. For example,
     * loadRewardRank(2, 1, 3, null) stores [2, 1, 3, 20, null].
     */
    fun loadRewardRank(sex: Int, period: Int, page: Int, filter: String?) = setRewardListParams(sex, period, page, 20, filter)
    fun loadFansRank(sex: Int, period: Int, page: Int, filter: String?) = setFansListParams(sex, period, page, 20, filter)
    fun loadRecommendRank(sex: Int, period: Int, page: Int, filter: String?) = setRecommendListParams(sex, period, page, 20, filter)
    fun loadCollectRank(sex: Int, period: Int, page: Int, filter: String?) = setCollectListParams(sex, period, page, 20, filter)
    fun loadCommentRank(sex: Int, period: Int, page: Int, filter: String?) = setCommentListParams(sex, period, page, 20, filter)
    fun loadUpdateRank(sex: Int, period: Int, page: Int, filter: String?) = setWordsListParams(sex, period, page, 20, filter)
    fun loadUrgeRank(sex: Int, period: Int, page: Int, filter: String?) = setUrgeRankListParams(sex, period, page, 20, filter)
    /**
     * Has no period argument; loadWordnumRank(1, 2, "x") stores [1, 2, 20, "x"].
     */
    fun loadWordnumRank(sex: Int, page: Int, filter: String?) = setWordnumListParams(sex, page, 20, filter)
    /**
     * The sign-up and new-book ranks take no filter. They rely on the setters' default pageSize of
     * 20.
     */
    fun loadSignUpRank(sex: Int, page: Int) = setSignUpListParams(sex, page)
    fun loadNewBookRank(sex: Int, page: Int) = setNewNovelListParams(sex, page)
}
