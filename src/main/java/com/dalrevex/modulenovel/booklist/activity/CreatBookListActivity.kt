/*
 * Creates a new book list, or edits an existing one when the route passes an mBookListId above 0.
 * The confirm button checks the title and a description of at least 50 characters, shows loading,
 * then calls createBookList or updateBookList. A successful create opens the new list's detail
 * screen in edit mode. A successful update posts "up_book_list" = true. Both then close this
 * screen.
 */
package com.dalrevex.modulenovel.booklist.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulenovel.databinding.NovelActivityCreatBooklistBinding
import com.dalrevex.modulenovel.logic.viewmodel.CreatBookListModel
import com.dalrevex.union_basic.ext.showToast

@Route(path = "/novel/activity/creat_book_list")
class CreatBookListActivity : BaseBindingActivity<NovelActivityCreatBooklistBinding>() {

    /**
     * The default 0 means create mode. Any value above 0 switches the title bar, locks the title
     * and sends updates instead.
     */
    @JvmField
    @Autowired
    var mBookListId = 0  // 已有书单id

    @JvmField
    @Autowired
    var mTitle = ""  // 已有书单Title

    @JvmField
    @Autowired
    var mDesc = ""  // 已有书单desc

    private val viewModel by viewModels<CreatBookListModel>()

    override fun initViews() {
        super.initViews()

        observeResult(viewModel.createBookListResult) {
            it.getOrNull()?.let {
                // The id for the detail screen comes from the create response, not from
                // mBookListId.
                ARouter.getInstance()
                    .build("/novel/activity/book_list_detail")
                    .withInt("mBookListId", it.data.booklistId)
                    .withBoolean("mIsEdit", true)
                    .navigation()

                finish()
            }
        }

        observeResult(viewModel.updateBookListResult) {
            it.getOrNull()?.let {
                // Lets any screen observing up_book_list react before this one closes.
                LiveEventBus.get<Boolean>("up_book_list").post(true)
                finish()
            }
        }

    }

    override fun initData() {
        binding.titleBar.setTitle(
            if (mBookListId > 0) {
                "修改书单"
            } else {
                "创建书单"
            }
        )
        binding.titleEditText.setText(mTitle)


        // The title is locked when editing because updateBookList sends only the id and the
        // description.
        binding.titleEditText.isEnabled = mBookListId <= 0



        binding.descView.editView.setText(mDesc)
        binding.descView.editView.textSize = 16F

        binding.ensureButton.setOnClickListener {
            when {
                // The title is trimmed before the check, so a whitespace-only title is rejected.
                binding.titleEditText.text.toString().trim().isEmpty() -> "请输入书单名".showToast()

                // The description is not trimmed. For example, 49 characters shows the toast and
                // sends nothing, while 50 passes.
                binding.descView.editContent.length < 50 -> "请输入至少50字的书单简介".showToast()

                else -> {
                    // The loading indicator is shown only once both checks pass.
                    showLoadingDefaults()
                    if (mBookListId <= 0) {
                        viewModel.createBookList(
                            binding.titleEditText.text.toString().trim(),
                            binding.descView.editContent
                        )
                    } else {
                        viewModel.updateBookList(
                            mBookListId,
                            binding.descView.editContent
                        )
                    }
                }
            }
        }
    }
}
