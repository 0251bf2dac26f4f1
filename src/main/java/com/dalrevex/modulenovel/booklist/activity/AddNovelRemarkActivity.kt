/*
 * Screen where the user writes or edits the remark for one novel in a book list, with its three
 * route fields filled by the generated injector. initData shows mNovel's cover, title, author,
 * type and current remark. The save button sends the text to AddNovelRemarkModel as an update or
 * an add, depending on mIsEdit. initViews observes both result streams, and either success posts
 * true on the up_book_list bus and closes the screen.
 */
package com.dalrevex.modulenovel.booklist.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulenovel.databinding.NovelActivityAddNovelRemarkBinding
import com.dalrevex.modulenovel.logic.viewmodel.AddNovelRemarkModel
import com.dalrevex.union_basic.ext.BooleanExt
import com.dalrevex.union_basic.ext.Otherwise
import com.dalrevex.union_basic.ext.showToast
import app.novel.bean.NovelBrief
import kotlin.jvm.JvmField
import com.dalrevex.union_basic.ext.Present
import com.dalrevex.modulenovel.ui.activity.coverIfv

@Route(path = "/novel/activity/add_novel_remark")
class AddNovelRemarkActivity : BaseBindingActivity<NovelActivityAddNovelRemarkBinding>() {

    @JvmField
    @Autowired
    var mBookListId = 0

    @JvmField
    @Autowired
    var mIsEdit = false

    @JvmField
    @Autowired
    var mNovel: NovelBrief? = null

    private val viewModel by viewModels<AddNovelRemarkModel>()

    companion object {
        // An empty or null remark is rejected with a toast before any loading is shown, and a
        // missing novel sends novelId 0. Edit mode calls updateRemark and wraps Unit in Present,
        // so the when below calls addRemark only in the Otherwise case.
        private fun NovelActivityAddNovelRemarkBinding.onSaveClick(activity: AddNovelRemarkActivity) {
            if (descView.getEditContent().isNullOrEmpty()) {
                "请输入书籍简介".showToast()
                return
            }
            activity.showLoadingDefaults()
            // Edit mode updates the existing remark, otherwise a new one is added
            val ext: BooleanExt<Unit> = if (activity.mIsEdit) {
                activity.viewModel.updateRemark(
                    activity.mBookListId, activity.mNovel?.novelId
                        ?: 0, descView.getEditContent()
                )
                Present(Unit)
            } else {
                Otherwise
            }
            when (ext) {
                is Otherwise -> activity.viewModel.addRemark(
                    activity.mBookListId, activity.mNovel?.novelId
                        ?: 0, descView.getEditContent()
                )
                is Present<*> -> ext.data
            }
        }
    }

    override fun initViews() {
        super.initViews()
        // Only a non-null success value ends the screen; a null or failed result leaves it open.
        viewModel.addRemarkResult.observeWithStateViewDefaults { result ->
            if (result.getOrNull() != null) {
                LiveEventBus.get<Boolean>("up_book_list").post(true)
                finish()
            }
        }
        viewModel.updateRemarkResult.observeWithStateViewDefaults { result ->
            if (result.getOrNull() != null) {
                LiveEventBus.get<Boolean>("up_book_list").post(true)
                finish()
            }
        }
    }

    override fun initData() {
        binding.apply {
            // Pre-fills any existing remark; setText with null leaves the field empty.
            descView.getEditView().setText(mNovel?.remark)
            descView.getEditView().textSize = 16f
            ensureButton.setOnClickListener {
                onSaveClick(this@AddNovelRemarkActivity)
            }
            // Without a novel the header views keep their layout defaults; the subtitle joins
            // author and type name with a dot.
            mNovel?.apply {
                coverIfv.loadImage(this@AddNovelRemarkActivity, novelCover)
                titleTextView.text = novelName
                subTextView.text = "${novelAuthor} · $typeName"
            }
        }
    }
}
