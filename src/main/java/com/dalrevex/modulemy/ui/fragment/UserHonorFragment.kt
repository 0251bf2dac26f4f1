/*
 * Loads a user's or an author's medals in one request and shows them three to a row, with a count
 * added when a medal is held more than once. Refresh repeats the same request, and each result
 * replaces the whole list.
 */
package com.dalrevex.modulemy.ui.fragment

import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.novel.bean.Medal
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulemy.logic.viewmodel.UserHonorModel

/** 勋章: the medals of a user (mUserId), or of an author (mAuthorId), three a row. */
@Route(path = "/my/fragment/user_honor")
class UserHonorFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {

    @JvmField
    @Autowired
    var mUserId = 0

    /**
     * Both ids go to setMedalParams together; the model decides how they combine.
     */
    @JvmField
    @Autowired
    var mAuthorId = 0

    private val viewModel by viewModels<UserHonorModel>()

    private val adapter = object : BasePagingAdapter<Medal>(R.layout.common_item_medal) {
        override fun convert(holder: BaseViewHolder, item: Medal) {
            holder.getView<ImageView>(R.id.iv_medal).loadImage(context, item.medal_img)
            // For example, number 3 gives "name×3", while 1 or less gives the name alone.
            holder.setText(R.id.tv_title, if (item.number > 1) "${item.medal_name}×${item.number}" else item.medal_name)
        }
    }

    override fun initData() {
        // Sets the grid on the inner RecyclerView before the adapter is attached.
        binding.smartRecyclerView.mRecyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.smartRecyclerView.adapter = adapter
        binding.smartRecyclerView.setOnRefreshListener { viewModel.setMedalParams(mUserId, mAuthorId) }
    }

    override fun onLazyInit() {
        showLoading()
        viewModel.setMedalParams(mUserId, mAuthorId)
        viewModel.medals.observeResult(true, onComplete = { binding.smartRecyclerView.isRefreshing = false }) {
            // Treated as one complete page: the total is the list size and the first-page flag is
            // set.
            it.getOrNull()?.data?.let { list -> binding.smartRecyclerView.updateData(list, list.size, true) }
        }
    }
}
