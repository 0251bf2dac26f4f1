/*
 * Shows a paged list of novels for one second-level category, opened by route with typeId,
 * novel_process, mSex and mTitle injected. One mutable TypeNovelRequestBean, requestParams, is
 * shared by the filter dialog, the sort popup and loadData. Each of them changes fields on that
 * bean and then calls loadData. loadData sets the page and hands the bean to NovelSortModel.
 * Results come back through typeNovelResult, which initViews observes and passes to binding.srv
 * with the page count.
 */
package com.dalrevex.modulenovel.ui.activity

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import app.novel.bean.TypeNovelRequestBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelActivityTypeListBinding
import com.dalrevex.modulenovel.logic.viewmodel.NovelSortModel
import com.dalrevex.modulenovel.ui.adapter.NovelListAdapter
import com.dalrevex.modulenovel.ui.dialog.NovelTypeFilterDialog
import com.dalrevex.union_basic.logger.LoggerManager
import com.dalrevex.union_basic.utils.dp

/**
 * 详细分类小说列表页面
 * */
@Route(path = "/novel/activity/novel_type_list")
class NovelTypeListActivity : BaseBindingActivity<NovelActivityTypeListBinding>() {
    /**
     * Takes the request bean through setTypeNovelRequest and publishes the outcome as
     * typeNovelResult.
     */
    private val sortModel by viewModels<NovelSortModel>()

    @JvmField
    @Autowired
    var typeId: Int = 0


    /**
     * 小说进度，为 0 时不作为筛选条件
     */
    @JvmField
    @Autowired
    var novel_process: Int = 0


    @JvmField
    @Autowired
    var mSex: Int = 2


    @JvmField
    @Autowired
    var mTitle: String = ""


    /**
     * Built on first access, which is the loadData(1) call in initViews, so the injected fields
     * must be set by then. Later changes to those fields are not read. The filter dialog and sort
     * selection edit this same instance, so filters and order carry over to every later page.
     */
    private val requestParams by lazy {
        TypeNovelRequestBean(
            novel_sex = mSex,
            second_type = typeId,
            novel_process = if (novel_process == 0) null else novel_process,
            page = 1
        )
    }


    /**
     * 排序映射
     * */
    private val sortMap = mapOf(
        "热度排序" to "novel_hotvalue",
        "收藏排序" to "novel_allcoll",
        "字数排序" to "novel_wordnumber",
        "评论排序" to "novel_replay",
        "默认排序" to "novel_hotvalue",
    )


    override fun initViews() {
        super.initViews()
        showLoadingDefaults()
        loadData(1)
        // A result with no value is skipped, so the list keeps its current content.
        observe2(sortModel.typeNovelResult) {
            val bean = it.getOrNull() ?: return@observe2
            binding.srv.updateData(bean.data.list, bean.data.pageCount)
        }
    }

    override fun initData() {
        binding.titleBar.setTitle(mTitle)
        with(binding.titleBar.mRightIbtn)
        {
            setColorFilter(UnionColorUtils.getAppColor())
            // The filter and sort listeners both change requestParams and reload from page 1.
            setOnClickListener(::onFilterButtonClick)

        }
        with(binding.srv) {
            adapter = NovelListAdapter().apply {
                // `this` here is the NovelListAdapter, passed so the click handler can read its
                // data list.
                setOnItemClickListener { baseAdapter, view, position ->
                    onNovelItemClick(this, baseAdapter, view, position)
                }
                // Load-more passes its page number straight to loadData, which keeps the current
                // filters and order.
                setOnLoadMoreListener2(::loadData)
            }
        }

        binding.srv.setOnRefreshListener(::onRefresh)
        binding.sortTypeTv.setOnClickListener(::onSortButtonClick)
    }


    /**
     * 右上角筛选弹窗
     * */
    private val filterDialog by lazy {
        // Created once and given the shared requestParams, so edits made in the dialog land in the
        // bean used for loading. Confirming reloads from page 1.
        NovelTypeFilterDialog(this, requestParams).also {
            it.mTypeId = typeId
            it.mEnsureCall = {
                LoggerManager.debug("NovelTypeListActivity:$requestParams")
                loadData(1)
            }
        }
    }


    /**
     * 筛选按钮点击事件
     * */
    private fun onFilterButtonClick(view: View) {
        XPopup.Builder(this).run {
            // The dialog instance is reused on each click, so selections made earlier remain
            // visible.
            asCustom(filterDialog).show()
        }
    }
    
    private fun onNovelItemClick(adapter: NovelListAdapter,adapter_: BaseQuickAdapter<*,*>,view: View, position: Int) {
        // The position indexes the adapter's own data, so it must match what is shown.
        val record = adapter.data[position]
        NovelUtils.goToNovelInfoActivity(record.novelId)
    }

    private fun onRefresh() {
        loadData(1)
    }

    /**
     * 排序按钮popup
     * */
    private val sortPopup by lazy {
        // Built on the first sort click. It lists sortMap keys in the map's insertion order, which
        // onSortItemSelected relies on.
        QMUIPopups.listPopup(
            this,
            85.dp(),
            300.dp(),
            object : ArrayAdapter<String>(
                this@NovelTypeListActivity,
                R.layout.novel_item_textview,
                sortMap.keys.toList()
            ) {},
            onSortItemClickListener
        ).animStyle(3)
            .dimAmount(0.6f)
            .radius(0.dp())
            .arrowSize(0.dp(), 0.dp())
            .preferredDirection(0)
    }

    /**
     * 排序按钮点击事件
     * */
    private fun onSortButtonClick(view: View?) {
        // With no view given, the sort text view serves as the anchor.
        sortPopup.show(view ?: binding.sortTypeTv)
    }

    /**
     * sortPopup is lazy, so it reads this listener only on first show, after construction has set
     * it. An eager popup declared above would capture null.
     */
    private val onSortItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
        onSortItemSelected(parent, view, position, id)
    }

    /**
     * 加载数据
     * */
    private fun loadData(page: Int) {
        // Page 1 means initial load, refresh, filter or sort, and sets mReload on the list. Later
        // pages leave mReload untouched.
        if (page == 1) binding.srv.mReload = true
        requestParams.pageNo = page
        sortModel.setTypeNovelRequest(requestParams)
    }

    /**
     * 排序选项被点击后回调
     * */
    private fun onSortItemSelected(parent: AdapterView<*>?, adapterView: View?, index: Int, id: Long) {
        sortPopup.dismiss()
        // The index follows key order. For example, index 2 gives "字数排序", which sets order to
        // "novel_wordnumber". "默认排序" and "热度排序" map to the same value.
        val title = sortMap.keys.toList()[index]
        binding.sortTypeTv.text = title
        requestParams.order = sortMap[title]
        loadData(1)
    }


}
