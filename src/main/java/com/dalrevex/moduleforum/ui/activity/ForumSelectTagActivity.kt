/*
 * Lists the forum's tags from ForumListModel. Tapping one posts that ForumTag on the default
 * EventBus and closes the screen. initData attaches the list observer before calling loadTags, so
 * the result fills the list.
 */
package com.dalrevex.moduleforum.ui.activity

import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.moduleforum.R
import com.dalrevex.moduleforum.bean.ForumTag
import com.dalrevex.moduleforum.logic.viewmodel.ForumListModel
import org.greenrobot.eventbus.EventBus

/** Picks the tag of a thread before posting: the tapped tag goes out on EventBus (PushThreadActivity takes it). */
@Route(path = "/forum/activity/forum_selected_tag_list")
class ForumSelectTagActivity : BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {

    private val viewModel by viewModels<ForumListModel>()

    /**
     * Each row is a bare TextView that shows the tag name after a hash sign.
     */
    private val adapter = object : BasePagingAdapter<ForumTag>(R.layout.forum_item_textview) {
        override fun convert(holder: BaseViewHolder, item: ForumTag) {
            (holder.itemView as TextView).text = "# ${item.name}"
        }
    }

    override fun initData() {
        binding.titleBar.setTitle("选择标签")
        adapter.setOnItemClickListener { _, _, position ->
            EventBus.getDefault().post(adapter.data[position])
            // The tag is posted before finish, so subscribers receive it while this screen is
            // still open.
            finish()
        }
        binding.srv.adapter = adapter
        // A failed load leaves the list unchanged. All tags arrive as one batch, so its own size
        // is passed as the total.
        observeResult(viewModel.tags) { result ->
            result.getOrNull()?.data?.let { binding.srv.updateData(it, it.size) }
        }
        viewModel.loadTags()
    }
}
