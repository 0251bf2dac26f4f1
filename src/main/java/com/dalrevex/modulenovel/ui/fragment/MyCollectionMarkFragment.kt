/*
 * Lists the novels or audio books that hold the user's bookmarks, each with its cover, title and
 * bookmark count. A radio group picks the kind: the novel button gives type 0 and any other choice
 * gives 1. Changing it reloads page 1. Pull-to-refresh and load-more request pages through load,
 * and results replace or extend the list with the server's total.
 */
package com.dalrevex.modulenovel.ui.fragment

import android.widget.ImageView
import androidx.fragment.app.viewModels
import app.novel.bean.LikeAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelFragmentMyCollectionMarkBinding
import com.dalrevex.modulenovel.logic.viewmodel.MyCollectMarkModel

/** "书签" page of my collection: the novels (or, picked above, the audio books) that hold my bookmarks. */
@Route(path = "/novel/fragment/my_collection_mark")
class MyCollectionMarkFragment : BaseBindingFragment<NovelFragmentMyCollectionMarkBinding>() {
    private val viewModel by viewModels<MyCollectMarkModel>()
    private var type = 0
    private val adapter = object : BasePagingAdapter<LikeAdapter>(R.layout.novel_item_mark_directory_layout) {
        override fun convert(holder: BaseViewHolder, item: LikeAdapter) {
            holder.getView<ImageView>(R.id.mark_cover_iv).loadImage(context, item.cover)
            // The count shows as, for example, "3个书签".
            holder.setText(R.id.name_tv, item.title).setText(R.id.count_tv, "${item.count}个书签")
        }
    }

    override fun initData() {
        @Suppress("UNCHECKED_CAST")
        (binding.smartRecyclerView as SmartRecyclerView<LikeAdapter>).setAdapter(adapter)
        binding.smartRecyclerView.setOnRefreshListener { load(1) }
        adapter.setOnLoadMoreListener { load(it) }
        binding.typeSelectRadioGroup.setOnCheckedChangeListener { _, id ->
            type = if (id == R.id.novel_rbtn) 0 else 1
            // Switching kind always restarts from page 1, so the old kind's rows are replaced.
            load(1)
        }
    }

    override fun onLazyInit() {
        // The observer is registered before the radio button is checked, so a load started by that
        // check is received.
        viewModel.getCollectResult().observeResult(onComplete = { binding.smartRecyclerView.isRefreshing = false }) {
            it.getOrNull()?.data?.let { p -> (binding.smartRecyclerView as SmartRecyclerView<LikeAdapter>).updateData(p.list, p.total) }
        }
        // No load(1) is called here directly; requests come from the radio group's listener,
        // refresh and load more.
        binding.novelRadioButton.isChecked = true
    }

    private fun load(page: Int) {
        if (page == 1) binding.smartRecyclerView.mReload = true
        viewModel.setCollectParams(type, page)
    }
}
