/*
 * Product search screen that swaps a search-history tag area for a paged product list. Searching
 * from the button, the keyboard or a history tag goes through performSearch. It records the
 * keyword, moves its tag to the front and asks the view model for page 1. Load-more and
 * pull-to-refresh request further pages with the stored keyword, and the observer set up in
 * initViews feeds each result into the list. History is read from storage once, shown as tags, and
 * written back as JSON from the tags' texts when the screen finishes.
 */
package com.dalrevex.modulemall.ui.activity

import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.XPopup
import com.dalrevex.libfeatures.reader.ext.GenericType
import com.dalrevex.libfeatures.reader.ext.gson
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemall.databinding.MallActivityShopSearchBinding
import com.dalrevex.modulemall.logic.viewmodel.SearchListViewModel
import com.dalrevex.modulemall.ui.adapter.ProductListAdapter
import com.dalrevex.modulemall.ui.dialog.MallOptionDialog
import com.dalrevex.union_basic.utils.StorageUtil
import com.dalrevex.union_basic.utils.DensityUtils
import com.dalrevex.modulemall.bean.ProductItem

/**
 * 商品搜索页
 */
@Route(path = "/mall/activity/shop_search")
class ShopSearchActivity : BaseBindingActivity<MallActivityShopSearchBinding>() {

    /**
     * Storage key holding the search history as a JSON array of strings.
     */
    private val historyKey = "history_key"

    /**
     * 搜索页viewModel
     */
    private val searchViewModel by viewModels<SearchListViewModel>()

    /**
     * 适配器
     */
    private val productAdapter by lazy {
        ProductListAdapter().apply {
            // Reads keyword at call time, so later pages always follow the most recent search
            // rather than the edit text.
            setOnLoadMoreListener2 { page -> searchViewModel.searchProducts(keyword, page) }
            setOnItemClickListener { _, _, position ->
                val item = data[position] as ProductItem
                ARouter.getInstance()
                    .build("/mall/activity/product_details")
                    .withInt("productId", item.productId)
                    .navigation()
            }
        }
    }

    /**
     * Loaded lazily on first use. Any failure in parsing, or a result that is not a list, gives an
     * empty list. For example, the empty string written by clearHistory is read back as no
     * history.
     */
    private val historyList: MutableList<String> by lazy {
        val json = StorageUtil.getString(historyKey, "")
        runCatching {
            gson.fromJson<Any>(json, GenericType(String::class.java)) as? List<String>
        }.getOrNull()?.toMutableList() ?: mutableListOf()
    }

    /**
     * 搜索词
     */
    private var keyword: String = ""

    private val optionDialog by lazy {
        MallOptionDialog(this)
    }

    override fun initViews() {
        super.initViews()
        // Loading is not shown here. The completion block stops the refresh spinner and turns off
        // the reload mode that performSearch switches on.
        requestData(
            searchViewModel.productSearchResult,
            false,
            {
                binding.searchSrv.setRefreshing(false)
                binding.searchSrv.setMReload(false)
            }
        ) {
            // Only a successful result fills the list, passing the total count for load-more.
            it.getOrNull()?.let { response ->
                binding.searchSrv.loadData(response.data.list, response.data.total)
            }
        }
    }

    override fun initData() {
        binding.finishButton.setOnClickListener {
            finish()
        }
        binding.userButton.setColorFilter(ColorUtils.getColor(com.dalrevex.libfeatures.R.color.black))
        binding.userButton.setOnClickListener {
            showOptionPopup(it)
        }
        //点击清空历史记录
        binding.searchHistoryStv.setRightImageViewClickListener { view ->
            showClearHistoryConfirm(binding, view)
        }
        //添加历史数据
        historyList.forEach {
            // Tags are appended in stored order, which is the newest-first order that finish
            // saves.
            binding.historyXfl.addView(createHistoryTag(it))
        }
        //点击搜索按钮触发
        binding.searchButton.setOnClickListener { onSearchClick(it) }

        // Runs a search only for the keyboard's search action.
        binding.searchEditText.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        }

