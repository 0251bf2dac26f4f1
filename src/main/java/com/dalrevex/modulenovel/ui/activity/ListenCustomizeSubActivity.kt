/*
 * Lists an audio book's episodes that are paid (isPay) and not yet subscribed, with each episode's
 * tick stored on its EpisodeBean. After every load or tick, showTotal recounts the picked episodes
 * and their price. The subscribe button sends all ticked ids in one
 * ListenRepository.listenSubscribe call. On success the stored user's userGold2 takes the response
 * data and load() runs again, so the bought episodes drop out.
 */
package com.dalrevex.modulenovel.ui.activity

import app.novel.bean.EpisodeBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView
import com.dalrevex.modulenovel.databinding.NovelActivityCustomizeSubBinding
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.modulenovel.ui.adapter.ListenSubListAdapter
import com.dalrevex.union_basic.ext.showToast

/**
 * Custom episode subscription (opened from the audio subscription sheet with mListenId): the audio
 * book's paid episodes not bought yet, picked one by one and bought together from the balance.
 */
@Route(path = "/novel/activity/activity_listen_customize_sub")
class ListenCustomizeSubActivity : BaseBindingActivity<NovelActivityCustomizeSubBinding>() {

    @Autowired
    @JvmField
    var mListenId = 0

    private val adapter = ListenSubListAdapter()

    override fun initData() {
        binding.titleBar.setTitle("自定义订阅")
        @Suppress("UNCHECKED_CAST")
        (binding.smartRecycler as SmartRecyclerView<EpisodeBean>).setAdapter(adapter)
        // Flips selected on the bean itself, so ticks are lost when load() replaces the list.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data[position].selected = !adapter.data[position].selected
            adapter.notifyItemChanged(position)
            showTotal()
        }
        binding.toSubTv.setOnClickListener {
            // For example, ticked ids 7 and 9 give "7,9". With nothing ticked an empty string is
            // still sent.
            val ids = adapter.data.filter { it.selected }.joinToString(",") { it.id.toString() }
            ListenRepository.listenSubscribe(mListenId, ids).observe(this) { result ->
                result.onSuccess { response ->
                    MyUtils.getUserInfo()?.let { it.userGold2 = response.data; MyUtils.userService().currentUser = it }
                    "订阅成功".showToast()
                    load()
                }.onFailure { (it.message ?: "订阅失败").showToast() }
            }
        }
        load()
    }

    private fun load() {
        ListenRepository.listenDirectory(mListenId, "asc").observe(this) { result ->
            val parts = result.getOrNull()?.data ?: return@observe
            // The response nests the parts under data, and each part's episode_list is flattened
            // in order. A failed result returns early and keeps the old list.
            adapter.setList(parts.data.flatMap { it.episode_list }.filter { it.isPay && !it.isSubscribe })
            showTotal()
        }
    }

    private fun showTotal() {
        val picked = adapter.data.filter { it.selected }
        // The price sum is truncated by toInt(). The balance shows "0" without user info.
        binding.goldTv.text = "已选${picked.size}集，合计${picked.sumOf { it.price }.toInt()}书币（余额${MyUtils.getUserInfo()?.userGold2 ?: "0"}书币）"
    }
}
