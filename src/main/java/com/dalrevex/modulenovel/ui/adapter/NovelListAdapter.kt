/*
 * Binds novel rows in a paged list: cover, name, author, trimmed synopsis, and a subtitle that
 * combines genre, serial status and word count. In edit mode each row also shows a button whose
 * text depends on whether the novel is already on the shelf.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.novel.bean.NovelBrief
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulecommon.utils.UnionDataFormatUtil
import com.dalrevex.modulenovel.R
import com.dalrevex.union_basic.ext.isNotNullOrEmpty

/**
 * @Description 小说列表适配器
 */
class NovelListAdapter : BasePagingAdapter<NovelBrief>(R.layout.novel_item_list_layout) {

    /**
     * Assigning this does not notify the adapter, so rows already on screen keep their old button
     * visibility until they are bound again.
     */
    var editMode:Boolean = false

    override fun convert(holder: BaseViewHolder, item: NovelBrief) {

        holder.getView<TextView>(R.id.addshelf_tv).run {
            visibility = if (editMode) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // isShelf == 1 gives "立即阅读" (read now), and any other value gives "加入书架" (add to
            // shelf).
            text = if (item.isShelf == 1) "立即阅读" else "加入书架"
        }
        with(item) {

            //加载封面
            holder.getView<ImageView>(R.id.iv_poster)
                .loadImage(context, novelCover)

            // typeName is preferred. secondTypeName is used only when typeName is null or empty,
            // and it may be empty too.
            val subType = if (typeName.isNotNullOrEmpty()) typeName else secondTypeName

            //加载名字
            holder.setText(R.id.tv_novel, novelName)
                //加载作者名字
                .setText(R.id.tv_author, novelAuthor)
                //加载简介
                .setText(
                    R.id.tv_desc,
                    novelInfo.trim()
                )
                //加载副标题
                .setText(
                    R.id.tv_sub,
                    "${if (subType.isNotNullOrEmpty()) " $subType · " else ""}${
                        when (novelProcess) {
                            1 -> {
                                "连载"
                            }
                            2 -> {
                                "完本"
                            }
                            3 -> {
                                "断更"
                            }
                            else -> {
                                ""
                            }
                        }
                    } · ${UnionDataFormatUtil.formatCountWithUnit(novelWordnumber)}"
                )
        }
    }
}
