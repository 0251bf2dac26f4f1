package com.dalrevex.modulenovel.ui.activity

import com.dalrevex.modulenovel.databinding.NovelActivityDetailsBinding
import com.dalrevex.modulenovel.databinding.NovelActivityDetailsZsBinding
import com.dalrevex.modulenovel.databinding.NovelDetailsCommentlistLayoutBinding
import com.dalrevex.modulenovel.databinding.NovelDetailsBooklistLayoutBinding
import com.dalrevex.modulenovel.databinding.NovelDetailsFansHonorLayoutBinding
import com.dalrevex.modulenovel.databinding.NovelHeaderNovelDetailLayoutBinding
import com.dalrevex.modulenovel.databinding.NovelHeaderNovelDetailLayoutZsBinding
import com.dalrevex.modulenovel.databinding.NovelUrgeLayoutBinding

// The names the details screens read their bindings' views by (the bindings name them after the layouts).
internal val NovelActivityDetailsBinding.barView get() = titleBar
internal val NovelActivityDetailsBinding.bottomLl get() = bottomLayout
internal val NovelActivityDetailsBinding.bottomLl2 get() = bottomLayout2
internal val NovelActivityDetailsBinding.recFrame get() = moreSameRecFrame
internal val NovelActivityDetailsBinding.novelCommentNumberTv get() = zhizuoTv
internal val NovelHeaderNovelDetailLayoutBinding.novelCoverIfv get() = cover
internal val NovelHeaderNovelDetailLayoutBinding.novelInfoQll get() = infoLayout
internal val com.dalrevex.moduleforum.databinding.ForumActivityPushThreadBinding.contentCEdit get() = contentEdit
internal val com.dalrevex.moduleforum.databinding.ForumActivityPushThreadBinding.pushTitleEt get() = pushTitleEdit
internal val com.dalrevex.moduleforum.databinding.ForumActivityPushThreadBinding.bottomLlc get() = bottomLayout
internal val com.dalrevex.moduleforum.databinding.ForumActivityPushThreadBinding.viewpager2 get() = viewPager
internal val com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding.srv get() = smartRecyclerView
internal val NovelHeaderNovelDetailLayoutBinding.infoTv get() = info
internal val NovelHeaderNovelDetailLayoutBinding.novelNewChapterItemview get() = newChapter
internal val NovelHeaderNovelDetailLayoutBinding.novelTagNtv get() = tag
internal val NovelHeaderNovelDetailLayoutBinding.wuhenCst get() = wuhen
internal val NovelHeaderNovelDetailLayoutBinding.hotItemView get() = hotItem
internal val NovelDetailsBooklistLayoutBinding.booklistTitleTv get() = titleTv
internal val NovelDetailsBooklistLayoutBinding.booklistMoreTv get() = moreTv
internal val NovelDetailsBooklistLayoutBinding.recyclerView get() = novelBooklistRv
internal val NovelDetailsFansHonorLayoutBinding.novelHonorCurrentTv get() = honorCurrentTv
internal val NovelDetailsFansHonorLayoutBinding.novelHonorCurrentIv get() = honorCurrentIv
internal val NovelActivityDetailsZsBinding.barView get() = titleBar
internal val NovelActivityDetailsZsBinding.bottomLl get() = bottomLayout
internal val NovelActivityDetailsZsBinding.bottomLl2 get() = bottomLayout2
internal val NovelActivityDetailsZsBinding.publishTv get() = zhizuoTv
internal val NovelActivityDetailsZsBinding.bookShelfTv get() = backshelfBtn
internal val NovelActivityDetailsZsBinding.topSortFl get() = moreSameRecFrame
internal val NovelActivityDetailsZsBinding.bottomSortFl get() = alsoReadFrame
internal val NovelActivityDetailsZsBinding.listenTv get() = listenerTv
internal val NovelActivityDetailsZsBinding.readTv get() = toReadBtn
internal val NovelActivityDetailsZsBinding.addShelfBtn get() = addshelfBtn
internal val NovelHeaderNovelDetailLayoutZsBinding.novelCoverIfv get() = cover
internal val NovelHeaderNovelDetailLayoutZsBinding.novelInfoQll get() = infoLayout
internal val NovelHeaderNovelDetailLayoutZsBinding.infoTv get() = info
internal val NovelHeaderNovelDetailLayoutZsBinding.novelNewChapterItemview get() = newChapter
internal val NovelHeaderNovelDetailLayoutZsBinding.novelTagNtv get() = tag
internal val NovelHeaderNovelDetailLayoutZsBinding.wuhenCst get() = wuhen
internal val NovelHeaderNovelDetailLayoutZsBinding.novelHotItemview get() = hotItem
internal val NovelHeaderNovelDetailLayoutZsBinding.novelNameTv get() = name
internal val NovelHeaderNovelDetailLayoutZsBinding.novelAuthorTv get() = author
internal val NovelHeaderNovelDetailLayoutZsBinding.novelTypeTv get() = state
internal val NovelHeaderNovelDetailLayoutZsBinding.novelWordNumberTv get() = wordNumber
internal val NovelHeaderNovelDetailLayoutZsBinding.novelRecTicketTv get() = recommend
internal val NovelHeaderNovelDetailLayoutZsBinding.novelMonthTicketTv get() = month
internal val NovelHeaderNovelDetailLayoutZsBinding.novelUrgeTv get() = urge
internal val NovelDetailsBooklistLayoutBinding.booklistRv get() = novelBooklistRv
internal val NovelDetailsCommentlistLayoutBinding.commentRv get() = commentRecyclerView
internal val NovelDetailsCommentlistLayoutBinding.commentMoreTv get() = moreCommentTv
internal val NovelDetailsCommentlistLayoutBinding.commentTitleTv get() = titleTv
internal val NovelDetailsFansHonorLayoutBinding.novelHonorCl get() = honorlistTv
internal val NovelDetailsFansHonorLayoutBinding.fansTv get() = fanslistTv
internal val NovelDetailsFansHonorLayoutBinding.urgeTv get() = urgelistTv
internal val NovelUrgeLayoutBinding.recTicketTv get() = novelToRecommondTv
internal val NovelUrgeLayoutBinding.monthTicketTv get() = novelToMonthTv
internal val NovelUrgeLayoutBinding.rewardTv get() = novelToRewardTv
internal val NovelUrgeLayoutBinding.giftTv get() = novelToGiftTv
internal val NovelUrgeLayoutBinding.urgeTv get() = novelToUrgeTv
internal val com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding.titleBarView get() = titleBar
internal val com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding.b get() = titleBar
internal val com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding.c get() = srv

