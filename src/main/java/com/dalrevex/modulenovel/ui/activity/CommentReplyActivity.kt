package com.dalrevex.modulenovel.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.CommentRequestBean
import com.dalrevex.modulenovel.databinding.NovelActivityCommentReplyLayoutBinding

/**
 * A comment's reply thread (mCommentRequestBean: its object, comment and reply type): the comment
 * list page (CommentListFragment) of that type, with the comment at its head.
 */
@Route(path = "/novel/activity/comment_reply")
class CommentReplyActivity : BaseBindingActivity<NovelActivityCommentReplyLayoutBinding>() {
    @JvmField
    @Autowired
    var mCommentRequestBean: CommentRequestBean = CommentRequestBean()

    override fun initData() {
        binding.titleBar.setTitle("评论详情")
        binding.titleBar.setOnLeftImageClickListener { finish() }
        val page = ARouter.getInstance().build("/novel/fragment/fragment_segment_comment_list")
            .withObject("mCommentRequestBean", mCommentRequestBean)
            .navigation() as Fragment
        supportFragmentManager.beginTransaction().replace(R.id.fragment_fl, page).commit()
    }
}
