/*
 * Merges three view model sources (search, full list and recommendation) into the single pages
 * LiveData that the paged base list observes. requestPage picks which of them to ask. The
 * recommendation result is reshaped into the same page form as the other two.
 */
package com.dalrevex.module_column.ui.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.module_column.bean.ColumnItem
import com.dalrevex.module_column.logic.viewmodel.ColumnListModel
import com.dalrevex.module_column.ui.adapter.ColumnListAdapter
import com.dalrevex.modulecommon.base.PagedListFragment
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * A list of columns: those found for searchValue, the recommended ones (type 1) or all (type 2).
 * A tap opens the column.
 */
@Route(path = "/column/fragment/column_list")
class ColumnListFragment : PagedListFragment<ColumnItem>() {

    @JvmField
    @Autowired
    var type: Int = 1

    @JvmField
    @Autowired(name = "searchValue")
    var keyword: String = ""

    private val viewModel by viewModels<ColumnListModel>()

    override val pages: LiveData<Result<ApiResponse<PageBean<ColumnItem>>>> by lazy {
        MediatorLiveData<Result<ApiResponse<PageBean<ColumnItem>>>>().apply {
            addSource(viewModel.list) { value = it }
            addSource(viewModel.search) { value = it }
            // Result.map changes only a success: each slot's column becomes a row, and the total
            // is the list's size, so the recommendation fills one page. A failure passes through
            // unchanged.
            addSource(viewModel.recommend) { result ->
                value = result.map { ApiResponse(it.code, it.msg, it.message, PageBean(it.data.list.map { slot -> slot.column }, it.data.list.size)) }
            }
        }
    }

    override fun createAdapter() = ColumnListAdapter().apply {
        setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/column/activity/column_detail")
                .withInt("mColumnId", data[position].columnId)
                .navigation()
        }
    }

    override fun requestPage(page: Int) {
        // A searchValue from the base class wins over the routed keyword.
        val value = searchValue ?: keyword
        when {
            value.isNotEmpty() -> viewModel.setSearchParams(value, page)
            // The recommendation is asked for only on page 1; later page numbers request nothing.
            type == 1 -> if (page == 1) viewModel.refreshRecommend()
            else -> viewModel.setListParams(page = page)
        }
    }
}
