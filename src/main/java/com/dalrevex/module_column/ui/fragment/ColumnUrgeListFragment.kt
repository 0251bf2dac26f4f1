/*
 * Shows how often a column was urged and a paged list of the readers who urged it. The column id
 * comes from the route's extras. load(page) asks the view model for that page, and page 1 comes
 * from the first show or a pull-to-refresh. Later pages come from the adapter's load-more. Each
 * result updates the count line and the list.
 */
package com.dalrevex.module_column.ui.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.module_column.databinding.ColumnActivityUrgeListBinding
import com.dalrevex.module_column.logic.viewmodel.ColumnUrgeListModel
import com.dalrevex.module_column.ui.adapter.ColumnUserAdapter
import com.dalrevex.modulecommon.base.BaseBindingFragment

/** A column's urge rank: how often it was urged, and the readers who urged most. */
@Route(path = "/column/fragment/urge_list")
class ColumnUrgeListFragment : BaseBindingFragment<ColumnActivityUrgeListBinding>() {

    /**
     * Filled from the route's extras by ARouter injection; stays 0 if the extra is absent.
     */
    @JvmField
    @Autowired
    var mColumnId: Int = 0

    private val viewModel by viewModels<ColumnUrgeListModel>()

    private val adapter by lazy { ColumnUserAdapter(true, 1).apply { setOnLoadMoreListener2 { load(it) } } }

    private fun load(page: Int) {
        // Only a first page sets mReload; later pages leave it as is.
        if (page == 1) binding.urgeSrv.mReload = true
        viewModel.setParams(mColumnId, page)
    }

    override fun initData() {
        // Fills mColumnId before any request reads it.
        ARouter.getInstance().inject(this)
        binding.urgeSrv.adapter = adapter
        binding.urgeSrv.setOnRefreshListener { load(1) }
    }

    override fun onLazyInit() {
        viewModel.urges.observeResult(onComplete = { binding.urgeSrv.isRefreshing = false }) { result ->
            val urge = result.getOrNull()?.data ?: return@observeResult
            // An urge_count of 12 shows "本专栏已被催更12次".
            binding.urgeCountTv.text = "本专栏已被催更${urge.urge_count}次"
            binding.urgeSrv.updateData(urge.list, urge.total)
        }
        // Loads page 1 after the observer is attached so its result is seen.
        load(1)
    }
}
