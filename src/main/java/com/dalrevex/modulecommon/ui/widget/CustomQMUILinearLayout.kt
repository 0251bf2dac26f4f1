package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.qmuiteam.qmui.layout.QMUILinearLayout

/** A LinearLayout with rounded corners and a shadow (QMUI's setRadiusAndShadow). */
open class CustomQMUILinearLayout @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) :
    QMUILinearLayout(context, attrs)
