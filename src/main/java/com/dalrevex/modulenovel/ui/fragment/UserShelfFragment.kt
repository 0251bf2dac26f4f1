/*
 * Shows a given user's bookshelf as a paged list. The user ID is taken from the ARouter-autowired
 * mUserId. Page 1 is requested on lazy init and on pull-to-refresh, and later pages are requested
 * through the adapter's load-more callback. All responses arrive through one observed result that
 * feeds the list.
 */
package com.dalrevex.modulenovel.ui.fragment

import androidx.fragment.app.viewModels
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.R as UiR
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulenovel.logic.viewmodel.ShelfModel
import com.dalrevex.modulenovel.ui.adapter.UserShelfListAdapter
import kotlin.jvm.JvmField
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView
import com.dalrevex.modulenovel.bean.ShelfItemBean

/**
 * @description 用户书架
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/novel/fragment/user_shelf")
class UserShelfFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {
    private val viewModel: ShelfModel by viewModels()

    /**
     * Marked for ARouter injection; it stays 0 if nothing is injected, and that value is then sent
     * with every request.
     */
    @com.alibaba.android.arouter.facade.annotation.Autowired
    @JvmField
    var mUserId: Int = 0

    private val adapter: UserShelfListAdapter by lazy {
        UserShelfListAdapter().apply {
            // i is the page to fetch; its result arrives through the observer set up in
            // onLazyInit.
            setOnLoadMoreListener2 { i ->
                viewModel.requestUserBookshelfDel(mUserId, i)
            }
            setOnItemClickListener { _, _, position ->
                NovelUtils.openNovel(data[position].novel_id)
            }
        }
    }

    override fun onLazyInit() {
        super.onLazyInit()
        viewModel.requestUserBookshelfDel(mUserId, 1)
        // The empty or error state shows the lock icon with the privacy tip. A successful response
        // passes both the page list and the total count.
        observeStateResult(
            viewModel.userBookshelfDelResult,
            emptyView = null,
            resId = UiR.mipmap.icon_shell_lock,
            tipsText = "已开启书架隐私"
        ) {
            getOrNull()?.let { response ->
                binding.srv.updateData(
                    response.data.list, response.data.total
                )
            }
        }
    }

    override fun initData() {
        binding.srv.apply {
            adapter = this@UserShelfFragment.adapter
            setOnRefreshListener {
                viewModel.requestUserBookshelfDel(mUserId, 1)
            }
        }
    }
}

/**
 * The unchecked cast types the layout's recycler view for ShelfItemBean, so updateData accepts the
 * response list directly.
 */
@Suppress("UNCHECKED_CAST")
private val CommonSmartrecyclerviewLayoutBinding.srv get() = smartRecyclerView as SmartRecyclerView<ShelfItemBean>
