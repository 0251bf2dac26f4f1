/*
 * Shows every article section as a ViewPager2 tab, each tab an article list fragment filtered by
 * its section id. The sections come from the view model, whose refresh both starts the first load
 * and serves as the state view's retry. The sort popup in the title bar writes a new sort into
 * every page's request and reloads them all, so all pages share one sort.
 */
package com.dalrevex.module_column.ui.activity

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.exportcolumn.bean.ColumnArticleRequestBean
import com.dalrevex.module_column.databinding.ColumnTopTabViewpagerLayoutBinding
import com.dalrevex.module_column.logic.viewmodel.ColumnSectionViewModel
import com.dalrevex.module_column.ui.dialog.ColumnSelectBubblePopup
import com.dalrevex.module_column.ui.fragment.ColumnArticleListFragment
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.bindFragments
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.lxj.xpopup.XPopup

/** The article sections, one tab each, hottest (most commented) or newest first (the right text). */
@Route(path = "/column/activity/column_section_index")
class ColumnSectionIndexActivity : BaseBindingActivity<ColumnTopTabViewpagerLayoutBinding>() {

    private val viewModel by viewModels<ColumnSectionViewModel>()
    private var pages = emptyList<ColumnArticleListFragment>()

    private val sortPopup by lazy {
        ColumnSelectBubblePopup(this) { type, name ->
            binding.barView.setRightText(name)
            // The popup's type is compared with hotType(); any other type sorts by start time.
            val sort = if (type == hotType()) "comment_count" else "start_time"
            pages.forEach {
                // A page whose request is null keeps it null, since copy is only reached through
                // ?.
                it.request = it.request?.copy(sort = sort)
                it.reload()
            }
        }
    }

    override fun initData() {
        binding.barView.setTitle("专栏分区")
        // Matches the comment_count sort every page is built with below.
        binding.barView.setRightText("最热")
        binding.barView.setOnRightTextViewClickListener { XPopup.Builder(this).atView(it).asCustom(sortPopup).show() }
        viewModel.sections.observeWithStateView(true, retry = { viewModel.refresh() }) { result ->
            val sections = result.getOrNull()?.data ?: return@observeWithStateView
            pages = sections.map {
                ARouter.getInstance().build("/column/fragment/column_article_list")
                    .withObject("request", ColumnArticleRequestBean(sort = "comment_count", sectionId = it.id))
                    .navigation() as ColumnArticleListFragment
            }
            binding.viewpager2.bindFragments(this, pages as List<Fragment>)
            // Keeps every section's page alive, so a sort change also reloads pages that are off
            // screen. ViewPager2 rejects 0, so 5 sections give 5 and an empty list still gives 1.
            binding.viewpager2.offscreenPageLimit = pages.size.coerceAtLeast(1)
            binding.tabCmi.bindViewPager(binding.viewpager2, sections.map { it.name }, MagicIndexCommonNavigator(this))
        }
        viewModel.refresh()
    }

    companion object {
        fun hotType() = 1
        fun newType() = 2
    }
}
