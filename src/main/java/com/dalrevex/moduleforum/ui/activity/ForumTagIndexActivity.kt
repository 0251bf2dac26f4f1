/*
 * Once ForumListModel's tags arrive, builds one ForumListFragment per tag, routed with that tag's
 * id. It binds them to the ViewPager and the indicator, then opens the tab whose id equals
 * categoryId. The sort bubble's choice is applied to every page, so all tabs change order
 * together.
 */
package com.dalrevex.moduleforum.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.bindFragments
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.moduleforum.databinding.ForumActivityForumTagIndexBinding
import com.dalrevex.moduleforum.logic.viewmodel.ForumListModel
import com.dalrevex.moduleforum.ui.dialog.ForumSelectBubblePopup
import com.dalrevex.moduleforum.ui.fragment.ForumListFragment

/** Threads by tag: one tab a tag (starting at categoryId), each a thread list in the order the sort bubble picks. */
@Route(path = "/forum/activity/forum_tag_list")
class ForumTagIndexActivity : BaseBindingActivity<ForumActivityForumTagIndexBinding>() {

    /**
     * Set from the route's extra of the same name. If no tag has this id, the first tab opens.
     */
    @Autowired
    @JvmField
    var categoryId = 0

    private val viewModel by viewModels<ForumListModel>()

    /**
     * Stays empty until the tags load, so a sort picked before then changes no page.
     */
    private var pages = listOf<ForumListFragment>()

    override fun initData() {
        binding.titleBar.setTitle("话题")
        binding.softTv.setOnClickListener { v ->
            XPopup.Builder(this).atView(v).asCustom(ForumSelectBubblePopup(this) { field, label ->
                binding.softTv.text = label
                pages.forEach { it.sort(field) }
            }).show()
        }
        observeResult(viewModel.tags) { result ->
            val tags = result.getOrNull()?.data ?: return@observeResult
            pages = tags.map {
                ARouter.getInstance().build("/forum/fragment/forum_list").withInt("categoryId", it.id)
                    .navigation() as ForumListFragment
            }
            binding.viewPager.bindFragments(this, pages)
            binding.magicIndicator.bindViewPager(binding.viewPager, tags.map { it.name }, MagicIndexCommonNavigator(this))
            // indexOfFirst returns -1 when nothing matches (for example, categoryId 7 among tags 3
            // and 5), and coerceAtLeast turns that into tab 0. Passing false skips the scroll
            // animation.
            binding.viewPager.setCurrentItem(tags.indexOfFirst { it.id == categoryId }.coerceAtLeast(0), false)
        }
        viewModel.loadTags()
    }
}
