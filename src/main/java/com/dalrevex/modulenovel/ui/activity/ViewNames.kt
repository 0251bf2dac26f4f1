package com.dalrevex.modulenovel.ui.activity

import com.dalrevex.modulenovel.databinding.NovelActivityDetailsBinding
import com.dalrevex.modulenovel.databinding.NovelDetailsBooklistLayoutBinding
import com.dalrevex.modulenovel.databinding.NovelDetailsFansHonorLayoutBinding
import com.dalrevex.modulenovel.databinding.NovelHeaderNovelDetailLayoutBinding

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
internal val com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding.titleBarView get() = titleBar
internal val com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding.b get() = titleBar
internal val com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding.c get() = srv
