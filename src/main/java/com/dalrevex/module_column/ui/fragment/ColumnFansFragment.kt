/*
 * Shows a column's fans rank in two parts: the first three users of the first page fill fixed
 * header slots, and the rest go to a paged list ranked from 4. initData wires the adapter and pull
 * to refresh. onLazyInit attaches the result observer and only then asks for page 1. Refresh and
 * load more both go through load, where page 1 sets mReload.
 */
package com.dalrevex.module_column.ui.fragment

import android.view.View
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.module_column.bean.ColumnUser
import com.dalrevex.module_column.databinding.ColumnFragmentFansListBinding
import com.dalrevex.module_column.logic.viewmodel.ColumnFansModel
import com.dalrevex.module_column.ui.adapter.ColumnUserAdapter
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.ui.widget.CustomAvatarView
import com.dalrevex.modulecommon.ui.widget.CustomLevelView
import android.widget.TextView

/** A column's fans rank (the readers who spent most on it): the top three above, the rest below. */
@Route(path = "/column/fragment/column_fans")
class ColumnFansFragment : BaseBindingFragment<ColumnFragmentFansListBinding>() {

    @JvmField
    @Autowired
    var mColumnId: Int = 0

    private val viewModel by viewModels<ColumnFansModel>()

    /**
     * firstRank 4 numbers the list's first row 4, after the three in the header.
     */
    private val adapter by lazy { ColumnUserAdapter(false, 4).apply { setOnLoadMoreListener2 { load(it) } } }

    private fun load(page: Int) {
        if (page == 1) binding.recyclerView.mReload = true
        viewModel.setParams(mColumnId, page)
    }

    override fun initData() {
        ARouter.getInstance().inject(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setOnRefreshListener { load(1) }
    }

    override fun onLazyInit() {
        viewModel.fans.observeResult(onComplete = { binding.recyclerView.isRefreshing = false }) { result ->
            val page = result.getOrNull()?.data ?: return@observeResult
            // Read before updateData, and taken to mean this result is page 1, the only page that
            // gives up three users to the header.
            val first = binding.recyclerView.mReload
            // A first page of 10 users gives 7 rows, ranked 4 to 10; later pages are added whole.
            val rest = if (first) page.list.drop(3) else page.list
            if (first) showTop(page.list)
            // The total loses the same three, and maxOf keeps it from going negative: a total of 2
            // gives 0.
            binding.recyclerView.updateData(rest, maxOf(page.total - 3, 0))
        }
        load(1)
    }

    private fun showTop(top: List<ColumnUser>) = binding.run {
        listOf(
            Triple(firstAvatar, firstLevel, firstNameTv),
            Triple(secondAvatar, secondLevel, secondNameTv),
            Triple(thirdAvatar, thirdLevel, thirdNameTv)
        ).forEachIndexed { i, (avatar: CustomAvatarView, level: CustomLevelView, name: TextView) ->
            val user = top.getOrNull(i)
            // INVISIBLE rather than GONE, so an empty slot keeps its place in the header.
            avatar.visibility = if (user == null) View.INVISIBLE else View.VISIBLE
            // With fewer than three users, each empty slot shows the placeholder text and level 0.
            name.text = user?.let { "${it.user_nickname}\n粉丝值${it.fans_value}" } ?: "虚位以待"
            level.setLevel(user?.fans_level ?: 0, user?.fans_level_name.orEmpty())
            user?.let { avatar.setAvatar(it.user_id, it.user_head) }
        }
    }
}
