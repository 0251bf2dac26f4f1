/*
 * Builds the column home page from two view-model streams. The index response fills the notice
 * strip, the header banner, a horizontal row of recommended columns, a vertical list of
 * editor-picked articles and a topic banner. The section list becomes tabs of routed child
 * fragments in a view pager. The row, the article list and the topic banner are inflated lazily
 * once, added to headerLayout on first use, and on later refreshes are only cleared and refilled.
 * Pull-to-refresh calls loadData again and is enabled only while the app bar is fully expanded.
 * Every tap goes to an ARouter path with extras.
 */
package com.dalrevex.module_column.ui.fragment

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.google.android.material.appbar.AppBarLayout
import com.dalrevex.exportcolumn.bean.ColumnArticleRequestBean
import com.dalrevex.module_column.R
import com.dalrevex.module_column.databinding.ColumnFragmentColumnIndexBinding
import com.dalrevex.module_column.databinding.ColumnItemArticleLayoutBinding
import com.dalrevex.module_column.databinding.ColumnTitleLayoutBinding
import com.dalrevex.module_column.logic.viewmodel.ColumnViewModel
import com.dalrevex.modulecommon.R as CR
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ext.bindFragments
import com.dalrevex.modulecommon.ui.widget.CustomQMUILinearLayout
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.union_basic.ext.setMargins
import com.dalrevex.union_basic.utils.StorageUtil
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.dalrevex.union_basic.utils.dp
import com.dalrevex.union_basic.utils.DensityUtils
import com.dalrevex.module_column.bean.ColumnArticle
import com.dalrevex.module_column.bean.ArticleSection
import com.dalrevex.module_column.bean.ColumnRecommend
import com.dalrevex.module_column.bean.NoticeItem
import com.dalrevex.module_column.bean.TopicBanner

/**
 * 专栏-首页
 */
@Route(path = "/column/fragment/column_index")
class ColumnIndexFragment : BaseBindingFragment<ColumnFragmentColumnIndexBinding>() {

    /**
     * Feeds columnIndex and articleSections; loadData starts both requests through refreshIndex
     * and refreshSections.
     */
    private val viewModel by viewModels<ColumnViewModel>()

    /**
     * Inflated once, on first access and without a parent, so updateColumnItems must attach it to
     * headerLayout. compoundDrawables[2] is the right-hand drawable of the more link, and it is
     * tinted with the primary color.
     */
    private val rankTitleView by lazy {
        LayoutInflater.from(context).inflate(R.layout.column_index_title_layout, null).apply {
            findViewById<TextView>(R.id.header_title_tv).text = "重榜推荐"
            val moreTv = findViewById<TextView>(R.id.more_tv)
            moreTv.compoundDrawables[2].setTint(UnionColorUtils.getColor(CR.color.common_colorPrimary))
            moreTv.setOnClickListener {
                //重榜推荐
                ARouter.getInstance().build("/column/activity/column_list")
                    .withInt("type", 1).navigation()
            }
        }
    }

    /**
     * The cast uses as?, so this is null when the inflated root is not a Banner of this type;
     * updateTopicBanner only configures it when it is non-null.
     */
    private val topicBanner by lazy {
        LayoutInflater.from(context).inflate(R.layout.column_topic_banner, null) as? Banner<TopicBanner, BannerImageAdapter<TopicBanner>>
    }

    /**
     * Uses the same title layout as rankTitleView, but updateArticles fills its column_ll
     * vertically with article rows.
     */
    private val editorTitleView by lazy {
        LayoutInflater.from(context).inflate(R.layout.column_index_title_layout, null).apply {
            findViewById<TextView>(R.id.header_title_tv).text = "主编力荐"
            val moreTv = findViewById<TextView>(R.id.more_tv)
            moreTv.compoundDrawables[2].setTint(UnionColorUtils.getColor(CR.color.common_colorPrimary))
            moreTv.setOnClickListener {
                //主编力荐
                ARouter.getInstance().build("/column/activity/column_article_list")
                    .withInt("mType", 3).navigation()
            }
        }
    }

