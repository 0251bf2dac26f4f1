/*
 * Shows a paged, pull-to-refresh list of novels, choosing between hot-search, category and
 * home-recommendation sources from the route arguments. loadPage is the single entry point for
 * every request: first load, refresh, load-more, tag clicks and tag events all go through it.
 * Results from the two view models are observed in initViews and pushed into the shared srv list.
 * In tag mode the first page waits until the tag header is built, because the first tag becomes
 * mTag, which the category request then uses.
 */
package com.dalrevex.modulenovel.ui.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.children
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulecommon.R as CommonR
import com.dalrevex.modulenovel.databinding.NovelHeaderTagLayoutBinding
import com.dalrevex.modulenovel.logic.viewmodel.NovelIndexModel
import com.dalrevex.modulenovel.logic.viewmodel.NovelSortModel
import com.dalrevex.modulenovel.ui.adapter.NovelListAdapter
import app.novel.bean.TagItemBean
import com.dalrevex.union_basic.utils.DensityUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @目的: 小说列表Activity
 *
 */
@Route(path = "/novel/activity/novel_list")
class NovelListActivity : BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {

    @JvmField
    @Autowired
    var mIsHot: Boolean = false

    @JvmField
    @Autowired
    var mRecType: Int = 0

    @JvmField
    @Autowired
    var mTypeId: Int = 0

    @JvmField
    @Autowired
    var mTag: String = ""

    @JvmField
    @Autowired
    var mSex: Int = 1

    @JvmField
    @Autowired
    var mTitle: String = ""

    @JvmField
    @Autowired
    var mRecommendType: String = ""


    /**
     * Provides the home-recommendation request, used when neither mIsHot nor a positive mTypeId
     * applies.
     */
    private val indexModel by viewModels<NovelIndexModel>()

    private val sortModel by viewModels<NovelSortModel>()


    /**
     * 模式切换
     */
    private fun loadPage(page:Int){

        // A first-page request marks srv for reload before the call goes out.
        if (page==1){
            binding.srv.setMReload(true)
        }
        // The branches are checked in order, so hot search wins over category, and category wins
        // over home. Only the hot-search call receives the page number.
        if (mIsHot) {
            //热门搜索
            sortModel.setHotSearchRanklistIndex(page)
        }else if (mTypeId>0){
            //分类
            sortModel.setAppTypeMore(mTypeId,mRecommendType,mTag)
        }else {
            //首页
            indexModel.setMoreRecommendParam(mRecType)
        }
    }

    /**
     * 初始化View
     */
    override fun initViews() {
        super.initViews()

        showLoading()
        // In tag mode, loadPage(1) is skipped here and runs from the tags callback once mTag holds
        // the first tag.
        if (mRecommendType=="tag") {
            sortModel.setTags(mTypeId, 100)
        }else{
            loadPage(1)
        }

        // The third lambda clears the refresh spinner; the fourth fills the list only on success
        // with a non-null body.
        handleResult(indexModel.moreRecommendData, false, {
            binding.srv.isRefreshing = false
        }, {
            if (it.isSuccess) {
                val getBookMallRecommendResponse = it.getOrNull()
                getBookMallRecommendResponse?.apply {
                    binding.srv.setData(data, data.size)
                }
            }
        })

        handleResult(sortModel.tagsResult, false, null, {
            if (it.isSuccess) {
                val booksTagsResponseResult = it.getOrNull()
                booksTagsResponseResult?.apply {
                    // Binds to the same lazily inflated view that initData added as the adapter
                    // header, so the tags appear inside the list.
                    with ( NovelHeaderTagLayoutBinding.bind(getHeaderView())) {
                        //初始化标签
                        tagQfl.setRemoveOtherView(true)
                        tagMoreTv.setOnClickListener { v ->
                            ARouter.getInstance().build("/novel/activity/novel_tag_wall")
                                .withInt("mTypeId", mTypeId)
                                .navigation()
                        }
                        // The first tag becomes both mTag and the selected chip. If data is empty,
                        // mTag keeps its previous value.
                        data.forEachIndexed { index, bean ->
                            if (index == 0) {
                                mTag = bean.tagTag
                            }
                            tagQfl.addView(buildTagView(bean.tagTag).apply {
                                isSelected = index == 0
                                setOnClickListener { v ->
                                    if (text.toString() != mTag) {
                                        mTag = text.toString()
                                        // All chips are cleared before this one is selected, so at
                                        // most one stays selected.
                                        tagQfl.children.forEach {
                                            it.isSelected = false
                                        }
                                        isSelected = true

                                        loadPage(1)
                                    }
                                }
                            })
                        }
                        //布局完成后移除监听
                        val lazyTask = object : ViewTreeObserver.OnGlobalLayoutListener {
                            // Removes itself on the first layout pass and does nothing else.
                            override fun onGlobalLayout() {
                                tagQfl.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            }
                        }
                        tagQfl.viewTreeObserver.addOnGlobalLayoutListener(lazyTask)
                        // Loads the first page with the first tag as the filter.
                        loadPage(1)
                    }
                }
            }
        })

        handleResult(sortModel.appTypeMoreResult, false, {
            binding.srv.isRefreshing = false
        }, {
            if (it.isSuccess) {
                val getBookMallRecommendResponse = it.getOrNull()
                getBookMallRecommendResponse?.apply {
                    binding.srv.setData(data, data.size)
                }
            }
        })
        handleResult(sortModel.hotSearchRanklistResult, false, {
            binding.srv.isRefreshing = false
        }, {
            if (it.isSuccess) {
                val hotSearchRanklistResponse = it.getOrNull()
                hotSearchRanklistResponse?.apply {

                    // The hot-search response nests its items under data.list, unlike the other
                    // two sources.
                    binding.srv.setData(data.list, data.list.size)
                }
            }
        })
    }

