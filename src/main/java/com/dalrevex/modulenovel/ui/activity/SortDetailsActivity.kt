/*
 * Builds a category detail screen for novels and fills it from a view model keyed by the category
 * id. initViews asks NovelSortModel for that category's data, and each successful result goes to
 * updateContent. updateContent then fills several areas: a vertical text banner of the latest
 * titles, a carousel with a detail panel for the centred book, three or four vertical
 * recommendation lists, and a four-column grid that reloads through a second view model result.
 * The @Autowired fields typeId, mSex and mTitle are read by the data request, the section choice
 * and every ARouter navigation this screen starts.
 */
package com.dalrevex.modulenovel.ui.activity

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.leochuan.CarouselLayoutManager
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.loadImage as loadAny
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelItemSortListBinding
import com.dalrevex.modulenovel.databinding.NovelSortDetailsLayoutBinding
import com.dalrevex.modulenovel.logic.viewmodel.NovelSortModel
import com.dalrevex.modulenovel.ui.adapter.NovelRecListAdapter
import com.dalrevex.modulenovel.ui.adapter.RecImageAdapter
import com.dalrevex.modulenovel.ui.adapter.SortHorListAdapter
import com.dalrevex.modulenovel.ui.adapter.TextBannerAdapter
import com.dalrevex.union_basic.ext.setDrawableResource as setDrawable
import app.novel.bean.NovelItemBean
import app.novel.bean.NovelSortDetailsBean
import com.dalrevex.union_basic.utils.DensityUtils
import com.dalrevex.union_basic.utils.StringUtils
import kotlin.jvm.JvmField
import java.util.Random

/**
 * ARouter resolves this path to the activity, so navigation that builds this path opens the
 * screen.
 */
@Route(path = "/novel/activity/novel_sort_details")
class SortDetailsActivity : BaseBindingActivity<NovelSortDetailsLayoutBinding>() {

    /**模型*/
    private val viewModel by viewModels<NovelSortModel>()

    /**分类Id*/
    @Autowired
    @JvmField
    var typeId :Int = 0

    /**性别*/
    @Autowired
    @JvmField
    var mSex :Int = 2

    /**标题*/
    @Autowired
    @JvmField
    var mTitle : String = ""

    /**
     * Loading is shown first; the observer only calls updateContent when getOrNull yields a value,
     * so a null result leaves the content as it was.
     */
    override fun initViews() {
        super.initViews()
        showLoading()
        // The data request is keyed by typeId, so typeId must already hold its route value here;
        // otherwise the default 0 is sent.
        viewModel.setAppTypeIndex(typeId)
        viewModel.appTypeResult.observeWithStateView {
            it.getOrNull()?.run {
                updateContent(viewBinding, data)
            }
        }
    }

    /**
     * Wires the title bar (search icon and title text) and the five entry tiles; each tile routes
     * to a list screen with this category's id and title.
     */
    override fun initEvent() {
        viewBinding.apply {
            mBookTitle.setRightSrcImageResource(R.mipmap.search_black_icon)
            mBookTitle.setOnRightSrcViewClickListener {
                ARouter.getInstance().build("/home/activity/search_index").navigation()
            }
            mBookTitle.setTitle(mTitle)
            carouselLayout.mRecommendText.text = "分类强推"
            mAllTypeLayout.setOnClickListener {
                openTypeList(it)
            }
            mTagLayout.setOnClickListener {
                openTagList(it)
            }
            mUpdateLayout.setOnClickListener {
                openVipUpdateList(it)
            }
            mCompletedLayout.setOnClickListener {
                openCompletedList(it)
            }
            mLookFreeLayout.setOnClickListener {
                openNewBookList(it)
            }
        }
    }

    /**打开类型列表*/
    private fun SortDetailsActivity.openTypeList(it :View) {
        // The type list screen takes the category id under the key "typeId", while the novel_list
        // screens below take it under "mTypeId".
        ARouter.getInstance().build("/novel/activity/novel_type_list")
            .withString("mTitle",mTitle)
            .withInt("mSex",mSex)
            .withInt("typeId",typeId)
            .navigation()
    }

    /**打开标签列表*/
    private fun SortDetailsActivity.openTagList(it :View) {
        ARouter.getInstance().build("/novel/activity/novel_list")
            .withString("mTitle",mTitle)
            .withInt("mTypeId",typeId)
            .withString("mRecommendType","tag")
            .navigation()
    }

