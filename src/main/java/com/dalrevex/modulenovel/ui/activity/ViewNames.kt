/*
 * Gives the details, forum-post, category, fans, topic, group, book-list and audio screens'
 * generated binding views other names, and does the same for a few bean fields. Each entry is an
 * extension property with a getter and no backing field. It returns the binding's own view each
 * time it is read, so an alias and the view's own name always give the same object. Extensions are
 * chosen by the receiver's declared type, which is why names such as barView, viewpager2 and srv
 * appear on several bindings without clashing. Everything is internal, so these names are visible
 * only inside this module.
 */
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
/**
 * bottomLl and bottomLl2 are two different views, bottomLayout and bottomLayout2. Swapping the
 * names would act on the other bar.
 */
internal val NovelActivityDetailsBinding.bottomLl get() = bottomLayout
internal val NovelActivityDetailsBinding.bottomLl2 get() = bottomLayout2
/**
 * recFrame here and topSortFl on the Zs binding both read moreSameRecFrame.
 */
internal val NovelActivityDetailsBinding.recFrame get() = moreSameRecFrame
/**
 * novelCommentNumberTv reads zhizuoTv, the same view that publishTv names on the Zs binding.
 */
internal val NovelActivityDetailsBinding.novelCommentNumberTv get() = zhizuoTv
/**
 * The plain and Zs header bindings get the same alias names for cover, info layout, info text, new
 * chapter, tag and wuhen. Code written against one header therefore reads the same on the other.
 * Only the hot item differs: hotItemView here and novelHotItemview on Zs.
 */
internal val NovelHeaderNovelDetailLayoutBinding.novelCoverIfv get() = cover
internal val NovelHeaderNovelDetailLayoutBinding.novelInfoQll get() = infoLayout
/**
 * The forum module's thread-posting binding is also aliased here. These names still work only
 * inside this module.
 */
internal val com.dalrevex.moduleforum.databinding.ForumActivityPushThreadBinding.contentCEdit get() = contentEdit
internal val com.dalrevex.moduleforum.databinding.ForumActivityPushThreadBinding.pushTitleEt get() = pushTitleEdit
internal val com.dalrevex.moduleforum.databinding.ForumActivityPushThreadBinding.bottomLlc get() = bottomLayout
/**
 * viewpager2 is declared for several bindings: forum push thread, month ticket, book comment, tab
 * viewpager and finish novel. Each resolves to that binding's own pager.
 */
internal val com.dalrevex.moduleforum.databinding.ForumActivityPushThreadBinding.viewpager2 get() = viewPager
/**
 * srv on this binding reads smartRecyclerView.
 */
internal val com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding.srv get() = smartRecyclerView
internal val NovelHeaderNovelDetailLayoutBinding.infoTv get() = info
internal val NovelHeaderNovelDetailLayoutBinding.novelNewChapterItemview get() = newChapter
internal val NovelHeaderNovelDetailLayoutBinding.novelTagNtv get() = tag
internal val NovelHeaderNovelDetailLayoutBinding.wuhenCst get() = wuhen
internal val NovelHeaderNovelDetailLayoutBinding.hotItemView get() = hotItem
/**
 * The book-list block's title and "more" views.
 */
internal val NovelDetailsBooklistLayoutBinding.booklistTitleTv get() = titleTv
internal val NovelDetailsBooklistLayoutBinding.booklistMoreTv get() = moreTv
/**
 * recyclerView and booklistRv are two names for the same novelBooklistRv.
 */
internal val NovelDetailsBooklistLayoutBinding.recyclerView get() = novelBooklistRv
/**
 * The fans-honor block's current honour text and icon.
 */
internal val NovelDetailsFansHonorLayoutBinding.novelHonorCurrentTv get() = honorCurrentTv
internal val NovelDetailsFansHonorLayoutBinding.novelHonorCurrentIv get() = honorCurrentIv
/**
 * The Zs details binding gets barView, bottomLl and bottomLl2 like the plain one, so both screens
 * use the same names.
 */