    /**
     * 初始化View
     */
    override fun initData() {
        // The isRegistered check keeps a repeated initData from registering twice, which EventBus
        // would reject.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

        binding.apply {

            titleBar.setTitle(mTitle)
            srv.setBackgroundResource(CommonR.color.common_bg_color)

            srv.run {
                setAdapter(NovelListAdapter().apply {
                    setOnItemClickListener { _, view, position ->
                        val bookAddRequestResponse = data[position]
                        NovelUtils.startNovelDetail(bookAddRequestResponse.novelId)
                    }
                    // Load-more passes its page number straight to loadPage.
                    setOnLoadMoreListener2 {
                        loadPage(it)
                    }
                    // The header exists only in tag mode, matching the tags request made in
                    // initViews.
                    if (mRecommendType=="tag"){
                        addHeaderView(headerViewLazy.value)
                    }
                })
                setOnRefreshListener {
                    loadPage(1)
                }
            }
        }
    }

    private fun getHeaderView(): View = headerViewLazy.value

    /**
     * Inflated at most once and shared by the adapter header, the tags callback and
     * onMessageEvent.
     */
    private val headerViewLazy = lazy {
        LayoutInflater.from(this).inflate(R.layout.novel_header_tag_layout, null).apply {
            findViewById<TextView>(R.id.tag_more_tv).apply {
                // Index 2 of compoundDrawables is the right-hand drawable, tinted with the app
                // tint colour.
                compoundDrawables[2].setTint(UnionColorUtils.getTintColor())
            }
        }
    }

    private fun buildTagView(s: String): TextView {
        return TextView(this).apply {
            text = s
            textSize = 14f
            // The selector background and colour state list let isSelected alone switch a chip's
            // look.
            background = UnionColorUtils.getDrawable(CommonR.drawable.common_selector_primary_gray_bg)
            setTextColor(UnionColorUtils.getColorStateList(R.color.novel_selector_white_black_color))
            setPadding(
                DensityUtils.dp2px(13),
                DensityUtils.dp2px(6),
                DensityUtils.dp2px(13),
                DensityUtils.dp2px(6)
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters from the default EventBus, pairing with the registration in initData.
        EventBus.getDefault().unregister(this)
    }


    /**
     * Runs on the main thread because it changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(tagItemBean: TagItemBean) {
        //接收到标签切换消息之后处理
        if (tagItemBean.tagTag != mTag) {
            // Applies a tag chosen elsewhere. A tag equal to mTag is ignored, so the list is not
            // reloaded.
            mTag = tagItemBean.tagTag

            with(NovelHeaderTagLayoutBinding.bind(getHeaderView())) {

                tagQfl.children.forEach {
                    // Chips are matched by text, so the chip equal to the new tag becomes selected
                    // and all others are cleared. If no chip matches, none stays selected.
                    it.isSelected = (it as? TextView)?.text.toString() == mTag
                }
            }
            loadPage(1)
        }
    }
}
