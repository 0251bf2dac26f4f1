/*
 * Builds a tab page of message fragments from the routed mType. initData picks a title, tab titles
 * and fragments, binds the fragments to the ViewPager2, and binds the tab bar to the pager. For
 * mType "like" it opens on the second tab. Each fragment comes from ARouter with an integer mType
 * and the incoming mNewCount.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTopTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.bindFragments
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator

/**
 * The messages of one kind of the message centre (mType "system", "feedback" (the user's feedback),
 * or the comment notices "reply" and "like", which share the page as two tabs).
 */
@Route(path = "/my/activity/common_message_viewpager")
class CommonMessageViewpagerActivity : BaseBindingActivity<CommonTopTabViewpagerLayoutBinding>() {

    @JvmField
    @Autowired
    var mType = ""

    /**
     * Forwarded unchanged to every fragment this page builds.
     */
    @JvmField
    @Autowired
    var mNewCount = 0

    /**
     * ARouter's navigation on a fragment route returns the fragment instance, hence the cast. A
     * path that does not resolve to a Fragment makes the cast throw.
     */
    private fun page(path: String, type: Int) = ARouter.getInstance().build(path)
        .withInt("mType", type).withInt("mNewCount", mNewCount).navigation() as Fragment

    override fun initData() {
        // Any mType other than "system" or "feedback", including "reply", "like" and empty, gets
        // the two notice tabs: type 2 first, then type 1.
        val (title, titles, pages) = when (mType) {
            "system" -> Triple("系统消息", listOf("系统消息"), listOf(page("/my/fragment/system_message", 0)))
            "feedback" -> Triple("意见反馈", listOf("我的反馈"), listOf(page("/my/fragment/feedback_list", 0)))
            else -> Triple("评论与点赞", listOf("评论", "点赞"),
                listOf(page("/my/fragment/notice_message_list", 2), page("/my/fragment/notice_message_list", 1)))
        }
        binding.barView.setTitle(title)
        binding.viewpager2.bindFragments(this, pages)
        // Keeps every tab alive off screen, so switching back does not recreate its fragment.
        binding.viewpager2.offscreenPageLimit = pages.size
        binding.tabCmi.bindViewPager(binding.viewpager2, titles, MagicIndexCommonNavigator(this))
        // Runs after binding so the pager already has its pages; false skips the scroll animation.
        if (mType == "like") binding.viewpager2.setCurrentItem(1, false)
    }
}