internal val NovelActivityDetailsZsBinding.barView get() = titleBar
internal val NovelActivityDetailsZsBinding.bottomLl get() = bottomLayout
internal val NovelActivityDetailsZsBinding.bottomLl2 get() = bottomLayout2
/**
 * publishTv reads zhizuoTv, like novelCommentNumberTv on the plain binding.
 */
internal val NovelActivityDetailsZsBinding.publishTv get() = zhizuoTv
/**
 * bookShelfTv reads backshelfBtn, a different view from addShelfBtn.
 */
internal val NovelActivityDetailsZsBinding.bookShelfTv get() = backshelfBtn
/**
 * topSortFl and bottomSortFl are two frames: moreSameRecFrame and alsoReadFrame.
 */
internal val NovelActivityDetailsZsBinding.topSortFl get() = moreSameRecFrame
internal val NovelActivityDetailsZsBinding.bottomSortFl get() = alsoReadFrame
/**
 * listenTv reads listenerTv and readTv reads toReadBtn.
 */
internal val NovelActivityDetailsZsBinding.listenTv get() = listenerTv
internal val NovelActivityDetailsZsBinding.readTv get() = toReadBtn
/**
 * addShelfBtn and addshelfBtn differ only in letter case.
 */
internal val NovelActivityDetailsZsBinding.addShelfBtn get() = addshelfBtn
internal val NovelHeaderNovelDetailLayoutZsBinding.novelCoverIfv get() = cover
internal val NovelHeaderNovelDetailLayoutZsBinding.novelInfoQll get() = infoLayout
internal val NovelHeaderNovelDetailLayoutZsBinding.infoTv get() = info
internal val NovelHeaderNovelDetailLayoutZsBinding.novelNewChapterItemview get() = newChapter
internal val NovelHeaderNovelDetailLayoutZsBinding.novelTagNtv get() = tag
internal val NovelHeaderNovelDetailLayoutZsBinding.wuhenCst get() = wuhen
/**
 * On the Zs header the hot item is named novelHotItemview, not hotItemView.
 */
internal val NovelHeaderNovelDetailLayoutZsBinding.novelHotItemview get() = hotItem
/**
 * The Zs header's name, author, state and word-count views, under the names the details code uses.
 * novelTypeTv reads the state view.
 */
internal val NovelHeaderNovelDetailLayoutZsBinding.novelNameTv get() = name
internal val NovelHeaderNovelDetailLayoutZsBinding.novelAuthorTv get() = author
internal val NovelHeaderNovelDetailLayoutZsBinding.novelTypeTv get() = state
internal val NovelHeaderNovelDetailLayoutZsBinding.novelWordNumberTv get() = wordNumber
/**
 * The Zs header's recommend, month and urge views, under ticket and urge names.
 */
internal val NovelHeaderNovelDetailLayoutZsBinding.novelRecTicketTv get() = recommend
internal val NovelHeaderNovelDetailLayoutZsBinding.novelMonthTicketTv get() = month
internal val NovelHeaderNovelDetailLayoutZsBinding.novelUrgeTv get() = urge
/**
 * The same novelBooklistRv again, under a third name.
 */
internal val NovelDetailsBooklistLayoutBinding.booklistRv get() = novelBooklistRv
/**
 * The comment block's list, "more" link and title.
 */
internal val NovelDetailsCommentlistLayoutBinding.commentRv get() = commentRecyclerView
internal val NovelDetailsCommentlistLayoutBinding.commentMoreTv get() = moreCommentTv
internal val NovelDetailsCommentlistLayoutBinding.commentTitleTv get() = titleTv
/**
 * novelHonorCl reads honorlistTv, a view whose name ends in Tv.
 */
internal val NovelDetailsFansHonorLayoutBinding.novelHonorCl get() = honorlistTv
/**
 * fansTv and urgeTv read the fans-list and urge-list views.
 */
