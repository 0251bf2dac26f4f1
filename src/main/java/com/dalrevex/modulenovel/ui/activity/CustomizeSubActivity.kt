/*
 * Lists a novel's chapters that are paid (chapter_ispay == 1) and not yet subscribed, in ascending
 * order. The user ticks chapters one by one, and the tick state is stored on each Chapter in
 * adapter.data. After every load or tick, showTotal recounts the picked chapters and their price.
 * The subscribe button sends all ticked ids in one NovelRepository.batchBuyChapters call. On
 * success the stored user's userGold2 takes the response data and load() runs again, so the bought
 * chapters drop out of the list.
 */
package com.dalrevex.modulenovel.ui.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView
import com.dalrevex.modulenovel.bean.Chapter
import com.dalrevex.modulenovel.databinding.NovelActivityCustomizeSubBinding
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.modulenovel.ui.adapter.ChapterSubListAdapter
import com.dalrevex.union_basic.ext.showToast

/**
 * Custom subscription (opened from the subscription sheet with mBookId): the novel's paid chapters
 * not bought yet, picked one by one and bought together from the reader's balance.
 */
@Route(path = "/novel/activity/activity_customize_sub")
class CustomizeSubActivity : BaseBindingActivity<NovelActivityCustomizeSubBinding>() {

    @Autowired
    @JvmField
    var mBookId = 0

    private val adapter = ChapterSubListAdapter()

    override fun initData() {
        binding.titleBar.setTitle("自定义订阅")
        @Suppress("UNCHECKED_CAST")
        (binding.smartRecycler as SmartRecyclerView<Chapter>).setAdapter(adapter)
        // Flips selected on the bean itself, so ticks survive scrolling but are lost when load()
        // replaces the list.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data[position].selected = !adapter.data[position].selected
            adapter.notifyItemChanged(position)
            showTotal()
        }
        binding.toSubTv.setOnClickListener {
            // For example, ticked ids 12 and 15 give "12,15". With nothing ticked the string is
            // empty and the request is still sent.
            val ids = adapter.data.filter { it.selected }.joinToString(",") { it.chapter_id.toString() }
            NovelRepository.batchBuyChapters(mBookId, ids).observe(this) { result ->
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
        NovelRepository.getNovelDirectory(mBookId, "asc").observe(this) { result ->
            val volumes = result.getOrNull()?.data ?: return@observe
            // Chapters from every volume are flattened in volume order before the filter. A failed
            // result returns early and leaves the old list.
            adapter.setList(volumes.flatMap { it.chapter_list }.filter { it.chapter_ispay == 1 && it.is_subscribe != 1 })
            showTotal()
        }
    }

    private fun showTotal() {
        val picked = adapter.data.filter { it.selected }
        // The price sum is truncated by toInt(). The balance shows "0" when there is no user info.
        binding.goldTv.text = "已选${picked.size}章，合计${picked.sumOf { it.price }.toInt()}书币（余额${MyUtils.getUserInfo()?.userGold2 ?: "0"}书币）"
    }
}
