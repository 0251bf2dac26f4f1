/*
 * An anchored bubble popup that offers three ranking periods. Tapping day, week or month passes
 * the matching range constant from ColumnRankActivity, together with that entry's own label text,
 * to the callback, then closes the popup. The caller thus receives both the value for its query
 * and the label to display.
 */
package com.dalrevex.module_column.ui.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.dalrevex.module_column.R
import com.dalrevex.module_column.ui.activity.ColumnRankActivity

class ColumnRankBubblePopup(context: Context,bolck:(type: Int,content: String)->Unit):
    BubbleAttachPopupView(context) {

    private val onSelected = bolck

    override fun getImplLayoutId() = R.layout.column_dialog_column_rank_bubble

    override fun onCreate() {
        super.onCreate()
        val dayTv = findViewById<TextView>(R.id.day_tv)
        val weekTv = findViewById<TextView>(R.id.week_tv)
        val monthTv = findViewById<TextView>(R.id.month_tv)
        dayTv.setOnClickListener {
            // Reading the label from the view keeps the caller's displayed text identical to the
            // option that was tapped.
            onSelected.invoke(ColumnRankActivity.dayRange, dayTv.text.toString())
            dismiss()
        }
        weekTv.setOnClickListener {
            onSelected.invoke(ColumnRankActivity.weekRange, weekTv.text.toString())
            dismiss()
        }
        monthTv.setOnClickListener {
            onSelected.invoke(ColumnRankActivity.monthRange, monthTv.text.toString())
            dismiss()
        }
    }
}
