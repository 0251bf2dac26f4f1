/*
 * Shows one column as a card, from a ColumnItem that the router injects. initData first shows the
 * state view in state 1. If the bean is present, it hides that view and fills the cover, title,
 * counts and description. Tapping the card opens the column detail screen with the column's id.
 */
package com.dalrevex.module_column.ui.fragment

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.module_column.databinding.ColumnFragmentUserColumnListLayoutBinding
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.module_column.bean.ColumnItem
import kotlin.jvm.JvmField
import com.dalrevex.union_basic.utils.dp

@Route(path = "/column/fragment/user_column_list")
class UserColumnListFragment : BaseBindingFragment<ColumnFragmentUserColumnListLayoutBinding>() {

    /**
     * Filled by ARouter's Autowired injection by field name. While it stays null, initData leaves
     * the state view showing and the card empty.
     */
    @Autowired
    @JvmField
    var mColumnBean: ColumnItem? = null
    override fun initData() {
        stateView.apply {
            visibility = View.VISIBLE
            // The 150dp top padding pushes the state content down inside the fragment.
            setPadding(0, 150.dp, 0, 0)
            showState(1)
        }
        mColumnBean?.let { columnItem ->
            stateView.visibility = View.GONE
            binding.containerLayout.setOnClickListener { openColumnDetail(columnItem, it) }
            context?.let {
                binding.coverIv.loadImage(
                    it, columnItem.coverUrl
                )
            }
            binding.titleTv.text = columnItem.title
            binding.countTv.text =
                "${columnItem.articleCount}篇文章·${columnItem.wordCount / 10000}万字"
            binding.descTv.text = columnItem.desc
        }

    }

    private fun openColumnDetail(item: ColumnItem, view: View) {
        // The target screen reads the id under the key "mColumnId", so the key must match its
        // field name.
        ARouter.getInstance()
            .build("/column/activity/column_detail")
            .withInt("mColumnId", item.columnId)
            .navigation()
    }
}
