/*
 * An anchored bubble popup offering two sort choices, hot and new. Tapping either passes the type
 * returned by ColumnSectionIndexActivity, along with the tapped label, to the callback, then
 * dismisses the popup.
 */
package com.dalrevex.module_column.ui.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.dalrevex.module_column.R
import com.dalrevex.module_column.ui.activity.ColumnSectionIndexActivity

class ColumnSelectBubblePopup(context: Context,bolck:(type: Int,content: String)->Unit): BubbleAttachPopupView(context) {

    private val onSelected = bolck

    override fun getImplLayoutId() = R.layout.column_dialog_column_select_bubble

    override fun onCreate() {
        super.onCreate()
        val hotTv = findViewById<TextView>(R.id.hot_tv)
        val newTv = findViewById<TextView>(R.id.new_tv)
        hotTv.setOnClickListener {
            // The type comes from a function call, so it is read at tap time rather than when the
            // popup is built.
            onSelected.invoke(ColumnSectionIndexActivity.hotType(), hotTv.text.toString())
            dismiss()
        }
        newTv.setOnClickListener {
            onSelected.invoke(ColumnSectionIndexActivity.newType(), newTv.text.toString())
            dismiss()
        }
    }
}