internal val NovelDetailsFansHonorLayoutBinding.fansTv get() = fanslistTv
internal val NovelDetailsFansHonorLayoutBinding.urgeTv get() = urgelistTv
/**
 * The urge layout's five action views: recommend, month ticket, reward, gift and urge.
 */
internal val NovelUrgeLayoutBinding.recTicketTv get() = novelToRecommondTv
internal val NovelUrgeLayoutBinding.monthTicketTv get() = novelToMonthTv
internal val NovelUrgeLayoutBinding.rewardTv get() = novelToRewardTv
internal val NovelUrgeLayoutBinding.giftTv get() = novelToGiftTv
internal val NovelUrgeLayoutBinding.urgeTv get() = novelToUrgeTv
/**
 * titleBarView and b are both the same titleBar.
 */
internal val com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding.titleBarView get() = titleBar
internal val com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding.b get() = titleBar
/**
 * c returns whatever srv resolves to on this binding.
 */
internal val com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding.c get() = srv
/**
 * The month-ticket screen's pager and indicator.
 */
internal val com.dalrevex.modulenovel.databinding.NovelActivityMonthTicketBinding.viewpager2 get() = viewPager
internal val com.dalrevex.modulenovel.databinding.NovelActivityMonthTicketBinding.commonIndicator get() = indicator
/**
 * The book-comment screen's add button is named bottomView.
 */
internal val com.dalrevex.modulenovel.databinding.NovelActivityBookCommentBinding.bottomView get() = addFab
internal val com.dalrevex.modulenovel.databinding.NovelActivityBookCommentBinding.barView get() = titleBar
/**
 * abl reads appBarLayout and viewpager2 reads viewPager.
 */
internal val com.dalrevex.modulenovel.databinding.NovelActivityBookCommentBinding.abl get() = appBarLayout
internal val com.dalrevex.modulenovel.databinding.NovelActivityBookCommentBinding.viewpager2 get() = viewPager
/**
 * Cover, play image, title, type and update text, using the names as they are spelled.
 */
internal val com.dalrevex.modulenovel.databinding.NovelActivityBookCommentBinding.coverIfv get() = coverImage
internal val com.dalrevex.modulenovel.databinding.NovelActivityBookCommentBinding.palyIv get() = playImage
internal val com.dalrevex.modulenovel.databinding.NovelActivityBookCommentBinding.titleTv get() = titleText
internal val com.dalrevex.modulenovel.databinding.NovelActivityBookCommentBinding.typeTv get() = typeText
internal val com.dalrevex.modulenovel.databinding.NovelActivityBookCommentBinding.updateTv get() = updateText
/**
 * The background image and tab indicator of the same screen.
 */
internal val com.dalrevex.modulenovel.databinding.NovelActivityBookCommentBinding.bgIv get() = bgImage
internal val com.dalrevex.modulenovel.databinding.NovelActivityBookCommentBinding.tab get() = tabIndicator

// The category pages' names for their bindings' views and for the snake-case novel bean.
internal val com.dalrevex.modulenovel.databinding.NovelSortDetailsLayoutBinding.mBookTitle get() = titleView
/**
 * The sort-details header's banner and filter views. mUpdateLayout reads sortVipTv,
 * mCompletedLayout reads sortFinishTv and mLookFreeLayout reads sortNewTv.
 */
internal val com.dalrevex.modulenovel.databinding.NovelSortDetailsLayoutBinding.mBannerView get() = noticeBanner
internal val com.dalrevex.modulenovel.databinding.NovelSortDetailsLayoutBinding.mAllTypeLayout get() = sortAllTv
internal val com.dalrevex.modulenovel.databinding.NovelSortDetailsLayoutBinding.mTagLayout get() = sortTagTv
internal val com.dalrevex.modulenovel.databinding.NovelSortDetailsLayoutBinding.mUpdateLayout get() = sortVipTv
internal val com.dalrevex.modulenovel.databinding.NovelSortDetailsLayoutBinding.mCompletedLayout get() = sortFinishTv
internal val com.dalrevex.modulenovel.databinding.NovelSortDetailsLayoutBinding.mLookFreeLayout get() = sortNewTv
/**
 * The recommendation carousel's header text and list.
 */
