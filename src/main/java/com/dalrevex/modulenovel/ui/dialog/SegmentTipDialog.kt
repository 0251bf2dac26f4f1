/*
 * Shows a small popup attached to an anchor view, with two icons for one paragraph. A tap reports
 * mSegmentId to addSegmentCallBack, with false from iv_comment or true from iv_dubbing, and then
 * dismisses the popup. The layout is novel_dialog_para_tip, and the popup is at least 40dp tall.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import com.lxj.xpopup.core.AttachPopupView
import com.dalrevex.modulenovel.R
import com.dalrevex.union_basic.utils.dp
import com.dalrevex.union_basic.utils.DensityUtils

@SuppressLint("ViewConstructor")
class SegmentTipDialog(context: Context) : AttachPopupView(context) {
    var mSegmentId = 0
    /**
     * If no callback is set, a tap only dismisses the popup.
     */
    var addSegmentCallBack: ((Int, Boolean) -> Unit)? = null
    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_comment).setOnClickListener {
            // The callback runs before dismiss().
            addSegmentCallBack?.invoke(mSegmentId, false)
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_dubbing).setOnClickListener {
            addSegmentCallBack?.invoke(mSegmentId, true)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.novel_dialog_para_tip

    override fun getMinimumHeight(): Int {
        return DensityUtils.dp2px(40)
    }
}
