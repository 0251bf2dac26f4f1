/*
 * Lists the columns the signed-in reader has commented in, each with its comment count, and opens
 * that column's own comment list on tap. Loading means handing the current user id to the view
 * model, whose posts result fills the list. The same load serves the first page, pull to refresh
 * and the state view's retry.
 */
package com.dalrevex.module_column.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.module_column.R
import com.dalrevex.module_column.bean.UserColumnPost
import com.dalrevex.module_column.databinding.ColumnItemColumnPostListLayoutBinding
import com.dalrevex.module_column.logic.viewmodel.ColumnPostListModel
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter

/** My column posts: the columns I commented in; a tap lists my comments there. */
@Route(path = "/column/activity/my_column_post_list")
class MyColumnPostActivity : BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {

    private val viewModel by viewModels<ColumnPostListModel>()

    private val adapter = object : BasePagingAdapter<UserColumnPost>(R.layout.column_item_column_post_list_layout) {
        override fun convert(holder: BaseViewHolder, item: UserColumnPost) {
            ColumnItemColumnPostListLayoutBinding.bind(holder.itemView).run {
                titleTv.text = item.title
                countTv.text = "${item.post_count}条评论"
                coverIv.loadImage(context, item.cover, 8)
            }
        }
    }

    override fun initData() {
        binding.titleBar.setTitle("我的专栏评论")
        binding.srv.adapter = adapter
        binding.srv.setOnRefreshListener { load() }
        adapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/column/activity/my_column_comment_list")
                .withInt("mColumnId", adapter.data[position].column_id).navigation()
        }
        viewModel.posts.observeWithStateView(retry = { load() }, onComplete = { binding.srv.isRefreshing = false }) {
            // A failed result or a null body leaves the list untouched.
            it.getOrNull()?.data?.let { page -> binding.srv.updateData(page.list, page.total) }
        }
        load()
    }

    private fun load() {
        // Set on every load, since each load here starts again from the first page.
        binding.srv.mReload = true
        // With no user info the id falls back to 0.
        viewModel.setUserId(MyUtils.getUserInfo()?.userId ?: 0)
    }
}
