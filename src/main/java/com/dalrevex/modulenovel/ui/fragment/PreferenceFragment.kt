/*
 * Lets the user pick favourite categories for one channel and save them. initData injects the
 * route arguments, fills a three-column grid from the category list of typeId and observes the
 * save result. Taps toggle a category's mark. Saving, inside MyUtils.whenLogin's block, sends the
 * marked ids joined by commas, and the server's message is shown as a toast.
 */
package com.dalrevex.modulenovel.ui.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulenovel.databinding.NovelFragmentPreferenceLayoutBinding
import com.dalrevex.modulenovel.logic.viewmodel.NovelPreferenModel
import com.dalrevex.modulenovel.ui.adapter.PreferenceAdapter

/** One channel's tab of the reading preferences (PreferenceIndexActivity): pick categories, save them as second_type_set. */
@Route(path = "/novel/fragment/preference")
class PreferenceFragment : BaseBindingFragment<NovelFragmentPreferenceLayoutBinding>() {
    /** the channel: 85 male, 10 female */
    @JvmField
    @Autowired
    var typeId = 85

    private val viewModel by viewModels<NovelPreferenModel>()

    private val adapter by lazy {
        PreferenceAdapter().apply {
            setOnItemClickListener { _, _, position ->
                data[position].isSelected = !data[position].isSelected
                notifyItemChanged(position)
            }
        }
    }

    override fun initData() {
        // Injected here so typeId holds the route's channel before it is used for the request at
        // the end of initData.
        ARouter.getInstance().inject(this)
        binding.titleTv.text = "选择你喜欢的分类"
        binding.skinRecyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.skinRecyclerView.adapter = adapter
        binding.ensureBtn.text = "保存"
        binding.ensureBtn.setOnClickListener {
            MyUtils.whenLogin {
                // Marked ids are joined with commas, for example "3,7"; with none marked an empty
                // string is sent.
                viewModel.setUserPrivacySetValue(adapter.data.filter { it.isSelected }.joinToString(",") { it.typeId.toString() })
            }
        }
        // A new category list replaces the grid's data, so earlier marks are not kept.
        viewModel.typeList.observeResult { result -> result.getOrNull()?.data?.let { adapter.setList(it) } }
        // The toast shows the result's data field as the message.
        viewModel.userPrivacySet.observeResult { result -> result.getOrNull()?.let { ToastUtils.showShort(it.data) } }
        // Requested after both observers are registered, so the first list is received.
        viewModel.setTypeListId(typeId)
    }
}