        //初始化列表
        binding.searchSrv.apply {
            setAdapter(productAdapter)
            setOnRefreshListener {
                onRefresh()
            }
        }
    }

    private fun onRefresh() {
        // Refresh restarts at page 1 with the last searched keyword, even if the edit text has
        // since changed.
        searchViewModel.searchProducts(keyword, 1)
    }

    /**
     * 当搜索框活动被触发
     */
    private fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        //点击键盘搜索键触发
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch()
        }
        // Returning false leaves the action unconsumed, so the default editor handling still runs.
        return false
    }

    private fun onSearchClick(view: View) {
        performSearch()
    }

    private fun performSearch() {
        // This path shows its own loading, while the result observer was registered with loading
        // off.
        showLoading()
        keyword = binding.searchEditText.text.toString()
        binding.searchSrv.visibility = View.VISIBLE
        binding.searchHistoryStv.visibility = View.GONE
        binding.historyXfl.visibility = View.GONE
        // Reload mode stays on until the completion block in initViews clears it.
        binding.searchSrv.setMReload(true)
        //如果塞入的历史数据重复，先删除之前的view
        binding.historyXfl.children.find {
            it is TextView && it.text == keyword
        }?.let {
            binding.historyXfl.removeView(it)
        }
        // Inserting at index 0 keeps the newest keyword first. With tags [a, b], searching b
        // removes b and then gives [b, a]. An empty keyword is also added as a tag.
        binding.historyXfl.addView(createHistoryTag(keyword), 0)
        searchViewModel.searchProducts(keyword, 1)
    }

    private fun createHistoryTag(key: String): TextView {
        return TextView(this).apply {
            setBackgroundResource(R.drawable.common_shape_radius360_gray_bg)
            text = key
            textSize = 14f
            setTextColor(ColorUtils.getColor(R.color.common_title_color))
            setPadding(
                DensityUtils.dp2px(8),
                DensityUtils.dp2px(2),
                DensityUtils.dp2px(8),
                DensityUtils.dp2px(2),
            )
            gravity = Gravity.CENTER
            // Each tag captures its own key, so clicking it searches that exact text.
            setOnClickListener { onHistoryTagClick(key, it) }
        }
    }

    private fun onHistoryTagClick(key: String, it: View) {
        //搜索历史记录
        binding.searchEditText.setText(key)
        // Going through the search button makes a tag click follow the same performSearch path as
        // a typed search.
        binding.searchButton.callOnClick()
    }

    private fun showOptionPopup(view: View) {
        // Dark theme follows the stored night-mode flag.
        XPopup.Builder(this)
            .atView(view)
            .isDarkTheme(StorageUtil.getBoolean("skin_model_night", false))
            .asCustom(optionDialog)
            .show()
    }

    private fun showClearHistoryConfirm(
        binding: MallActivityShopSearchBinding,
        view: ImageView
    ) {
        XPopup.Builder(this).asConfirm("确认清空搜索历史？", "",
            "取消", "确定",
            {
                // History is cleared only when the user confirms.
                clearHistory(binding)
            }, null, false, R.layout.common_dialog_common
        ).show()
    }

    private fun clearHistory(binding: MallActivityShopSearchBinding) {
        historyList.clear()
        binding.historyXfl.removeAllViews()
        // Clears the stored history so it stays empty if the screen is reopened without new
        // searches.
        StorageUtil.putString(historyKey, "")
    }

    /**
     * Rebuilds the history from the tags currently shown, so the saved order matches the layout.
     * Any child that is not a TextView is saved as an empty string. When the layout has no
     * children, nothing is written and the stored value is left as it was.
     */
    override fun finish() {
        historyList.clear()
        binding.historyXfl.children.forEach {
            historyList.add((it as? TextView)?.text?.toString() ?: "")
            StorageUtil.putString(historyKey, gson.toJson(historyList))
        }
        super.finish()
    }

    /** observeResult under the name this screen calls it by: [onComplete] runs after each result */
    private fun <T> requestData(liveData: LiveData<Result<T>>, showLoading: Boolean, onComplete: () -> Unit, onSuccess: (Result<T>) -> Unit) =
        liveData.observeResult(showLoading, null, onComplete, onSuccess)
}

// The names this screen reads its binding's views under.
private val MallActivityShopSearchBinding.finishButton get() = finishBtn
/**
 * Extension aliases that map this screen's view names onto the binding's generated fields.
 */
private val MallActivityShopSearchBinding.userButton get() = userIbtn
private val MallActivityShopSearchBinding.searchButton get() = searchBtn
private val MallActivityShopSearchBinding.searchEditText get() = searchEt
