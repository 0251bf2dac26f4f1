package com.dalrevex.moduleforum.ui.dialog

import android.content.Context
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.dalrevex.moduleforum.R
import com.dalrevex.moduleforum.databinding.ForumnDialogForumSelectBubbleBinding

/**
 * The order of a tag's threads: newest, most replied or essence; [onSelected] gets the sort field
 * ForumRepository.threadList takes and the tapped label.
 */
class ForumSelectBubblePopup(context: Context, private val onSelected: (sortField: String, label: String) -> Unit) :
    BubbleAttachPopupView(context) {

    override fun getImplLayoutId() = R.layout.forumn_dialog_forum_select_bubble

    override fun onCreate() {
        val binding = ForumnDialogForumSelectBubbleBinding.bind(popupImplView())
        listOf(binding.item1 to "create_time", binding.item2 to "reply_count", binding.item3 to "essence").forEach { (tv, field) ->
            tv.setOnClickListener {
                onSelected(field, tv.text.toString())
                dismiss()
            }
        }
    }

    private fun popupImplView() = popupContentView.getChildAt(0)
}
