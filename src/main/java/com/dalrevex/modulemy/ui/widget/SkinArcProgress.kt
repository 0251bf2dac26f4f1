/*
 * Adds skin support to the arc progress view. The skin background helper handles the background
 * tint, and the finished-arc color is re-resolved through UnionColorUtils on every skin
 * application.
 */
package com.dalrevex.modulemy.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.github.lzyzsd.circleprogress.ArcProgress
import com.github.lzyzsd.circleprogress.R
import com.dalrevex.modulecommon.utils.UnionColorUtils
import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatSupportable

class SkinArcProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ArcProgress(context, attrs, defStyleAttr), SkinCompatSupportable {

    private lateinit var typedArray: TypedArray

    private val finishColorLazy = lazy {
        typedArray.getResourceId(R.styleable.ArcProgress_arc_finished_color, 0)
    }

    private val backgroundTintHelperLazy = lazy { SkinCompatBackgroundHelper(this) }

    init {
        typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ArcProgress,
            defStyleAttr,
            0
        )
        backgroundTintHelperLazy.value.loadFromAttributes(attrs, defStyleAttr)
        // This first call is what reads the finished-color id out of the array into the lazy, so
        // it must come before the recycle. Later skin changes reuse the cached id.
        applySkin()
        typedArray.recycle()
    }

    override fun applySkin() {
        backgroundTintHelperLazy.value.applySkin()
        finishedStrokeColor = UnionColorUtils.getColor(finishColorLazy.value)
    }

}
