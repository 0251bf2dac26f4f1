/*
 * Shows a paged, refreshable list of novels fetched through NewBestModel, with the page title
 * picked from mType. initViews shows loading, requests page 1 and observes newBest, passing each
 * result's list and page number to the recycler view. Pull-to-refresh asks for page 1 again, and
 * the adapter's load-more listener asks for the page it is given. Tapping a row opens that novel's
 * detail.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.logic.viewmodel.NewBestModel

@Route(path = "/novel/activity/activity_new_best")
class NewBestActivity : BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {
    @JvmField
    @Autowired
    var mType = 2
    private val model by viewModels<NewBestModel>()
    private val adapter by lazy {
        NewBestAdapter(R.layout.novel_item_new_best_layout).apply {
            setOnLoadMoreListener {
                model.setNewBestParams(mType, it)
            }
            setOnItemClickListener { _, _, position ->
                val bean = data[position]
                NovelUtils.openNovelDetail(bean.novelId)
            }
        }
    }

    override fun initViews() {
        super.initViews()
        showLoading()
        model.setNewBestParams(mType, 1)
        model.newBest.observeWithStateView(
            true,
            onError = {
                binding.srv.isRefreshing = false
            }, onSuccess = {
                binding.srv.isRefreshing = false
                val data = it.getOrNull()?.data ?: return@observeWithStateView
                binding.srv.updateData(data.list, data.pageNum)
            }
        )
    }

    override fun initData() {
        // Only mType 1 gets the first title; every other value, including the default 2, gets the
        // second.
        binding.titleBar.setTitle(if (mType == 1) "风华" else "锦绣")
        binding.srv.run {
            setOnRefreshListener {
                model.setNewBestParams(mType, 1)
            }
            setAdapter(this@NewBestActivity.adapter)
        }
    }
}
