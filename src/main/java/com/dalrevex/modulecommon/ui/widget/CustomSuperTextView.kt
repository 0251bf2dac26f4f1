package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.allen.library.SuperTextView

/**
 * A settings row (SuperTextView): the label on the left, its value on the right. In selected mode
 * it is an on/off switch: its right text tells whether it is selected.
 */
class CustomSuperTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SuperTextView(context, attrs, defStyleAttr) {
    private var selectedMode = false

    fun setSelectedMode(selectedMode: Boolean) {
        this.selectedMode = selectedMode
        isSelected = isSelected
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selectedMode) setRightString(if (selected) "开" else "关")
    }

    /** shows [text] as the row's value */
    fun setValueText(text: CharSequence?) {
        setRightString(text ?: "")
    }
}
