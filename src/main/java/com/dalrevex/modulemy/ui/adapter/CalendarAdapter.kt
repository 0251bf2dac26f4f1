/*
 * Binds one calendar cell per SignCalendarBean. The day number is the text after the date's last
 * '-'. The text colour depends on whether the date contains currentMonth. signStatus picks the
 * background: 1 and 2 tint a circle drawable, and any other status draws a ring on current-month
 * days up to today, or no background at all.
 */
package com.dalrevex.modulemy.ui.adapter

import android.widget.TextView
import app.bean.SignCalendarBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemy.R
import db.format
import java.util.Calendar

class CalendarAdapter(list: MutableList<SignCalendarBean>) :
    BaseQuickAdapter<SignCalendarBean, BaseViewHolder>(R.layout.my_item_calender_layout, list) {

    /**
     * Fixed at construction, so the "up to today" test keeps using this day even when currentMonth
     * is reassigned.
     */
    private var currentDay = Calendar.getInstance().time.format("dd")
    var currentMonth = Calendar.getInstance().time.format("yyyy-MM")

    override fun convert(helper: BaseViewHolder, item: SignCalendarBean) {
        val date = item.date
        helper.getView<TextView>(R.id.calender_tv).apply {
            text = date.substringAfterLast("-")
            setTextColor(
                UnionColorUtils.getColor(
                    if (currentMonth in date) com.dalrevex.modulecommon.R.color.common_title_color else com.dalrevex.modulecommon.R.color.common_title_gray_color2
                )
            )
            // Set again on every bind so a recycled view never keeps the tint or ring of the item
            // it showed before.
            setBackgroundResource(com.dalrevex.modulecommon.R.drawable.common_shap_circle_red)
            when (item.signStatus) {
                1 -> {
                    // mutate() keeps this tint on this view's drawable instead of the state it
                    // shares with other views loaded from the same resource.
                    background.mutate().setTint(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_red))
                    setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_white))
                }

                2 -> {  //可补签
                    background.mutate()
                        .setTint(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_hint_color))
                    setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color))
                    // Replaces the day number set above, so these cells show only this label.
                    text = "补签"
                }

                else -> when {
                    // Both sides are parsed as integers, so a day part "07" with currentDay "12"
                    // gives 12 >= 7 and draws the ring; a day part that is not a number throws
                    // here.
                    currentMonth in date && Integer.parseInt(currentDay) >= Integer.parseInt(date.substringAfterLast("-")) ->
                        setBackgroundResource(R.drawable.my_shape_calender_red_stroke)

                    else ->
                        setBackgroundResource(0)

                }
            }
        }
    }
}
