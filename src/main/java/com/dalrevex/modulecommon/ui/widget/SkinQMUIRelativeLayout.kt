/*
 * Lets a QMUIRelativeLayout's background follow the skin: the helper keeps the background resource
 * from XML or setBackgroundResource and draws it again from the current skin whenever applySkin
 * runs.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatSupportable

/** A QMUIRelativeLayout whose background follows the skin. */
open class SkinQMUIRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    QMUIRelativeLayout(context, attrs, defStyleAttr), SkinCompatSupportable {
    private val backgroundHelper by lazy { SkinCompatBackgroundHelper(this) }

    init {
        backgroundHelper.loadFromAttributes(attrs, defStyleAttr)
    }

    override fun setBackgroundResource(resId: Int) {
        super.setBackgroundResource(resId)
        // The helper must learn the new id, or a skin change would bring back the earlier
        // background.
        backgroundHelper.onSetBackgroundResource(resId)
    }

    override fun applySkin() = backgroundHelper.applySkin()
}
