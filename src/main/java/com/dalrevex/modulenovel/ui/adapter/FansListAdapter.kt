/*
 * Binds fan rows in two modes chosen by showRanking. In ranking mode a row shows urgeNumber and
 * hides the level badge. Otherwise it shows fansExp together with the fan level and its name.
 */
package com.dalrevex.modulenovel.ui.adapter

import androidx.core.view.isGone
import app.novel.bean.FansItemBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulecommon.ui.widget.CustomAvatarView
import com.dalrevex.modulecommon.ui.widget.CustomLevelView
import com.dalrevex.modulecommon.utils.UnionDataFormatUtil
import com.dalrevex.modulenovel.R

/**
 *
@Description:     FansListAdapter
 */
class FansListAdapter :
    BasePagingAdapter<FansItemBean>(R.layout.novel_item_fans_list) {

    var showRanking: Boolean = false

    override fun convert(holder: BaseViewHolder, item: FansItemBean) {
        // The index label adds 1 in ranking mode and 4 otherwise. For example, position 0 shows
        // "1" or "4".
        holder.setText(
            R.id.fans_index_tv,
            "${holder.layoutPosition + if (showRanking) 1 else 4}"
        )
        holder.setText(R.id.fans_name_tv, item.userName)
        holder.setText(R.id.fans_number_tv, UnionDataFormatUtil.formatCount(if (showRanking) item.urgeNumber else item.fansExp))
        holder.getView<CustomAvatarView>(R.id.fans_avatar_cav).loadAvatar(item.userId, item.userHead)
        val nlv = holder.getView<CustomLevelView>(R.id.level_nlv)
        // Hidden in ranking mode, and setLevel is also skipped there.
        nlv.isGone = showRanking
        if (!showRanking) {
            nlv.setLevel(item.fansLevel, item.levelName)
        }

    }
}
