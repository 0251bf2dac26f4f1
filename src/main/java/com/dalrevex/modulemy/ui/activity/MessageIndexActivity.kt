/*
 * Shows each kind of message in one list and keeps it current. refreshUserMsgPage runs at start,
 * on pull-to-refresh, after 全部已读 succeeds, and in onRestart. Each userMsgPageResult sets the
 * unread total and replaces the rows with messageList. A row opens the message list for its type,
 * passing along its unread count.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.activity.viewModels
import app.bean.Message
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.databinding.MyActivityMessageIndexBinding
import com.dalrevex.modulemy.logic.viewmodel.MessagePageModel

/**
 * 消息中心: each kind of message with its latest one and its unread count; a kind opens its list
 * (/my/activity/common_message_viewpager), 全部已读 marks every message read.
 */
@Route(path = "/my/activity/message_index")
class MessageIndexActivity : BaseBindingActivity<MyActivityMessageIndexBinding>() {

    private val viewModel by viewModels<MessagePageModel>()

    private val adapter = object : BasePagingAdapter<Message>(R.layout.my_item_message_list_layout) {
        override fun convert(holder: BaseViewHolder, item: Message) {
            holder.setText(R.id.title_tv, item.typeName)
            holder.setText(R.id.info_tv, item.content)
            holder.setText(R.id.time_tv, item.date)
            // The marker shows for any count above 0; the count itself is not shown in the row.
            holder.setVisible(R.id.new_view, item.newMsgNum > 0)
        }
    }

    override fun initViews() {
        super.initViews()
        // The loading state and the first refresh start before the observers below are attached.
        showLoading()
        viewModel.refreshUserMsgPage()
        viewModel.userMsgPageResult.observeResult {
            it.getOrNull()?.data?.let { page ->
                binding.messageCountTv.text = "${page.newMessageTotal}条未读消息"
                // The whole set comes in one response, so the total passed is the list's own size.
                binding.srv.updateData(page.messageList, page.messageList.size, true)
            }
        }
        viewModel.setAllReadResult.observeResult {
            // Only a successful mark-all-read reloads the page, so the counts shown come from the
            // server again.
            if (it.isSuccess) viewModel.refreshUserMsgPage()
        }
    }

    override fun initData() {
        binding.barView.setTitle("消息中心")
        binding.barView.setRightText("全部已读")
        binding.barView.setOnRightTextViewClickListener { viewModel.markAllRead() }
        binding.srv.adapter = adapter
        binding.srv.setOnRefreshListener { viewModel.refreshUserMsgPage() }
        // The row's type becomes the next page's mType. There, "system" and "feedback" get their
        // own page, "like" opens on the likes tab, and any other value gets the comment tabs.
        adapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/my/activity/common_message_viewpager")
                .withString("mType", adapter.data[position].type)
                .withInt("mNewCount", adapter.data[position].newMsgNum)
                .navigation()
        }
    }

    /** back from a list: its messages are read now */
    override fun onRestart() {
        super.onRestart()
        // onRestart runs only when coming back from the stopped state, not on first creation, so
        // this does not repeat the refresh made in initViews.
        viewModel.refreshUserMsgPage()
    }
}
