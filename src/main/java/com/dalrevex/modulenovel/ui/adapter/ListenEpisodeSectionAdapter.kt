/*
 * Feeds a QMUI sticky-section list of episodes: each section header is a ListenEpisodeBean shown
 * as a foldable title row, and each item is an EpisodeBean shown as a chapter row. The QMUI base
 * adapter calls the two create methods to inflate a header or item layout, then the bind methods
 * to fill them. The caller sets selectedId to pick the episode drawn in the primary color; the
 * field has no setter logic, so a change shows only when rows are rebound.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import app.novel.bean.EpisodeBean
import com.blankj.utilcode.util.TimeUtils
import com.qmuiteam.qmui.widget.section.QMUIDefaultStickySectionAdapter
import com.qmuiteam.qmui.widget.section.QMUISection
import com.qmuiteam.qmui.widget.section.QMUIStickySectionAdapter
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.ListenEpisodeBean
import com.dalrevex.union_basic.ext.setCompoundDrawable

/**
 * 章节列表的adapter
 */
class ListenEpisodeSectionAdapter :
    QMUIDefaultStickySectionAdapter<ListenEpisodeBean, EpisodeBean>() {

    /**
     * Id of the highlighted episode; 0 means no selection, so no row is highlighted while it stays
     * 0.
     */
    var selectedId = 0

    override fun onCreateSectionHeaderViewHolder(viewGroup: ViewGroup): QMUIStickySectionAdapter.ViewHolder {
        return QMUIStickySectionAdapter.ViewHolder(
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.novel_item_node_title_layout, null)
        )
    }

    override fun onCreateSectionItemViewHolder(viewGroup: ViewGroup): QMUIStickySectionAdapter.ViewHolder {
        return QMUIStickySectionAdapter.ViewHolder(
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.novel_item_chapter_layout, null)
        )
    }

    override fun onBindSectionHeader(
        holder: QMUIStickySectionAdapter.ViewHolder,
        sectionIndex: Int,
        section: QMUISection<ListenEpisodeBean, EpisodeBean>
    ) {
        val itemView = holder.itemView
        itemView.findViewById<TextView>(R.id.node_title_tv).text =
            section.header.title.toString()
        // The arrow is selected while section.isFold is false.
        itemView.findViewById<ImageView>(R.id.arrow_iv).isSelected =
            !section.isFold
    }

    override fun onBindSectionItem(
        holder: QMUIStickySectionAdapter.ViewHolder,
        sectionIndex: Int,
        section: QMUISection<ListenEpisodeBean, EpisodeBean>,
        itemIndex: Int
    ) {
        val itemView = holder.itemView
        val item = section.getItemAt(itemIndex)
        //渲染UI
        val chapterTitleTv = itemView.findViewById<TextView>(R.id.chapter_title_tv)
        // The icon is fetched and tinted with the theme color on every bind; if the lookup returns
        // null, the tint is skipped and null is passed on.
        val musicIcon = UnionColorUtils.getDrawable(R.mipmap.episode_list_icon)
        musicIcon?.setTint(UnionColorUtils.getThemeColor())
        chapterTitleTv.setCompoundDrawable(
            musicIcon, 2
        )
        chapterTitleTv.text = item.title
        chapterTitleTv.setTextColor(
            UnionColorUtils.getColor(
                if (selectedId != 0 && (selectedId == item.id)) {
                    com.dalrevex.modulecommon.R.color.common_colorPrimary
                } else {
                    com.dalrevex.modulecommon.R.color.common_title_color
                }
            )
        )
        // This adapter always hides the download button, whatever the layout's default is.
        val downLoadIbtn = itemView.findViewById<View>(R.id.download_ibtn)
        downLoadIbtn.visibility = View.GONE
        val timeTv = itemView.findViewById<TextView>(R.id.time_tv)
        // updateTime is multiplied by 1000 before formatting, so it is treated as seconds: a value
        // of 1700 becomes 1700000 ms.
        timeTv.text = TimeUtils.millis2String(item.updateTime * 1000L)
        val isPayIv = itemView.findViewById<ImageButton>(R.id.pay_state_ibtn)
        // The pay icon appears only for paid episodes; its selected state follows isSubscribe, so
        // the drawable can tell subscribed from unsubscribed.
        isPayIv.visibility = if (item.isPay) View.VISIBLE else View.GONE
        isPayIv.isSelected = item.isSubscribe
        val dividerView = itemView.findViewById<View>(R.id.divider_view)
        // With itemCount at 5, items 0 to 3 show the divider. Item 4 gets INVISIBLE rather than GONE, so
        // its row height does not change.
        dividerView.visibility = if (section.itemCount - 1 > itemIndex) View.VISIBLE else View.INVISIBLE
    }
}
