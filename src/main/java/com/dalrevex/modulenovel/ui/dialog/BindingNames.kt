/*
 * Maps the names used by dialog and screen code onto generated view-binding fields. Each extension
 * getter returns the binding's own property on every read, keeping no state and doing no lookup.
 * Several names repeat on different receivers, such as tab and viewpager2 on three bindings.
 * Kotlin picks among them by the receiver's static type, so they never clash. Being internal, they
 * are visible only inside this module, though the bindings they extend come from both this module
 * and module_column.
 */
package com.dalrevex.modulenovel.ui.dialog

import com.dalrevex.modulenovel.databinding.NovelDialogRewardLayoutBinding
import com.dalrevex.modulenovel.databinding.NovelDialogSegmentCommentBinding

// The names the dialogs use for their bindings' tab strip and pager.
internal val NovelDialogRewardLayoutBinding.tab get() = tabIndicator
/**
 * viewpager2 is only a name: it returns whatever viewPager holds, with that field's own type.
 */
internal val NovelDialogRewardLayoutBinding.viewpager2 get() = viewPager
/**
 * The segment comment dialog gets the same pair of names, read from its own tabIndicator and
 * viewPager.
 */
internal val NovelDialogSegmentCommentBinding.tab get() = tabIndicator
internal val NovelDialogSegmentCommentBinding.viewpager2 get() = viewPager

// The names the column screens use for their bindings' views.
internal val com.dalrevex.module_column.databinding.ColumnActivityColumnDetailBinding.attentionText get() = attentionTv
/**
 * Each of these column detail names returns one binding field; for example, columnBgImage reads
 * columnBgIv.
 */
internal val com.dalrevex.module_column.databinding.ColumnActivityColumnDetailBinding.columnBgImage get() = columnBgIv
internal val com.dalrevex.module_column.databinding.ColumnActivityColumnDetailBinding.titleText get() = titleTv
internal val com.dalrevex.module_column.databinding.ColumnActivityColumnDetailBinding.descText get() = descTv
internal val com.dalrevex.module_column.databinding.ColumnActivityColumnDetailBinding.usernameText get() = usernameTv
internal val com.dalrevex.module_column.databinding.ColumnActivityColumnDetailBinding.countText get() = countTv
internal val com.dalrevex.module_column.databinding.ColumnActivityColumnDetailBinding.columnTagView get() = columnTagCtv
/**
 * rankImage reads rangIv, spelled as the binding field has it.
 */
internal val com.dalrevex.module_column.databinding.ColumnActivityColumnDetailBinding.rankImage get() = rangIv
internal val com.dalrevex.module_column.databinding.ColumnActivityColumnRankListBinding.sortText get() = sortTv
internal val com.dalrevex.module_column.databinding.ColumnActivityColumnRankListBinding.rankRadioGroup get() = rankRg
/**
 * dividerView returns the binding's divider.
 */
internal val com.dalrevex.module_column.databinding.ColumnItemCommentLayoutBinding.dividerView get() = divider
internal val com.dalrevex.module_column.databinding.ColumnActivityArticleDetailBinding.bottomLayout get() = bottomCl
internal val com.dalrevex.module_column.databinding.ColumnActivityArticleDetailBinding.infoText get() = tvInfo
internal val com.dalrevex.module_column.databinding.ColumnActivityArticleDetailBinding.payText get() = tvPay
internal val com.dalrevex.module_column.databinding.ColumnCommentBottomLayoutBinding.collectionTv get() = collection
internal val com.dalrevex.module_column.databinding.ColumnArticleDetailHeaderLayoutBinding.authorAvatarCav get() = authorAvatar
internal val com.dalrevex.module_column.databinding.ColumnArticleDetailHeaderLayoutBinding.headerCav get() = header
/**
 * commentSelectCl returns the header binding's container field, whatever type that field has.
 */
internal val com.dalrevex.module_column.databinding.ColumnCommentHeaderLayoutBinding.commentSelectCl get() = container
/**
 * The column module's reward dialog gets the same tab and viewpager2 names as this module's two
 * dialogs.
 */
internal val com.dalrevex.module_column.databinding.ColumnDialogRewardLayoutBinding.tab get() = tabIndicator
internal val com.dalrevex.module_column.databinding.ColumnDialogRewardLayoutBinding.viewpager2 get() = viewPager
/**
 * srv returns recyclerView.
 */