internal val com.dalrevex.modulenovel.databinding.NovelRecCarouselLayoutBinding.mRecommendText get() = headerTitleTv
internal val com.dalrevex.modulenovel.databinding.NovelRecCarouselLayoutBinding.mRecommendRv get() = carouselRv
/**
 * mHintImage reads the container view. mTitleTv, mNameTv and mInterduceTv read the title, author
 * and info texts.
 */
internal val com.dalrevex.modulenovel.databinding.NovelRecCarouselLayoutBinding.mHintImage get() = container
internal val com.dalrevex.modulenovel.databinding.NovelRecCarouselLayoutBinding.mTitleTv get() = titleTv
internal val com.dalrevex.modulenovel.databinding.NovelRecCarouselLayoutBinding.mNameTv get() = authorTv
internal val com.dalrevex.modulenovel.databinding.NovelRecCarouselLayoutBinding.mInterduceTv get() = infoTv
/**
 * A sort list item's title and list.
 */
internal val com.dalrevex.modulenovel.databinding.NovelItemSortListBinding.mListTitleText get() = sortTitleTv
internal val com.dalrevex.modulenovel.databinding.NovelItemSortListBinding.mListRv get() = sortRv
/**
 * Here the alias runs the other way: the binding's view is barView, and titleBar is the extra
 * name.
 */
internal val com.dalrevex.modulenovel.databinding.NovelActivityTypeListBinding.titleBar get() = barView
/**
 * Each of these six lists is cast to MutableList<NovelItemBean>. On the JVM the cast checks only
 * that the value is a java.util.List, not its elements, so a wrong element fails only where it is
 * read. A null value makes the cast throw.
 */
internal val app.novel.bean.NovelSortDetailsBean.latestList get() = zxsj as MutableList<app.novel.bean.NovelItemBean>
internal val app.novel.bean.NovelSortDetailsBean.classifyList get() = flqt as MutableList<app.novel.bean.NovelItemBean>
internal val app.novel.bean.NovelSortDetailsBean.featuredList get() = jxtj as MutableList<app.novel.bean.NovelItemBean>
internal val app.novel.bean.NovelSortDetailsBean.hotList get() = rqlz as MutableList<app.novel.bean.NovelItemBean>
internal val app.novel.bean.NovelSortDetailsBean.rankList get() = bjlj as MutableList<app.novel.bean.NovelItemBean>
internal val app.novel.bean.NovelSortDetailsBean.limitedList get() = xstj as MutableList<app.novel.bean.NovelItemBean>
/**
 * CamelCase names for the snake_case fields of the novel item bean.
 */
internal val app.novel.bean.NovelItemBean.novelName get() = novel_name
internal val app.novel.bean.NovelItemBean.novelId get() = novel_id
internal val app.novel.bean.NovelItemBean.novelAuthor get() = novel_author
internal val app.novel.bean.NovelItemBean.novelInfo get() = novel_info
internal val app.novel.bean.NovelItemBean.secondTypeName get() = second_type_name
internal val app.novel.bean.NovelItemBean.userHead get() = user_head
/** the same novel as the list adapters take it */
internal fun app.novel.bean.NovelItemBean.toNovelBrief() = app.novel.bean.NovelBrief(novel_id, novel_name, novel_cover, novel_author, novel_info,
    type_name, novel_wordnumber, remark, is_add, is_shelf, second_type_name, novel_process)
/**
 * The tab viewpager binding's indicator and pager.
 */
internal val com.dalrevex.modulecommon.databinding.CommonTabViewpagerLayoutBinding.tabCmi get() = tabIndicator
internal val com.dalrevex.modulecommon.databinding.CommonTabViewpagerLayoutBinding.viewpager2 get() = viewPager
/**
 * The fans list's top three. The aliases say first, second and three, while the views say first,
 * second and third.
 */
