/*
 * Builds the recommendation page as one multi-type list with four item types, each mapped to its
 * own layout at construction. convert branches on the view type to fill a cover banner, a notice
 * header with shortcut links, a three-column grid of listen items, or a horizontal row. Each
 * section reads its content from item.list, and the banners and nested RecyclerView adapters are
 * created anew on every bind from that list. Clicks go through ARouter to the listen detail,
 * notice, sort or common list screens, carrying ids or title and type extras.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.novel.bean.Announcement
import app.novel.bean.ListenBean
import app.novel.bean.RecommendItemType
import app.novel.bean.RecommendNovelItemMultipleBean as RecommendNovelItem
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.SkinQMUIConstraintLayout
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.union_basic.ext.setCompoundDrawable
import com.youth.banner.Banner

/**
 *  推荐 多布局 📶
 */
class RecommendMultiAdapter(data: MutableList<RecommendNovelItem>) :
    BaseMultiItemQuickAdapter<RecommendNovelItem, BaseViewHolder>(data) {
    /**
     * Each call ties an item type constant to the layout inflated for it. convert branches on
     * exactly these four types.
     */
    init {
        addItemType(
            RecommendItemType.TYPE_BANNER,
            R.layout.novel_recommend_banner
        )
        addItemType(
            RecommendItemType.TYPE_NOTICE,
            R.layout.novel_recommend_title_layout
        )
        addItemType(
            RecommendItemType.TYPE_LISTEN_GRID,
            R.layout.novel_index_list_layout
        )
        addItemType(
            RecommendItemType.TYPE_LISTEN_ROW,
            R.layout.novel_rec_horizontal_layout
        )
    }
    
    override fun convert(holder: BaseViewHolder, item: RecommendNovelItem) {
        // The branch follows the holder's view type, set from the item's type. Every branch reads
        // item.list through an as? cast, which checks only that it is a List, not its element
        // type. A null or non-list value skips that section's content.
        when (holder.itemViewType) {
            // A new RecommendBannerAdapter is set on every bind, with this adapter passed so the
            // pages can load images through its context. A click opens the listen detail screen
            // with the clicked item's listenId, or 0 when the clicked data is not a ListenBean.
            RecommendItemType.TYPE_BANNER -> {
                // 轮播
                (item.list as? List<ListenBean>)?.let { list ->
                    holder.getView<Banner<ListenBean, RecommendBannerAdapter>>(R.id.recommend_banner)
                        .setAdapter(RecommendBannerAdapter(list, this))
                        .setOnBannerListener { data, position ->
                            ARouter.getInstance()
                                .build("/novel/activity/activity_listen_listen_details")
                                .withInt("mListenId", (data as? ListenBean)?.listenId ?: 0)
                                .navigation()
                        }
                }
                
            }
            
            // Announcement titles become the pages of a vertical text banner in list order. A
            // click position therefore indexes back into the same announcement list to fetch
            // article_id for the notice screen. Four shortcut labels then open the sort screen or
            // the common list screen.
            RecommendItemType.TYPE_NOTICE -> {
                // 公告 + 一些操作分类
                val linkColor = UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary)
                // Background, shadow and the notice icon tint below are read from UnionColorUtils
                // on each bind. The primary color is shared by the shadow and the icon.
                holder.getView<SkinQMUIConstraintLayout>(R.id.header_qfl)
                    .apply {
                        setBackgroundColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_bg_color))
                        setShadowColor(linkColor)
                    }
                holder.getView<ImageView>(R.id.notice_iv).setColorFilter(linkColor)
                // 公告
                (item.list as? List<Announcement>)?.let { list ->
                    holder.getView<Banner<String, TextBannerAdapter>>(R.id.notice_banner)
                        .setAdapter(TextBannerAdapter(
                            list.map { it.article_name }
                        ))
                        .setOrientation(Banner.VERTICAL)
                        .setOnBannerListener { _, position ->
                            ARouter.getInstance().build("/my/activity/my_notice_news")
                                .withInt("mId", list[position].article_id)
                                .navigation()
                        }
                    
                }
                
                // 分类
                holder.getView<TextView>(R.id.rec_sort_tv)
                    .apply {
                        setCompoundDrawable(UnionColorUtils.getDrawable(R.mipmap.index_sort_icon), 1)
                        // The sort shortcut opens the sort screen with no extras.
                        setOnClickListener {
                            ARouter.getInstance().build("/novel/activity/activity_listen_sort")
                                .navigation()
                        }
                    }
                // 热门
                holder.getView<TextView>(R.id.rec_rank_tv)
                    .apply {
                        // The label is set in code, and the click reads it back as mTitle, so the
                        // opened screen's title matches the label. mType carries listen_list_hot,
                        // while the 精选 and 更新 shortcuts below reuse the same route with
                        // listen_list_best and listen_list_update.
                        text = "热门"
                        setCompoundDrawable(UnionColorUtils.getDrawable(R.mipmap.index_hot_icon), 1)
                        setOnClickListener {
                            ARouter.getInstance()
                                .build("/novel/activity/activity_listen_common_list")
                                .withString("mTitle", text.toString())
                                .withString("mType", "listen_list_hot")
                                .navigation()
                        }
                    }
                // 精选
                holder.getView<TextView>(R.id.rec_finish_tv)
                    .apply {
                        text = "精选"
                        setCompoundDrawable(UnionColorUtils.getDrawable(R.mipmap.index_good_icon), 1)
                        setOnClickListener {
                            ARouter.getInstance()
                                .build("/novel/activity/activity_listen_common_list")
                                .withString("mTitle", text.toString())
                                .withString("mType", "listen_list_best")
                                .navigation()
                        }
                    }
                // 更新
                holder.getView<TextView>(R.id.rec_update_tv)
                    .apply {
                        text = "更新"
                        setCompoundDrawable(UnionColorUtils.getDrawable(R.mipmap.index_update_icon), 1)
                        setOnClickListener {
                            ARouter.getInstance()
                                .build("/novel/activity/activity_listen_common_list")
                                .withString("mTitle", text.toString())
                                .withString("mType", "listen_list_update")
                                .navigation()
                        }
                    }
                // rec_new_tv is hidden in this header, leaving the sort, hot, best and update
                // shortcuts visible.
                holder.getView<View>(R.id.rec_new_tv).visibility = View.GONE
            }
            
            // A grid section shows the item's title over a three-column grid. On each bind, a
            // fresh GridLayoutManager and a ListenItemAdapter over a copy of item.list replace the
            // previous ones.
            RecommendItemType.TYPE_LISTEN_GRID -> {
                holder.getView<TextView>(R.id.header_title_tv).text = item.title
                (item.list as? List<ListenBean>)?.let {
                    holder.getView<RecyclerView>(R.id.rv)
                        .apply {
                            layoutManager = GridLayoutManager(this@RecommendMultiAdapter.context, 3)
                            adapter = ListenItemAdapter(it.toMutableList())
                                .apply {
                                    this.setOnItemClickListener { adapter, _, position ->
                                        ARouter.getInstance()
                                            .build("/novel/activity/activity_listen_listen_details")
                                            .withInt(
                                                "mListenId",
                                                (data[position] as ListenBean).listenId
                                            )
                                            .navigation()
                                    }
                                }
                        }
                }
                
            }
            
            // A row section shows the title, hides the more link, and lays ListenIndexAdapter
            // items out horizontally with the horizontal item layout. As with the grid, the layout
            // manager and adapter are replaced on every bind.
            RecommendItemType.TYPE_LISTEN_ROW -> {
                holder.getView<TextView>(R.id.header_title_tv).text = item.title
                holder.getView<View>(R.id.more_tv).visibility = View.GONE
                (item.list as? List<ListenBean>)?.let {
                    holder.getView<RecyclerView>(R.id.rv)
                        .apply {
                            layoutManager =
                                LinearLayoutManager(this@RecommendMultiAdapter.context, RecyclerView.HORIZONTAL, false)
                            adapter = ListenIndexAdapter(R.layout.novel_item_listen_index_horizontal, it.toMutableList())
                                .apply {
                                    // Inside this apply block, data is the ListenIndexAdapter's
                                    // own list, the copy made from item.list. The click position
                                    // therefore maps straight to the clicked ListenBean and its
                                    // listenId.
                                    this.setOnItemClickListener { adapter, _, position ->
                                        ARouter.getInstance()
                                            .build("/novel/activity/activity_listen_listen_details")
                                            .withInt(
                                                "mListenId",
                                                (data[position] as ListenBean).listenId
                                            )
                                            .navigation()
                                    }
                                }
                        }
                }
            }
        }
    }
}