    /**打开vip更新列表*/
    private fun SortDetailsActivity.openVipUpdateList(it :View) {
        // Appends a suffix to the title, so a title of "玄幻" reaches the list screen as "玄幻VIP更新",
        // paired with recommend type "vipgx".
        ARouter.getInstance().build("/novel/activity/novel_list")
            .withString("mTitle",mTitle + "VIP更新")
            .withInt("mTypeId",typeId)
            .withString("mRecommendType","vipgx")
            .navigation()
    }

    /**打开已完结书籍类型列表*/
    private fun SortDetailsActivity.openCompletedList(it :View) {
        // Reuses the type list screen and adds novel_process 2 with a "完结" title suffix, so it
        // differs from openTypeList only by these two values.
        ARouter.getInstance().build("/novel/activity/novel_type_list")
            .withInt("mSex",mSex)
            .withString("mTitle",mTitle + "完结")
            .withInt("typeId",typeId)
            .withInt("novel_process",2)
            .navigation()
    }

    /**打开新书列表*/
    private fun SortDetailsActivity.openNewBookList(it :View) {
        ARouter.getInstance().build("/novel/activity/novel_list")
            .withString("mTitle",mTitle + "新书")
            .withInt("mTypeId",typeId)
            .withString("mRecommendType","xsb")
            .navigation()
    }

    /**内容显示*/
    private fun updateContent(binding: NovelSortDetailsLayoutBinding, bean: NovelSortDetailsBean) {
        // map keeps order, so banner position n shows latestList[n], and the click handler can
        // index bean.latestList directly.
        val latestArray = bean.latestList
        binding.mBannerView.setAdapter(TextBannerAdapter(latestArray.map { "《${it.novelName}》" }))
            .setOrientation(1)
            .setOnBannerListener{_,position ->
                NovelUtils.openNovel(bean.latestList[position].novelId)
            }
        /**轮播数据*/
        val carouselArr = bean.classifyList
        // The carousel is rebuilt from classifyList on every updateContent call.
        setFLQT(binding, carouselArr)

        /**精选推荐数据*/
        val boutiqueArr = bean.featuredList
        binding.jxLayout.run {
            // The last argument is the recommend type handed to that section's "more" navigation.
            bindSection(this, "精选推荐", boutiqueArr, "jxtj")
        }

        //人气连载
        val bookTypeArr = bean.hotList
        binding.rqLayout.run {
            // This section differs from the others: its header button reloads the grid in place
            // instead of navigating.
            bindGridSection(this, "人气连载", bookTypeArr)
        }

        //编辑力荐
        val bjljArr = bean.rankList
        binding.bjLayout.run {
            bindSection(this, "编辑力荐", bjljArr, "bjlj")
        }

        // The new-book section is only filled when mSex is 1; for any other value xsLayout is left
        // as inflated.
        if (mSex == 1) {
            binding.xsLayout.run {
                bindSection(this, "新书推荐", bean.limitedList, "xstj")
            }
        }
    }

    /* ── 轮播区域 ───────────────────────────────────────────────── */