internal val com.dalrevex.modulenovel.databinding.NovelActivityFansListBinding.firstAvatarCav get() = firstAvatar
internal val com.dalrevex.modulenovel.databinding.NovelActivityFansListBinding.firstLevelNlv get() = firstLevel
internal val com.dalrevex.modulenovel.databinding.NovelActivityFansListBinding.firstNameExpTv get() = firstNameExp
internal val com.dalrevex.modulenovel.databinding.NovelActivityFansListBinding.secondAvatarCav get() = secondAvatar
internal val com.dalrevex.modulenovel.databinding.NovelActivityFansListBinding.secondLevelNlv get() = secondLevel
internal val com.dalrevex.modulenovel.databinding.NovelActivityFansListBinding.secondNameExpTv get() = secondNameExp
internal val com.dalrevex.modulenovel.databinding.NovelActivityFansListBinding.threeAvatarCav get() = thirdAvatar
internal val com.dalrevex.modulenovel.databinding.NovelActivityFansListBinding.threeLevelNlv get() = thirdLevel
internal val com.dalrevex.modulenovel.databinding.NovelActivityFansListBinding.threeNameExpTv get() = thirdNameExp
/**
 * The fans list's recycler, title bar, app bar and header.
 */
internal val com.dalrevex.modulenovel.databinding.NovelActivityFansListBinding.fansSrv get() = recyclerView
internal val com.dalrevex.modulenovel.databinding.NovelActivityFansListBinding.barView get() = titleBar
internal val com.dalrevex.modulenovel.databinding.NovelActivityFansListBinding.abl get() = appBar
internal val com.dalrevex.modulenovel.databinding.NovelActivityFansListBinding.headerCl get() = headerLayout
/**
 * As with the type-list binding, titleBar here is the alias for barView.
 */
internal val com.dalrevex.modulenovel.databinding.NovelActivitySpecialBinding.titleBar get() = barView
/**
 * The topic header's description text.
 */
internal val com.dalrevex.modulenovel.databinding.NovelHeaderTopicDetailBinding.descText get() = descTv
/**
 * The topic bean's fields under value names. isLike reads isding.
 */
internal val app.novel.bean.LastSpecial.coverUrl get() = img
internal val app.novel.bean.LastSpecial.descValue get() = info
internal val app.novel.bean.LastSpecial.titleValue get() = title
internal val app.novel.bean.LastSpecial.isLike get() = isding
internal val app.novel.bean.LastSpecial.likeNumValue get() = like_num
internal val app.novel.bean.LastSpecial.commentNumValue get() = comment_num
/**
 * The finished-novels screen's pager and tab indicator.
 */
internal val com.dalrevex.modulenovel.databinding.NovelActivityFinishNovelBinding.viewpager2 get() = pager
internal val com.dalrevex.modulenovel.databinding.NovelActivityFinishNovelBinding.tab get() = indicator
internal val <T> app.novel.bean.SpecialListBean<T>.list get() = data
// The names the group screen reads its binding's views by.
internal val com.dalrevex.modulenovel.databinding.NovelActivityGroupLayoutBinding.srv get() = recyclerView
/**
 * ListenGroupActivity reads titleBar, bottomLayout and recyclerView by their own names. barView,
 * bottomLl and srv give the same views.
 */
internal val com.dalrevex.modulenovel.databinding.NovelActivityGroupLayoutBinding.barView get() = titleBar
internal val com.dalrevex.modulenovel.databinding.NovelActivityGroupLayoutBinding.bottomLl get() = bottomLayout

// The names the book-list screens read their bindings' views by.
internal val com.dalrevex.modulenovel.databinding.NovelActivityBooklistDetailBinding.addshelfBtn get() = addShelfButton
/**
 * The book-list detail's title bar, bottom bar, add button and list.
 */