// The names the group screen reads its binding's views by.
internal val com.dalrevex.modulenovel.databinding.NovelActivityGroupLayoutBinding.srv get() = recyclerView
internal val com.dalrevex.modulenovel.databinding.NovelActivityGroupLayoutBinding.barView get() = titleBar
internal val com.dalrevex.modulenovel.databinding.NovelActivityGroupLayoutBinding.bottomLl get() = bottomLayout

// The names the book-list screens read their bindings' views by.
internal val com.dalrevex.modulenovel.databinding.NovelActivityBooklistDetailBinding.addshelfBtn get() = addShelfButton
internal val com.dalrevex.modulenovel.databinding.NovelActivityBooklistDetailBinding.barView get() = titleBar
internal val com.dalrevex.modulenovel.databinding.NovelActivityBooklistDetailBinding.booklistBottomLl get() = bottomLayout
internal val com.dalrevex.modulenovel.databinding.NovelActivityBooklistDetailBinding.booklistAdd get() = bookListAddButton
internal val com.dalrevex.modulenovel.databinding.NovelActivityBooklistDetailBinding.srv get() = recyclerView
internal val com.dalrevex.modulenovel.databinding.NovelHeaderBooklistDetailBinding.tvEdit get() = edit
internal val com.dalrevex.modulenovel.databinding.NovelHeaderBooklistDetailBinding.ivAvatar get() = avatar
internal val com.dalrevex.modulenovel.databinding.NovelActivityAddNovelRemarkBinding.coverIfv get() = coverImage
internal val com.dalrevex.modulenovel.databinding.NovelActivityBooklistNovellistBinding.barView get() = titleBar
internal val com.dalrevex.modulenovel.databinding.NovelActivityBooklistNovellistBinding.searchLl get() = searchLayout
internal val com.dalrevex.modulenovel.databinding.NovelActivityBooklistNovellistBinding.srv get() = recyclerView
internal val com.dalrevex.modulenovel.databinding.NovelActivityScrollListenDetailBinding.barView get() = titleBar
internal val com.dalrevex.modulenovel.databinding.NovelActivityScrollListenDetailBinding.recommendText get() = changeRecommendText
internal val com.dalrevex.modulenovel.databinding.NovelActivityScrollListenDetailBinding.voteText get() = changeHeardText
internal val com.dalrevex.modulenovel.databinding.NovelActivityScrollListenDetailBinding.detailsQcl get() = detailsContainer
internal val com.dalrevex.modulenovel.databinding.NovelActivityScrollListenDetailBinding.listenAddshellIbtn get() = listenAddShellButton
internal val com.dalrevex.modulenovel.databinding.NovelActivityScrollListenDetailBinding.listenCoverIv get() = listenCoverImage
internal val com.dalrevex.modulenovel.databinding.NovelActivityScrollListenDetailBinding.originalBgView get() = originalBgLayout
internal val com.dalrevex.modulenovel.databinding.NovelActivityScrollListenDetailBinding.originalCoverIv get() = originalCoverImage
internal val com.dalrevex.modulenovel.databinding.NovelActivityScrollListenDetailBinding.originalDescFcv get() = originalDescContent
internal val com.dalrevex.modulenovel.databinding.NovelActivityScrollListenDetailBinding.fansCrownIv get() = fansCrownImage
internal val com.dalrevex.modulenovel.databinding.NovelActivityScrollListenDetailBinding.fansCiv get() = fansAvatar
internal val com.dalrevex.modulenovel.databinding.NovelActivityScrollListenDetailBinding.reminderCrownIv get() = reminderCrownImage
internal val com.dalrevex.modulenovel.databinding.NovelActivityScrollListenDetailBinding.reminderCiv get() = reminderAvatar
internal val com.dalrevex.modulenovel.databinding.NovelActivityListenPlayBinding.backIbtn get() = backButton
internal val com.dalrevex.modulenovel.databinding.NovelActivityListenPlayBinding.coverIfv get() = coverView
internal val com.dalrevex.modulenovel.databinding.NovelActivityListenPlayBinding.listenAddshelfTv get() = addShelfText
internal val com.dalrevex.modulenovel.databinding.NovelActivityListenPlayBinding.listenProgressSb get() = progressSeekBar
