package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.qmuiteam.qmui.widget.QMUIFloatLayout

/** The app's flow layout of tags: children wrap onto new lines (QMUIFloatLayout). */
open class XQMUIFloatLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    QMUIFloatLayout(context, attrs, defStyleAttr) {
    /** true: the tags shown so far are taken away, before a new set is added */
    fun setRemoveOtherView(remove: Boolean) {
        if (remove) removeAllViews()
    }
}