    private fun setFLQT(binding: NovelSortDetailsLayoutBinding, list: MutableList<NovelItemBean>) {
        // Builds a leochuan carousel with 30dp item spacing, at most five visible items and
        // reversed order; setInfinite lets scrolling wrap past either end.
        val layoutManager = CarouselLayoutManager
            .Builder(this, DensityUtils.dp2px(30))
            .setMaxVisibleItemCount(5)
            .setReverseLayout(true)
            .build()
        layoutManager.setInfinite(true)
        binding.carouselLayout.mRecommendRv.layoutManager = layoutManager

        val adapter = RecImageAdapter()
        adapter.setList(list)
        adapter.setOnItemClickListener { _, _, position ->
            binding.carouselLayout.mRecommendRv.smoothScrollBy(layoutManager.getOffsetToPosition(position), 0)
            NovelUtils.openNovel(adapter.data[position].novelId)
        }
        binding.carouselLayout.mRecommendRv.adapter = adapter

        // Clearing first keeps listeners from stacking when updateContent runs again for a new
        // result.
        binding.carouselLayout.mRecommendRv.clearOnScrollListeners()
        binding.carouselLayout.mRecommendRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // After each scroll step the centred item is read from the adapter, so the detail
                // panel follows the carousel.
                val bean = adapter.data[layoutManager.getCurrentPosition()]
                updateCarousel(binding, bean)
            }
        })
        binding.carouselLayout.mHintImage.setOnClickListener {
            NovelUtils.openNovel(adapter.data[layoutManager.getCurrentPosition()].novelId)
        }

        // With two or more items the carousel starts in the middle (7 items gives position 3) and
        // the panel is filled at once; with fewer items the panel stays empty until a scroll
        // event.
        if (list.size >= 2) {
            layoutManager.scrollToPosition(list.size / 2)
            val bean = adapter.data[list.size / 2]
            updateCarousel(binding, bean)
        }

        val actionTv = binding.carouselLayout.moreTv
        actionTv.text = "换一换"
        actionTv.setDrawable(0, 2)
        actionTv.setDrawable(R.mipmap.novel_change_icon, 0)
        actionTv.setOnClickListener {
            // Reorders the adapter's own item list, then redraws every item.
            shuffleList(adapter.data)
            adapter.notifyDataSetChanged()
        }
    }

    /**显示当前轮播小说信息*/
    private fun updateCarousel(binding: NovelSortDetailsLayoutBinding, bean: NovelItemBean) {
        binding.carouselLayout.run {
            // The coloured range runs from 0 to the type name length plus 2 for the two brackets;
            // a two-character type name gives 0..4.
            mTitleTv.text=
                StringUtils.colorSpan("【${bean.secondTypeName}】${bean.novelName}",
                    0..bean.secondTypeName.length + 2,
                    UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
            mNameTv.text=bean.novelAuthor
            mInterduceTv.text=bean.novelInfo
            avatarIfv.loadAny(
                this@SortDetailsActivity,
                bean.userHead
            )
        }
    }

    /**随机打乱数组*/
    private fun shuffleList(list: MutableList<NovelItemBean>): MutableList<NovelItemBean>{
        // Shuffles in place: each index i is swapped with a random index taken from the whole
        // list, and the same list object is returned. For size 3, i=0 might swap with 2. An empty
        // list skips the loop.
        val rand = Random()
        for (i in 0 until list.size) {
            val index = rand.nextInt(list.size)
            val temp: NovelItemBean = list[index]
            list[index] = list[i]
            list[i] = temp
        }
        return list
    }

    /* ── 列表区域 ───────────────────────────────────────────────── */

    private fun bindSection(
        binding :NovelItemSortListBinding,
        title :String,
        beanArr :MutableList<NovelItemBean>,
        recommendType :String,
    ) {
        // Fills a vertical recommendation list; items are copied into NovelBrief objects, so the
        // adapter does not hold the bean's own list.
        binding.mListTitleText.text=title
        binding.mListRv.layoutManager= LinearLayoutManager(this)
        val adapter = NovelRecListAdapter(beanArr.map { it.toNovelBrief() }.toMutableList())
        adapter.setOnItemClickListener{_,_,position->
            NovelUtils.openNovel(adapter.data[position].novelId)
        }
        binding.mListRv.adapter=adapter
        // The "more" button opens the full novel list with this section's title and recommend
        // type.
        binding.sortMoreTv.setOnClickListener {
            ARouter.getInstance().build("/novel/activity/novel_list")
                .withString("mTitle",title)
                .withInt("mTypeId",typeId)
                .withString("mRecommendType",recommendType)
                .navigation()
        }
    }

    /**网格列表区域*/
    private fun bindGridSection(
        binding :NovelItemSortListBinding,
        title :String,
        beanArr :MutableList<NovelItemBean>
    ) {
        binding.mListTitleText.text=title
        // The grid reuses the header's "more" view as a "换一换" refresh button.
        binding.sortMoreTv.text = "换一换"
        binding.sortMoreTv.setDrawable(0, 2)
        binding.sortMoreTv.setDrawable(R.mipmap.novel_change_icon, 0)

        binding.sortMoreTv.setOnClickListener {
            // The reloaded list comes back through typeNovelResult, which is observed at the end
            // of this method.
            viewModel.queryRecommendList(typeId,"rqlz")
        }

        val adapter = SortHorListAdapter(beanArr.map { it.toNovelBrief() }.toMutableList())
        adapter.setOnItemClickListener{_,_,position->
            NovelUtils.openNovel(adapter.data[position].novelId)
        }

        // Four columns, with 10dp of padding on the left, top and right and none at the bottom.
        binding.mListRv.layoutManager=GridLayoutManager(this,4)
        binding.mListRv.adapter=adapter
        binding.mListRv.setPadding(DensityUtils.dp2px(10),
            DensityUtils.dp2px(10),
            DensityUtils.dp2px(10),
            0)

        //切换列表刷新
        viewModel.typeNovelResult.observeWithStateView {
            // A non-null result replaces this grid adapter's items with the new list; a null
            // result keeps the current items.
            it.getOrNull()?.let {
                adapter.setList(it.data.list)
            }
        }
    }
}