    /**
     * Loading is shown and both requests start before the observers are registered. The retry
     * passed to observeWithStateView runs loadData again, so both requests are reissued.
     */
    override fun onLazyInit() {
        super.onLazyInit()
        showLoading()
        loadData()

        // On success the spinner stops and every index-driven block is rebuilt from the same
        // response. When getOrNull yields null, no view is touched.
        viewModel.columnIndex.observeWithStateView(
            showLoading = true,
            retry = {
                loadData()
            },
            onSuccess = { result ->
                binding.swipeRefreshLayout.isRefreshing = false
                result.getOrNull()?.let { response ->
                    val data = response.data
                    bindTitleBlock(
                        binding.headerBinding,
                        data.notices
                    )
                    updateColumnBanner(binding, data.columnBanner)
                    updateColumnItems(binding, data.standardColumns)
                    updateArticles(binding, data.editorRecommends)
                    updateTopicBanner(binding, data.specialSubjects)
                }
            },
        )

        // onComplete stops the spinner whatever the outcome, so a failed section request still
        // ends a pull-to-refresh.
        viewModel.articleSections.observeResult(
            onComplete = {
                binding.swipeRefreshLayout.isRefreshing = false
            },
            onSuccess = { result ->
                result.getOrNull()?.let {
                    setupColumnTabs(binding, it.data)
                }
            }
        )
    }

    /**
     * The two requests are independent, and either observer may stop the spinner first.
     */
    private fun loadData() {
        viewModel.refreshIndex()
        viewModel.refreshSections()
    }

    /**
     * The notice strip uses the ColumnBannerAdapter from the adapter package, not the nested class
     * below, and gives it titles only. The click looks up the id in notices at the same position;
     * map keeps the order, so titles and ids stay aligned.
     */
    private fun bindTitleBlock(binding: ColumnTitleLayoutBinding, notices: List<NoticeItem>) {
        binding.noticeBanner
            .setAdapter(com.dalrevex.module_column.ui.adapter.ColumnBannerAdapter(notices.map { it.title }))
            .setOrientation(1)
            .setOnBannerListener { _, position ->
                ARouter.getInstance()
                    .build("/my/activity/my_notice_news")
                    .withInt("mId", notices[position].id)
                    .navigation()
            }
        // The remaining taps open fixed screens. The attention and hot taps send identical request
        // beans (comment_count sort, day 120) and differ only in mType.
        binding.rankTv.setOnClickListener {
            ARouter.getInstance().build("/column/activity/column_rank").navigation()
        }
        binding.sortTv.setOnClickListener {
            ARouter.getInstance().build("/column/activity/column_list").withInt("type", 2).navigation()
        }
        binding.attentionTv.setOnClickListener {
            ARouter.getInstance().build("/column/activity/column_article_list")
                .withInt("mType", 1)
                .withObject("mColumnArticleRequestBean", ColumnArticleRequestBean(sort = "comment_count", day = 120))
                .navigation()
        }
        binding.hotTv.setOnClickListener {
            ARouter.getInstance().build("/column/activity/column_article_list")
                .withInt("mType", 2)
                .withObject("mColumnArticleRequestBean", ColumnArticleRequestBean(sort = "comment_count", day = 120))
                .navigation()
        }
        binding.classTv.setOnClickListener {
            ARouter.getInstance().build("/column/activity/column_section_index").navigation()
        }
    }

