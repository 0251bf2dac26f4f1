package com.dalrevex.modulehome.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode

/**
 * The main screen's bottom tabs: every tab shows its label, selected or not.
 */
class CustomBottomNavigationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BottomNavigationView(context, attrs) {
    init {
        labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
    }
}
