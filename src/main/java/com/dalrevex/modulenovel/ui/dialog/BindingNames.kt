package com.dalrevex.modulenovel.ui.dialog

import com.dalrevex.modulenovel.databinding.NovelDialogRewardLayoutBinding
import com.dalrevex.modulenovel.databinding.NovelDialogSegmentCommentBinding

// The names the dialogs use for their bindings' tab strip and pager.
internal val NovelDialogRewardLayoutBinding.tab get() = tabIndicator
internal val NovelDialogRewardLayoutBinding.viewpager2 get() = viewPager
internal val NovelDialogSegmentCommentBinding.tab get() = tabIndicator
internal val NovelDialogSegmentCommentBinding.viewpager2 get() = viewPager
