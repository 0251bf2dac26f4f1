/*
 * Searches for users to mention and collects a selection. Every search goes through search(page),
 * which sends the trimmed text and page number to MentionOtherModel. Results on searchResult go to
 * the list, and onComplete stops the refresh spinner. Tapping a row toggles its isSelected flag in
 * place. The confirm button posts the selected (user id, nickname) pairs and closes.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.bean.AtUserEvent
import com.dalrevex.modulemy.databinding.MyActivityMentionOtherBinding
import com.dalrevex.modulemy.logic.viewmodel.MentionOtherModel
import com.dalrevex.modulemy.ui.adapter.MentionListAdapter
import org.greenrobot.eventbus.EventBus

/**
 * Picks users to @-mention (opened when "@" is typed in a comment box): users found by nickname (my
 * follows while the search is empty); 确定 hands the picked ones to the box as an AtUserEvent.
 */
@Route(path = "/my/activity/mention_other")
class MentionOtherActivity : BaseBindingActivity<MyActivityMentionOtherBinding>() {

    private val viewModel by viewModels<MentionOtherModel>()

    private val adapter = MentionListAdapter()

    private fun search(page: Int) {
        // Page 1 starts a fresh search, so the list view is flagged before the request goes out;
        // later pages leave the flag alone.
        if (page == 1) binding.srv.mReload = true
        viewModel.postSearch(binding.searchEt.text.toString().trim(), page)
    }

    override fun initViews() {
        super.initViews()
        // Only non-null data reaches the list, so a failed request leaves the rows as they were.
        viewModel.searchResult.observeResult(onComplete = { binding.srv.isRefreshing = false }) {
            it.getOrNull()?.data?.let { page -> binding.srv.updateData(page.list, page.total) }
        }
        search(1)
    }

    override fun initData() {
        binding.titleTv.text = "选择要@的人"
        binding.srv.adapter = adapter
        binding.srv.setOnRefreshListener { search(1) }
        adapter.setOnLoadMoreListener2 { search(it) }
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data[position].isSelected = !adapter.data[position].isSelected
            adapter.notifyItemChanged(position)
        }
        // Every text change restarts the search from page 1. This includes clearing the box with
        // the delete icon, since setText("") fires this listener too.
        binding.searchEt.doAfterTextChanged { search(1) }
        binding.deleteContentIv.setOnClickListener { binding.searchEt.setText("") }
        binding.cancleTv.setOnClickListener { finish() }
        binding.ensureIbtn.setOnClickListener {
            // The picks keep the list's order. Nothing is posted when no row is selected, but the
            // page closes either way.
            val picked = adapter.data.filter { it.isSelected }.map { it.userId to it.userNickname }
            if (picked.isNotEmpty()) EventBus.getDefault().post(AtUserEvent(picked))
            finish()
        }
    }
}
