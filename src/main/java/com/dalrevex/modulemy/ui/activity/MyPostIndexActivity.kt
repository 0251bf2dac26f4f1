/*
 * Lists the user's own posts grouped by module and routes a tap to that module's own list screen.
 * initViews shows the loading state, asks the view model to refresh and observes myPostsResult. A
 * successful result replaces the refreshable list's data, while a failure yields null from
 * getOrNull and leaves the list unchanged. initData attaches the lazily built adapter and wires
 * pull-to-refresh back to the same view model call.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.logic.viewmodel.MyPostIndexModel

/**
 * Des: 我发布的
 */
@Route(path = "/my/activity/my_post_index")
class MyPostIndexActivity : BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {

    /**
     * Obtained through viewModels(), so it is scoped to this activity.
     */
    private val viewModel: MyPostIndexModel by viewModels()

    private val postListAdapter by lazy {
        PostListAdapter(R.layout.my_item_post_list).apply {
            // Dispatch is on the item's module string; a value not listed here matches no branch
            // and the tap does nothing.
            setOnItemClickListener { adapter, view, position ->
                val bean = data[position]
                when (bean.module) {
                    "listen" -> {
                        // "listen" and "novel" share this route and differ only in the isListen
                        // flag.
                        ARouter.getInstance().build("/novel/activity/my_novel_post_list")
                            .withBoolean("isListen", true)
                            .navigation()
                    }

                    "special" -> {
                        ARouter.getInstance().build("/novel/activity/special_post_list")
                            .navigation()
                    }

                    "column" -> {
                        ARouter.getInstance().build("/column/activity/my_column_post_list").navigation()
                    }

                    "booklist" -> {
                        ARouter.getInstance().build("/novel/activity/my_post_booklist_index").navigation()
                    }

                    "information" -> {
                        ARouter.getInstance().build("/novel/activity/my_post_infomation_index").navigation()
                    }

                    //小说
                    "novel" -> {
                        ARouter.getInstance().build("/novel/activity/my_novel_post_list")
                            .withBoolean("isListen", false)
                            .navigation()
                    }

                    //论坛帖子
                    "forum" -> {
                        ARouter.getInstance().build("/forum/activity/my_forum_post_index")
                            .navigation()
                    }
                }
            }
        }
    }

    private fun refreshPosts() {
        viewModel.refreshMyPosts()
    }

    override fun initViews() {
        super.initViews()
        showLoading()
        viewModel.refreshMyPosts()
        viewModel.myPostsResult.observeResult {
            it.getOrNull()?.run {
                // Inside run, data resolves against the unwrapped result first, and its size is
                // passed along with it.
                binding.srv.updateData(data, data.size)
            }
        }
    }

    override fun initData() {
        binding.titleBar.setTitle("我发布的")
        binding.srv.adapter = postListAdapter
        binding.srv.setOnRefreshListener { refreshPosts() }
    }

}
