/*
 * A small text badge that shows a fan level name on a colored background and hides itself when the
 * name is empty. setLevel picks one of three dedicated drawables for levels 11 to 13. Otherwise it
 * tints a shared rounded shape with a per-level color.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.UnionColorUtils

import com.dalrevex.union_basic.utils.DensityUtils
import com.dalrevex.union_basic.ext.isNotNullOrEmpty

/**
 * 等级控件
 */
class CustomLevelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        includeFontPadding = false
        textSize = 12F
        setTextColor(UnionColorUtils.getColor(R.color.common_white))
        setPadding(DensityUtils.dp2px(6), DensityUtils.dp2px(1), DensityUtils.dp2px(6), DensityUtils.dp2px(1))
    }

    fun setLevel(grade_level: Int, grade_name: String) {
        text = grade_name
        visibility = if (grade_name.isNotNullOrEmpty()) View.VISIBLE else View.GONE
        // Levels above 13 match no branch and keep whatever background was set before.
        if (grade_level >= 11) {
            when (grade_level) {
                11 -> setBackgroundResource(R.drawable.common_bg_fan_level_11)
                12 -> setBackgroundResource(R.drawable.common_bg_fan_level_12)
                13 -> setBackgroundResource(R.drawable.common_bg_fan_level_13)
            }
        } else {
            setBackgroundResource(R.drawable.common_shape_radius5_bg)
            // Level 1, zero, negatives and any other unlisted level fall back to the level 1
            // color.
            val levelColor = when (grade_level) {
                2 -> R.color.common_fans_level_2
                3 -> R.color.common_fans_level_3
                4 -> R.color.common_fans_level_4
                5 -> R.color.common_fans_level_5
                6 -> R.color.common_fans_level_6
                7 -> R.color.common_fans_level_7
                8 -> R.color.common_fans_level_8
                9 -> R.color.common_fans_level_9
                10 -> R.color.common_fans_level_10
                else -> R.color.common_fans_level_1
            }
            // mutate() gives this view its own drawable state, so the tint does not change other
            // views using the same shape resource.
            background.mutate().setTint(UnionColorUtils.getColor(levelColor))
        }

    }
}
