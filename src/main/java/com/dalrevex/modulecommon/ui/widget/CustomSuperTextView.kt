package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.allen.library.SuperTextView

/** A settings row: the label on the left, its value on the right. */
class CustomSuperTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SuperTextView(context, attrs, defStyleAttr) {

    /** shows [text] as the row's value */
    fun setValueText(text: CharSequence?) {
        setRightString(text ?: "")
    }
}
