package com.dalrevex.moduleforum.ui.fragment

import android.os.Bundle
import com.dalrevex.modulecommon.bean.UpToDataEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.moduleforum.databinding.ForumFragmentHomeLayoutBinding
import com.dalrevex.moduleforum.logic.viewmodel.ForumThreadListModel
import com.dalrevex.moduleforum.ui.adapter.ForumThreadAdapter

/**
 * 社区-首页: every thread, newest first; a tap opens the thread, the add button posts one.
 */
@Route(path = "/forum/fragment/forum_home")
class ForumHomeFragment : BaseBindingFragment<ForumFragmentHomeLayoutBinding>() {

    private val viewModel by viewModels<ForumThreadListModel>()

    private val adapter by lazy {
        ForumThreadAdapter().apply {
            setOnLoadMoreListener2 { page -> loadPage(page) }
            setOnItemClickListener { _, _, position ->
                ARouter.getInstance().build("/forum/activity/forum_detail")
                    .withInt("mThreadId", data[position].thread_id)
                    .navigation()
            }
        }
    }

    private fun loadPage(page: Int) {
        if (page == 1) binding.srv.mReload = true
        viewModel.loadPage("all", page)
    }

    override fun initData() {
        binding.srv.adapter = adapter
        binding.srv.setOnRefreshListener { loadPage(1) }
        binding.forumAdd.setOnClickListener {
            ARouter.getInstance().build("/forum/activity/forum_push").navigation()
        }
    }

    override fun onLazyInit() {
        viewModel.threads.observeWithStateView(retry = { loadPage(1) }) {
            it.getOrNull()?.data?.let { page -> binding.srv.updateData(page.list, page.total) }
        }
        loadPage(1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Guarded because registering an already registered subscriber throws.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /** A thread was posted or edited (PushThreadActivity's UpToDataEvent(true)): the list starts over. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpToDataEvent) {
        if (event.isRefresh && event.path.isEmpty() && event.string.isEmpty() && isDataLoaded) loadPage(1)
    }
}
