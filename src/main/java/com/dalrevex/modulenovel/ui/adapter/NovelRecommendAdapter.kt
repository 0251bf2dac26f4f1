/*
 * Binds each row type of a novel recommend page: banners, a notice strip with shortcut links, a
 * rotating carousel, horizontal, grid and vertical book lists, a ranking block, a "guess you like"
 * list and a special-topic banner. convert() reads the holder's view type and casts item.list to
 * the data shape that branch expects. The sex field, set by the owner before binding, picks
 * colors, icons, titles and the extras passed to ARouter routes. checkedRankId and
 * rankChangedListener carry the rank tab choice across rebinds. Novel clicks go to
 * NovelUtils.openNovel, and other clicks open ARouter paths.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.leochuan.CarouselLayoutManager
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.CustomQMUILinearLayout
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.union_basic.ext.setCompoundDrawable
import com.dalrevex.union_basic.ext.setMargins
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

import app.novel.bean.Announcement
import app.novel.bean.IndexData
import app.novel.bean.Like
import app.novel.bean.LastSpecial
import app.novel.bean.NovelItemBean
import app.novel.bean.NovelBrief
import app.novel.bean.RecommendItemType
import app.novel.bean.RecommendNovelItemMultipleBean as RecommendNovelItem

import com.dalrevex.union_basic.utils.dp
import com.dalrevex.union_basic.ext.setColorSpan

/**
 * Multi-type adapter for the recommend page. Each RecommendItemType maps to one layout, and
 * convert() branches on the view type. Most branches rebuild their inner RecyclerView's layout
 * manager and adapter on every bind. The banner and notice branches create their adapters only
 * once and refresh their data on every bind.
 */