internal val com.dalrevex.modulenovel.databinding.NovelActivityBooklistDetailBinding.barView get() = titleBar
internal val com.dalrevex.modulenovel.databinding.NovelActivityBooklistDetailBinding.booklistBottomLl get() = bottomLayout
internal val com.dalrevex.modulenovel.databinding.NovelActivityBooklistDetailBinding.booklistAdd get() = bookListAddButton
internal val com.dalrevex.modulenovel.databinding.NovelActivityBooklistDetailBinding.srv get() = recyclerView
/**
 * The book-list header's edit text and avatar.
 */
internal val com.dalrevex.modulenovel.databinding.NovelHeaderBooklistDetailBinding.tvEdit get() = edit
internal val com.dalrevex.modulenovel.databinding.NovelHeaderBooklistDetailBinding.ivAvatar get() = avatar
/**
 * The cover image on the add-novel-remark screen.
 */
internal val com.dalrevex.modulenovel.databinding.NovelActivityAddNovelRemarkBinding.coverIfv get() = coverImage
/**
 * The book-list novel list's title bar, search bar and list.
 */
internal val com.dalrevex.modulenovel.databinding.NovelActivityBooklistNovellistBinding.barView get() = titleBar
internal val com.dalrevex.modulenovel.databinding.NovelActivityBooklistNovellistBinding.searchLl get() = searchLayout
internal val com.dalrevex.modulenovel.databinding.NovelActivityBooklistNovellistBinding.srv get() = recyclerView
/**
 * The audio details screen. recommendText reads changeRecommendText and voteText reads
 * changeHeardText.
 */
internal val com.dalrevex.modulenovel.databinding.NovelActivityScrollListenDetailBinding.barView get() = titleBar
internal val com.dalrevex.modulenovel.databinding.NovelActivityScrollListenDetailBinding.recommendText get() = changeRecommendText
internal val com.dalrevex.modulenovel.databinding.NovelActivityScrollListenDetailBinding.voteText get() = changeHeardText
/**
 * The details container, add-to-shelf button and cover.
 */
internal val com.dalrevex.modulenovel.databinding.NovelActivityScrollListenDetailBinding.detailsQcl get() = detailsContainer
internal val com.dalrevex.modulenovel.databinding.NovelActivityScrollListenDetailBinding.listenAddshellIbtn get() = listenAddShellButton
internal val com.dalrevex.modulenovel.databinding.NovelActivityScrollListenDetailBinding.listenCoverIv get() = listenCoverImage
/**
 * The original-work background, cover and description.
 */
internal val com.dalrevex.modulenovel.databinding.NovelActivityScrollListenDetailBinding.originalBgView get() = originalBgLayout
internal val com.dalrevex.modulenovel.databinding.NovelActivityScrollListenDetailBinding.originalCoverIv get() = originalCoverImage
internal val com.dalrevex.modulenovel.databinding.NovelActivityScrollListenDetailBinding.originalDescFcv get() = originalDescContent
/**
 * The crown image and avatar for the fans entry and the reminder entry.
 */
internal val com.dalrevex.modulenovel.databinding.NovelActivityScrollListenDetailBinding.fansCrownIv get() = fansCrownImage
internal val com.dalrevex.modulenovel.databinding.NovelActivityScrollListenDetailBinding.fansCiv get() = fansAvatar
internal val com.dalrevex.modulenovel.databinding.NovelActivityScrollListenDetailBinding.reminderCrownIv get() = reminderCrownImage
internal val com.dalrevex.modulenovel.databinding.NovelActivityScrollListenDetailBinding.reminderCiv get() = reminderAvatar
/**
 * The audio player's back button, cover and add-to-shelf text.
 */
internal val com.dalrevex.modulenovel.databinding.NovelActivityListenPlayBinding.backIbtn get() = backButton
internal val com.dalrevex.modulenovel.databinding.NovelActivityListenPlayBinding.coverIfv get() = coverView
internal val com.dalrevex.modulenovel.databinding.NovelActivityListenPlayBinding.listenAddshelfTv get() = addShelfText
/**
 * listenProgressSb reads the player's progress seek bar.
 */
internal val com.dalrevex.modulenovel.databinding.NovelActivityListenPlayBinding.listenProgressSb get() = progressSeekBar
