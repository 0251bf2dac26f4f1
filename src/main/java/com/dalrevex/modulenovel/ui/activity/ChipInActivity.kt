/*
 * Shows one paragraph-tip page for mChipInId: ChipInModel fetches it, and its title and HTML
 * content replace the title bar text and fill the web view.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulenovel.databinding.NovelActivityChipInBinding
import com.dalrevex.modulenovel.logic.viewmodel.ChipInModel

/** A novel's paragraph tips (chip-in, mChipInId: the novel's id, as the reader opens it): the server's page of them. */
@Route(path = "/novel/activity/chip_in")
class ChipInActivity : BaseBindingActivity<NovelActivityChipInBinding>() {
    @JvmField
    @Autowired
    var mChipInId: Int = 0

    private val viewModel by viewModels<ChipInModel>()

    override fun initData() {
        binding.titleBar.setTitle("段落打赏")
        binding.titleBar.setOnLeftImageClickListener { finish() }
        // On a failed result or null data the observer does nothing, so the placeholder title
        // "段落打赏" stays. The observer is attached before setChipInDetailParams starts the request.
        viewModel.chipInDetailResult.observeResult { result ->
            result.getOrNull()?.data?.let {
                binding.titleBar.setTitle(it.title)
                binding.contentWebView.setHtml(it.content)
            }
        }
        viewModel.setChipInDetailParams(mChipInId)
    }
}
