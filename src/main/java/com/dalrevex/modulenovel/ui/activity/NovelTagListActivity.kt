/*
 * Lists the novels found for one tag, with the tag shown as a header above a paged list that has
 * add-to-shelf buttons. loadPage is the only path into NovelTagModel.setSearchAll, and it serves
 * the first page, refresh and each load-more page. Every response arrives through the
 * searchAllResult observer set in initViews, which hands the items and the reported total to the
 * list. The shelf button either opens the reader or adds the book and then redraws that row.
 */
package com.dalrevex.modulenovel.ui.activity

import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.logic.viewmodel.NovelTagModel
import com.dalrevex.modulenovel.ui.adapter.NovelListAdapter
import com.dalrevex.union_basic.ext.setDrawableResource
import com.dalrevex.union_basic.ext.setMargins
import com.dalrevex.union_basic.utils.DensityUtils
import kotlin.jvm.JvmField

@Route(path = "/novel/activity/novel_tag_list")
class NovelTagListActivity : BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {

    /**
     * ARouter injects this value, and it is both the search query and the header text.
     */
    @Autowired
    @JvmField
    var searchValue: String = ""

    private val viewModel: NovelTagModel by viewModels()


    /**
     * Because this is lazy, searchValue is read when initEvent first touches the view, not when
     * the activity is constructed.
     */
    private val tagView: TextView by lazy {
        TextView(this).apply {
            setDrawableResource(R.mipmap.icon_tag_list, 0)
            compoundDrawablePadding = DensityUtils.dp2px(5)
            // Tints the compound drawable at index 0, the left slot, with the theme color.
            compoundDrawables[0].setTint(UnionColorUtils.getThemeColor())
            text = searchValue
        }
    }

    private fun loadPage(page: Int) {
        viewModel.setSearchAll(searchValue, page)
    }

    override fun initViews() {
        super.initViews()
        showLoadingDefaults()
        loadPage(1)
        handleResult(
            viewModel.searchAllResult,
        ) {
            it.getOrNull()?.let {
                val list = it.data
                // Passes the page's items together with the total reported in the response, not
                // the size of this page.
                binding.srv.loadData(list.data, list.total)
            }
        }
    }

    override fun initEvent() {
        binding.titleBarView.setTitle("标签")
        binding.srv.apply {
            setAdapter(
                NovelListAdapter().apply {
                    editMode = true
                    // The header sits ahead of the items, so adapter positions are data positions
                    // plus headerLayoutCount.
                    addHeaderView(tagView)
                    tagView.setMargins(DensityUtils.dp2px(15), DensityUtils.dp2px(10))
                    addChildClickViewIds(R.id.addshelf_tv)
                    setOnItemChildClickListener { _, view, position ->
                        when (view.id) {
                            R.id.addshelf_tv -> {
                                val item = data[position]
                                // When isShelf is 1 the button opens the reader for that novel;
                                // any other value adds the book to the shelf instead.
                                if (item.isShelf == 1)
                                    ARouter.getInstance().build("/novel/activity/novel_read")
                                        .withInt("mNid", item.novelId)
                                        .navigation()
                                else {
                                    NovelUtils.getNovelService().addBookShelf(item.novelId) {
                                        // The row is marked as shelved locally and redrawn at the
                                        // offset adapter position: with the single tag header,
                                        // data position 0 is adapter position 1.
                                        data[position].isShelf = 1
                                        notifyItemChanged(position + headerLayoutCount)
                                    }
                                }
                            }
                        }
                    }
                    setOnItemClickListener { _, _, position ->
                        NovelUtils.toBookInfoActivity(data[position].novelId)
                    }
                    // Receives the next page number and routes it through loadPage, so load-more
                    // results reach the same observer as page 1.
                    setOnLoadMoreListener2 {
                        loadPage(it)
                    }
                }
            )
            setOnRefreshListener {
                loadPage(1)
            }
        }
    }

}