    /**
     * The indexOfChild check stops the title view from being added twice across refreshes.
     * removeAllViews drops the previous cards, so two refreshes with 4 items each leave 4 cards,
     * not 8.
     */
    private fun updateColumnItems(binding: ColumnFragmentColumnIndexBinding, items: List<ColumnRecommend>) {
        rankTitleView.also {
            if (binding.headerLayout.indexOfChild(it) == -1) {
                binding.headerLayout.addView(it)
            }
            val columnLl = it.findViewById<LinearLayout>(R.id.column_ll).apply {
                setPadding(10.dp, 0, 0, 0)
                orientation = LinearLayout.HORIZONTAL
                removeAllViews()
            }
            items.forEach { item ->
                val view = createColumnItemView(item)
                // Each card is fixed at 110 by 157 dp. Margins are applied after addView, once the
                // card holds its LinearLayout.LayoutParams.
                columnLl.addView(view, LinearLayout.LayoutParams(110.dp, 157.dp))
                view.setMargins(3.dp, 10.dp, 3.dp, 10.dp)
            }
        }
    }

    /**
     * A -1 width means MATCH_PARENT and -2 means WRAP_CONTENT. The cover is 110 dp tall, which is
     * the card's full width, leaving 47 dp of the 157 dp card for the two-line title and its
     * padding.
     */
    private fun createColumnItemView(item: ColumnRecommend): View {
        return CustomQMUILinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(UnionColorUtils.getColor(CR.color.common_bg_color))
            setRadiusAndShadow(5.dp, 5.dp, 1.0f)
            val image = ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                loadImage(context, item.column.cover)
            }
            addView(image, LinearLayout.LayoutParams(-1, 110.dp))

            val name = TextView(context).apply {
                setTextColor(UnionColorUtils.getColor(CR.color.common_title_color))
                setLines(2)
                textSize = 14F
                setPadding(5.dp, 3.dp, 5.dp, 3.dp)
                gravity = Gravity.CENTER
                text = item.column.title
            }
            addView(name, LinearLayout.LayoutParams(-1, -2))