class NovelRecommendAdapter(data: MutableList<RecommendNovelItem>) :
    BaseMultiItemQuickAdapter<RecommendNovelItem, BaseViewHolder>(data) {

    /**
     * Registers one layout per view type. TYPE_SPECIAL reuses the banner layout of TYPE_BANNER,
     * and convert() resizes it for that use.
     */
    init {
        addItemType(RecommendItemType.TYPE_BANNER, R.layout.novel_recommend_banner)
        addItemType(RecommendItemType.TYPE_NOTICE, R.layout.novel_recommend_title_layout)
        addItemType(RecommendItemType.TYPE_RECOMMEND, R.layout.novel_rec_carousel_layout)
        addItemType(RecommendItemType.TYPE_ZBLJ, R.layout.novel_rec_horizontal_layout)
        addItemType(RecommendItemType.TYPE_RANK, R.layout.novel_rec_rank_layout)
        addItemType(RecommendItemType.TYPE_BOOK_LIST, R.layout.novel_rec_list_layout)
        addItemType(RecommendItemType.TYPE_SPECIAL, R.layout.novel_recommend_banner)
        addItemType(RecommendItemType.TYPE_LIKE_TITLE, R.layout.novel_recommend_imageview)
        addItemType(RecommendItemType.TYPE_LIKE, R.layout.novel_recommend_like)

        // Clicks on change_tv are not handled in this class. BaseQuickAdapter sends them to
        // whatever item-child click listener the owner sets.
        addChildClickViewIds(R.id.change_tv)
    }

    /**
     * A value of 1 selects the primary-color and "man" resources. Any other value selects the pink
     * ones. The same value is passed as an extra to several routes.
     */
    private var sex = 1

    /**
     * The delegated property gets a JVM getter named getPrimaryColor, which would clash with the
     * private getPrimaryColor() function below. Renaming the getter avoids that.
     */
    @get:JvmName("lazyPrimaryColor")
    private val primaryColor by lazy {
        UnionColorUtils.getColor(
            if (sex == 1) com.dalrevex.modulecommon.R.color.common_colorPrimary else R.color.novel_pink_color
        )
    }

    /**
     * Starts on the hot tab. It is written back into the RadioGroup on every rank bind and updated
     * whenever the user picks another tab.
     */
    private var checkedRankId = R.id.hot_rbtn

    /**
     * Receives the newly checked RadioButton id. It is invoked before checkedRankId is updated, so
     * inside the callback getCheckedRankId() still returns the previous tab.
     */
    private var rankChangedListener: ((checkedId: Int) -> Unit)? = null

    fun getSex(): Int {
        return sex
    }

    /**
     * Only stores the value. Nothing is rebound here, so rows already on screen keep their old
     * styling until the owner refreshes them.
     */
    fun setSex(sex: Int) {
        this.sex = sex
    }

    fun getCheckedRankId(): Int {
        return checkedRankId
    }

    fun setCheckedRankId(checkId: Int) {
        this.checkedRankId = checkId
    }

    fun getRankChangedListener(): ((checkedId: Int) -> Unit)? {
        return rankChangedListener
    }

    fun setRankChangedListener(listener: ((checkedId: Int) -> Unit)?) {
        rankChangedListener = listener
    }

    /**
     * Banner adapter for TYPE_SPECIAL rows. A new instance is built on each bind of that type,
     * unlike the shared recBannerAdapter.
     */
    private inner class RecBannerAdapter(list: List<LastSpecial>) :
        BannerImageAdapter<LastSpecial>(list) {
        override fun onBindView(
            holder: BannerImageHolder,
            data: LastSpecial,
            position: Int,
            size: Int
        ) {
            // Loads the special's img into the banner page using the outer adapter's context.
            holder.imageView.loadImage(this@NovelRecommendAdapter.context, data.img)
        }
    }

    /**
     * A single instance shared by every TYPE_BANNER holder. It is created lazily inside convert()
     * and checked with isInitialized.
     */
    private lateinit var recBannerAdapter: BannerImageAdapter<NovelItemBean>

    /**
     * Shared by all notice holders, like recBannerAdapter. It is built from the first notice list
     * and fed later lists through setDatas.
     */
    private lateinit var noticeAdapter: TextBannerAdapter

    override fun convert(holder: BaseViewHolder, item: RecommendNovelItem) {
        when (holder.itemViewType) {
            RecommendItemType.TYPE_BANNER -> {
                // The banner's adapter is created only on the first bind. Every bind sets the item's
                // data on it and attaches it to this holder's banner.
                if (!::recBannerAdapter.isInitialized) {
                    // Starts empty. The real list is supplied by setDatas below each time a banner
                    // row binds.
                    recBannerAdapter = object : BannerImageAdapter<NovelItemBean>(emptyList()) {
                        override fun onBindView(
                            holder: BannerImageHolder,
                            data: NovelItemBean,
                            position: Int,
                            size: Int
                        ) {
                            // Covers load with a 5.dp corner value passed to loadImage.
                            holder.imageView.loadImage(
                                this@NovelRecommendAdapter.context,
                                data.novel_cover,
                                5.dp
                            )
                        }
                    }.apply {
                        // The banner callback may deliver a null item. In that case the id falls
                        // back to 0 and openNovel still runs.
                        setOnBannerListener { data, _ ->
                            NovelUtils.openNovel(data?.novel_id ?: 0)
                        }
                    }
                }
                (item.list as? List<NovelItemBean>)?.let { list ->
                    holder.getView<Banner<NovelItemBean, BannerImageAdapter<NovelItemBean>>>(R.id.recommend_banner).apply {
                        // Replaces the banner's data with this item's list on every bind, even
                        // when the adapter is already attached.
                        recBannerAdapter.setDatas(
                            list
                        )
                        // A banner takes its adapter once; setting it again registers it twice.
                        if (adapter !== recBannerAdapter) setAdapter(recBannerAdapter)
                    }
                }
            }
            RecommendItemType.TYPE_NOTICE -> {
                // When sex is 1, the card's radius and shadow are cleared and the background view
                // is shown. For other values the layout keeps whatever state it already has.
                holder.getView<QMUIConstraintLayout>(R.id.header_qfl)?.let { layout ->
                    if (sex == 1) {
                        layout.setRadiusAndShadow(0, 0, 0F)
                        holder.getView<View>(R.id.notice_bg_view).visibility = View.VISIBLE
                    }
                }
                // The adapter is created once, like the banner's, and its data refreshed on each
                // bind. The click handler indexes the list captured
                // here, so a position maps back to the articleId2 of the same announcement.
                (item.list as? List<Announcement>)?.let { list ->
                    if (!::noticeAdapter.isInitialized) {
                        // The first notice list builds the adapter. Only article names are shown,
                        // so the Announcement objects stay reachable only through the list
                        // captured by the click handler.
                        noticeAdapter =
                            TextBannerAdapter(list.map {
                                it.article_name
                            })
                    } else {
                        // Later binds keep the same adapter and swap in the new names.
                        noticeAdapter.setDatas(list.map { it.article_name })
                    }
                    holder.getView<Banner<String, TextBannerAdapter>>(R.id.notice_banner).apply {
                        if (adapter !== noticeAdapter) setAdapter(noticeAdapter)
                        // Vertical orientation makes the notice titles roll upward instead of
                        // sliding sideways.
                        setOrientation(RecyclerView.VERTICAL)
                        // The listener is replaced on each bind, so a click resolves the position
                        // against the list from the most recent bind of this holder.
                        setOnBannerListener { _, position ->
                            ARouter.getInstance().build("/my/activity/my_notice_news")
                                .withInt("mId", list[position].article_id).navigation()
                        }
                    }
                }
                // The icon is tinted with the cached primary color.
                holder.getView<ImageView>(R.id.notice_iv)
                    .setColorFilter(getPrimaryColor())
                //分类
                holder.getView<TextView>(R.id.rec_sort_tv).apply {
                    // The icon comes from the "man" mipmap set when sex is 1 and from the default
                    // set otherwise. The second argument is passed through to setCompoundDrawable
                    // unchanged.
                    setCompoundDrawable(
                        if (sex == 1)
                            UnionColorUtils.getDrawable(R.mipmap.rec_sort_icon_man)
                        else
                            UnionColorUtils.getDrawable(R.mipmap.rec_sort_icon)
                        , 1
                    )
                    setOnClickListener {
                        // The category screen gets a typeId chosen by sex rather than the sex
                        // value itself.
                        ARouter.getInstance().build("/novel/activity/novel_sort")
                            .withInt("typeId", if (sex == 1) 85 else 10)
                            .navigation()
                    }
                }
                //排行
                holder.getView<TextView>(R.id.rec_rank_tv).apply {
                    setCompoundDrawable(
                        if (sex == 1)
                            UnionColorUtils.getDrawable(R.mipmap.rec_rank_icon_man)
                        else
                            UnionColorUtils.getDrawable(R.mipmap.rec_rank_icon)
                        , 1
                    )
                    setOnClickListener {
                        // The rank screen receives sex under the key mSex.
                        ARouter.getInstance().build("/novel/activity/novel_rank")
                            .withInt("mSex", sex)
                            .navigation()
                    }
                }
                //完结
                holder.getView<TextView>(R.id.rec_finish_tv).apply {
                    setCompoundDrawable(
                        if (sex == 1)
                            UnionColorUtils.getDrawable(R.mipmap.rec_finish_icon_man)
                        else
                            UnionColorUtils.getDrawable(R.mipmap.rec_finish_icon)
                        , 1
                    )
                    setOnClickListener {
                        // The finished-novel screen also reads mSex.
                        ARouter.getInstance().build("/novel/activity/finish_novel")
                            .withInt("mSex", sex)
                            .navigation()
                    }
                }
                //热门
                holder.getView<TextView>(R.id.rec_update_tv).apply {
                    setCompoundDrawable(
                        if (sex == 1)
                            UnionColorUtils.getDrawable(R.mipmap.rec_hot_icon_man)
                        else
                            UnionColorUtils.getDrawable(R.mipmap.rec_hot_icon)
                        , 1
                    )
                    setOnClickListener {
                        // This route uses a different key, mNovelSex, for the same sex value.
                        ARouter.getInstance().build("/novel/activity/activity_hot_list")
                            .withInt("mNovelSex", sex)
                            .navigation()
                    }
                }
                //新书
                holder.getView<TextView>(R.id.rec_new_tv).apply {
                    setCompoundDrawable(
                        if (sex == 1)
                            UnionColorUtils.getDrawable(R.mipmap.rec_new_icon_man)
                        else
                            UnionColorUtils.getDrawable(R.mipmap.rec_new_icon)
                        , 1
                    )
                    setOnClickListener {
                        // The update index screen reads mSex as well.
                        ARouter.getInstance().build("/novel/activity/novel_update_index")
                            .withInt("mSex", sex)
                            .navigation()
                    }
                }
            }
            // A new CarouselLayoutManager is built on every bind. It shows at most 5 visible
            // items, lays out in reverse and wraps infinitely.
            RecommendItemType.TYPE_RECOMMEND -> {//精彩推荐
                //轮播
                val carouselLayoutManager =
                    CarouselLayoutManager.Builder(context, 30.dp).setMaxVisibleItemCount(5).setReverseLayout(true)
                        .build()
                carouselLayoutManager.setInfinite(true)
                val rv = holder.getView<RecyclerView>(R.id.rv).also {
                    // Assigning a new layout manager drops the one from any earlier bind of this
                    // recycled holder.
                    it.layoutManager = carouselLayoutManager
                }
                val title = holder.getView<TextView>(R.id.header_title_tv)
                val moreTv = holder.getView<TextView>(R.id.more_tv)
                val data: MutableList<NovelItemBean>
                // item.list comes in two shapes. An IndexData carries its own title and a "More"
                // link to the generic list screen. A bare list gets a title chosen by sex and a
                // link to the past-issues screen.
                if (item.list is IndexData) {
                    val indexData = item.list as? IndexData
                    // If the cast fails, data falls back to an empty list, and the carousel binds
                    // with no items.
                    data = indexData?.data as? MutableList<NovelItemBean> ?: mutableListOf()
                    title.setText(indexData?.name)
                    moreTv.text = "更多"
                    moreTv.setOnClickListener {
                        // The type and name are re-read from item.list when the click happens. A
                        // missing IndexData sends 0 and an empty title.
                        ARouter.getInstance().build("/novel/activity/novel_list")
                            .withInt("mRecType", (item.list as? IndexData)?.type ?: 0)
                            .withString("mTitle", (item.list as? IndexData)?.name ?: "")
                            .navigation()
                    }
                } else {
                    data = item.list as? MutableList<NovelItemBean> ?: mutableListOf()
                    title.setText(if (sex == 1) "风华" else "锦绣")
                    moreTv.text = "往期"
                    moreTv.setOnClickListener {
                        // The past-issues screen receives sex under the key mType.
                        ARouter.getInstance().build("/novel/activity/activity_new_best")
                            .withInt("mType", sex)
                            .navigation()
                    }
                }
                // Shuffles in place. Because data is the same list object held by the item
                // whenever the cast succeeds, each rebind also reorders the item's stored list.
                data.shuffle()
                //轮播布局
                val carouselAdapter = RecImageAdapter().also { it.setList(data) }
                // A tapped card is first scrolled to the carousel's current slot using the layout
                // manager's offset for that position, and then its novel is opened.
                carouselAdapter.setOnItemClickListener { _, _, position ->
                    rv.smoothScrollBy(carouselLayoutManager.getOffsetToPosition(position), 0)
                    NovelUtils.openNovel(carouselAdapter.data[position].novel_id)
                }
                rv.adapter = carouselAdapter
                // Clears the listeners added by earlier binds of this holder. Without this, stale
                // listeners would keep writing text from old adapters into the same views.
                rv.clearOnScrollListeners()
                rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Whenever the carousel moves, the title, author, info and avatar are
                        // refreshed from the card now in front. If getOrNull finds no card at that
                        // position, the text is left as it is.
                        carouselAdapter.data.getOrNull(carouselLayoutManager.getCurrentPosition())?.let {
                            bindRecommendItem(it, holder)
                        }
                    }
                })
                // The detail area below the carousel opens whichever card is currently in front.
                holder.getView<ConstraintLayout>(R.id.girl_layout).setOnClickListener {
                    carouselAdapter.data.getOrNull(carouselLayoutManager.getCurrentPosition())?.let { NovelUtils.openNovel(it.novel_id) }
                }
                // Starts the carousel at the middle card and fills the detail text from it. With 5
                // items, 5 / 2 = 2, so position 2 is shown. With 0 or 1 items nothing is
                // preselected, and the text is only filled once a scroll fires.
                if (data.size >= 2) {
                    carouselLayoutManager.scrollToPosition(data.size / 2)
                    bindRecommendItem(
                        carouselAdapter.data[data.size / 2],
                        holder
                    )
                }
            }
            // A horizontal list that rebuilds its layout manager and LiJieAdapter on every bind.
            // styleType receives sex.
            RecommendItemType.TYPE_ZBLJ -> {//离界
                val rv = holder.getView<RecyclerView>(R.id.rv).also {
                    it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
                }
                //更多
                holder.getView<TextView>(R.id.more_tv).setOnClickListener {
                    // The IndexData is read again at click time. Without it, the list screen gets
                    // type 0 and an empty title.
                    val indexData = item.list as? IndexData
                    ARouter.getInstance().build("/novel/activity/novel_list")
                        .withInt(
                            "mRecType",
                            indexData?.type ?: 0
                        )
                        .withString("mTitle", indexData?.name ?: "")
                        .navigation()
                }
                rv.adapter = LiJieAdapter().also { adapter ->
                    adapter.styleType = sex
                    // setList receives null when item.list is not an IndexData.
                    adapter.setList((item.list as? IndexData)?.data)
                    adapter.setOnItemClickListener { _, _, position ->
                        NovelUtils.openNovel(adapter.data[position].novel_id)
                    }
                }
            }
            RecommendItemType.TYPE_RANK -> {//排行
                // The rank card's shadow uses the cached primary color.
                holder.getView<QMUILinearLayout>(R.id.rank_qll).shadowColor = getPrimaryColor()
                val rv = holder.getView<RecyclerView>(R.id.rv).also {
                    it.layoutManager = GridLayoutManager(it.context, 2)
                }
                // Only RadioButton children are restyled. Their text colors and backgrounds switch
                // between the primary and pink selector sets according to sex.
                holder.getView<RadioGroup>(R.id.rank_rg).also {
                    it.children.forEach { view ->
                        if (view is RadioButton) {
                            view.setTextColor(
                                UnionColorUtils.getColorStateList(
                                    if (sex == 1)
                                        R.color.novel_checked_primary_white_color
                                    else R.color.novel_checked_primary_white_color_pink
                                )
                            )
                            view.background = UnionColorUtils.getDrawable(
                                if (sex == 1)
                                    R.drawable.novel_selector_rank_button_bg
                                else R.drawable.novel_selector_rank_button_bg_pink
                            )
                        }
                    }
                    // mutate() gives this group's background its own drawable state before
                    // tinting. Otherwise the tint could spread to other views that share the same
                    // drawable resource.
                    it.background.mutate()
                        .setTint(getPrimaryColor())
                }.also {
                    // Detaching the listener first stops check() from firing rankChangedListener.
                    // This matters when a recycled holder is rebound with the stored tab.
                    it.setOnCheckedChangeListener(null)
                    it.check(checkedRankId)
                    // Only changes made by the user reach this listener. It notifies the owner and
                    // then remembers the new tab.
                    it.setOnCheckedChangeListener { _, checkedId ->
                        rankChangedListener?.invoke(checkedId)
                        checkedRankId = checkedId
                    }
                }
                // When item.list is not a list of NovelBrief, the adapter is set to null and the
                // grid shows nothing.
                rv.adapter =
                    item.list?.let { it as? MutableList<NovelBrief> }?.let { list ->
                        NovelRankAdapter(list).also { adapter ->
                            adapter.setOnItemClickListener { _, _, position ->
                                NovelUtils.openNovel(adapter.data[position].novelId)
                            }
                        }
                    }
                holder.getView<TextView>(R.id.more_tv).also {
                    it.setTextColor(getPrimaryColor())
                    // Index 2 of compoundDrawables is the right-hand drawable, so more_tv must
                    // define one in its layout for this tint to work.
                    it.compoundDrawables[2].mutate().setTint(
                        getPrimaryColor()
                    )
                    it.setOnClickListener {
                        ARouter.getInstance().build("/novel/activity/novel_rank")
                            .withInt("mSex", sex)
                            .navigation()
                    }
                }
            }
            // The list card's shadow takes the primary color, and the rows come from
            // IndexData.data. Without an IndexData, the header text is null and the list is empty.
            RecommendItemType.TYPE_BOOK_LIST -> {
                holder.getView<CustomQMUILinearLayout>(R.id.list_qfl).setShadowColor(
                    getPrimaryColor()
                )
                //主题列表
                val indexData = item.list as? IndexData
                holder.getView<TextView>(R.id.header_title_tv).setText(indexData?.name)
                holder.getView<RecyclerView>(R.id.rv).apply {
                    layoutManager = LinearLayoutManager(context)
                }.adapter = BookListAdapter2(
                    indexData?.data ?: mutableListOf()
                ).also { adapter ->
                    adapter.setStyle(sex)
                    adapter.setOnItemClickListener { _, _, position ->
                        NovelUtils.openNovel(adapter.data[position].novel_id)
                    }
                }
                // mTitle may be sent as null here when there is no IndexData, unlike the other
                // list routes, which fall back to an empty string.
                holder.getView<TextView>(R.id.more_tv).setOnClickListener {
                    ARouter.getInstance().build("/novel/activity/novel_list")
                        .withInt("mRecType", indexData?.type ?: 0)
                        .withString("mTitle", indexData?.name)
                        .navigation()
                }
            }
            RecommendItemType.TYPE_LIKE -> {//猜你喜欢
                holder.getView<QMUILinearLayout>(R.id.like_qll).setShadowColor(
                    getPrimaryColor()
                )
                holder.getView<TextView>(R.id.change_tv).also {
                    it.setTextColor(getPrimaryColor())
                    // The change button's background is mutated and tinted with the light variant
                    // of the sex color. Its text uses the regular primary color.
                    it.background.mutate().setTint(
                        UnionColorUtils.getColor(
                            if (
                                sex == 1
                            )
                                com.dalrevex.modulecommon.R.color.common_colorPrimary_light
                            else R.color.novel_pink_color_light
                        )
                    )
                }
                holder.getView<RecyclerView>(R.id.rv).also {
                    it.layoutManager = LinearLayoutManager(it.context)
                }.adapter =
                    item.list?.let { it as? MutableList<Like> }?.let { list ->
                        LikeAdapter(list).also { adapter ->
                            adapter.setStyleType(sex)
                            adapter.setOnItemClickListener { _, _, position ->
                                NovelUtils.openNovel(adapter.data[position].data.novel_id)
                            }
                        }
                    }
            }
            // Reuses the banner layout but reshapes the view for specials: 104.dp tall, no
            // elevation, 10.dp top and bottom margins and square corners. These values are
            // reapplied on every bind.
            RecommendItemType.TYPE_SPECIAL -> {
                item.list?.let { it as? List<LastSpecial> }?.let { list ->
                    holder.getView<Banner<LastSpecial, RecBannerAdapter>>(R.id.recommend_banner).apply {
                        layoutParams = layoutParams.apply { height = 104.dp }
                        elevation = 0F
                        setMargins(
                            0, 10.dp, 0, 10.dp
                        )
                        setBannerRound2(0F)
                        // Every bind attaches a fresh RecBannerAdapter. The click handler casts
                        // the item back to LastSpecial and sends id 0 if the cast fails.
                        setAdapter(RecBannerAdapter(list))
                            .setOnBannerListener { data, _ ->
                                ARouter.getInstance().build("/novel/activity/activity_special")
                                    .withInt("mId", (data as? LastSpecial)?.id ?: 0)
                                    .navigation()
                            }
                    }
                }
            }
            RecommendItemType.TYPE_LIKE_TITLE -> {
                // Picks the header artwork by sex. The whole image opens the preference screen.
                val res =
                    if (sex == 1) R.mipmap.smart_rec_bg_xr else R.mipmap.smart_rec_bg
                holder.getView<ImageView>(R.id.recommend_pre_iv).apply {
                    setImageResource(res)
                    setOnClickListener {
                        ARouter.getInstance().build("/novel/activity/activity_preference_index")
                            .navigation()
                    }
                }
            }
        }
    }

    /**
     * Fills the carousel detail area from one novel. It is called for the middle card on bind and
     * again for the front card on each scroll.
     */
    private fun bindRecommendItem(item: NovelItemBean, holder: BaseViewHolder) {
        // The title is built as the type name in brackets followed by the novel name. The brackets
        // add two characters, so the colored range runs from 0 to the type name's length plus 2. A
        // 2-character type name gives 0..4.
        holder.setText(
            R.id.title_tv,
            "【${item.second_type_name}】${item.novel_name}".setColorSpan(
                0..item.second_type_name.length + 2,
                UnionColorUtils.getColor(
                    if (sex == 1)
                        com.dalrevex.modulecommon.R.color.common_colorPrimary
                    else
                        R.color.novel_pink_color
                )
            )
        )
        holder.setText(R.id.author_tv, item.novel_author)
        holder.setText(
            R.id.info_tv,
            item.novel_info
        )
        // The avatar is loaded from the novel's user_head using the adapter's context.
        holder.getView<ImageView>(R.id.avatar_ifv).loadImage(context, item.user_head)
    }

    /**
     * Returns the lazily cached color. Its value was fixed by the first access to primaryColor.
     */
    private fun getPrimaryColor(): Int {
        return primaryColor
    }
}
