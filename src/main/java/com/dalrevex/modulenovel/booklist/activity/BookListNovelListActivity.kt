/*
 * Shows a paged list of novels for one book list, choosing among three view-model queries by mType
 * and sending every successful result, with its total, into binding.srv. Each load goes through
 * loadData. Refresh, a field change and the Enter key all request page 1, and the adapter's
 * load-more listener requests later pages. Tapping an item's add icon saves its position and opens
 * the add-remark screen. A later "up_book_list" event marks that saved row as added.
 */
package com.dalrevex.modulenovel.booklist.activity

import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.novel.bean.NovelBrief
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.KeyboardUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.booklist.adapter.BookListNovelListAdapter
import com.dalrevex.modulenovel.databinding.NovelActivityBooklistNovellistBinding
import com.dalrevex.modulenovel.logic.viewmodel.BookListNovelListModel
import com.dalrevex.union_basic.utils.StorageUtil
import com.dalrevex.union_basic.utils.StringUtils
import com.dalrevex.modulenovel.ui.activity.barView
import com.dalrevex.modulenovel.ui.activity.searchLl
import com.dalrevex.modulenovel.ui.activity.srv

@Route(path = "/novel/activity/booklist_novellist")
class BookListNovelListActivity : BaseBindingActivity<NovelActivityBooklistNovellistBinding>() {

    /**
     * Filled from the route's extras by ARouter. It is used for modes 0 and 2 and is forwarded to
     * the add-remark screen.
     */
    @JvmField
    @Autowired
    var mBookListId = 0             // 书单ID

    @JvmField
    @Autowired
    var mCollBooklistId = 0         // 收藏的书单id
    /**
     * Selects the query in loadData (0 shelf, 1 collected list, 2 search) and which header
     * initData shows.
     */
    @JvmField
    @Autowired
    var mType = 0

    private val viewModel by viewModels<BookListNovelListModel>()

    /**
     * Built lazily on first use. Its load-more callback passes the requested page straight to
     * loadData.
     */
    private val adapter by lazy {
        BookListNovelListAdapter().apply {
            setOnLoadMoreListener2{ page ->
                loadData(page)
            }
            addChildClickViewIds(R.id.add_iv)
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.add_iv -> {
                        // Saved so the up_book_list observer knows which row to update once the
                        // add-remark screen reports back.
                        clickedPosition = position
                        ARouter.getInstance()
                            .build("/novel/activity/add_novel_remark")
                            .withInt("mBookListId", mBookListId)
                            .withObject("mNovel", data[position])
                            .navigation()

                    }
                }
            }
        }
    }

    /**
     * Stays 0 until the add icon is tapped.
     */
    private var clickedPosition = 0

    override fun initViews() {
        super.initViews()
        showLoadingDefaults()
        loadData(1)

        // All three observers write to the same list. A failed Result gives null from getOrNull,
        // so setData is skipped and the list stays as it was.
        observeResult(viewModel.myShelfResult) {
            it.getOrNull()?.let { data ->
                binding.srv.setData(data.data.list, data.data.total)
            }
        }

        observeResult(viewModel.userCollResult) {
            it.getOrNull()?.let { data ->
                binding.srv.setData(data.data.list, data.data.total)
            }
        }

        observeResult(viewModel.searchResult) {
            it.getOrNull()?.let { data ->
                binding.srv.setData(data.data.list, data.data.total)
            }
        }

    }

    private fun loadData(page: Int) {
        // mReload is set on every page-1 request, whether it comes from the first load, a refresh,
        // a field switch or the Enter key.
        if (page == 1) {
            binding.srv.mReload = true
        }
        when (mType) {
            0 -> viewModel.setMyShelfParams(mBookListId, page)
            1 -> viewModel.setUserCollParams(mCollBooklistId, page)
            // The search field comes from the label text: "书名" (title) maps to novel_name, and any
            // other label maps to novel_author.
            2 -> viewModel.setSearchParams(
                mBookListId,
                if (binding.typeText.text.toString() == "书名") "novel_name" else "novel_author",
                binding.searchEditText.text.toString(),
                page
            )
        }
    }

    override fun initData() {
        // The search header and the bar view are mutually exclusive. Only mode 2 shows the search
        // header.
        binding.searchLl.isVisible = mType == 2
        binding.barView.isVisible = mType != 2
        binding.srv.adapter = adapter
        binding.srv.setOnRefreshListener {
            loadData(1)
        }

        // The posted Boolean is ignored. The row at clickedPosition gets isAdd = 1 and only that
        // item is redrawn.
        LiveEventBus.get("up_book_list", Boolean::class.java).observe(this) {
            (adapter.data[clickedPosition] as NovelBrief).isAdd = 1
            adapter.notifyItemChanged(clickedPosition)
        }

        binding.cancelText.setOnClickListener {
            // The first tap on a non-empty box only clears the keyword, without reloading. A tap
            // on an empty box closes the screen.
            if (StringUtils.isNotNullOrEmpty(binding.searchEditText.text.toString())) {
                binding.searchEditText.setText("")
            }else {
                finish()
            }
        }

        binding.typeText.setOnClickListener {
            // The popup's dark theme follows the stored "skin_model_night" flag, which defaults to
            // false. Picking an entry relabels the field and reloads from page 1.
            XPopup.Builder(this@BookListNovelListActivity)
                .atView(binding.typeText)
                .isDarkTheme(
                    StorageUtil.getBoolean(
                        "skin_model_night",
                        false
                    )
                ).asAttachList(
                    arrayOf("书名", "作者"), intArrayOf(),
                    { _, text ->
                        binding.typeText.text = text
                        loadData(1)
                    }).show()
        }

        binding.searchEditText.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                // 隐藏键盘
                KeyboardUtils.hideSoftInput(binding.searchEditText)
                loadData(1)
            }
            // Returning false leaves the key event for the EditText to handle as well.
            false
        }
    }
}
