/*
 * Binds recommended NovelBrief rows with name, blurb, type, author plus formatted word count, and
 * cover. It also draws a status tag whose text comes from novelProcess and whose text and border
 * color come from the style field.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.TextView
import app.novel.bean.NovelBrief
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulecommon.utils.UnionDataFormatUtil
import com.dalrevex.modulenovel.R
import com.dalrevex.union_basic.utils.DensityUtils

/**
 *  推荐列表
 */
class NovelRecListAdapter(list: MutableList<NovelBrief>) :
    BaseQuickAdapter<NovelBrief, BaseViewHolder>(R.layout.novel_item_rec_list, list) {
    
    // 使用场景：1 时状态使用主题色，其他值使用粉色
    var style = 1
 
    /**
     * style is read on every bind, so changing it only affects rows bound afterwards, for example
     * after notifyDataSetChanged.
     */
    override fun convert(holder: BaseViewHolder, item: NovelBrief) {
        holder.setText(R.id.tv_name, item.novelName)
            .setText(R.id.tv_desc, item.novelInfo)
            .setText(R.id.tv_type, item.typeName)
            .getView<TextView>(R.id.tv_state)
            .apply {
                // Process codes 1, 2 and 3 map to serializing, finished and discontinued. Any
                // other code leaves the tag text empty.
                text = when (item.novelProcess) {
                    1 -> "连载" // 连载
                    2 -> "完本" // 完结
                    3 -> "断更" // 断更
                    else -> ""
                }
                val color = UnionColorUtils.getColor(
                    if (style == 1) {// 默认是主题色
                        com.dalrevex.modulecommon.R.color.common_colorPrimary
                    } else
                        R.color.novel_pink_color
                )
                // One color goes to both the text and a 1 dp stroke. The background is mutated
                // first so that setting the stroke does not change other views sharing that
                // drawable's state. A background that is not a GradientDrawable keeps its original
                // border.
                setTextColor(color)
                (background.mutate() as? GradientDrawable)?.setStroke(DensityUtils.dp2px(1), color)
            }
        holder.setText(
            R.id.tv_author,
            item.novelAuthor + " · " + UnionDataFormatUtil.formatCountWithUnit(item.novelWordnumber)
        )
        holder.getView<ImageView>(R.id.cover_ifv).loadImage(context, item.novelCover)
        
    }
    
}