internal val com.dalrevex.module_column.databinding.ColumnCommentReplyLayoutBinding.srv get() = recyclerView

// The filter dialog's names for a category and a sub-category.
internal val app.novel.bean.Type.typeId get() = type_id
/**
 * Type and Son expose type_id and type_name under the same names, so code can read a category and
 * a sub-category alike.
 */
internal val app.novel.bean.Type.typeName get() = type_name
internal val app.novel.bean.Son.typeId get() = type_id
internal val app.novel.bean.Son.typeName get() = type_name
// The names the shelf dialogs read their bindings' views by.
internal val com.dalrevex.modulenovel.databinding.NovelDialogGroupAddBinding.btnCancel get() = ivClose
/**
 * btnCancel, above, reads ivClose, and btnConfirm reads tvConfirm; the add-group dialog's names do
 * not match its binding's.
 */
internal val com.dalrevex.modulenovel.databinding.NovelDialogGroupAddBinding.btnConfirm get() = tvConfirm
internal val com.dalrevex.modulenovel.databinding.NovelDialogGroupAddBinding.etGroupName get() = etGroup
/**
 * In the shelf option dialog the names often differ from the fields: novelInfoView reads
 * detailsGridText and openNovelTv reads detailsText. Renaming either side means checking the pair
 * here.
 */
internal val com.dalrevex.modulenovel.databinding.NovelDialogShelfOptionBinding.novelInfoView get() = detailsGridText
internal val com.dalrevex.modulenovel.databinding.NovelDialogShelfOptionBinding.openNovelTv get() = detailsText
internal val com.dalrevex.modulenovel.databinding.NovelDialogShelfOptionBinding.novelNameTv get() = novelNameText
internal val com.dalrevex.modulenovel.databinding.NovelDialogShelfOptionBinding.authorTv get() = authorText
internal val com.dalrevex.modulenovel.databinding.NovelDialogShelfOptionBinding.coverIfv get() = coverImage
/**
 * fanLevelView returns levelView, and fanExpTv returns fansCountText.
 */
internal val com.dalrevex.modulenovel.databinding.NovelDialogShelfOptionBinding.fanLevelView get() = levelView
internal val com.dalrevex.modulenovel.databinding.NovelDialogShelfOptionBinding.fanExpTv get() = fansCountText
internal val com.dalrevex.modulenovel.databinding.NovelDialogShelfOptionBinding.fansListTv get() = fansTitleText
/**
 * allSubscribeView reads downloadText while allSubscribeTv reads allSubText; these are two
 * different views.
 */
internal val com.dalrevex.modulenovel.databinding.NovelDialogShelfOptionBinding.allSubscribeView get() = downloadText
internal val com.dalrevex.modulenovel.databinding.NovelDialogShelfOptionBinding.allSubscribeTv get() = allSubText
internal val com.dalrevex.modulenovel.databinding.NovelDialogShelfOptionBinding.subscribeTv get() = subscribeText
internal val com.dalrevex.modulenovel.databinding.NovelDialogShelfOptionBinding.subscribeAutoTv get() = subscribeAutoText
internal val com.dalrevex.modulenovel.databinding.NovelDialogShelfOptionBinding.topTv get() = topText
internal val com.dalrevex.modulenovel.databinding.NovelDialogShelfOptionBinding.updateTv get() = updateText
internal val com.dalrevex.modulenovel.databinding.NovelDialogShelfOptionBinding.deleteTv get() = deleteText
internal val com.dalrevex.modulenovel.databinding.NovelDialogShelfOptionBinding.shareTv get() = shareText
internal val com.dalrevex.modulenovel.databinding.NovelDialogShelfOptionBinding.moveGroupTv get() = moveText
/**
 * reward0Tv through reward4Tv map in order to recommendText, monthText, rewardText, giftText and
 * hurryText, so each number stands for that view.
 */
internal val com.dalrevex.modulenovel.databinding.NovelDialogShelfOptionBinding.reward0Tv get() = recommendText
internal val com.dalrevex.modulenovel.databinding.NovelDialogShelfOptionBinding.reward1Tv get() = monthText
internal val com.dalrevex.modulenovel.databinding.NovelDialogShelfOptionBinding.reward2Tv get() = rewardText
internal val com.dalrevex.modulenovel.databinding.NovelDialogShelfOptionBinding.reward3Tv get() = giftText
internal val com.dalrevex.modulenovel.databinding.NovelDialogShelfOptionBinding.reward4Tv get() = hurryText
