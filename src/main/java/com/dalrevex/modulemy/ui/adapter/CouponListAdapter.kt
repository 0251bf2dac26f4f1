/*
 * Binds one coupon row: background, vertical status label and its colour, date line, amount, title
 * and condition text. When usable is set, it alone decides the background and label. Only when it
 * is null does status decide them, with 0 as available, 1 as used and 2 as expired.
 */
package com.dalrevex.modulemy.ui.adapter

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.bean.Coupon
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemy.R

class CouponListAdapter(

) :
    BasePagingAdapter<Coupon>(R.layout.my_item_coupon_layout) {
    override fun convert(helper: BaseViewHolder, item: Coupon) {
        val bgResId = if (item.usable != null) {
            if (item.usable == true) R.mipmap.coupon_available_bg else R.mipmap.coupon_unavailable_bg
        } else {
            if (item.status == 0) R.mipmap.coupon_available_bg else R.mipmap.coupon_unavailable_bg
        }
        helper.getView<ConstraintLayout>(R.id.coupon_cl).setBackgroundResource(bgResId)

        // Each label puts one character per line so it reads vertically.
        val statusText = if (item.usable != null) {
            if (item.usable == true) "立\n即\n使\n用" else "不\n可\n使\n用"
        } else {
            when (item.status) {
                1 -> "已\n使\n用"
                2 -> "已\n过\n期"
                else -> "立\n即\n使\n用" // 默认可以视为可用
            }
        }
        helper.getView<TextView>(R.id.status_tv).apply {
            text = statusText
            // The colour comes from comparing against the available label, so the two literals
            // must stay identical.
            setTextColor(UnionColorUtils.getColor(if (statusText == "立\n即\n使\n用") com.dalrevex.modulecommon.R.color.common_colorPrimary else com.dalrevex.modulecommon.R.color.common_title_gray_color2))
        }
        // Only status 1 shows the used time. Every other row, even one marked usable, shows the
        // start-end range.
        helper.setText(R.id.time_tv, if (item.status==1) "使用日期：${item.usedTime}" else "有效期：${item.startTime}-${item.endTime}")
        helper.setText(R.id.amount_tv, "￥${item.amount}")
        helper.setText(R.id.title_tv, item.title)
        helper.setText(R.id.conditiont_tv, item.conditionText)
    }
}