            // The card routes by item.column_id, not by item.column, which is used only for the
            // cover and title.
            setOnClickListener {
                ARouter.getInstance().build("/column/activity/column_detail")
                    .withInt("mColumnId", item.column_id)
                    .navigation()
            }
        }
    }

    /**
     * The header banner uses the nested adapter. A click opens column detail by column_id only
     * when type equals "column"; any other type, including an unexpected one, opens article detail
     * by article_id.
     */
    private fun updateColumnBanner(binding: ColumnFragmentColumnIndexBinding, banner: List<ColumnRecommend>) {
        binding.headerBanner
            .setAdapter(ColumnBannerAdapter(banner, this))
            .setOnBannerListener { data, position ->
                (data as? ColumnRecommend)?.let {
                    if (it.type == "column") {
                        ARouter.getInstance().build("/column/activity/column_detail")
                            .withInt("mColumnId", it.column_id)
                            .navigation()
                    } else {
                        ARouter.getInstance().build("/column/activity/column_article_detail")
                            .withInt("mArticleId", it.article_id)
                            .navigation()
                    }
                }
            }
    }

    /**
     * Same attach-once and clear-then-fill pattern as updateColumnItems, so a refresh replaces the
     * rows.
     */
    private fun updateArticles(binding: ColumnFragmentColumnIndexBinding, recommends: List<ColumnRecommend>) {
        editorTitleView.also {
            if (binding.headerLayout.indexOfChild(it) == -1) {
                binding.headerLayout.addView(it)
            }
            val columnLl = it.findViewById<LinearLayout>(R.id.column_ll).apply {
                orientation = LinearLayout.VERTICAL
                removeAllViews()
            }
            recommends.forEachIndexed { index, item ->
                val view = LayoutInflater.from(context).inflate(R.layout.column_item_article_layout, null).apply {
                    // Each row gets its own background, and mutate lets one row's tint stay off
                    // the drawable state shared with the other rows.
                    setBackgroundResource(CR.drawable.common_shape_radius10_bg)
                    background.mutate().setTint(articleBackgroundColor(index))
                }
                val b = ColumnItemArticleLayoutBinding.bind(view)
                val articleItem = item.article
                // start_time is in seconds and is multiplied by 1000L to get milliseconds. The
                // Long keeps large values such as 1_700_000_000 seconds from overflowing Int.
                val time = TimeUtils.millis2String(item.start_time * 1000L)
                bindArticleItem(b, articleItem, time)
                view.setOnClickListener {
                    ARouter.getInstance().build("/column/activity/column_article_detail")
                        .withInt("mArticleId", item.article_id)
                        .navigation()
                }
                // Padding and margins are set after the row is added with full width and wrapped
                // height.
                columnLl.addView(view, LinearLayout.LayoutParams(-1, -2))
                view.setPadding(0, 10.dp, 0, 10.dp)
                view.setMargins(10.dp, 15.dp, 10.dp, 0)
            }
        }
    }

    /**
     * With the night skin flag stored as true, every row gets the same gray. Otherwise positions 1
     * and 2 get their own tints, and position 0 and all positions from 3 up share the else tint.
     * For example, five rows get else, 1, 2, else, else.
     */
    private fun articleBackgroundColor(position: Int): Int {
        if (StorageUtil.getBoolean("skin_model_night", false)) {
            return UnionColorUtils.getColor(CR.color.common_bg_color_gray)
        }
        return when (position) {
            1 -> {
                Color.parseColor("#FFF9F1")
            }

            2 -> {
                Color.parseColor("#F8F9FF")
            }

            else -> {
                Color.parseColor("#FFF8F8")
            }
        }
    }

    /**
     * Attach-once as above. When the banner exists, its height is forced to 115 dp on its current
     * layout params and its corners are rounded by 5 dp converted to pixels.
     */
    private fun updateTopicBanner(binding: ColumnFragmentColumnIndexBinding, topics: List<TopicBanner>) {
        topicBanner.also {
            if (binding.headerLayout.indexOfChild(it) == -1) {
                binding.headerLayout.addView(it)
            }
            if (it != null) {
                it.layoutParams = it.layoutParams.apply {
                    height = 115.dp
                }
                it.setMargins(15.dp, 10.dp, 15.dp, 10.dp)
                it.setBannerRound2(DensityUtils.dp2pxF(5F))
                // A click opens the special page with the topic id, and sends 0 when the clicked
                // data is not a TopicBanner.
                it.setAdapter(TopicBannerAdapter(topics, this))
                    .setOnBannerListener { data, position ->

                        ARouter.getInstance().build("/novel/activity/activity_special")
                            .withInt("mId", (data as? TopicBanner)?.id ?: 0)
                            .navigation()
                    }
            }
        }
    }

    /**
     * Hides the bottom view and gives the title 10 dp of horizontal padding while keeping its
     * vertical padding. The counts are shown as plain integers.
     */
    private fun bindArticleItem(binding: ColumnItemArticleLayoutBinding, article: ColumnArticle, time: String) {
        return binding.run {
            bottomView.visibility = View.GONE
            articleTitleTv.text = article.article_title
            articleTitleTv.setPadding(10.dp, articleTitleTv.paddingTop, 10.dp, articleTitleTv.paddingBottom)
            usernameTv.text = article.user_nickname
            articleContentTv.text = article.article_content
            commentTv.text = article.comment_count.toString()
            likeTv.text = article.like_count.toString()
            timeTv.text = time
            avatarCav.load(
                article.user_avatar,
                article.user_avatar_frame,
                DensityUtils.dp2pxF(15F)
            )
            // Cover loading is skipped when the fragment has no context, and the tag tint is
            // skipped when it has no activity; the tag text is always set.
            context?.let {
                coverIfv.loadImage(it, article.article_cover)
            }

            //标签
            tagTv.text = article.tag_name
            activity?.let {
                tagTv.setTextColor(UnionColorUtils.getColor(CR.color.common_colorPrimary))
                // mutate keeps the white tint from reaching other views that share the tag
                // background drawable.
                tagTv.background.mutate().setTint(UnionColorUtils.getColor(CR.color.common_white))
            }
        }
    }

    /**
     * Each section becomes a child fragment resolved through ARouter, with a request bean carrying
     * only that section's id. The as Fragment cast requires that route to produce a Fragment.
     */
    private fun setupColumnTabs(binding: ColumnFragmentColumnIndexBinding, sections: List<ArticleSection>) {
        val fragmentList = sections.map {
            ARouter.getInstance()
                .build("/column/fragment/column_article_list")
                .withObject("request", ColumnArticleRequestBean(sectionId = it.id))
                .navigation() as Fragment
        }
        binding.viewPager.apply {
            activity?.let { bindFragments(it, fragmentList) }
            // The limit equals the page count so all tabs stay created. coerceAtLeast keeps it at
            // 1 when there are no sections.
            offscreenPageLimit = fragmentList.size.coerceAtLeast(1)
        }
        // Labels are mapped in section order, so tab i names fragment i. The navigator argument is
        // null when the fragment is not attached to an activity.
        binding.magicIndicator.bindViewPager(
            binding.viewPager,
            sections.map { it.name }.toList(),
            activity?.let {
                MagicIndexCommonNavigator(it).apply {
                    padding = 8.dp
                    mSelectColorRes = CR.color.common_colorPrimary
                    mNormalColorRes = CR.color.common_title_gray_color
                    mIsBold = true
                    mIsSingleLine = false
                    mLineWidth = DensityUtils.dp2pxF(30F)
                    mNormalSize = 16F
                    mLineHight = DensityUtils.dp2pxF(2.5F)
                }
            }
        )
    }

    /**
     * Runs wiring that does not depend on loaded data: the notice icon tint, the refresh listener
     * and the app bar drag handling.
     */
    override fun initData() {
        binding.run {
            headerBinding.noticeIv.setColorFilter(UnionColorUtils.getColor(CR.color.common_colorPrimary))
            swipeRefreshLayout.setOnRefreshListener {
                loadData()
            }
            //监听AppBarLayout位置
            appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset -> //当verticalOffset为0可以下拉刷新
                swipeRefreshLayout.isEnabled = verticalOffset >= 0
            })
            //自定义下拉刷新AppBarLayout拖动
            appBarLayout.post {
                // Posted so that the CoordinatorLayout params and their behavior are read after
                // the view is laid out. Without it, the behavior may not be set yet and the
                // callback would be skipped.
                val layoutParams = appBarLayout.layoutParams
                if (layoutParams is CoordinatorLayout.LayoutParams) {
                    val behavior = layoutParams.behavior
                    if (behavior is AppBarLayout.Behavior) {
                        // canDrag always returning true lets the user drag the app bar itself,
                        // whatever the behavior's default decision would be.
                        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                                return true
                            }
                        })
                    }
                }
            }
        }
    }


    /**
     * Holds the fragment so that images bind only while the fragment has an activity.
     */
    class ColumnBannerAdapter internal constructor(
        list: List<ColumnRecommend>,
        private val fragment: ColumnIndexFragment
    ) : BannerImageAdapter<ColumnRecommend>(list) {

        /**
         * When fragment.activity is null the holder's image is left as it was.
         */
        override fun onBindView(holder: BannerImageHolder, data: ColumnRecommend, position: Int, size: Int) {
            val activity = fragment.activity
            activity?.let {
                holder.imageView.loadImage(it, data.image, 5.dp)
            }
        }
    }

    class TopicBannerAdapter internal constructor(
        list: List<TopicBanner>,
        private val fragment: ColumnIndexFragment
    ) : BannerImageAdapter<TopicBanner>(list) {

        /**
         * Unlike ColumnBannerAdapter, this checks the fragment's context rather than its activity
         * before loading, and passes no extra argument to loadImage.
         */
        override fun onBindView(holder: BannerImageHolder, data: TopicBanner, position: Int, size: Int) {
            val context = fragment.context
            context?.let {
                holder.imageView.loadImage(it, data.image)
            }
        }
    }
}
